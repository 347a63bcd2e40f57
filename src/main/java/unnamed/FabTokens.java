/*
 * Fixed design tokens for a floating action button: o30 colors, a v04 shape, a vw4 text style and
 * float sizes built with xp0.k. The static block sets every field once, many by copying a field
 * assigned earlier, and the instance getters on INSTANCE only return these statics.
 */
package unnamed;

public final class FabTokens {
   public static final FabTokens INSTANCE = new FabTokens();
   public static final o30 Ccontainercolor;
   public static final float Ccontainerelevation;
   public static final v04 Ccontainershape;
   public static final o30 Csurftintcolor;
   public static final float Ccontainersize;
   public static final o30 Cicon_color;
   public static final o30 Chover_basecolor;
   public static final o30 Chover_statecolor;
   public static final o30 Chovercolor;
   public static final vw4 Clabel_textstyle;
   public static final o30 Cpressed_basecolor;
   public static final o30 Csurface_variantcolor;
   public static final o30 Clabelcolor;
   public static final o30 Consurfacevariantcolor;
   public static final o30 Consurfacevariant;
   public static final o30 Cpressedcolor;
   public static final float Cicon_size;
   public static final o30 Cpressed_colour;
   public static final o30 Csurface_tint;
   public static final o30 Cfocus_basecolor;
   public static final o30 Cefocus_statecolor;
   public static final o30 Cfocus_state;
   public static final o30 Cfocuscolor;
   public static final float Cfocus_iconsize;

   public final o30 getContainerColor() {
      return Ccontainercolor;
   }

   public final float getContainerElevation() {
      return Ccontainerelevation;
   }

   public final v04 getContainerShape() {
      return Ccontainershape;
   }

   public final float getContainerSize() {
      return Ccontainersize;
   }

   public final o30 getIconColor() {
      return Cicon_color;
   }

   public final o30 getLabelColor() {
      return Clabelcolor;
   }

   public final o30 getSurfaceTintColor() {
      // Returns Csurftintcolor (o30.SurfaceTint); Csurface_tint resolves to o30.OnSurface.
      return Csurftintcolor;
   }

   public final o30 getHoverColor() {
      return Chovercolor;
   }

   public final vw4 getLabelTextStyle() {
      return Clabel_textstyle;
   }

   public final o30 getPressedColor() {
      return Cpressedcolor;
   }

   public final float getIconSize() {
      return Cicon_size;
   }

   public final o30 getFocusColor() {
      return Cfocuscolor;
   }

   public final float getFocusIconSize() {
      return Cfocus_iconsize;
   }

   static {
      // Each line reads only fields assigned above it, which Java requires for these blank static
      // finals, so moving a line above its source will not compile.
      Ccontainercolor = o30.Surface;
      // Elevation is taken from wt0.a.c() once, at class load.
      Ccontainerelevation = wt0.a.c();
      Ccontainershape = v04.CornerExtraSmall;
      Csurftintcolor = o30.SurfaceTint;
      Ccontainersize = xp0.k(48.0F);
      Cicon_color = o30.OnSurface;
      // The hover, label and Csurface_tint fields all trace back to Cicon_color, so each of them
      // is o30.OnSurface.
      Chover_basecolor = Cicon_color;
      Chover_statecolor = Chover_basecolor;
      Chovercolor = Chover_statecolor;
      Clabel_textstyle = vw4.LabelLarge;
      Cpressed_basecolor = Chovercolor;
      Csurface_variantcolor = o30.SurfaceVariant;
      Clabelcolor = Cpressed_basecolor;
      Consurfacevariantcolor = o30.OnSurfaceVariant;
      Consurfacevariant = Consurfacevariantcolor;
      // Cpressedcolor starts a second chain: Cpressed_colour, the focus fields and Cfocuscolor all
      // equal o30.OnSurfaceVariant, unlike the hover and label colors.
      Cpressedcolor = Consurfacevariant;
      // The icon size and the focus icon size both pass 24 to xp0.k, while the container size
      // passes 48.
      Cicon_size = xp0.k(24.0F);
      Cpressed_colour = Cpressedcolor;
      Csurface_tint = Clabelcolor;
      Cfocus_basecolor = Cpressed_colour;
      Cefocus_statecolor = Cfocus_basecolor;
      Cfocus_state = Cefocus_statecolor;
      Cfocuscolor = Cfocus_state;
      Cfocus_iconsize = xp0.k(24.0F);
   }
}
