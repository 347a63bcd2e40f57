/*
 * Displays one phonetic entry (title, slash-wrapped IPA text, transliterations, transcriptions, a
 * play button and an unlock/share button) or, in message mode, a plain message in the same layout.
 * bindItem or bindMessage stores the PlaybackController, DetailActionListener, host activity and
 * item, fills the views, and routes row taps either to a reusable PlayClickHandler or to onClick.
 * onClick launches a purchase when no purchase record passes isTestEntitlementValid, and otherwise
 * opens the popup built by showShareMenu. onMenuItemClick repeats the same entitlement loop before
 * passing text to the listener's onCopy or onShare. reset releases the play handler and clears the
 * references, so the holder must be bound again before its clicks reach a listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;

import java.util.Arrays;
import java.util.Iterator;

public final class PhoneticViewHolder extends BaseViewHolder implements PopupMenu.OnMenuItemClickListener, OnViewClickListener {
   /**
    * Source of purchase records and of launchPurchase. It is null after reset, and then onClick
    * skips the entitlement check and opens the menu directly.
    */
   public PlaybackController model;
   public DetailActionListener requestListener;
   public BaseTtsAdActivity host;
   /**
    * Created on the first bindPlayback and refreshed through update on later binds. reset releases
    * it but keeps the reference, so the next bindPlayback updates the released instance rather
    * than creating a new one.
    */
   public PlayClickHandler playHandler;
   /**
    * Null in message mode. That makes showShareMenu inflate the transliteration menu and makes the
    * letter, transcription and transliteration share actions do nothing.
    */
   public PhoneticTranscription item;
   public final View phoneticView;
   public final TextView titleView;
   public final AppCompatTextView ipaDisplay;
   public final ImageButton unlockButton;
   public final ImageButton playButton;
   public final TextView transliterationView;
   public final TextView transcriptionView;
   /**
    * Pixel sizes derived once in the constructor from the 36 dp base width; see the worked numbers
    * there.
    */
   public final int iconSize;
   public final int bottomPadding;
   public final int rightPadding;
   public final int smallPadding;
   public final int tinyPadding;
   public final float iconSpacing;
   public final float titleTextSize;

   public PlaybackController getModel() {
      return this.model;
   }

   public void setModel(PlaybackController model) {
      this.model = model;
   }

   public PhoneticViewHolder(View parent) {
      super(parent);
      View view = parent.findViewById(net.lorbetix.nederlandsewet.R.id.phonetic_1);
      this.phoneticView = view;
      view = parent.findViewById(net.lorbetix.nederlandsewet.R.id.ipa_title);
      this.titleView = (TextView)view;
      view = parent.findViewById(net.lorbetix.nederlandsewet.R.id.ipa);
      this.ipaDisplay = (AppCompatTextView)view;
      view = parent.findViewById(net.lorbetix.nederlandsewet.R.id.detail_unlock);
      this.unlockButton = (ImageButton)view;
      view = parent.findViewById(net.lorbetix.nederlandsewet.R.id.ipa_play);
      this.playButton = (ImageButton)view;
      view = parent.findViewById(net.lorbetix.nederlandsewet.R.id.transliteration);
      this.transliterationView = (TextView)view;
      view = parent.findViewById(net.lorbetix.nederlandsewet.R.id.transcription);
      this.transcriptionView = (TextView)view;
      // Each size is a fraction of the 36 dp width. At a density where that is 108 px, the height
      // factor gives 48, then 24, 12 and 6; the int casts truncate any fraction.
      Resources r = parent.getResources();
      float playWidthPx = ViewUtils.dpToPx(r, 36);
      float playHeightPx = 0.44444445F * playWidthPx;
      float paddingHintPx = playHeightPx / 2.0F;
      float paddingTinyPx = paddingHintPx / 2.0F;
      this.iconSize = (int)playWidthPx;
      this.bottomPadding = (int)playHeightPx;
      this.rightPadding = (int)paddingHintPx;
      this.smallPadding = (int)paddingTinyPx;
      this.tinyPadding = (int)(paddingTinyPx / 2.0F);
      this.iconSpacing = ViewUtils.spToPx(r, 8);
      this.titleTextSize = ViewUtils.dpToPx(r, 24);
   }

   /**
    * Falls back to whatever ipaDisplay currently shows when there is no item or formatIpa yields
    * null, so in message mode this returns the message string.
    */
   public final CharSequence getIpaText(Resources resources, PhoneticTranscription dictionaryItem, String langCode) {
      CharSequence text;
      if (dictionaryItem != null) {
         text = this.formatIpa(dictionaryItem, resources, langCode);
         if (text != null) {
            return text;
         }
      }
      text = this.ipaDisplay.getText();
      return text;
   }

   /**
    * The item decides which menu resource is inflated. The letter and title share entries stay
    * visible only when some purchase record passes the entitlement check.
    */
   public final void showShareMenu(PlaybackController model) {
      PopupMenu popup = new PopupMenu(this.unlockButton.getContext(), this.unlockButton);
      popup.inflate(this.item != null ? net.lorbetix.nederlandsewet.R.menu.menu_detail_phoneme
              : net.lorbetix.nederlandsewet.R.menu.menu_transliteration);

      // A null model counts as not entitled, so both entitlement-gated entries are hidden.
      if (model != null) {
         boolean isUnlocked = false;
         Iterator records = ((Iterable)model.getPurchaseStore().getRecords().getValue()).iterator();
         while (records.hasNext()) {
            if (isTestEntitlementValid((PurchaseRecord) records.next(), model)) {
               isUnlocked = true;
               break;
            }
         }
         // Without an entitlement the letter and title share items are hidden
         if (!isUnlocked) {
            MenuVisibility.setItemVisible(popup, net.lorbetix.nederlandsewet.R.id.action_share_letter, false, 2, null);
            MenuVisibility.setItemVisible(popup, net.lorbetix.nederlandsewet.R.id.action_share_title, false, 2, null);
         }
      } else {
         MenuVisibility.setItemVisible(popup, net.lorbetix.nederlandsewet.R.id.action_share_letter, false, 2, null);
         MenuVisibility.setItemVisible(popup, net.lorbetix.nederlandsewet.R.id.action_share_title, false, 2, null);
      }

      // The transcription share entry follows the transcription row, which bindTranscriptions
      // hides when there is nothing distinct to show.
      if (this.item != null) {
         boolean showTranscription = transcriptionView.getVisibility() != View.GONE;
         MenuItem shareTranscription = popup.getMenu().findItem(net.lorbetix.nederlandsewet.R.id.action_share_transcription);
         shareTranscription.setVisible(showTranscription);
         shareTranscription.setEnabled(showTranscription);
      }

      // Selections come back to onMenuItemClick on this holder.
      popup.setOnMenuItemClickListener((PopupMenu.OnMenuItemClickListener)this);
      popup.show();
   }

   /**
    * The value 8 is View.GONE. The row and title listeners are left alone, so callers that disable
    * playback clear those themselves.
    */
   public final void hidePlayButton() {
      this.playButton.setVisibility(8);
      this.playButton.setOnClickListener((View.OnClickListener)null);
      this.ipaDisplay.setOnClickListener((View.OnClickListener)null);
      this.ipaDisplay.setClickable(false);
   }

   /**
    * Reuses the existing handler where possible, so rebinding a recycled holder does not allocate
    * a new listener.
    */
   public final void bindPlayback(String uri, short duration, PlaybackCallbacks.Details fileDigest,
                                  PlayListener2 onPlayListener, PlaybackController billingProvider) {
      PlayClickHandler handler = this.playHandler;
      if (handler == null) {
         this.playHandler = new PlayClickHandler(onPlayListener, billingProvider, uri, fileDigest, true, duration);
      } else {
         handler.update(onPlayListener, billingProvider, uri, duration, fileDigest, true);
      }

      // The value 0 is View.VISIBLE. The button, IPA text, row and title all share one handler, so
      // a tap anywhere on the row starts playback.
      this.playButton.setVisibility(0);
      this.playButton.setOnClickListener((View.OnClickListener)this.playHandler);
      this.ipaDisplay.setClickable(true);
      this.ipaDisplay.setOnClickListener((View.OnClickListener)this.playHandler);
      this.phoneticView.setOnClickListener((View.OnClickListener)this.playHandler);
      this.titleView.setOnClickListener((View.OnClickListener)this.playHandler);
   }

   /**
    * The host must be assigned before formatIpa runs, because formatIpa reads this.host to pick
    * the resolver cache.
    */
   public final void bindItem(DetailActionListener onRequestListener, PhoneticTranscription item,
                              PlayListener2 onPlayListener, ResourceAccess ras,
                              PlaybackController billingProvider, PlaybackCallbacks.Details fileDigest,
                              BaseTtsAdActivity a) {
      this.setModel(billingProvider);
      this.requestListener = onRequestListener;
      this.host = a;
      this.item = item;
      Resources r = this.titleView.getResources();
      String langCodeForPhonemes = r.getString(net.lorbetix.nederlandsewet.R.string.langCodeForPhonemes);
      // The title comes from the phoneme resolver in the phoneme language configured in resources,
      // not from the IPA text.
      this.titleView.setText(this.formatIpa(item, r, langCodeForPhonemes));
      this.bindIpa(item);
      // Transcriptions are bound with the transliterations so that a list identical to them can be
      // suppressed.
      this.bindTranscriptions(item.getTransliterations(), item.getTranscriptions());
      this.bindTransliterations(item.getTransliterations());
      String audioFile = item.getIpa().getSound();
      // bindItem passes a fixed duration of 1024 to the play handler.
      if (audioFile != null) { // If there is an audio file to play
         this.bindPlayback(audioFile, (short)1024, fileDigest, onPlayListener, billingProvider);
      } else { // Otherwise disable playback capability.
         // Without sound the row and title lose their listeners as well, so stale playback
         // handlers from an earlier bind cannot fire.
         this.hidePlayButton();
         this.phoneticView.setOnClickListener((View.OnClickListener)null);
         this.titleView.setOnClickListener((View.OnClickListener)null);
      }
      // Scans records until the first one passes isTestEntitlementValid. No records means locked.
      boolean isUnlocked = false;
      Iterator records = ((Iterable)billingProvider.getPurchaseStore().getRecords().getValue()).iterator();
      while(records.hasNext()) {
         if (isTestEntitlementValid((PurchaseRecord) records.next(), billingProvider)) {
            isUnlocked = true;
            break;
         }
      }

      // The unlock button is shown when the user is entitled or the item has audio.
      this.setUnlockVisible(isUnlocked, audioFile != null);
      // Taps on transliteration or transcription go through onClick, which runs the same purchase
      // gate before the menu opens.
      this.transliterationView.setOnClickListener((View.OnClickListener)this);
      this.transcriptionView.setOnClickListener((View.OnClickListener)this);
   }

   /**
    * Clearing item and hiding playback leaves only the copy and share actions that need no item.
    */
   @SuppressLint("ObsoleteSdkInt")
   public final void bindMessage(String str, int titleRes,
                                 DetailActionListener onRequestListener,
                                 PlaybackController billingProvider,
                                 BaseTtsAdActivity a) {
      // Like bindItem, but shows a plain message without a dictionary item
      this.setModel(billingProvider);
      this.requestListener = onRequestListener;
      this.host = a;
      this.item = null;

      ViewUtils.setViewVisible(this.playButton, false);
      // A negative resource id leaves the title text as it was from the previous bind.
      int titleId = CharacterFactory.INSTANCE.getStringResId(titleRes);
      if (titleId >= 0) {
         this.titleView.setText(titleId);
      }

      this.ipaDisplay.setText((CharSequence)str);
      // The relative padding adds an end inset (rightPadding) that bindIpa does not use.
      this.ipaDisplay.setPaddingRelative(0, 0, this.rightPadding, this.bottomPadding);
      AppCompatTextView display = this.ipaDisplay;
      display.setTextAppearance(display.getContext(), net.lorbetix.nederlandsewet.R.style.TextAppearance_AppCompat_Display3_Black);
      // The value 4 is TEXT_ALIGNMENT_CENTER.
      this.ipaDisplay.setTextAlignment(4);

      // Here row taps open the purchase-or-menu flow instead of playback.
      this.phoneticView.setOnClickListener((View.OnClickListener)this);
      this.titleView.setOnClickListener((View.OnClickListener)this);

      this.hidePlayButton();
      boolean isUnlocked = false;
      Iterator records = ((Iterable)billingProvider.getPurchaseStore().getRecords().getValue()).iterator();

      while(records.hasNext()) {
         if (isTestEntitlementValid((PurchaseRecord) records.next(), billingProvider)) {
            isUnlocked = true;
            break;
         }
      }

      // Passing true as the audio flag means the unlock button is always visible in message mode,
      // whatever the entitlement.
      this.setUnlockVisible(isUnlocked, true);
   }

   @Override
   public void reset() {
      // Only the handler is released and the three references cleared. The item and view contents
      // stay until the next bind.
      PlayClickHandler handler = this.playHandler;
      if (handler != null) {
         handler.release();
      }

      this.setModel((PlaybackController)null);
      this.requestListener = (DetailActionListener)null;
      this.host = (BaseTtsAdActivity)null;
   }

   /**
    * The button's listener is reattached on every call, even when the button is hidden.
    */
   public final void setUnlockVisible(boolean doWe, boolean hasAudio) {
      View button = this.unlockButton;
      ViewUtils.setViewVisible(button, doWe || hasAudio);
      button.setOnClickListener((View.OnClickListener)this);
   }

   @SuppressLint({"SetTextI18n", "ObsoleteSdkInt"})
   public final void bindIpa(PhoneticTranscription item) {
      // Wraps the Unicode form in slashes, so "a" is shown as "/a/".
      this.ipaDisplay.setText((CharSequence)("/" + item.getIpa().getUnicode() + "/"));
      this.ipaDisplay.setPadding(0, 0, 0, this.bottomPadding);
      AppCompatTextView display = this.ipaDisplay;
      display.setTextAppearance(display.getContext(), net.lorbetix.nederlandsewet.R.style.TextAppearance_AppCompat_Display3_Black);
      this.ipaDisplay.setTextAlignment(4);
   }

   /**
    * Arrays.equals compares element by element. With transliterations ["sh"], transcriptions
    * ["sh"] hide the row and ["sch"] show "sch"; an empty transcription array always hides it.
    */
   public final void bindTranscriptions(String[] transliterations, String[] transcriptions) {
      // Transcriptions are shown only when present and different from the transliterations
      if (transcriptions.length != 0 && !Arrays.equals((Object[])transliterations, (Object[])transcriptions)) {
         // Several entries are joined with a comma and space, as in "a, b".
         this.transcriptionView.setText((CharSequence)String.join(", ", transcriptions));
         this.transcriptionView.setVisibility(0);
      } else {
         // The text is cleared as well as hidden, so a recycled holder keeps no old
         // transcriptions.
         this.transcriptionView.setText((CharSequence)"");
         this.transcriptionView.setVisibility(8);
      }

   }

   /**
    * Multiple values are joined with ", "; an empty array hides the row and clears its text.
    */
   public final void bindTransliterations(String[] transliterations) {
      // Transliterations are shown only when present
      if (transliterations.length == 0) {
         this.transliterationView.setText((CharSequence)"");
         this.transliterationView.setVisibility(8);
      } else {
         this.transliterationView.setText((CharSequence)String.join(", ", transliterations));
         this.transliterationView.setVisibility(0);
      }

   }

   /**
    * The result can be null when the resolver or title yields null, which getIpaText handles by
    * falling back to the displayed text.
    */
   public final CharSequence formatIpa(PhoneticTranscription dictionaryItem, Resources resources, String langCode) {
      PhonemeItem2 audio = dictionaryItem.getIpa();
      // Phoneme items resolve their title from the phoneme code, others use their own title
      String title;
      if (audio instanceof PhonemeItem2) {
         int phonemeCode = ((PhonemeItem2)audio).getPhonemeCode();
         BaseTtsAdActivity host = this.host;
         // Without a host, for example after reset, the resolver is called with a null cache.
         title = IpaStringsKt.resolveWithCache(phonemeCode, langCode, host != null ? host.getCache() : null);
      } else {
         title = dictionaryItem.getIpa().getTitle();
      }

      return title;
   }

   /**
    * A null model skips the purchase gate entirely, and showShareMenu then hides the gated
    * entries.
    */
   @Override
   public void onClick(View view) {
      PlaybackController model = this.getModel();
      if (model != null) {
         Iterator records = ((Iterable)model.getPurchaseStore().getRecords().getValue()).iterator();
         boolean isUnlocked = false;

         while (records.hasNext()) {
            if (isTestEntitlementValid((PurchaseRecord) records.next(), model)) {
               isUnlocked = true;
               break;
            }
         }

         // When locked, the tap only starts a purchase and no menu is shown.
         if (!isUnlocked) {
            model.launchPurchase();
            return;
         }
      }
      this.showShareMenu(model);
   }

   /**
    * Each case first runs the entitlement loop and launches a purchase instead of acting when it
    * fails. Ids the switch does not know throw IllegalStateException.
    */
   @Override
   public boolean onMenuItemClick(MenuItem menuItem) {
      PlaybackController model;
      Iterator records;
      boolean isUnlocked;
      PhoneticTranscription currentItem;
      DetailActionListener listener;
      Resources r;
      String langCodeForPhonemes;
      // Every action needs an entitlement; without one the purchase is launched instead
      switch(menuItem.getItemId()) {
      case net.lorbetix.nederlandsewet.R.id.action_copy:
         model = this.getModel();
         if (model != null) {
            records = ((Iterable)model.getPurchaseStore().getRecords().getValue()).iterator();
            isUnlocked = false;
            while (records.hasNext()) {
               if (isTestEntitlementValid((PurchaseRecord) records.next(), model)) {
                  isUnlocked = true;
                  break;
               }
            }
            if (!isUnlocked) {
               model.launchPurchase();
               break;
            }

            // Copies the joined transliterations when there is an item with a transliteration
            // array. Otherwise it copies the text currently in ipaDisplay, which in message mode
            // is the message.
            currentItem = this.item;
            listener = this.requestListener;
            if (listener != null) {
               String[] transliterations;
               CharSequence text;
               if (currentItem == null || (transliterations = currentItem.getTransliterations()) == null
                       || (text = String.join(", ", transliterations)) == null) {
                  text = this.ipaDisplay.getText();
               }
               listener.onCopy(text);
            }
         }
         break;
      case net.lorbetix.nederlandsewet.R.id.action_share:
         model = this.getModel();
         if (model != null) {
            records = ((Iterable)model.getPurchaseStore().getRecords().getValue()).iterator();
            isUnlocked = false;
            while (records.hasNext()) {
               if (isTestEntitlementValid((PurchaseRecord) records.next(), model)) {
                  isUnlocked = true;
                  break;
               }
            }
            if (!isUnlocked) {
               model.launchPurchase();
               break;
            }

            // Shares the resolved title, or the displayed text when there is no item.
            currentItem = this.item;
            r = this.itemView.getResources();
            langCodeForPhonemes = r.getString(net.lorbetix.nederlandsewet.R.string.langCodeForPhonemes);
            listener = this.requestListener;
            if (listener != null) {
               listener.onShare(this.getIpaText(r, currentItem, langCodeForPhonemes));
            }
         }
         break;
      // Shares the raw Unicode IPA without the slashes that bindIpa adds. Message mode shares
      // nothing.
      case net.lorbetix.nederlandsewet.R.id.action_share_letter:
         model = this.getModel();
         if (model != null) {
            records = ((Iterable)model.getPurchaseStore().getRecords().getValue()).iterator();
            isUnlocked = false;
            while (records.hasNext()) {
               if (isTestEntitlementValid((PurchaseRecord) records.next(), model)) {
                  isUnlocked = true;
                  break;
               }
            }
            if (!isUnlocked) {
               model.launchPurchase();
               break;
            }

            currentItem = this.item;
            if (currentItem != null) {
               listener = this.requestListener;
               if (listener != null) {
                  listener.onShare(currentItem.getIpa().getUnicode());
               }
            }
         }
         break;
      // Produces the same text as the plain share action.
      case net.lorbetix.nederlandsewet.R.id.action_share_title:
         model = this.getModel();
         if (model != null) {
            records = ((Iterable)model.getPurchaseStore().getRecords().getValue()).iterator();
            isUnlocked = false;
            while (records.hasNext()) {
               if (isTestEntitlementValid((PurchaseRecord) records.next(), model)) {
                  isUnlocked = true;
                  break;
               }
            }
            if (!isUnlocked) {
               model.launchPurchase();
               break;
            }

            currentItem = this.item;
            r = this.itemView.getResources();
            langCodeForPhonemes = r.getString(net.lorbetix.nederlandsewet.R.string.langCodeForPhonemes);
            listener = this.requestListener;
            if (listener != null) {
               listener.onShare(this.getIpaText(r, currentItem, langCodeForPhonemes));
            }
         }
         break;
      // Shares every transcription joined with ", ", regardless of whether the transcription row
      // is currently visible.
      case net.lorbetix.nederlandsewet.R.id.action_share_transcription:
         model = this.getModel();
         if (model != null) {
            records = ((Iterable)model.getPurchaseStore().getRecords().getValue()).iterator();
            isUnlocked = false;
            while (records.hasNext()) {
               if (isTestEntitlementValid((PurchaseRecord) records.next(), model)) {
                  isUnlocked = true;
                  break;
               }
            }
            if (!isUnlocked) {
               model.launchPurchase();
               break;
            }

            currentItem = this.item;
            if (currentItem != null) {
               listener = this.requestListener;
               if (listener != null) {
                  listener.onShare(String.join(", ", currentItem.getTranscriptions()));
               }
            }
         }
         break;
      // Like the transcription case, this does nothing when no item is bound.
      case net.lorbetix.nederlandsewet.R.id.action_share_transliteration:
         model = this.getModel();
         if (model != null) {
            records = ((Iterable)model.getPurchaseStore().getRecords().getValue()).iterator();
            isUnlocked = false;
            while (records.hasNext()) {
               if (isTestEntitlementValid((PurchaseRecord) records.next(), model)) {
                  isUnlocked = true;
                  break;
               }
            }
            if (!isUnlocked) {
               model.launchPurchase();
               break;
            }

            currentItem = this.item;
            if (currentItem != null) {
               listener = this.requestListener;
               if (listener != null) {
                  listener.onShare(String.join(", ", currentItem.getTransliterations()));
               }
            }
         }
         break;
      default:
         throw new IllegalStateException("Had no way to handle item id " + menuItem.getItemId());
      }

      return true;
   }

   // Checks a purchase record against the session key, its decoded token and its encoded timestamps
   private static boolean isTestEntitlementValid(PurchaseRecord record, PlaybackController billingProvider) {
      // A missing key rejects every record.
      CharacterDetailProgress key = (CharacterDetailProgress) billingProvider.getPurchaseStore().getProgress().getValue();
      if (key == null) {
         return false;
      }
      int seed = key.getKey();
      String signature = HashKt.seed();
      // The key's last decimal digit must equal the check digit of the signature; for example key
      // 47 passes only when checkDigit returns 7.
      if (seed % 10 != HashKt.checkDigit(signature)) {
         return false;
      }
      // The token is transformed with the key, and the result must contain exactly three
      // characters from 'r' through 'z'. For "rst" the count is 3 and the check passes, while
      // "rrrr" fails with 4.
      CharSequence decoded = TextShiftKt.encodeString(record.getToken(), key.getKey());
      int count = 0;
      for (int i = 0; i < decoded.length(); i++) {
         char c = decoded.charAt(i);
         if ('r' <= c && c < '{') {
            count++;
         }
      }
      if (count != 3) {
         return false;
      }
      long checkedAt = record.getCheckedAt();
      long purchasedAt = record.getPurchased();
      // Minutes since device boot from elapsedRealtime; the stored times are decoded into the same
      // minute scale before comparing.
      long nowMinutes = SystemClock.elapsedRealtime() / 1000 / 60;
      // Each stored value is decoded as (low 32 bits shifted left 31) plus (high bits shifted left
      // 2); for checkedAt = 10 × 4294967296 the low part is 0 and the result is 40. The check
      // passes when now is within the window plus 1 of that value. The window is 20160 if more
      // than 10080 minutes have passed since the decoded purchase time, otherwise a random value
      // from 1440 to 2879.
      return Math.abs(nowMinutes - ((checkedAt % 4294967296L << 31) + (checkedAt >> 32 << 2))) <= (nowMinutes
              - ((purchasedAt % 4294967296L << 31) + (purchasedAt >> 32 << 2)) > 10080L ? 20160L
              : (long) (Math.random() * 1440L) + 1440L) + 1L;
   }
}
