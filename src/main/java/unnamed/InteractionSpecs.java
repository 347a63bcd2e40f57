/*
 * Chooses the elevation animation spec for an interaction entering or leaving, by the
 * interaction's runtime type. Types not listed get null.
 */
package unnamed;

public final class InteractionSpecs {
   public static final InteractionSpecs INSTANCE = new InteractionSpecs();

   public final Observable<Elevation> getEnterSpec(PressInteraction interaction) {
      Intrinsics.g(interaction, "interaction");
      // Interaction, focus, hover and drag all share one enter spec.
      if (!(interaction instanceof Interaction) && !(interaction instanceof FocusInteraction) && !(interaction instanceof HoverInteraction) && !(interaction instanceof DragInteraction)) {
         return null;
      } else {
         return InteractionAnimations.enterSpec();
      }
   }

   public final Observable<Elevation> getExitSpec(PressInteraction interaction) {
      Intrinsics.g(interaction, "interaction");
      // On exit, hover has its own spec, while Interaction, focus and drag share exitSpec.
      if (!(interaction instanceof Interaction) && !(interaction instanceof FocusInteraction)) {
         if (interaction instanceof HoverInteraction) {
            return InteractionAnimations.hoverExitSpec();
         } else if (!(interaction instanceof DragInteraction)) {
            return null;
         }
      }

      return InteractionAnimations.exitSpec();
   }
}
