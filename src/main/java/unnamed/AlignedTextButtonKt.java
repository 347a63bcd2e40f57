package unnamed;

public final class AlignedTextButtonKt {

    public static final void AlignedTextButton(final bb1<hy4> onClick, vg2 modifier, boolean enabled, rj2 interactionSource, final ir colors, final uo border, final er elevation, final rw2 padding, final sb1<? super tp3, ? super q90, ? super Integer, hy4> content, q90 composer, final int changed, final int defaults) {
        nr1.g(onClick, "onClick");
        nr1.g(content, "content");
        composer.e(1414619139);
        // Each defaults bit selects the default for one parameter: 2 modifier, 4 enabled, 8
        // interactionSource, 16 colors, 32 border, 64 elevation, 128 padding.
        vg2 modifier2 = (defaults & 2) != 0 ? vg2.i : modifier;
        boolean enabled2 = (defaults & 4) != 0 ? true : enabled;
        rj2 interactionSource2;
        if ((defaults & 8) != 0) {
            // Remembered interaction source, created on first composition.
            composer.e(-492369756);
            Object remembered = composer.g();
            // Creates the source only on first composition and stores it, so later recompositions
            // reuse it.
            if (remembered == q90.a_4.a()) {
                remembered = pq1.a();
                composer.I(remembered);
            }
            composer.M();
            interactionSource2 = (rj2) remembered;
        } else {
            interactionSource2 = interactionSource;
        }
        ir colors2 = (defaults & 16) != 0 ? gr.a.b(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 262144, 31) : colors;
        uo border2 = (defaults & 32) != 0 ? null : border;
        er elevation2 = (defaults & 64) != 0 ? gr.a.a(0L, 0L, 0L, 0L, composer, 32768, 15) : elevation;
        rw2 padding2 = (defaults & 128) != 0 ? gr.a.c() : padding;
        if (s90.O()) {
            s90.Z(1414619139, changed, -1, "example.appmaker.ui.button.AlignedTextButton (AlignedButton.kt:13)");
        }
        // The change flags use three bits per argument. Each slot moves to its argument's position
        // in kr.a, for example elevation from slot 6 to 4 and interactionSource from 3 to 8. Slot
        // 3, for the null argument, stays zero.
        int shifted = changed << 3;
        kr.a(onClick, modifier2, enabled2, null, elevation2, colors2, border2, padding2, interactionSource2, content, composer,
                changed & 0xe | changed & 0x70 | changed & 0x380 | 0xe000 & changed >> 6 | 0x70000 & shifted | 0x380000 & shifted
                | 0x1c00000 & changed | 0xe000000 & changed << 15 | 0x70000000 & shifted, 8);
        if (s90.O()) {
            s90.Y();
        }
        // Closes the group opened with composer.e at the start.
        composer.M();
    }
}
