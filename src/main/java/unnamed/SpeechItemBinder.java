/*
 * Binds letter rows to their view holders and turns taps on letters or Unicode entries into
 * detail-screen launches through the host activity. Both bind methods run the same steps:
 * findMediaDescriptor picks an audio descriptor, resolveFileName derives a file name, and
 * buildTitle makes the title. The results go to the holder only while renderer and theme are set.
 * The activities and listeners live in mutable fields that clear() nulls, after which binds,
 * clicks and update() do nothing until the setters refill them. The enabled flag decides whether a
 * tap opens a single letter's detail or a paged list of entries.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpeechItemBinder extends BaseBinder implements ItemRenderer, ItemHolderCallback
{
   /**
    * Stores every reference as given with no checks. A null formatter is allowed and only means
    * bindItem passes a null typeface.
    */
   public SpeechItemBinder(@Nullable final BaseTtsAdActivity host, @Nullable final SpeechDelegate source, @Nullable final UtteranceProgressListener progressListener, @Nullable final PlayListener2 renderer, @Nullable final DetailActionListener theme, final BaseTtsAdActivity context, final String key, final boolean enabled, final FontProvider dTDialect)
   {
      super();

      this.host = host;
      this.source = source;

      this.progressListener = progressListener;

      this.renderer = renderer;
      this.theme = theme;
      this.parent = context;

      this.key = key;
      this.enabled = enabled;

      this.formatter = dTDialect;
   }

   // Kotlin default-argument constructor: bit 0x100 falls back to the context as formatter
   public SpeechItemBinder(@Nullable final BaseTtsAdActivity host, @Nullable final SpeechDelegate source, @Nullable final UtteranceProgressListener progressListener, @Nullable final PlayListener2 renderer, @Nullable final DetailActionListener theme, final BaseTtsAdActivity context, final String key, final boolean enabled, final FontProvider dTDialect, final int defaultsMask, final DefaultConstructorMarker marker)
   {
      // 0x100 is bit 8, the ninth parameter, so this constructor only compiles because a
      // BaseTtsAdActivity can serve as the FontProvider.
      this(host, source, progressListener, renderer, theme, context, key, enabled, (defaultsMask & 0x100) != 0 ? context : dTDialect);
   }

   /** The letter list's form (LetterListAdapter): the context gives the fonts. */
   public SpeechItemBinder(@Nullable final BaseTtsAdActivity host, @Nullable final SpeechDelegate source, @Nullable final UtteranceProgressListener progressListener, @Nullable final PlayListener2 renderer, @Nullable final DetailActionListener theme, final BaseTtsAdActivity context, final String key, final boolean enabled)
   {
      // The context is passed twice, so the same activity becomes both parent and formatter.
      this(host, source, progressListener, renderer, theme, context, key, enabled, context);
   }

   /** Shows [items] (their letters as the detail screen pages them: [itemArray]), speaking through [onPlayListener]. */
   public abstract void setItems(SpeechDelegate onPlayListener, ItemList<? extends CharacterType> items, LetterSlot<? extends MediaItem>[] itemArray);

   /** The row at [position] was swiped away. */
   public abstract void onItemDismissed(int position);

   /** New letters for the screen's language: shown with the adapter's speech source. */
   @Override
   public void update(@NonNull final android.content.Context context, @NonNull final ItemList<? extends CharacterType> source, @Nullable final LetterSlot<? extends MediaItem>[] letters)
   {
      // Reads the field once into a local so the null check and the call see the same reference.
      final SpeechDelegate speech = this.source;

      // When clear() has run or no source was given, the new letters are dropped and setItems is
      // not called.
      if (speech != null)
         setItems(speech, source, letters);
   }

   /** Under memory pressure the rows are bound again from the list when they show. */
   @Override
   public void trimMemory(final int level)
   {
      // TRIM_MEMORY_RUNNING_LOW is 10, so it and every higher level (15, 20, 40, 60, 80) rebind
      // all rows. RUNNING_MODERATE (5) does not.
      if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
         notifyDataSetChanged();
   }

   /**
    * The bind methods take their own key parameter, which shadows this field, and they pass that
    * parameter to the holder.
    */
   public final String key;

   /**
    * Read only through isEnabled(), so an override can change click routing without touching this
    * value.
    */
   public final boolean enabled;

   /**
    * Supplies the typeface per row code in bindItem only. bindUnicodeItem asks the host instead.
    * clear() leaves it as it is.
    */
   public FontProvider formatter;

   public PlayListener2 renderer;

   public DetailActionListener theme;

   public SpeechDelegate source;

   public BaseTtsAdActivity host;

   /**
    * Handed to holders separately from host. This class has no setter for it, so after clear() it
    * stays null.
    */
   public BaseTtsAdActivity parent;

   /**
    * clear() leaves this listener set.
    */
   public UtteranceProgressListener progressListener;

   /**
    * Prefers the wrapper's details, then its content details, and keeps whichever is an
    * AudioDescriptor. For example, plain details plus an AudioDescriptor as content details return
    * the content details. Items that are not MediaItemWrapper always give null.
    */
   public final PlaybackCallbacks.Details findMediaDescriptor(final MediaItem w)
   {
      final MediaItemWrapper wrapper = w instanceof MediaItemWrapper ? (MediaItemWrapper) w : null;

      if (wrapper != null)
      {
         final PlaybackCallbacks.Details d = wrapper.getDetails();

         if (d instanceof AudioDescriptor)
            return d;

         final PlaybackCallbacks.Details fallback = wrapper.getContentDetails();
         return fallback instanceof AudioDescriptor ? fallback : null;
      }

      return null;
   }

   /**
    * Enabled opens one letter's detail from its alphabet and value with the flag true. Otherwise
    * it opens the entry list at position over the whole array with the flag false. With host null,
    * as after clear(), the tap is ignored.
    */
   @Override
   public void onLetterClick(int position, final LetterSlot<? extends MediaItem>[] elements, final LetterSlot<? extends MediaItem> element)
   {
      Intrinsics.checkNotNullParameter(element, "item");

      if (isEnabled())
      {
         final BaseTtsAdActivity host = this.host;

         if (host != null)
            CharacterDetailLaunchKt.launchDetail(host, element.getAlphabet(), element.getValue(), true);
      }
      else
      {
         final BaseTtsAdActivity host = this.host;

         if (host != null)
            CharacterDetailLaunchKt.launchEntries(host, position, elements, element.getValue(), false);
      }
   }

   /**
    * Enabled opens the detail for the letter shaping looked up from the element. Otherwise it
    * opens a detail over the parallel unicodes and alphabets arrays starting at position. A null
    * host ignores the tap.
    */
   @Override
   public void onUnicodeClick(int position, final String[] unicodes, final short[] alphabets, final LetterSlot<? extends MediaItem> element)
   {
      Intrinsics.checkNotNullParameter(unicodes, "unicodes");
      Intrinsics.checkNotNullParameter(alphabets, "alphabets");
      Intrinsics.checkNotNullParameter(element, "item");

      if (isEnabled())
      {
         final BaseTtsAdActivity host = this.host;

         if (host != null)
            CharacterDetailLaunchKt.launchDetail(host, LetterLookupKtKt.getLetterShaping(element), element.getValue(), true);
      }
      else
      {
         final BaseTtsAdActivity host = this.host;

         if (host != null)
            CharacterDetailLaunchKt.startDetailForUnicodes(host, position, unicodes, alphabets, false);
      }
   }

   /**
    * Tries three sources in order and returns the first non-null one. The first is an
    * AudioMediaItem's label. The second is the descriptor's base name plus ".m4a", so "a1" gives
    * "a1.m4a", while an empty base name is skipped. The third is the text of the primary entry's
    * audio item on a ThemeColors item. The result is null when none apply.
    */
   public final String resolveFileName(final MediaItem w, final PlaybackCallbacks.Details d)
   {
      final String label = w instanceof AudioMediaItem ? ((AudioMediaItem) w).getLabel() : null;

      if (label != null)
         return label;

      final AudioDescriptor descriptor = d instanceof AudioDescriptor ? (AudioDescriptor) d : null;

      final String fileName0 = descriptor != null ? descriptor.getFileBaseName() : null;
      final String fileName1 = fileName0 != null && !Intrinsics.areEqual(fileName0, "") ? fileName0 + ".m4a" : null;

      if (fileName1 != null)
         return fileName1;

      final ThemeColors colors = w instanceof ThemeColors ? (ThemeColors) w : null;
      final DictionaryItem item = colors != null ? colors.getPrimary() : null;
      final AudioItem labeled = item != null ? item.getAudioItem() : null;

      return labeled != null ? labeled.getText() : null;
   }

   public final BaseTtsAdActivity getParent()
   {
      return parent;
   }

   @NonNull
   public final CharSequence buildTitle(@NonNull final MessageRow g, @Nullable final MediaItem w)
   {
      // A PrefixedTextItem uses prefix + text, any other TextMediaItem uses title + text, and every
      // other item falls back to the row body.
      return w instanceof TextMediaItem ? w instanceof PrefixedTextItem ? ((PrefixedTextItem) w).getPrefix() + ((TextMediaItem) w).getText() : describeItem((TextMediaItem) w) : TextUtils.concat(g.getDisplay());
   }

   public final SpeechDelegate getSource()
   {
      return this.source;
   }

   public final DetailActionListener getTheme()
   {
      return this.theme;
   }

   @Nullable
   public final BaseTtsAdActivity getHost()
   {
      return this.host;
   }

   public final UtteranceProgressListener getProgressListener()
   {
      return this.progressListener;
   }

   /**
    * Joins title and text with no separator, so title "A" and text "pple" give "Apple".
    */
   public final String describeItem(final TextMediaItem u)
   {
      return u.getTitle() + u.getText();
   }

   /**
    * Not final, so subclasses can override it to route clicks differently from the constructor
    * flag.
    */
   public boolean isEnabled()
   {
      return enabled;
   }

   /**
    * Runs descriptor, file name and title resolution for one row and passes this binder to the
    * holder along with the current preferences. The typeface comes from the formatter, keyed by
    * the row's code.
    */
   public final void bindItem(@NonNull final ItemHolderBase<? extends MediaItem> l, @Nullable final LetterSlot<? extends MediaItem>[] xrs, @NonNull final LetterItemViewHolder holder, final int i0, final int i1, final String key, final short unicode)
   {
      Intrinsics.checkNotNullParameter(l, "l");
      Intrinsics.checkNotNullParameter(holder, "holder");

      final MessageRow g = l.getSimpleItem();
      final MediaItem w = l.getCharacter();

      final PlaybackCallbacks.Details d = findMediaDescriptor(w);

      final String fileName = resolveFileName(w, d);

      final PlayListener2 rt = this.renderer;
      final DetailActionListener tt = theme;

      // Both listeners are required. If either is null, as after clear(), the holder is not
      // touched.
      if (rt != null && tt != null)
      {
         final CharSequence title = buildTitle(g, w);
         final FontProvider formatter = this.formatter;

         holder.bindLetterWithSequences(
               l,
               unicode,
               title,
               formatter != null ? formatter.getTypeface(g.getCode()) : null,
               w,
               fileName,
               d,

               xrs,
               i0,
               i1,

               this,
               rt,
               this.parent,
               this.host,
               tt,
               Preferences.instance.current(),
               key);
      }
   }

   /**
    * Drops the activity and listener references so the binder stops launching and binding.
    * formatter, progressListener, key and enabled are kept. setHost, setSource, setRenderer and
    * setTheme can restore their fields, but not parent.
    */
   public final void clear()
   {
      this.host = null;
      this.source = null;
      this.renderer = null;
      this.theme = null;
      this.parent = null;
   }

   public final void setSource(@Nullable final SpeechDelegate source)
   {
      this.source = source;
   }

   public final void setRenderer(@Nullable final PlayListener2 renderer)
   {
      this.renderer = renderer;
   }

   public final void setTheme(@Nullable final DetailActionListener theme)
   {
      this.theme = theme;
   }

   public final void setHost(@Nullable final BaseTtsAdActivity host)
   {
      this.host = host;
   }

   public final void setProgressListener(final UtteranceProgressListener progressListener)
   {
      this.progressListener = progressListener;
   }

   /**
    * Same steps as bindItem, but for Unicode entries: the unicodes and alphabets arrays go
    * straight to the holder.
    */
   public final void bindUnicodeItem(@NonNull final ItemHolderBase<? extends MediaItem> l, @NonNull final String[] unicodes, @NonNull final short[] alphabets, @NonNull final LetterItemViewHolder holder, final int i0, final int i1, final String key)
   {
      Intrinsics.checkNotNullParameter(l, "l");
      Intrinsics.checkNotNullParameter(unicodes, "unicodes");
      Intrinsics.checkNotNullParameter(alphabets, "alphabets");
      Intrinsics.checkNotNullParameter(holder, "holder");

      final MessageRow g = l.getSimpleItem();
      final MediaItem w = l.getCharacter();

      final PlaybackCallbacks.Details d = findMediaDescriptor(w);

      final String fileName = resolveFileName(w, d);

      final PlayListener2 rt = this.renderer;
      final DetailActionListener tt = theme;

      // When renderer or theme is missing, nothing is bound.
      if (rt != null && tt != null)
      {
         final CharSequence title = buildTitle(g, w);

         // the typeface here comes from the host, not from the formatter
         final BaseTtsAdActivity host = this.host;

         holder.bindLetterWithUnicodes(l, title, host != null ? host.getTypeface(g.getCode()) : null, w, unicodes, alphabets, fileName, d, i0, i1, this, rt, parent, this.host, tt, Preferences.instance.current(), key);
      }
   }
}
