/*
 * Connects a view's clicks to a SlotClickHandler, which is created once and then rebound for
 * reuse. configure and bind store the index, controller, short code, item and active flag.
 * bindClickable makes the view clickable only when configure accepts the item. On each click,
 * isAllowed checks the controller's stored purchases; if it passes, the listener runs, and
 * otherwise the click goes through only when the item has text and a short code is set.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import java.util.Iterator;

public class ViewClickHandler extends ViewHandlerBase {
   public int index = -1;
   public boolean active = true;
   public MediaItem item;
   public Short shortCode;
   /**
    * Created by the first getOrCreateListener or createListener call and reused after that. reset
    * calls its reset but keeps the object.
    */
   public SlotClickHandler clickListener;

   public ViewClickHandler(PlaybackController controller) {
      super(controller);
   }

   public final MediaItem getItem() {
      return this.item;
   }

   @Override
   public void reset() {
      super.reset();
      this.active = true;
      SlotClickHandler listener = this.clickListener;
      if (listener != null) {
         listener.reset();
      }

      this.shortCode = null;
      this.item = null;
      this.setController(null);
   }

   // Inactive handlers always pass; otherwise a stored purchase must pass verification and lie within the allowed time window.
   public final boolean isAllowed(PlaybackController controller) {
      if (!this.active) {
         return true;
      }

      if (controller != null) {
         // Each stored purchase is tried in turn, and the first that passes every check returns
         // true. With no passing purchase or a null controller, the result is false.
         Iterator iterator = ((Iterable)controller.getStore().getPurchases().getValue()).iterator();
         while (iterator.hasNext()) {
            PurchaseRecord record = (PurchaseRecord)iterator.next();
            // The entitlement is read again on each iteration. It must be present, and its seed
            // modulo 10 must equal HashKt's check digit.
            CharacterDetailProgress ent = (CharacterDetailProgress)controller.getStore().getEntitlement().getValue();
            if (ent != null && ent.getSeed() % 10 == HashKt.checkDigit(HashKt.seed())) {
               CharSequence encoded = TextShiftKt.encodeString(record.getVerificationData(), ent.getSeed());
               int count = 0;
               // Counts the characters from 'r' through 'z' in the encoded verification data, and
               // exactly three are required.
               for (int i = 0; i < encoded.length(); ++i) {
                  char ch = encoded.charAt(i);
                  if ('r' <= ch && ch < '{') {
                     ++count;
                  }
               }

               if (count == 3) {
                  long startTime = record.getStartTime();
                  long endTime = record.getEndTime();
                  // Time since boot is taken in whole minutes. For example, 7,200,000 ms gives
                  // 120.
                  long currentMinute = SystemClock.elapsedRealtime() / 1000L / 60L;
                  long startMinute = (startTime % 4294967296L << 31) + (startTime >> 32 << 2);
                  long endMinute = (endTime % 4294967296L << 31) + (endTime >> 32 << 2);
                  long minutesSinceEnd = currentMinute - endMinute;
                  // If endMinute lies more than 10080 behind currentMinute, the window is a fixed
                  // 20160. Otherwise it is a random whole number from 1440 to 2879, drawn again on
                  // every call.
                  long threshold = minutesSinceEnd > 10080L ? 20160L : (long)(Math.random() * 1440L) + 1440L;
                  // The start may lie on either side of the current minute. With a threshold of
                  // 1440, a gap of up to 1441 passes.
                  if (Math.abs(currentMinute - startMinute) <= threshold + 1L) {
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   public final SlotClickHandler getOrCreateListener(PlaybackController controller, ItemRenderer c, LetterSlot<? extends MediaItem>[] slots, int position, short shortCode, MediaItem item) {
      // Slots are given to the constructor only on the first call. After that, the existing
      // listener takes the new values, has its alphabets and unicodes cleared, and is rebound.
      SlotClickHandler current = this.clickListener;
      SlotClickHandler listener;
      if (current == null) {
         listener = new SlotClickHandler(controller, c, slots, null, null, position, shortCode, item);
      } else {
         listener = current;
      }

      if (current == null) {
         this.clickListener = listener;
      } else {
         listener.setShortCode(shortCode);
         listener.setItem(item);
         listener.setSlots(slots);
         listener.setAlphabets(null);
         listener.setUnicodes(null);
         listener.setPosition(position);
         listener.bind(controller, c);
      }

      return listener;
   }

   public final void setItem(MediaItem item) {
      this.item = item;
   }

   public final void dispatchIfReady(View v) {
      Short key = this.shortCode;
      MediaItem current = this.item;
      if ((current != null ? current.getText() : null) != null && key != null) {
         this.notifyClick(v);
      }

   }

   public final SlotClickHandler createListener(PlaybackController controller, Activity cx, String[] unicodes, short[] alphabets, ItemRenderer c, int position, short shortCode, MediaItem item) {
      SlotClickHandler current = this.clickListener;
      SlotClickHandler listener;
      // Mirrors getOrCreateListener, but sets unicodes and alphabets and clears slots, so the one
      // shared listener follows whichever path ran last.
      if (current == null) {
         listener = new SlotClickHandler(controller, c, null, unicodes, alphabets, position, shortCode, item);
      } else {
         listener = current;
      }

      if (current == null) {
         this.clickListener = listener;
      } else {
         listener.setItem(item);
         listener.setShortCode(shortCode);
         listener.setSlots(null);
         listener.setAlphabets(alphabets);
         listener.setUnicodes(unicodes);
         listener.setPosition(position);
         listener.bind(controller, c);
      }

      return listener;
   }

   public final void notifyClick(View v) {
      SlotClickHandler listener = this.clickListener;
      if (listener != null) {
         listener.onClick(v);
      }

   }

   public final void bindClickable(View v, ItemRenderer cx, PlaybackController controller, Activity activity, LetterSlot<? extends MediaItem>[] slots, int index, int position, short shortCode, MediaItem item, boolean active) {
      Intrinsics.checkNotNullParameter(v, "v");
      boolean clickable;
      // configure stores the new state even when it returns false. In that case the view loses its
      // listener and stops being clickable.
      if (this.configure(cx, controller, slots, index, position, shortCode, item, active)) {
         v.setOnClickListener(this);
         clickable = true;
      } else {
         v.setOnClickListener(null);
         clickable = false;
      }

      v.setClickable(clickable);
   }

   public final void bind(View v, ItemRenderer c, PlaybackController controller, Activity cx, String[] unicodes, short[] alphabets, int index, int position, short shortCode, MediaItem item, boolean active) {
      Intrinsics.checkNotNullParameter(v, "v");
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(unicodes, "unicodes");
      Intrinsics.checkNotNullParameter(alphabets, "alphabets");
      Intrinsics.checkNotNullParameter(item, "item");
      this.index = index;
      this.active = active;
      this.setController(controller);
      this.shortCode = shortCode;
      this.item = item;
      // Unlike bindClickable, this path always installs the click listener, with no acceptance
      // check.
      this.createListener(controller, cx, unicodes, alphabets, c, position, shortCode, item);
      v.setOnClickListener(this);
   }

   @Override
   public void onClick(View v) {
      if (this.isAllowed(this.getController())) {
         this.notifyClick(v);
      } else {
         this.dispatchIfReady(v);
      }

   }

   public final boolean configure(ItemRenderer c, PlaybackController controller, LetterSlot<? extends MediaItem>[] slots, int index, int position, short shortCode, MediaItem item, boolean active) {
      boolean configured = false;
      this.index = index;
      this.setController(controller);
      this.shortCode = shortCode;
      this.item = item;
      this.active = active;
      // A null item, or one rejected by acceptsUnicode, leaves the listener untouched and returns
      // false.
      if (item != null && CharacterFactory.Preferences.acceptsUnicode(shortCode, item.getText())) {
         this.getOrCreateListener(controller, c, slots, position, shortCode, item);
         configured = true;
      }

      return configured;
   }
}
