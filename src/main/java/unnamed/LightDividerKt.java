/*
 * Composable that draws a divider through Surface.surface in the theme colour, with its alpha
 * chosen by the colour's luminance. The changed bits say which arguments are known to be
 * unchanged, and the defaults bits say which take 0.1, 0.7 and 0 dp. It skips drawing when nothing
 * changed, and it always registers a restart lambda.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ScopeUpdateScope;

public final class LightDividerKt {
   public static final void LightDivider(float darkColorAlpha, float lightColorAlpha, float indent, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Composer restartComposer = composer.startRestartGroup(-435044263);
      int darkAlphaDefault = defaults & 1;
      if(darkAlphaDefault != 0) {
         // Each argument owns three bits of dirty. A defaulted one gets 6, and one not yet decided
         // is compared by the composer and gets 4 when changed or 2 when not.
         dirty = changed | 6;
      } else if((changed & 14) == 0) {
         dirty = (restartComposer.changed(darkColorAlpha) ? 4 : 2) | changed;
      }

      int lightAlphaDefault = defaults & 2;
      if(lightAlphaDefault != 0) {
         dirty |= 48;
      } else if((changed & 112) == 0) {
         dirty |= restartComposer.changed(lightColorAlpha) ? 32 : 16;
      }

      int indentDefault = defaults & 4;
      if(indentDefault != 0) {
         dirty |= 384;
      } else if((changed & 896) == 0) {
         dirty |= restartComposer.changed(indent) ? 256 : 128;
      }

      // Example: with all three arguments defaulted, dirty is 6|48|384 = 438, and 438 & 731 = 146,
      // so the call may skip. With a changed indent, dirty is 6|48|256 = 310, which masks to 18,
      // so the divider is drawn.
      if((dirty & 731) == 146 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if(darkAlphaDefault != 0) {
            darkColorAlpha = 0.1F;
         }

         if(lightAlphaDefault != 0) {
            lightColorAlpha = 0.7F;
         }

         if(indentDefault != 0) {
            indent = Dimens.dp(0);
         }

         if(ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-435044263, changed, -1, "example.vendor.write.ui.LightDivider (LightDivider.kt:61)");
         }

         long color = Color2.unbox(restartComposer.consume(ThemeColorsKt.localColors()));
         // Light colours get the stronger alpha, dark ones the weaker.
         Surface.surface(Modifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f), indent, 0.0F, 0.0F, 0.0F, 14, null), Dimens.dp(1),
               Color2.copy$default(color, ColorUtils.luminance(color) > 0.5F ? lightColorAlpha : darkColorAlpha, 0.0F, 0.0F, 0.0F, 14, null), restartComposer, 48, 0);
         if(ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if(scope != null) {
         // The parameters were reassigned by the defaults above, so the lambda captures final
         // copies.
         final float darkAlpha = darkColorAlpha;
         final float lightAlpha = lightColorAlpha;
         final float startIndent = indent;
         // Calls this composable again when its scope is recomposed.
         final class LightDividerContent extends Lambda implements Function2 {
            LightDividerContent() {
               super(2);
            }

            public final void drawContent(Composer innerComposer, int force) {
               // changed | 1 sets bit 0, which 731 keeps and 146 forbids, so a restarted call
               // never skips; the force argument is ignored.
               LightDividerKt.LightDivider(darkAlpha, lightAlpha, startIndent, innerComposer, changed | 1, defaults);
            }

            @Override
            public Object invoke(Object first, Object second) {
               this.drawContent((Composer)first, ((Number)second).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new LightDividerContent());
      }

   }
}
