/*
 * Animates the properties held by its holders, with one shared duration, start delay, repeat count
 * and repeat mode. collectPropertyValues adds one TimedAnimator per float, color or path holder to
 * the per-property entry in the caller's map, and creates the entry if the name is new.
 * totalDuration is computed once in the constructor. equals, hashCode and toString all use the
 * same five constructor values.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ObjectAnimator extends BaseAnimator {
   public final int duration;
   public final int startDelay;
   public final int repeatCount;
   public final RepeatMode repeatMode;
   public final List<PropertyValuesHolder<?>> holders;
   /**
    * Worked example: duration 300, repeatCount 2, startDelay 100 gives 300 × 3 + 100 = 1000; the
    * delay counts once, not per repeat. Large finite values can overflow int.
    */
   public final int totalDuration;

   public ObjectAnimator(int duration, int startDelay, int repeatCount, RepeatMode repeatMode, List<? extends PropertyValuesHolder<?>> holders) {
      super(null);
      Intrinsics.g(repeatMode, "repeatMode");
      Intrinsics.g(holders, "holders");
      this.duration = duration;
      this.startDelay = startDelay;
      this.repeatCount = repeatCount;
      this.repeatMode = repeatMode;
      this.holders = (List<PropertyValuesHolder<?>>) (List) holders;
      // a repeat count of -1 repeats forever
      this.totalDuration = repeatCount == -1 ? Integer.MAX_VALUE : duration * (repeatCount + 1) + startDelay;
   }

   @Override
   public void collectPropertyValues(Map<String, PropertyValues<?>> propertyValuesMap, int audienceMax, int playtime) {
      Intrinsics.g(propertyValuesMap, "propertyValuesMap");
      List holderList = this.holders;
      int index1 = 0;

      for(int holderCount = holderList.size(); index1 < holderCount; ++index1) {
         PropertyValuesHolder holder = (PropertyValuesHolder)holderList.get(index1);
         // Two-dimensional holders are skipped entirely.
         if (!(holder instanceof ValuesHolder2D)) {
            NamedValuesHolder namedHolder;
            PropertyValues values;
            List animators;
            TimedAnimator animator;
            if (holder instanceof FloatValuesHolder) {
               namedHolder = (FloatValuesHolder)holder;
               // Reuses the entry already stored under this property name, or creates an empty one
               // of the matching kind.
               values = (FloatPropertyValues)propertyValuesMap.get(namedHolder.getPropertyName());
               if (values == null) {
                  values = new FloatPropertyValues();
               }

               animators = values.getAnimators();
               // Each animator starts at the caller's playtime shifted by this animator's start
               // delay, e.g. playtime 50 and delay 100 give 150.
               animator = new TimedAnimator<>(playtime + this.startDelay, this.duration, this.repeatCount, this.repeatMode, holder);
            } else if (holder instanceof ColorValuesHolder) {
               namedHolder = (ColorValuesHolder)holder;
               values = (ColorPropertyValues)propertyValuesMap.get(namedHolder.getPropertyName());
               if (values == null) {
                  values = new ColorPropertyValues();
               }

               animators = values.getAnimators();
               animator = new TimedAnimator<>(playtime + this.startDelay, this.duration, this.repeatCount, this.repeatMode, holder);
            } else if (holder instanceof PathValuesHolder) {
               namedHolder = (PathValuesHolder)holder;
               values = (PathPropertyValues)propertyValuesMap.get(namedHolder.getPropertyName());
               if (values == null) {
                  values = new PathPropertyValues();
               }

               animators = values.getAnimators();
               animator = new TimedAnimator<>(playtime + this.startDelay, this.duration, this.repeatCount, this.repeatMode, holder);
            } else {
               boolean isIntHolder = holder instanceof IntValuesHolder;
               continue;
            }

            animators.add(animator);
            // Storing again is needed for newly created entries; for existing ones it writes back
            // the same object.
            propertyValuesMap.put(namedHolder.getPropertyName(), values);
         }
      }

   }

   @Override
   public int getTotalDuration() {
      return this.totalDuration;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ObjectAnimator)) {
         return false;
      } else {
         ObjectAnimator animator = (ObjectAnimator)other;
         // Fields are compared in the same order as in hashCode, ending with the holder lists.
         if (this.duration != animator.duration) {
            return false;
         } else if (this.startDelay != animator.startDelay) {
            return false;
         } else if (this.repeatCount != animator.repeatCount) {
            return false;
         } else if (this.repeatMode != animator.repeatMode) {
            return false;
         } else {
            return Intrinsics.c(this.holders, animator.holders);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the same five values as equals with multiplier 31, so equal animators get equal
      // hashes.
      int result = this.duration;
      result = result * 31 + this.startDelay;
      result = result * 31 + this.repeatCount;
      result = result * 31 + this.repeatMode.hashCode();
      result = result * 31 + this.holders.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "ObjectAnimator(duration=" + this.duration + ", startDelay=" + this.startDelay + ", repeatCount=" + this.repeatCount + ", repeatMode=" + this.repeatMode + ", holders=" + this.holders + ")";
   }
}
