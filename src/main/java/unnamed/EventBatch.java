/*
 * Holds a numbered group of BatchItems together with a timestamp, and lets callers renumber and
 * restamp the group after it is created.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventBatch {
   public int index;
   public long timestamp;
   public final List<BatchItem> items;

   public EventBatch(int index) {
      this.index = index;
      // The timestamp defaults to Clock.DEFAULT's current time at creation.
      this.timestamp = Clock.DEFAULT.now();
      this.items = new ArrayList<>();
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   /**
    * Returns the live list, so callers add and remove items through it.
    */
   public final List<BatchItem> getItems() {
      return this.items;
   }

   public final void setIndex(int index) {
      this.index = index;
   }
}
