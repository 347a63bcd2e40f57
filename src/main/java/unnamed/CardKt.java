/*
 * Card composable that fills in any argument its caller omitted, then forwards all seven values
 * and their change flags to ze4.a. The call sits inside a composer group, and tracing wraps it
 * when ComposerTracing.O() is true.
 */
package unnamed;
import androidx.compose.foundation.BorderStroke;

public final class CardKt
{
    public static final void Card(Sizes sizes, LayoutFactory layoutFactory, long contentColor, long textColor, BorderStroke border, float elevation, rb1<? super q90, ? super Integer, hy4> content, q90 composer, int $changed, int $default) {
        nr1.g(content, "content");
        composer.e(1956755640);
        // Each set bit of $default marks one omitted argument, from bit 0x1 for sizes up to bit
        // 0x20 for elevation. For example, $default = 0x5 replaces both sizes and contentColor.
        Sizes modifier2 = ($default & 0x1) != 0 ? Sizes.i : sizes;
        LayoutFactory shape = ($default & 0x2) != 0 ? bd2.a.b(composer, 6).b() : layoutFactory;
        long backgroundColor = ($default & 0x4) != 0 ? bd2.a.a(composer, 6).n() : contentColor;
        // The default text color is derived from the background color resolved just above. So when
        // a caller omits both, the text color follows the theme background.
        long contentColor2 = ($default & 0x8) != 0 ? c40.b(backgroundColor, composer, $changed >> 6 & 0xe) : textColor;
        BorderStroke border2 = ($default & 0x10) != 0 ? (BorderStroke)null : border;
        float elevation2 = ($default & 0x20) != 0 ? Dimens.k(1) : elevation;

        if(ComposerTracing.O()) {
            ComposerTracing.Z(1956755640, $changed, -1, "androidx.compose.material.Card (Card.kt:58)");
        }

        // Each mask keeps one parameter's group of change bits, 14 = 0b1110 and every next mask
        // three bits higher, so the seven forwarded values keep their own flags.
        int i6 = $changed & 14;
        int i7 = $changed & 112;
        int i8 = $changed & 896;
        int i9 = $changed & 7168;
        int i10 = $changed & 57344;
        int i11 = $changed & 458752;
        int i12 = $changed & 3670016;
        int i = 0;
        ze4.a(modifier2, shape, backgroundColor, contentColor2, border2, elevation2, content, composer, i6 | i7 | i8 | i9 | i10 | i11 | i12, i);
        if(ComposerTracing.O()) {
            ComposerTracing.Y();
        }

        // Closes the group opened by composer.e(1956755640) at the start; the two calls must stay
        // paired on every path.
        composer.M();
    }
}
