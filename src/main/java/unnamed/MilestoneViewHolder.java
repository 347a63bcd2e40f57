/*
 * Binds one milestone slot, a script code and a letter at an index, into text views and wires the
 * evolution container's click. A click scans the billing provider's questions for one that passes
 * a progress-key check and a time-window check. A match either spins the display or opens the
 * letter through LetterClickListener, and no match calls bp.refresh(). flipCount is the holder's
 * only state of its own.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import java.util.Iterator;

public abstract class MilestoneViewHolder extends BaseViewHolder {
   /**
    * Alternates between 0 and 1 and selects the rotation target in flipDisplayView.
    */
   public int flipCount;

   public MilestoneViewHolder(View viewGroup) {
      super(viewGroup);
      nr1.g(viewGroup, "viewGroup");
   }

   public static final void onEvolutionClicked(BillingProvider bp, boolean clickable, MilestoneViewHolder holder,
         TextView display, short code, String letter, String title, LetterClickListener listener, View view) {
      // The questions value is cast to Iterable, so it must be non-null; the loop stops at the
      // first question that matches.
      Iterator iterator = ((Iterable) bp.getState().getQuestions().getValue()).iterator();
      boolean unlocked = false;
      while (iterator.hasNext()) {
         CharacterDetailQuestion question = (CharacterDetailQuestion) iterator.next();
         CharacterDetailProgress progress = (CharacterDetailProgress) bp.getState().getProgress().getValue();
         boolean matched = false;
         if (progress != null) {
            int checksum = progress.getKey();
            String key = HashKt.seed();
            // Goes on only when the progress key's last decimal digit equals checkDigit of the
            // seed; for a negative key the remainder is negative, e.g. -13 % 10 is -3.
            if (checksum % 10 == HashKt.checkDigit(key)) {
               CharSequence sequence = TextShiftKt.encodeString(question.getToken(), progress.getKey());
               int matchedLength = 0;
               // Counts characters from 'r' through 'z' ('{' follows 'z'); e.g. "rz9a" gives 2,
               // and exactly 3 is required.
               for (int i = 0; i < sequence.length(); i++) {
                  char ch = sequence.charAt(i);
                  if ('r' <= ch && ch < '{') {
                     matchedLength++;
                  }
               }
               if (matchedLength == 3) {
                  long first = question.getLastVerified();
                  long second = question.getCreated();
                  long minutes = SystemClock.elapsedRealtime() / 1000 / 60;
                  // Each timestamp t becomes ((t % 4294967296) << 31) + ((t >> 32) << 2). The
                  // question matches when |minutes − f(lastVerified)| is at most limit + 1. The
                  // limit is 20160 if minutes − f(created) exceeds 10080, and otherwise a random
                  // 1440–2879 drawn anew for each question.
                  matched = !(Math.abs(minutes - ((first % 4294967296L << 31) + (first >> 32 << 2))) > (minutes
                        - ((second % 4294967296L << 31) + (second >> 32 << 2)) > 10080L ? 20160L
                        : (long) (Math.random() * 1440L) + 1440L) + 1L);
               }
            }
         }
         if (matched) {
            unlocked = true;
            break;
         }
      }

      if (unlocked) {
         // When clickable, only the display spins. Otherwise the letter's MediaItem is sent to the
         // listener with -1 and false; if findLetter has no entry, one is built from the code,
         // letter and title.
         if (clickable) {
            holder.flipDisplayView(display);
         } else {
            MediaItem characterInfo = CharacterDetailPagesKt.findLetter(code, letter);
            if (characterInfo == null) {
               characterInfo = CharacterDetailPagesKt.createCharacterItem(code, letter, title);
            }
            LetterSlot<MediaItem> slot = new LetterSlot<>(code, characterInfo);
            if (listener != null) {
               listener.onLetterClick(slot, (short) -1, false);
            }
         }
      } else {
         bp.refresh();
      }
   }

   public void flipDisplayView(View display) {
      nr1.g(display, "display");
      // flipCount alternates 1, 0, 1, so the absolute rotation target alternates 720 and 0: two
      // full turns forward over one second, then two back.
      this.flipCount = (this.flipCount + 1) % 2;
      display.animate().rotation((float)(this.flipCount * 720)).setDuration(1000L).start();
   }

   /**
    * Returns null when the script slot or the letter at index is null, or when findLetter finds
    * nothing; index must be in range for both arrays.
    */
   public final MediaItem resolveCharacterInfo(MilestoneData data, int index) {
      nr1.g(data, "data");
      DescHolder descHolder = data.getScripts()[index];
      Short code = descHolder != null ? descHolder.getCode() : null;
      String letter = data.getLetters()[index];
      return code != null && letter != null ? CharacterDetailPagesKt.findLetter(code, letter) : null;
   }

   public final void setTextAndShow(String str, TextView textView) {
      textView.setText(str);
      textView.setVisibility(View.VISIBLE);
   }

   public final void bindMilestone(MilestoneData milestone, int index, TextView display, FontProvider fontProvider, TextView tvAlphabet, MediaItem characterInfo, View evolutionContainer, BillingProvider bp, boolean clickable, LetterClickListener listener, TextView tvTimePeriod, TextView tvDisplayTitle) {
      nr1.g(milestone, "milestone");
      nr1.g(display, "display");
      nr1.g(tvAlphabet, "tvAlphabet");
      nr1.g(evolutionContainer, "evolutionContainer");
      nr1.g(bp, "bp");
      nr1.g(tvTimePeriod, "tvTimePeriod");
      nr1.g(tvDisplayTitle, "tvDisplayTitle");
      DescHolder descHolder = milestone.getScripts()[index];
      String letter = milestone.getLetters()[index];
      if (descHolder != null && letter != null) {
         short code = descHolder.getCode();
         Typeface typeface;
         CharSequence text;
         // Falls back to the plain letter when there is no FontProvider, no typeface for this
         // code, or styled returns null.
         if (fontProvider == null || (typeface = fontProvider.getTypeface(code)) == null
               || (text = TypefaceSpans.styled(typeface, letter)) == null) {
            text = letter;
         }

         display.setText(text);
         // The looked-up value is cast to Number and passed to setText(int), so it serves as a
         // string resource id and must not be null.
         tvAlphabet.setText(((Number) AppResources.Companion.titles().lookup(code)).intValue());

         String title = characterInfo != null ? characterInfo.getTitle() : null;
         String displayTitle;
         if (title == null) {
            displayTitle = "";
         } else {
            displayTitle = title;
         }
         BillingProvider lbp = bp;
         // The listener captures this bind's values; rebinding the holder replaces it.
         evolutionContainer.setOnClickListener((view) -> {
            onEvolutionClicked(lbp, clickable, this, display, code, letter, displayTitle, listener, view);
         });
         this.bindTimePeriod(tvTimePeriod, descHolder.getPeriod());
         this.setTextAndShow(displayTitle, tvDisplayTitle);

      } else {
         // Clears the texts and removes the click listener so a reused holder does not act on the
         // previous milestone.
         display.setText("");
         tvTimePeriod.setText("");
         tvDisplayTitle.setText("");
         tvAlphabet.setText("");
         evolutionContainer.setOnClickListener(null);
      }
   }

   public final void bindTimePeriod(TextView view, TextValue timePeriod) {
      view.setText(timePeriod.getText());
   }
}
