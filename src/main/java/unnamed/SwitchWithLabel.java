package unnamed;

/**
 * Label beside a switch, in five entry points that call down a chain: switchWithSideEffectAlt,
 * switchWithSideEffect, switchSideEffectSized, switchSideEffect, labelAndThenSwitch. Each step
 * remaps $changed into its callee's parameter order.
 */
public final class SwitchWithLabel {
    /**
     * $default bit i marks parameter i as omitted. $changed holds three bits per parameter from
     * bit 1 up (modifier 0xe, checked 0x70, and so on to onCheckedChange 0x70000000). Bit 0 is set
     * only by Restart.
     */
    public static final void labelAndThenSwitch(vg2 modifier, boolean checked, String label, cd subtitle, rw2 padding,
            float labelWidth, float disabledOpacity, boolean hideSubtitle, sf4 colors,
            db1<? super Boolean, hy4> onCheckedChange, q90 $composer, int $changed, int $default) {
        int $dirty = $changed;
        nr1.g(label, "label");
        nr1.g(padding, "padding");
        nr1.g(onCheckedChange, "onCheckedChange");
        q90 composer = $composer.r(-117512682);
        // Change flags: three bits per parameter, set from the default mask or from the composer's comparison
        int defaultModifier = $default & 1;
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.Q(modifier) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.c(checked) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.Q(label) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composer.Q(subtitle) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            $dirty |= composer.Q(padding) ? 16384 : 8192;
        }
        int defaultLabelWidth = $default & 0x20;
        if (defaultLabelWidth != 0) {
            $dirty |= 0x30000;
        } else if ((0x70000 & $changed) == 0) {
            $dirty |= composer.h(labelWidth) ? 131072 : 65536;
        }
        int defaultOpacity = $default & 0x40;
        if (defaultOpacity != 0) {
            $dirty |= 0x180000;
        } else if ((0x380000 & $changed) == 0) {
            $dirty |= composer.h(disabledOpacity) ? 1048576 : 524288;
        }
        int defaultHideSubtitle = $default & 0x80;
        if (defaultHideSubtitle != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0x1c00000) == 0) {
            $dirty |= composer.c(hideSubtitle) ? 8388608 : 4194304;
        }
        if (($changed & 0xe000000) == 0) {
            // Colors never gets the forced 6. When $default bit 0x100 is set, the group gets 2
            // without any comparison, and it is zeroed again once the default colors are built.
            $dirty |= ($default & 0x100) == 0 && composer.Q(colors) ? 67108864 : 33554432;
        }
        if (($default & 0x200) != 0) {
            $dirty |= 805306368;
        } else if ((0x70000000 & $changed) == 0) {
            $dirty |= composer.Q(onCheckedChange) ? 536870912 : 268435456;
        }
        vg2 actualModifier;
        sf4 actualColors;
        // Skip test. 306783378 is 2 in each of the ten groups (2 + 2<<3 + ... + 2<<27). The mask
        // 0x5b6db6db keeps bit 0 and the low and high bit of every group. So the test passes only
        // with bit 0 clear and every group at 2 or 6; a 4 or 0 anywhere runs the full body. A new
        // parameter needs its group in both constants.
        if ((0x5b6db6db & $dirty) == 306783378 && composer.u()) {
            composer.C();
            actualModifier = modifier;
            actualColors = colors;
        } else {
            composer.q();
            // Bit 0 comes only from Restart, which already passes resolved values. This branch
            // keeps them as given rather than re-applying defaults, unless composer.G() is true.
            if (($changed & 1) != 0 && !composer.G()) {
                composer.C();
                if (($default & 0x100) != 0) {
                    actualModifier = modifier;
                    actualColors = colors;
                    // The colors group (bits 25 to 27) is zeroed when colors was omitted. The
                    // earlier 2 was written without a comparison and must not reach the flags
                    // handed to the switch.
                    $dirty &= 0xf1ffffff;
                } else {
                    actualModifier = modifier;
                    actualColors = colors;
                }
            } else {
                if (defaultModifier != 0) {
                    actualModifier = vg2.i;
                } else {
                    actualModifier = modifier;
                }
                // Defaults on a fresh pass are labelWidth xp0.k(8), disabledOpacity 0.65 and
                // hideSubtitle false. labelWidth is used only as the row's arrangement spacing,
                // never as a width.
                labelWidth = defaultLabelWidth != 0 ? xp0.k(8) : labelWidth;
                disabledOpacity = defaultOpacity != 0 ? 0.65F : disabledOpacity;
                if (defaultHideSubtitle != 0) {
                    hideSubtitle = false;
                }
                if (($default & 0x100) != 0) {
                    tf4 switchDefaults = tf4.a;
                    ad2 theme = ad2.a;
                    long trackColor = v20.p(theme.a(composer, 8).p(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null);
                    // The first and third arguments read the same theme color. The second is that
                    // color passed through v20.p with 0.3F.
                    actualColors = switchDefaults.a(theme.a(composer, 8).p(), trackColor, theme.a(composer, 8).p(), 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 2097152, 65528);
                    // Same zeroing as the Restart branch, for the same reason.
                    $dirty &= 0xf1ffffff;
                } else {
                    actualColors = colors;
                }
            }
            composer.P();
            if (s90.O()) {
                s90.Z(-117512682, $dirty, -1, "net.lorbetix.write.ui.LabelAndThenSwitch (SwitchWithLabel.kt:162)");
            }
            bn1 indication = composer.B(dn1.a());
            composer.e(-492369756);
            Object rememberedSource = composer.g();
            q90.a companion = q90.a_4;
            // Built only when the slot holds the empty marker, then stored, so every later pass
            // reuses one interaction source.
            if (rememberedSource == companion.a()) {
                rememberedSource = pq1.a();
                composer.I(rememberedSource);
            }
            composer.M();
            rj2 interactionSource = (rj2) rememberedSource;
            Boolean checkedKey = checked;
            composer.e(511388516);
            boolean callbackChanged = composer.Q(onCheckedChange);
            boolean invalid = composer.Q(checkedKey) | callbackChanged;
            Object rememberedToggle = composer.g();
            // The toggle captures checked and onCheckedChange, so it is rebuilt when either
            // differs from the stored one. A reused toggle holding an old checked would send the
            // wrong value.
            if (invalid || rememberedToggle == companion.a()) {
                // Flips the checked state when the whole row is clicked
                final class ToggleAction extends gy1 implements bb1 {
                    public ToggleAction() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        toggle();
                        return hy4.a;
                    }

                    public final void toggle() {
                        // No local state: each click sends the negation of the captured checked.
                        // The row flips only if the caller feeds the new value back in.
                        onCheckedChange.P(!checked);
                    }
                }
                rememberedToggle = new ToggleAction();
                composer.I(rememberedToggle);
            }
            composer.M();
            vg2 clickableModifier = m00.c(actualModifier, interactionSource, indication, false, null, null,
                    (bb1) rememberedToggle, 28, null);
            float minSize = 48;
            float rowSpacing = labelWidth;
            float switchAlpha = disabledOpacity;
            sf4 switchColors = actualColors;
            // labelWidth, disabledOpacity, hideSubtitle, actualColors and $dirty are assigned more
            // than once above. A local class cannot capture them, so SwitchRow reads these final
            // copies.
            int dirtyFlags = $dirty;
            boolean hide = hideSubtitle;
            final class SwitchRow extends gy1 implements sb1 {
                public SwitchRow() {
                    super(3);
                }

                @Override
                public Object M(Object o, Object o1, Object o2) {
                    content((kp) o, (q90) o1, ((Number) o2).intValue());
                    return hy4.a;
                }

                public final void content(kp scope, q90 rowComposer, int changed) {
                    nr1.g(scope, "$this$BoxWithConstraints");
                    // Row skip test: 18 is 2 in the first two groups (2 + 2<<3), and 0x5b keeps
                    // bit 0 plus the low and high bit of each.
                    if ((((changed & 0xe) == 0 ? (rowComposer.Q(scope) ? 4 : 2) | changed : changed) & 0x5b) == 18
                            && rowComposer.u()) {
                        rowComposer.C();
                    } else {
                        if (s90.O()) {
                            s90.Z(487417344, changed, -1,
                                    "net.lorbetix.write.ui.LabelAndThenSwitch.<anonymous> (SwitchWithLabel.kt:185)");
                        }
                        // Narrow layouts shrink the switch
                        boolean narrow;
                        // narrow is true when scope.a() compares below xp0.k(160). It drives three
                        // things: the switch spacing (xp0.k(20) instead of xp0.w.c()), a 0.6
                        // factor on switchAlpha, and the third argument of SwitchLabelContent.
                        if (xp0.h(scope.a(), xp0.k(160)) < 0) {
                            narrow = true;
                        } else {
                            narrow = false;
                        }
                        vg2.a rowModifier = vg2.i;
                        lh.e arrangement = lh.a.o(rowSpacing);
                        z4.c alignment = z4.a_4.i();
                        rowComposer.e(693286680);
                        wd2 measurePolicy = rp3.a(arrangement, alignment, rowComposer, 48);
                        rowComposer.e(-1323940314);
                        gl0 density = rowComposer.B(da0.e());
                        uz1 layoutDirection = rowComposer.B(da0.j());
                        i45 viewConfiguration = rowComposer.B(da0.o());
                        n90.a nodeCompanion = n90.c_3;
                        bb1<n90> constructor = nodeCompanion.a();
                        sb1<l44<n90>, q90, Integer, hy4> materializer = f02.a(rowModifier);
                        if (!(rowComposer.w() instanceof fh)) {
                            f90.c();
                        }
                        rowComposer.t();
                        if (rowComposer.n()) {
                            rowComposer.m(constructor);
                        } else {
                            rowComposer.H();
                        }
                        rowComposer.v();
                        q90 updater = iz4.a(rowComposer);
                        iz4.b(updater, measurePolicy, nodeCompanion.d());
                        iz4.b(updater, density, nodeCompanion.b());
                        iz4.b(updater, layoutDirection, nodeCompanion.c());
                        iz4.b(updater, viewConfiguration, nodeCompanion.f());
                        rowComposer.i();
                        materializer.M(l44.a(l44.b(rowComposer)), rowComposer, 0);
                        rowComposer.e(2058660585);
                        rowComposer.e(-678309503);
                        up3 rowScope = up3.a;
                        km4.a(fn4.c(ad2.a.c(rowComposer, 8).k(), 0L, 0L, u81.w.d(), null, null, null, null, 0L, null, null,
                                null, 0L, null, null, null, null, 0L, null, 262139, null),
                                (rb1) f70.b(rowComposer, -807062837, true,
                                        new SwitchLabelContent(rowScope, label, narrow, hide, dirtyFlags, subtitle)),
                                rowComposer, 48);
                        // dirtyFlags >> 3 & 0xe moves checked (bits 4 to 6) into the first group.
                        // dirtyFlags >> 24 & 0x70 moves onCheckedChange (bits 28 to 30) into the
                        // second. dirtyFlags >> 9 & 0x70000 moves colors (bits 25 to 27) into the
                        // sixth. 0x6000 marks the literal true in the fifth as 6. The third
                        // argument is built here, so its group stays 0. At the default opacity, a
                        // narrow row gets 0.65 * 0.6 = 0.39.
                        uf4.a(checked, onCheckedChange,
                                bs3.a(d44.z(rowModifier, 0.0F, 0.0F, narrow ? xp0.k(20) : xp0.w.c(), 0.0F, 11, null),
                                switchAlpha * (narrow ? 0.6F : 1.0F)), null, true, switchColors, null, rowComposer,
                                dirtyFlags >> 3 & 0xe | 0x6000 | dirtyFlags >> 24 & 0x70 | 0x70000 & dirtyFlags >> 9, 72);
                        // M, M, O, M, M mirror in reverse the e, e, t, e, e calls above: the two e
                        // calls before the measure policy, t, and the two e calls after the
                        // materializer. Add or remove calls only in matching pairs.
                        rowComposer.M();
                        rowComposer.M();
                        rowComposer.O();
                        rowComposer.M();
                        rowComposer.M();
                        if (s90.O()) {
                            s90.Y();
                        }
                    }
                }
            }
            // 3072 is 6 << 9, marking the fourth argument, the content lambda, as 6.
            jp.a(pw2.h(d44.g(clickableModifier, xp0.k(minSize), xp0.k(minSize)), padding), null, false,
                    (sb1) f70.b(composer, 487417344, true, new SwitchRow()), composer, 3072, 6);
            if (s90.O()) {
                s90.Y();
            }
        }
        // Restart is registered only when composer.z() returns non-null. It calls this method
        // again with the original $changed plus bit 0 and the original $default, but with the
        // resolved modifier, sizes, flag and colors, so the defaults chosen here survive.
        xs3 endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            // Final copies for Restart, since the originals are reassigned above.
            vg2 restartModifier = actualModifier;
            float restartLabelWidth = labelWidth;
            float restartOpacity = disabledOpacity;
            boolean restartHideSubtitle = hideSubtitle;
            sf4 restartColors = actualColors;
            final class Restart extends gy1 implements rb1 {
                public Restart() {
                    super(2);
                }

                public final void restart(q90 restartComposer, int changed) {
                    SwitchWithLabel.labelAndThenSwitch(restartModifier, checked, label, subtitle, padding, restartLabelWidth,
                            restartOpacity, restartHideSubtitle, restartColors, onCheckedChange, restartComposer,
                            $changed | 1, $default);
                }

                @Override
                public Object o0(Object o, Object o1) {
                    restart((q90) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Passes the modifier through d44.g with 96 and 48, then forwards to labelAndThenSwitch.
     */
    public static final void switchSideEffect(String label, cd subtitle, boolean checked, vg2 modifier, rw2 padding,
            float labelWidth, boolean hideSubtitle, sf4 colors, db1<? super Boolean, hy4> onCheckedChange,
            q90 $composer, int $changed, int $default) {
        int $dirty = $changed;
        nr1.g(label, "label");
        nr1.g(onCheckedChange, "onCheckedChange");
        q90 composer = $composer.r(-1037535200);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.Q(label) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.Q(subtitle) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.c(checked) ? 256 : 128;
        }
        int defaultModifier = $default & 8;
        vg2 actualModifier;
        if (defaultModifier != 0) {
            $dirty |= 0xc00;
            actualModifier = modifier;
        } else if (($changed & 0x1c00) == 0) {
            actualModifier = modifier;
            $dirty |= composer.Q(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int defaultPadding = $default & 0x10;
        rw2 actualPadding;
        if (defaultPadding != 0) {
            $dirty |= 0x6000;
            actualPadding = padding;
        } else if (($changed & 0xe000) == 0) {
            actualPadding = padding;
            $dirty |= composer.Q(padding) ? 16384 : 8192;
        } else {
            actualPadding = padding;
        }
        int defaultLabelWidth = $default & 0x20;
        if (defaultLabelWidth != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x70000) == 0) {
            $dirty |= composer.h(labelWidth) ? 131072 : 65536;
        }
        int defaultHideSubtitle = $default & 0x40;
        if (defaultHideSubtitle != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x380000) == 0) {
            $dirty |= composer.c(hideSubtitle) ? 1048576 : 524288;
        }
        if (($changed & 0x1c00000) == 0) {
            $dirty |= ($default & 0x80) == 0 && composer.Q(colors) ? 8388608 : 4194304;
        }
        if (($default & 0x100) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 0xe000000) == 0) {
            $dirty |= composer.Q(onCheckedChange) ? 67108864 : 33554432;
        }
        sf4 actualColors;
        // The same skip test over nine parameters: 38347922 is 2 + 2<<3 + ... + 2<<24, under mask
        // 0xb6db6db.
        if ((0xb6db6db & $dirty) == 38347922 && composer.u()) {
            composer.C();
            actualColors = colors;
        } else {
            composer.q();
            if (($changed & 1) != 0 && !composer.G()) {
                composer.C();
                // On the Restart path, the colors group is still zeroed when colors was omitted,
                // matching the fresh path.
                if (($default & 0x80) != 0) {
                    $dirty &= 0xfe3fffff;
                }
                actualColors = colors;
            } else {
                if (defaultModifier != 0) {
                    actualModifier = vg2.i;
                }
                if (defaultPadding != 0) {
                    // Fresh-pass defaults are padding pw2.b(xp0.k(12), xp0.k(8)) and labelWidth
                    // xp0.k(4), which ends up as row spacing.
                    actualPadding = pw2.b(xp0.k(12), xp0.k(8));
                }
                if (defaultLabelWidth != 0) {
                    labelWidth = xp0.k(4);
                }
                if (defaultHideSubtitle != 0) {
                    hideSubtitle = false;
                }
                if (($default & 0x80) != 0) {
                    actualColors = tf4.a.a(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0,
                            2097152, 65535);
                    $dirty &= 0xfe3fffff;
                } else {
                    actualColors = colors;
                }
            }
            composer.P();
            if (s90.O()) {
                s90.Z(-1037535200, $dirty, -1, "net.lorbetix.write.ui.SwitchSideEffect (SwitchWithLabel.kt:102)");
            }
            vg2 sizedModifier = d44.g(actualModifier, xp0.k(96), xp0.k(48));
            int shiftedBy6 = $dirty << 6;
            int shiftedBy3 = $dirty << 3;
            // Remap to labelAndThenSwitch's order. label moves from bits 1 to 3 by << 6 to bits 7
            // to 9. checked moves from bits 7 to 9 by >> 3 to bits 4 to 6. hideSubtitle, colors
            // and onCheckedChange each move up one group by << 3. padding and labelWidth keep
            // their bits. The modifier group stays 0 because sizedModifier is built here. $default
            // 64 marks disabledOpacity as omitted, so on a fresh pass the 0.0F becomes 0.65.
            labelAndThenSwitch(sizedModifier, checked, label, subtitle, actualPadding, labelWidth, 0.0F, hideSubtitle,
                    actualColors, onCheckedChange, composer,
                    $dirty >> 3 & 0x70 | shiftedBy6 & 0x380 | shiftedBy6 & 0x1c00 | 0xe000 & $dirty | $dirty & 0x70000
                    | shiftedBy3 & 0x1c00000 | shiftedBy3 & 0xe000000 | shiftedBy3 & 0x70000000, 64);
            if (s90.O()) {
                s90.Y();
            }
        }
        xs3 endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            vg2 restartModifier = actualModifier;
            rw2 restartPadding = actualPadding;
            float restartLabelWidth = labelWidth;
            boolean restartHideSubtitle = hideSubtitle;
            sf4 restartColors = actualColors;
            final class Restart extends gy1 implements rb1 {
                public Restart() {
                    super(2);
                }

                public final void restart(q90 restartComposer, int changed) {
                    SwitchWithLabel.switchSideEffect(label, subtitle, checked, restartModifier, restartPadding,
                            restartLabelWidth, restartHideSubtitle, restartColors, onCheckedChange, restartComposer,
                            $changed | 1, $default);
                }

                @Override
                public Object o0(Object o, Object o1) {
                    restart((q90) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Builds padding from the two spacing values and forwards to switchSideEffect.
     */
    public static final void switchSideEffectSized(String label, cd subtitle, boolean checked, float labelSpacingStart,
            float labelSpacingEnd, vg2 modifier, float labelWidth, boolean hideSubtitle, sf4 colors,
            db1<? super Boolean, hy4> onCheckedChange, q90 $composer, int $changed, int $default) {
        int $dirty = $changed;
        nr1.g(label, "label");
        nr1.g(onCheckedChange, "onCheckedChange");
        q90 composer = $composer.r(2007952089);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.Q(label) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.Q(subtitle) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.c(checked) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composer.h(labelSpacingStart) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            $dirty |= composer.h(labelSpacingEnd) ? 16384 : 8192;
        }
        int defaultModifier = $default & 0x20;
        vg2 actualModifier;
        if (defaultModifier != 0) {
            $dirty |= 0x30000;
            actualModifier = modifier;
        } else if (($changed & 0x70000) == 0) {
            actualModifier = modifier;
            $dirty |= composer.Q(modifier) ? 131072 : 65536;
        } else {
            actualModifier = modifier;
        }
        int defaultLabelWidth = $default & 0x40;
        if (defaultLabelWidth != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x380000) == 0) {
            $dirty |= composer.h(labelWidth) ? 1048576 : 524288;
        }
        int defaultHideSubtitle = $default & 0x80;
        if (defaultHideSubtitle != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0x1c00000) == 0) {
            $dirty |= composer.c(hideSubtitle) ? 8388608 : 4194304;
        }
        if (($changed & 0xe000000) == 0) {
            $dirty |= ($default & 0x100) == 0 && composer.Q(colors) ? 67108864 : 33554432;
        }
        if (($default & 0x200) != 0) {
            $dirty |= 805306368;
        } else if ((0x70000000 & $changed) == 0) {
            $dirty |= composer.Q(onCheckedChange) ? 536870912 : 268435456;
        }
        sf4 actualColors;
        // Skip test with the same ten-group constants as labelAndThenSwitch.
        if ((0x5b6db6db & $dirty) == 306783378 && composer.u()) {
            composer.C();
            actualColors = colors;
        } else {
            composer.q();
            if (($changed & 1) != 0 && !composer.G()) {
                composer.C();
                if (($default & 0x100) != 0) {
                    $dirty &= 0xf1ffffff;
                }
                actualColors = colors;
            } else {
                if (defaultModifier != 0) {
                    actualModifier = vg2.i;
                }
                if (defaultLabelWidth != 0) {
                    labelWidth = xp0.k(4);
                }
                if (defaultHideSubtitle != 0) {
                    hideSubtitle = false;
                }
                if (($default & 0x100) != 0) {
                    actualColors = tf4.a.a(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0,
                            2097152, 65535);
                    $dirty &= 0xf1ffffff;
                } else {
                    actualColors = colors;
                }
            }
            composer.P();
            if (s90.O()) {
                s90.Z(2007952089, $dirty, -1, "net.lorbetix.write.ui.SwitchSideEffect (SwitchWithLabel.kt:78)");
            }
            rw2 padding = pw2.e(labelSpacingStart, 0.0F, labelSpacingEnd, 0.0F, 10, null);
            int shiftedBy3 = $dirty >> 3;
            // The first three groups keep their bits. modifier moves from bits 16 to 18 by >> 6 to
            // bits 10 to 12. labelWidth, hideSubtitle, colors and onCheckedChange each move down
            // one group by >> 3. The padding group stays 0 since padding is built here. $default
            // is 0 because every argument is given.
            switchSideEffect(label, subtitle, checked, actualModifier, padding, labelWidth, hideSubtitle, actualColors,
                    onCheckedChange, composer,
                    $dirty & 0xe | $dirty & 0x70 | $dirty & 0x380 | $dirty >> 6 & 0x1c00 | 0x70000 & shiftedBy3
                    | shiftedBy3 & 0x380000 | shiftedBy3 & 0x1c00000 | shiftedBy3 & 0xe000000, 0);
            if (s90.O()) {
                s90.Y();
            }
        }
        xs3 endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            vg2 restartModifier = actualModifier;
            float restartLabelWidth = labelWidth;
            boolean restartHideSubtitle = hideSubtitle;
            sf4 restartColors = actualColors;
            final class Restart extends gy1 implements rb1 {
                public Restart() {
                    super(2);
                }

                public final void restart(q90 restartComposer, int changed) {
                    SwitchWithLabel.switchSideEffectSized(label, subtitle, checked, labelSpacingStart, labelSpacingEnd,
                            restartModifier, restartLabelWidth, restartHideSubtitle, restartColors, onCheckedChange,
                            restartComposer, $changed | 1, $default);
                }

                @Override
                public Object o0(Object o, Object o1) {
                    restart((q90) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Forwards to switchSideEffectSized with subtitle always null, so no subtitle line is ever
     * drawn on this path.
     */
    public static final void switchWithSideEffect(String label, boolean checked, vg2 modifier, float labelSpacingStart,
            float labelSpacingEnd, float labelWidth, boolean hideSubtitle, sf4 colors,
            db1<? super Boolean, hy4> onCheckedChange, q90 $composer, int $changed, int $default) {
        int $dirty = $changed;
        nr1.g(label, "label");
        nr1.g(onCheckedChange, "onCheckedChange");
        q90 composer = $composer.r(1127397596);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.Q(label) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.c(checked) ? 32 : 16;
        }
        int defaultModifier = $default & 4;
        vg2 actualModifier;
        if (defaultModifier != 0) {
            $dirty |= 0x180;
            actualModifier = modifier;
        } else if (($changed & 0x380) == 0) {
            actualModifier = modifier;
            $dirty |= composer.Q(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int defaultSpacingStart = $default & 8;
        if (defaultSpacingStart != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composer.h(labelSpacingStart) ? 2048 : 1024;
        }
        int defaultSpacingEnd = $default & 0x10;
        if (defaultSpacingEnd != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0xe000) == 0) {
            $dirty |= composer.h(labelSpacingEnd) ? 16384 : 8192;
        }
        int defaultLabelWidth = $default & 0x20;
        if (defaultLabelWidth != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x70000) == 0) {
            $dirty |= composer.h(labelWidth) ? 131072 : 65536;
        }
        int defaultHideSubtitle = $default & 0x40;
        if (defaultHideSubtitle != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x380000) == 0) {
            $dirty |= composer.c(hideSubtitle) ? 1048576 : 524288;
        }
        if (($changed & 0x1c00000) == 0) {
            $dirty |= ($default & 0x80) == 0 && composer.Q(colors) ? 8388608 : 4194304;
        }
        if (($default & 0x100) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 0xe000000) == 0) {
            $dirty |= composer.Q(onCheckedChange) ? 67108864 : 33554432;
        }
        sf4 actualColors;
        if ((0xb6db6db & $dirty) == 38347922 && composer.u()) {
            composer.C();
            actualColors = colors;
        } else {
            composer.q();
            if (($changed & 1) != 0 && !composer.G()) {
                composer.C();
                if (($default & 0x80) != 0) {
                    $dirty &= 0xfe3fffff;
                }
                actualColors = colors;
            } else {
                if (defaultModifier != 0) {
                    actualModifier = vg2.i;
                }
                // Fresh-pass defaults are spacing xp0.k(12) on both sides and labelWidth xp0.k(4).
                if (defaultSpacingStart != 0) {
                    labelSpacingStart = xp0.k(12);
                }
                if (defaultSpacingEnd != 0) {
                    labelSpacingEnd = xp0.k(12);
                }
                if (defaultLabelWidth != 0) {
                    labelWidth = xp0.k(4);
                }
                if (defaultHideSubtitle != 0) {
                    hideSubtitle = false;
                }
                if (($default & 0x80) != 0) {
                    actualColors = tf4.a.a(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0,
                            2097152, 65535);
                    $dirty &= 0xfe3fffff;
                } else {
                    actualColors = colors;
                }
            }
            composer.P();
            if (s90.O()) {
                s90.Z(1127397596, $dirty, -1, "net.lorbetix.write.ui.SwitchWithSideEffect (SwitchWithLabel.kt:59)");
            }
            int shiftedBy3 = $dirty << 3;
            // 0x30 marks the literal null subtitle as 6. checked moves up one group by << 3.
            // modifier moves from bits 7 to 9 by << 9 to bits 16 to 18. The spacing groups keep
            // their bits, and labelWidth through onCheckedChange move up one group.
            switchSideEffectSized(label, null, checked, labelSpacingStart, labelSpacingEnd, actualModifier, labelWidth,
                    hideSubtitle, actualColors, onCheckedChange, composer,
                    $dirty & 0xe | 0x30 | shiftedBy3 & 0x380 | $dirty & 0x1c00 | 0xe000 & $dirty | $dirty << 9 & 0x70000
                    | shiftedBy3 & 0x380000 | shiftedBy3 & 0x1c00000 | shiftedBy3 & 0xe000000 | 0x70000000 & shiftedBy3, 0);
            if (s90.O()) {
                s90.Y();
            }
        }
        xs3 endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            vg2 restartModifier = actualModifier;
            float restartSpacingStart = labelSpacingStart;
            float restartSpacingEnd = labelSpacingEnd;
            float restartLabelWidth = labelWidth;
            boolean restartHideSubtitle = hideSubtitle;
            sf4 restartColors = actualColors;
            final class Restart extends gy1 implements rb1 {
                public Restart() {
                    super(2);
                }

                public final void restart(q90 restartComposer, int changed) {
                    SwitchWithLabel.switchWithSideEffect(label, checked, restartModifier, restartSpacingStart,
                            restartSpacingEnd, restartLabelWidth, restartHideSubtitle, restartColors, onCheckedChange,
                            restartComposer, $changed | 1, $default);
                }

                @Override
                public Object o0(Object o, Object o1) {
                    restart((q90) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * No defaults mask: all four arguments are required.
     */
    public static final void switchWithSideEffectAlt(String label, boolean checked, vg2 modifier,
            db1<? super Boolean, hy4> onCheckedChange, q90 $composer, int $changed) {
        int $dirty = $changed;
        nr1.g(label, "label");
        nr1.g(modifier, "modifier");
        nr1.g(onCheckedChange, "onCheckedChange");
        q90 composer = $composer.r(1539570793);
        if (($changed & 0xe) == 0) {
            $dirty = (composer.Q(label) ? 4 : 2) | $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= composer.c(checked) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            $dirty |= composer.Q(modifier) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            $dirty |= composer.Q(onCheckedChange) ? 2048 : 1024;
        }
        // Four-group skip test: 1170 = 2 + 16 + 128 + 1024.
        if (($dirty & 0x16db) == 1170 && composer.u()) {
            composer.C();
        } else {
            if (s90.O()) {
                s90.Z(1539570793, $dirty, -1, "net.lorbetix.write.ui.SwitchWithSideEffectAlt (SwitchWithLabel.kt:128)");
            }
            // $default 248 sets bits 3 to 7. So on a fresh pass, labelSpacingStart,
            // labelSpacingEnd, labelWidth, hideSubtitle and colors take switchWithSideEffect's
            // defaults, not the literals here. onCheckedChange moves from bits 10 to 12 by << 15
            // to bits 25 to 27. The modifier group stays 0 because d44.n builds a new value.
            switchWithSideEffect(label, checked, d44.n(modifier, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, false, null,
                    onCheckedChange, composer, $dirty & 0xe | $dirty & 0x70 | $dirty << 15 & 0xe000000, 248);
            if (s90.O()) {
                s90.Y();
            }
        }
        xs3 endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            final class Restart extends gy1 implements rb1 {
                public Restart() {
                    super(2);
                }

                public final void restart(q90 restartComposer, int changed) {
                    SwitchWithLabel.switchWithSideEffectAlt(label, checked, modifier, onCheckedChange, restartComposer,
                            $changed | 1);
                }

                @Override
                public Object o0(Object o, Object o1) {
                    restart((q90) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }
}
