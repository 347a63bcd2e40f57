package unnamed;

import android.graphics.Color;
import android.speech.tts.TextToSpeech;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.lorbetix.nederlandsewet.R;
import kotlin.collections.CollectionsKt;

public final class CharacterFactory extends AbstractApplicationCustomization {
	/**
	 * Alpha is 0xa0, that is 160 of 255.
	 */
	public static final int DEFAULT_COLOR = Color.argb(0xa0, 0xff, 0xa0, 0);

	public final CharacterStyle getStyle(short transcriptionName, int index) {
		return CharacterStyle.Plain.INSTANCE;
	}

	/**
	 * Always null; callers must cope with no chapter.
	 */
	public final Chapter findChapter(short transcriptionName, String character) {
		Intrinsics.g(character, "character");
		return null;
	}

	/**
	 * A few fixed negative codes map to fixed strings. Non-negative codes are returned unchanged,
	 * and other negatives go through ipaCodeToResId.
	 */
	public int getStringResId(int code) {
		if (code != -994) {
			if (code != -990) {
				switch (code) {
					case -131266:
						code = R.string.consonants;
						break;
					case -131265:
						code = R.string.consonant;
						break;
					default:
						// Non-negative codes are already resource ids.
						if (code >= 0) {
							break;
						}
						code = IpaStringsKt.ipaCodeToResId(code);
						break;
				}
			} else {
				code = R.string.vowel;
			}
		} else {
			code = R.string.vowels;
		}
		return code;
	}

	/**
	 * Unlike getStringResId, unlisted codes here, non-negative ones included, always go through
	 * ipaCodeToResId.
	 */
	public int getCategoryResId(int code) {
		int resId;
		if (code != -131101) {
			switch (code) {
				case -131108:
					resId = R.string.ipa_tone_contours;
					break;
				case -131107:
					resId = R.string.ipa_level_tones;
					break;
				default:
					switch (code) {
						case -98728:
							resId = R.string.transliteration;
							break;
						case -98727:
							resId = R.string.manuel_de_codage;
							break;
						case -98726:
							resId = R.string.family;
							break;
						case -98725:
							resId = R.string.combined_character;
							break;
						case -98724:
							resId = R.string.description;
							break;
						case -98723:
							resId = R.string.meaning;
							break;
						case -98722:
							resId = R.string.name;
							break;
						default:
							resId = IpaStringsKt.ipaCodeToResId(code);
							break;
					}
					break;
			}
		} else {
			resId = R.string.ipa_suprasegmentals;
		}
		return resId;
	}

	public TransliterationSettings createSettings(short transcriptionName, short categoryName, short modeName, PunctuationMode wordSeparatorToUse, OptionState<Integer> options, Map<String, Boolean> useFeatures) {
		Intrinsics.g(wordSeparatorToUse, "wordSeparatorToUse");
		Intrinsics.g(useFeatures, "useFeatures");
		// The flag is true only for categories 35 to 38 and 1024. Options are passed only when
		// they are Some; otherwise null.
		return new TransliterationSettings(transcriptionName, categoryName, modeName, wordSeparatorToUse, "", (short)0, false, categoryName == (short)36 || categoryName == (short)37 || categoryName == (short)38 || categoryName == (short)35 || categoryName == (short)1024, (Set) AppContainer.instance().getStore().findSet(Short.valueOf(transcriptionName), Short.valueOf(categoryName)), options instanceof OptionState.Some ? (OptionState.Some)options : null, null, false, false, 7264, null);
	}

	/**
	 * localesPreferred must not be empty, because index 0 is read straight away.
	 */
	public UtteranceSpeech createUtterance(CharSequence textToSpeak, TextToSpeech tts, Locale[] localesPreferred) {
		Intrinsics.g(textToSpeak, "textToSpeak");
		Intrinsics.g(tts, "tts");
		Intrinsics.g(localesPreferred, "localesPreferred");
		Locale locale = localesPreferred[0];
		UtteranceSpeech utterance;

		if(!TtsLocales.isSupported(tts, locale)) {
			Locale locale2 = TtsLocales.pickSupported(tts, localesPreferred);
			// Compares references: true only when pickSupported returns the very Locale object
			// that was first in the array.
			utterance = new UtteranceSpeech(textToSpeak, locale2, locale == locale2, null, 8, null);
		}
		else{
			utterance = new UtteranceSpeech(textToSpeak, locale, true, null, 8, null);
		}

		return utterance;
	}

	public final int getDefaultCount() {
		return 9;
	}

    public final ItemList<? extends CharacterType> getCharacterList(short mode, short category, boolean sorted) {
		// Mode and category are ignored; only the sorted flag picks the list.
		return sorted ? SortedCharacterList.INSTANCE : DefaultCharacterList.INSTANCE;
	}

	/**
	 * Always null.
	 */
	public final ItemList<? extends CharacterType> getCharacterListOrNull(short mode, short category, boolean listsSorted) {
		return null;
	}

	public final List<TranscriptionCandidate> getTranscriptions(String composing, String langCode, Transcriptor transcriptor, short mode, short category) {
		Intrinsics.g(composing, "composing");
		Intrinsics.g(langCode, "langCode");
		Intrinsics.g(transcriptor, "transcriptor");
		return CollectionsKt.emptyList();
	}

	/**
	 * Always null; callers must cope with a missing media item.
	 */
	public final MediaItem createMediaItem(String character) {
		Intrinsics.g(character, "character");
		return null;
	}

	/**
	 * A letter the data does not list, made from its glyph alone (LetterLookupKt's fromItem on a
	 * lookup miss): no alphabet (-1) and no title.
	 */
	public static MediaItem createItem(String letter) {
		Intrinsics.g(letter, "letter");
		return CharacterDetailPagesKt.createCharacterItem((short) -1, letter, "");
	}

	public int getColor() {
		return DEFAULT_COLOR;
	}

	/**
	 * Accepts every item.
	 */
	public boolean isItemAccepted(DetailItemList l, MediaItem myLetter, MessageRow itm, boolean isInterested) {
		Intrinsics.g(l, "l");
		Intrinsics.g(myLetter, "myLetter");
		Intrinsics.g(itm, "itm");
		return true;
	}

	@Override
	public Locale[] getLocalesFor(short transcriptionName, short modeName) {
		// A mapped locale list takes priority; the superclass is asked only when there is no
		// mapping.
		Locale[] locs = LocaleMappings.find(transcriptionName, modeName);
		if(locs == null) {
			locs = super.getLocalesFor(transcriptionName, modeName);
		}

		return locs;
	}

	public final UtteranceSpeech createTransliterationUtterance(TextToSpeech tts, CharSequence textToSpeak, short modeName, short transcriptionName, List<? extends OutputSpan> outputSpans, String transliteration) {
		Intrinsics.g(tts, "tts");
		Intrinsics.g(outputSpans, "outputSpans");
		Intrinsics.g(transliteration, "transliteration");
		Locale[] localesPreferred = this.getLocalesFor(transcriptionName, modeName);
		// Speak the output spans when the first locale is supported, otherwise the adjusted transliteration.
		return this.createUtterance(TtsLocales.isSupported(tts, kotlin.collections.ArraysKt.first(localesPreferred)) ? OutputSpans.toText(outputSpans) : kotlin.text.StringsKt.replace(transliteration, "\u0280", "ya", true), tts, localesPreferred);
	}

	/**
	 * The string resource of an evolution chart label key (the script named after a leaf), or -1
	 * when the key has none; the chart then shows the key itself.
	 */
	public static int labelStringId(String label) {
		Intrinsics.g(label, "label");
		switch (label) {
			case "phoenician":
				return R.string.lang_phoenician;
			case "greek":
				return R.string.lang_greek;
			case "latin":
				return R.string.lang_latin;
			case "cyrillic":
				return R.string.lang_cyrillic;
			case "futhark":
				return R.string.lang_futhark;
			default:
				return -1;
		}
	}

	/**
	 * The string resource of a name card's label key: "letter" the letter's own name, "alphabet"
	 * the alphabet's name in its script; -1 for any other key.
	 */
	public int labelResource(String key) {
		switch (key) {
			case "letter":
				return R.string.detail_label_letter_name;
			case "alphabet":
				return R.string.detail_label_native_name;
			default:
				return -1;
		}
	}

	/** The string resource of a name's second meaning ([key], 0: none), or -1 when it has none. */
	public int alternateLabelResource(int key) {
		return key != 0 ? key : -1;
	}

	/**
	 * Whether the chart's connector from a form to the next is drawn dashed as indirect: the next
	 * form belongs to another family of scripts, so it was taken over by a borrowing rather than
	 * grown within its parent's family.
	 */
	public static boolean isIndirectLink(HistoryNode parent, HistoryNode child) {
		Intrinsics.g(parent, "parent");
		Intrinsics.g(child, "child");
		return !parent.getGroup().getLanguage().getGroup().getGroup().equals(child.getGroup().getLanguage().getGroup().getGroup());
	}

	public static final CharacterFactory INSTANCE = new CharacterFactory();

	/** The engine's colours as the chart views read them (CharacterFactory.Companion). */
	public static final Companion Companion = new Companion();

	public static final class Companion {
		/** The highlight of a selected chart row or column: the translucent DEFAULT_COLOR. */
		public int getHighlightColor() {
			return DEFAULT_COLOR;
		}
	}

	/** The user-facing choices the writing screens read from the configuration. */
	public static final class Preferences {
		/**
		 * A letter row's subtitle: the title of the letter shown when it differs from the row's own
		 * (a letter shown on the row of another), else the row's transliteration (null: none).
		 */
		/** The prefix a letter row shows before its letter: a letter's own prefix (null: none). */
		public static String presetSetFor(CompleteCharacter<?> character) {
			MediaItem letter = character.getLetter();
			String prefix = letter instanceof SimpleLetter ? ((SimpleLetter) letter).getPrefix() : null;
			return prefix == null || prefix.isEmpty() ? null : prefix;
		}

		public static CharSequence formatTitle(MediaItem item, MessageRow row) {
			if (item != null && !item.getTitle().equals(row.getTitle())) {
				return item.getTitle();
			}
			return row.getTransliteration();
		}

		/**
		 * The embedded keyboard of the input alphabet: its configured layouts, else its letters (at
		 * most maxKeys to a page), else none yet.
		 */
		public static unnamed.embedded.KeyboardState keyboardStateOf(short alphabet, int maxKeys) {
			return EmbeddedKeyboards.stateOf(alphabet, maxKeys);
		}

		/**
		 * The letters of an alphabet as the detail screen pages them (its ARG_ITEM_ALPHABET list),
		 * each held with its alphabet and row; sorted: by title. Null when the data lists none. The
		 * data has one list an alphabet, so mode picks no other.
		 */
		public static List<ItemHolder<MediaItem>> listItems(short alphabet, short mode, boolean sorted) {
			List<SimpleLetter> letters = CharacterResolver.letters(alphabet);
			if (letters.isEmpty()) {
				return null;
			}
			if (sorted) {
				letters = new java.util.ArrayList<>(letters);
				letters.sort(java.util.Comparator.comparing(SimpleLetter::getTitle));
			}
			List<ItemHolder<MediaItem>> items = new java.util.ArrayList<>();
			for (SimpleLetter letter : letters) {
				items.add(new SimpleCharacterItem<MediaItem>(alphabet, letter, MessageRowKt.withAlphabet(letter, alphabet), true));
			}
			return items;
		}

		/** Whether the alphabet takes the unicode (the configuration's acceptsUnicode). */
		public static boolean acceptsUnicode(short alphabet, String unicode) {
			return INSTANCE.acceptsUnicode(alphabet, unicode);
		}
	}
}
