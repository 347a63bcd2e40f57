/*
 * Composable that wraps content in MaterialTheme with the given color scheme and the shared
 * typography. It skips its body when the composer reports both arguments unchanged, and it
 * registers itself to run again when its scope is recomposed.
 */
package unnamed;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppThemeKt {
  public static final void AppTheme(final ColorScheme colors, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed) {
    int flags;
    Intrinsics.checkNotNullParameter(colors, "colors");
    Intrinsics.checkNotNullParameter(content, "content");
    Composer restarted = composer.startRestartGroup(-1935056394);
    // When the caller's bits for colors (mask 14) are zero, the composer compares colors itself
    // and records 4 if it changed or 2 if it did not.
    int dirty = (changed & 14) == 0 ? (restarted.changed(colors) ? 4 : 2) | changed : changed;
    if ((changed & 112) == 0) {
      // Same rule for content in the next three bits (mask 112): 32 if changed, 16 if not.
      dirty |= restarted.changed(content) ? 32 : 16;
    }
    // The body is skipped only when the masked bits equal exactly 18 and the composer is skipping.
    // That means 2 for colors, 16 for content and bit 0 clear.
    if ((dirty & 91) != 18 || !restarted.getSkipping()) {
      if (ComposerTracing.isTraceInProgress()) {
        flags = dirty;
        ComposerTracing.traceEventStart(-1935056394, flags, -1, "com.example.compose.AppTheme3 (Theme3.kt:9)");
      } else {
        flags = dirty;
      }
      // colors' bits pass through in place. content's bits (16 to 64) are shifted left by 6 into
      // 1024 to 4096 (mask 7168) to line up with content's position as MaterialTheme's fourth
      // argument.
      MaterialThemeKt.MaterialTheme(colors, null, TypeKt.getTypography(), content, restarted, (flags & 14) | 384 | (flags << 6 & 7168), 2);
      if (ComposerTracing.isTraceInProgress()) {
        ComposerTracing.traceEventEnd();
      }
    } else {
      restarted.skipToGroupEnd();
    }
    ScopeUpdateScope scope = restarted.endRestartGroup();
    if (scope != null) {
      // Re-invokes this composable when the scope is recomposed.
      final class Restart extends Lambda implements Function2 {
        public Restart() {
          super(2);
        }

        public final void recompose(Composer next, int nextChanged) {
          // Setting bit 0 means (dirty & 91) can never equal 18, so a restarted call always runs
          // the body.
          AppThemeKt.AppTheme(colors, content, next, changed | 1);
        }

        @Override
        public Object invoke(Object first, Object second) {
          recompose((Composer) first, ((Number) second).intValue());
          return Unit.INSTANCE;
        }
      }
      scope.updateScope(new Restart());
    }
  }
}
