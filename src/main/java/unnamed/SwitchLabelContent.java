package unnamed;

/**
 * Label column content. labelAndThenSwitch fills $disableCenterVertically with its narrow flag,
 * $alignLowEmphasisRight with hideSubtitle, and $changed with its own dirty flags.
 */
public final class SwitchLabelContent extends gy1 implements rb1 {
    public final tp3 $this_RowHelpers;
    public final String $label;
    public final boolean $disableCenterVertically;
    public final boolean $alignLowEmphasisRight;
    public final int $changed;
    public final cd $subtitle;

    public SwitchLabelContent(tp3 $this_RowHelpers, String $label, boolean $disableCenterVertically,
            boolean $alignLowEmphasisRight, int $changed, cd $subtitle) {
        super(2);
        this.$this_RowHelpers = $this_RowHelpers;
        this.$label = $label;
        this.$disableCenterVertically = $disableCenterVertically;
        this.$alignLowEmphasisRight = $alignLowEmphasisRight;
        this.$changed = $changed;
        this.$subtitle = $subtitle;
    }

    public final void content(q90 $composer, int changed) {
        // One group: 2 under mask 0xb (bit 0 plus that group's low and high bit).
        if ((changed & 0xb) == 2 && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                s90.Z(-807062837, changed, -1,
                        "net.lorbetix.write.ui.LabelAndThenSwitch.<anonymous>.<anonymous>.<anonymous> (SwitchWithLabel.kt:192)");
            }
            vg2 columnModifier = $this_RowHelpers.a(vg2.i, 1.0F, true);
            String label = $label;
            boolean z = $disableCenterVertically;
            boolean z2 = $alignLowEmphasisRight;
            int flags = $changed;
            cd subtitle = $subtitle;
            $composer.e(-483455358);
            lh.l arrangement = lh.a.h();
            z4.b alignment = z4.a_4.k();
            wd2 measurePolicy = f40.a(arrangement, alignment, $composer, 0);
            $composer.e(-1323940314);
            gl0 density = $composer.B(da0.e());
            uz1 layoutDirection = $composer.B(da0.j());
            i45 viewConfiguration = $composer.B(da0.o());
            n90.a nodeCompanion = n90.c_3;
            bb1<n90> constructor = nodeCompanion.a();
            sb1<l44<n90>, q90, Integer, hy4> materializer = f02.a(columnModifier);
            if (!($composer.w() instanceof fh)) {
                f90.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.m(constructor);
            } else {
                $composer.H();
            }
            $composer.v();
            q90 updater = iz4.a($composer);
            iz4.b(updater, measurePolicy, nodeCompanion.d());
            iz4.b(updater, density, nodeCompanion.b());
            iz4.b(updater, layoutDirection, nodeCompanion.c());
            iz4.b(updater, viewConfiguration, nodeCompanion.f());
            $composer.i();
            materializer.M(l44.a(l44.b($composer)), $composer, 0);
            $composer.e(2058660585);
            $composer.e(-1163856341);
            i40 columnScope = i40.a;
            // Either flag set changes the value passed as the label's weight.
            u81 weight = zl4.a(u81.w.a(), z || z2, $composer, 6);
            ad2 theme = ad2.a;
            fn4 bodyStyle = theme.c($composer, 8).k();
            // flags >> 12 & 0x1c00 moves hideSubtitle's group (bits 22 to 24) to bits 10 to 12,
            // the group of z2 in zl4.c. 0x6180 marks the 0.8F and 0.9F literals as 6. The group
            // for z stays 0.
            int styleFlags = flags >> 12 & 0x1c00 | 0x6180;
            km4.c(label, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, null,
                    zl4.c(bodyStyle, z, 0.8F, z2, 0.9F, $composer, styleFlags), $composer, flags >> 6 & 0xe, 0, 32734);
            // Drawn only when subtitle is non-null and vc4.u returns false for it. flags >> 9 &
            // 0xe moves subtitle's group from bits 10 to 12 to the first group.
            if (subtitle != null && !vc4.u(subtitle)) {
                km4.b(subtitle, null, theme.a($composer, 8).q(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        null, null, zl4.c(theme.c($composer, 8).c(), z, 0.8F, z2, 0.9F, $composer, styleFlags), $composer,
                        flags >> 9 & 0xe, 0, 65530);
            }
            $composer.M();
            $composer.M();
            $composer.O();
            $composer.M();
            $composer.M();
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    @Override
    public Object o0(Object o, Object o1) {
        content((q90) o, ((Number) o1).intValue());
        return hy4.a;
    }
}
