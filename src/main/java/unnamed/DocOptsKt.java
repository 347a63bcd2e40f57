package unnamed;

import nl.zalvonor.wetten.model.LawDoc;
import nl.zalvonor.wetten.model.toc.DbToc;

public final class DocOptsKt {
    public static final void DocOptsDropDown(final ik2<Boolean> menuOpen, final LawDoc doc, final db1<? super String, hy4> openUrl, final bb1<hy4> onDelete, final bb1<hy4> onEditTitle, final da4<DbToc> selectedTocItem, q90 $composer, final int $changed) {
        int $dirty;
        q90 $composer3;
        nr1.g(menuOpen, "menuOpen");
        nr1.g(doc, "doc");
        nr1.g(openUrl, "openUrl");
        nr1.g(onDelete, "onDelete");
        nr1.g(onEditTitle, "onEditTitle");
        nr1.g(selectedTocItem, "selectedTocItem");
        q90 $composer2 = $composer.r(-1297932274);
        // Each parameter owns a 3-bit slot of $changed starting at bit 1 (masks 14, 112, 896,
        // ...). A slot the caller left at 0 is filled here with 4 when Q reports the argument
        // changed and 2 when it does not.
        if (($changed & 14) == 0) {
            $dirty = (($composer2.Q(menuOpen) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.Q(doc) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.Q(openUrl) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer2.Q(onDelete) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty |= $composer2.Q(onEditTitle) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            $dirty |= $composer2.Q(selectedTocItem) ? 131072 : 65536;
        }
        // A final copy is required because the local MenuContent class captures it to forward
        // slots to the child calls.
        final int $dirty2 = $dirty;
        // The body is skipped only when the masked flags equal 74898 and u() also allows it. 74898
        // is 2 in each of the six slots (2 + 16 + 128 + 1024 + 8192 + 65536) with bit 0 clear.
        if (($dirty2 & 374491) != 74898 || !$composer2.u()) {
            if (s90.O()) {
                s90.Z(-1297932274, $dirty2, -1, "nl.zalvonor.wetten.ui.dossiers.DocOptsDropDown (DocOpts.kt:29)");
            }
            boolean expanded$iv = menuOpen.getValue().booleanValue();
            $composer2.e(1157296644);
            boolean invalid$iv$iv = $composer2.Q(menuOpen);
            Object it$iv2 = $composer2.g();
            if (invalid$iv$iv || it$iv2 == q90.a_4.a()) {
                final class CloseMenu extends gy1 implements bb1 {
                    CloseMenu() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        perform();
                        return hy4.a;
                    }

                    public final void perform() {
                        menuOpen.setValue(false);
                    }
                }
                it$iv2 = new CloseMenu();
                $composer2.I(it$iv2);
            }
            $composer2.M();
            bb1 onDismissRequest$iv = (bb1) it$iv2;
            final class MenuContent extends gy1 implements sb1 {
                MenuContent() {
                    super(3);
                }

                @Override
                public Object M(Object arg1, Object arg2, Object arg3) {
                    compose((h40) arg1, (q90) arg2, ((Number) arg3).intValue());
                    return hy4.a;
                }

                public final void compose(h40 DropdownMenu, q90 $composer4, int $changed3) {
                    nr1.g(DropdownMenu, "$this$DropdownMenu");
                    if (($changed3 & 81) != 16 || !$composer4.u()) {
                        if (s90.O()) {
                            s90.Z(749279324, $changed3, -1, "nl.zalvonor.wetten.ui.dossiers.DocOptsDropDown.<anonymous> (DocOpts.kt:37)");
                        }
                        // Both links are rebuilt on every run of the menu content from the current
                        // selectedTocItem value, so they follow the selected entry. A null value
                        // yields the plain document links.
                        ux2<String, String> overheidLink = DocOptsKt.buildOverheidUrl(doc, selectedTocItem.getValue());
                        String overheidUrl = overheidLink.a();
                        String overheidSubtitle = overheidLink.b();
                        ux2<String, String> zalvonorLink = DocOptsKt.buildZalvonorUrl(doc, selectedTocItem.getValue());
                        String zalvonorUrl = zalvonorLink.a();
                        String zalvonorSubtitle = zalvonorLink.b();
                        // Here openUrl sits in bits 7-9 (mask 896). Shifting left by 3 moves it to
                        // bits 10-12 (mask 7168), which is openUrl's slot in
                        // OpenExternalUrlButton. The 6 fills the slot of the literal title, and
                        // url and subtitle get 0 so the callee checks them with Q.
                        DocOptsKt.OpenExternalUrlButton("wetten.overheid.nl", overheidUrl, overheidSubtitle, openUrl, $composer4, (($dirty2 << 3) & 7168) | 6);
                        DocOptsKt.OpenExternalUrlButton("wetten.appsite.example", zalvonorUrl, zalvonorSubtitle, openUrl, $composer4, (($dirty2 << 3) & 7168) | 6);
                        LightDividerKt.LightDivider(0.0f, 0.0f, 0.0f, $composer4, 0, 7);
                        // onEditTitle's slot (bits 13-15, mask 57344) shifted right by 9 lands in
                        // bits 4-6 (mask 112), the second slot of OptRename. menuOpen keeps slot 0
                        // (mask 14).
                        DocOptsKt.OptRenameDefault(menuOpen, onEditTitle, $composer4, (($dirty2 >> 9) & 112) | ($dirty2 & 14));
                        // onDelete's slot (bits 10-12, mask 7168) shifted right by 6 lands in bits
                        // 4-6, the second slot of OptDelete.
                        DocOptsKt.OptDeleteDefault(menuOpen, onDelete, $composer4, (($dirty2 >> 6) & 112) | ($dirty2 & 14));
                        if (s90.O()) {
                            s90.Y();
                        }
                        return;
                    }
                    $composer4.C();
                }
            }
            d70 content$iv = f70.b($composer2, 749279324, true, new MenuContent());
            $composer3 = $composer2;
            e9.a(expanded$iv, onDismissRequest$iv, null, 0L, null, (sb1) content$iv, $composer3, 196608, 28);
            if (s90.O()) {
                s90.Y();
            }
        } else {
            $composer3 = $composer2;
            $composer3.C();
        }
        // z() can return null, and then no restart lambda is registered.
        xs3 endRestartGroup = $composer3.z();
        if (endRestartGroup == null) {
            return;
        }
        final class RestartDropDown extends gy1 implements rb1 {
            RestartDropDown() {
                super(2);
            }

            @Override
            public Object o0(Object arg1, Object arg2) {
                restart((q90) arg1, ((Number) arg2).intValue());
                return hy4.a;
            }

            public final void restart(q90 $composer4, int $force) {
                // Bit 0 is inside the 374491 mask but clear in 74898, so passing $changed | 1
                // makes the restarted call fail the skip test and run its body.
                DocOptsKt.DocOptsDropDown(menuOpen, doc, openUrl, onDelete, onEditTitle, selectedTocItem, $composer4, $changed | 1);
            }
        }
        // The registered lambda re-invokes this method with the same captured arguments.
        endRestartGroup.a(new RestartDropDown());
    }

    public static final void OpenExternalUrlButton(final String title, final String url, final String subtitle, final db1<? super String, hy4> openUrl, q90 $composer, final int $changed) {
        int $dirty;
        final int $dirty2;
        nr1.g(title, "title");
        nr1.g(url, "url");
        nr1.g(subtitle, "subtitle");
        nr1.g(openUrl, "openUrl");
        q90 $composer2 = $composer.r(-706975302);
        if (($changed & 14) == 0) {
            $dirty = (($composer2.Q(title) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.Q(url) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.Q(subtitle) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer2.Q(openUrl) ? 2048 : 1024;
        }
        // The body is skipped only when the masked flags equal 1170 and u() allows it. 1170 is 2
        // in each of the four slots (2 + 16 + 128 + 1024) with bit 0 clear.
        if (($dirty & 5851) != 1170 || !$composer2.u()) {
            if (s90.O()) {
                s90.Z(-706975302, $dirty, -1, "nl.zalvonor.wetten.ui.dossiers.OpenExternalUrlButton (DocOpts.kt:85)");
            }
            final w00 navigator = $composer2.B(da0.d());
            // A final copy is required so the local ItemText class can read the title and subtitle
            // slots.
            $dirty2 = $dirty;
            final class ItemText extends gy1 implements rb1 {
                ItemText() {
                    super(2);
                }

                @Override
                public Object o0(Object arg1, Object arg2) {
                    compose((q90) arg1, ((Number) arg2).intValue());
                    return hy4.a;
                }

                public final void compose(q90 $composer3, int $changed2) {
                    // The content is skipped only when ($changed2 & 11) equals 2 and u() allows
                    // it.
                    if (($changed2 & 11) == 2 && $composer3.u()) {
                        $composer3.C();
                        return;
                    }
                    if (s90.O()) {
                        s90.Z(1973893514, $changed2, -1, "nl.zalvonor.wetten.ui.dossiers.OpenExternalUrlButton.<anonymous> (DocOpts.kt:90)");
                    }
                    String str = subtitle;
                    String str2 = title;
                    int $dirty3 = $dirty2;
                    // Row
                    $composer3.e(693286680);
                    vg2.a modifier = vg2.i;
                    lh arrangement = lh.a;
                    lh.d horizontalArrangement = arrangement.g();
                    z4.a alignment = z4.a_4;
                    wd2 rowMeasurePolicy$iv = rp3.a(horizontalArrangement, alignment.l(), $composer3, 0);
                    $composer3.e(-1323940314);
                    gl0 density$iv = $composer3.B(da0.e());
                    uz1 layoutDirection$iv = $composer3.B(da0.j());
                    i45 viewConfiguration$iv = $composer3.B(da0.o());
                    n90.a nodeFactory = n90.c_3;
                    bb1<n90> factory$iv = nodeFactory.a();
                    sb1<l44<n90>, q90, Integer, hy4> materializerOf$iv = f02.a(modifier);
                    if (!($composer3.w() instanceof fh)) {
                        f90.c();
                    }
                    $composer3.t();
                    if ($composer3.n()) {
                        $composer3.m(factory$iv);
                    } else {
                        $composer3.H();
                    }
                    $composer3.v();
                    q90 rowUpdater = iz4.a($composer3);
                    iz4.b(rowUpdater, rowMeasurePolicy$iv, nodeFactory.d());
                    iz4.b(rowUpdater, density$iv, nodeFactory.b());
                    iz4.b(rowUpdater, layoutDirection$iv, nodeFactory.c());
                    iz4.b(rowUpdater, viewConfiguration$iv, nodeFactory.f());
                    $composer3.i();
                    materializerOf$iv.M(l44.a(l44.b($composer3)), $composer3, 0);
                    $composer3.e(2058660585);
                    $composer3.e(-678309503);
                    up3 rowScope = up3.a;
                    // pw2.m is given only its third value, 8. Default mask 11 (bits 0, 1 and 3)
                    // leaves the other three values at their defaults.
                    vg2 dividerModifier = d44.A(d44.o(pw2.m(modifier, 0.0f, 0.0f, xp0.k(8), 0.0f, 11, null), xp0.k(36)), xp0.k(1));
                    ad2 theme = ad2.a;
                    // Alpha is 0.1 when b30.a holds for the theme colours, otherwise 1.0.
                    gp.a(yk.d(dividerModifier, v20.p(theme.a($composer3, 8).p(), b30.a(theme.a($composer3, 8)) ? 0.1f : 1.0f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null), $composer3, 0);
                    if (vc4.u(str)) {
                        // No subtitle: show the title only
                        $composer3.e(989775039);
                        // The title's slot (mask 14) is forwarded unchanged because title is the
                        // first argument of km4.c.
                        km4.c(str2, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer3, ($dirty3 & 14) | 48, 0, 65532);
                    } else {
                        $composer3.e(989775262);
                        // Column with title and subtitle
                        $composer3.e(-483455358);
                        wd2 columnMeasurePolicy$iv = f40.a(arrangement.h(), alignment.k(), $composer3, 0);
                        $composer3.e(-1323940314);
                        gl0 columnDensity$iv = $composer3.B(da0.e());
                        uz1 columnLayoutDirection$iv = $composer3.B(da0.j());
                        i45 columnViewConfiguration$iv = $composer3.B(da0.o());
                        bb1<n90> columnFactory$iv = nodeFactory.a();
                        sb1<l44<n90>, q90, Integer, hy4> columnMaterializerOf$iv = f02.a(modifier);
                        if (!($composer3.w() instanceof fh)) {
                            f90.c();
                        }
                        $composer3.t();
                        if ($composer3.n()) {
                            $composer3.m(columnFactory$iv);
                        } else {
                            $composer3.H();
                        }
                        $composer3.v();
                        q90 columnUpdater = iz4.a($composer3);
                        iz4.b(columnUpdater, columnMeasurePolicy$iv, nodeFactory.d());
                        iz4.b(columnUpdater, columnDensity$iv, nodeFactory.b());
                        iz4.b(columnUpdater, columnLayoutDirection$iv, nodeFactory.c());
                        iz4.b(columnUpdater, columnViewConfiguration$iv, nodeFactory.f());
                        $composer3.i();
                        columnMaterializerOf$iv.M(l44.a(l44.b($composer3)), $composer3, 0);
                        $composer3.e(2058660585);
                        $composer3.e(-1163856341);
                        i40 columnScope = i40.a;
                        u81.a weights = u81.w;
                        km4.c(str2, modifier, 0L, 0L, null, weights.a(), null, 0L, null, null, 0L, 0, false, 1, null, theme.c($composer3, 8).k(), $composer3, ($dirty3 & 14) | 196656, 3072, 24540);
                        // The subtitle's slot (bits 7-9) shifted right by 6 lands in bits 1-3, the
                        // first-argument slot of km4.c.
                        km4.c(str, modifier, 0L, 0L, null, weights.d(), null, 0L, null, null, 0L, 0, false, 1, null, theme.c($composer3, 8).l(), $composer3, (($dirty3 >> 6) & 14) | 196656, 3072, 24540);
                        // These M() and O() calls must stay balanced one for one with the e() and
                        // t() calls opened for the column.
                        $composer3.M();
                        $composer3.M();
                        $composer3.O();
                        $composer3.M();
                        $composer3.M();
                    }
                    // Closes the branch group opened by e(989775039) or e(989775262), then the
                    // groups opened for the row.
                    $composer3.M();
                    $composer3.M();
                    $composer3.M();
                    $composer3.O();
                    $composer3.M();
                    $composer3.M();
                    if (s90.O()) {
                        s90.Y();
                    }
                }
            }
            d70 button = f70.b($composer2, 1973893514, true, new ItemText());
            $composer2.e(511388516);
            // The non-short-circuit | makes Q run for both openUrl and url on every pass, so the
            // stored click lambda is replaced when either one changes.
            boolean invalid$iv$iv = $composer2.Q(openUrl) | $composer2.Q(url);
            Object it$iv = $composer2.g();
            if (invalid$iv$iv || it$iv == q90.a_4.a()) {
                final class OpenUrlClick extends gy1 implements bb1 {
                    OpenUrlClick() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        perform();
                        return hy4.a;
                    }

                    public final void perform() {
                        openUrl.P(url);
                    }
                }
                it$iv = new OpenUrlClick();
                $composer2.I(it$iv);
            }
            $composer2.M();
            final class UrlActionButton extends gy1 implements rb1 {
                UrlActionButton() {
                    super(2);
                }

                @Override
                public Object o0(Object arg1, Object arg2) {
                    compose((q90) arg1, ((Number) arg2).intValue());
                    return hy4.a;
                }

                public final void compose(q90 $composer3, int $changed2) {
                    if (($changed2 & 11) == 2 && $composer3.u()) {
                        $composer3.C();
                        return;
                    }
                    if (s90.O()) {
                        s90.Z(2078365325, $changed2, -1, "nl.zalvonor.wetten.ui.dossiers.OpenExternalUrlButton.<anonymous> (DocOpts.kt:129)");
                    }
                    // The trailing action opens url directly through the navigator read from
                    // da0.d(), while a click on the row goes through the openUrl callback instead.
                    gk1.a(new OpenUrlAction(navigator, url), null, false, null, null, DocOptsComposables.INSTANCE.getUrlActionIcon(), $composer3, 196608, 30);
                    if (s90.O()) {
                        s90.Y();
                    }
                }
            }
            d70 label = f70.b($composer2, 2078365325, true, new UrlActionButton());
            e9.b((rb1) button, (bb1) it$iv, vg2.i, (rb1) label, DocOptsComposables.INSTANCE.getUrlTrailingIcon(), false, null, null, null, $composer2, 28038, 480);
            if (s90.O()) {
                s90.Y();
            }
        } else {
            $dirty2 = $dirty;
            $composer2.C();
        }
        xs3 endRestartGroup = $composer2.z();
        if (endRestartGroup == null) {
            return;
        }
        final class RestartUrlButton extends gy1 implements rb1 {
            RestartUrlButton() {
                super(2);
            }

            @Override
            public Object o0(Object arg1, Object arg2) {
                restart((q90) arg1, ((Number) arg2).intValue());
                return hy4.a;
            }

            public final void restart(q90 $composer3, int $force) {
                // Setting bit 0 forces the restarted call past the 1170 skip test.
                DocOptsKt.OpenExternalUrlButton(title, url, subtitle, openUrl, $composer3, $changed | 1);
            }
        }
        endRestartGroup.a(new RestartUrlButton());
    }

    public static final void OptDelete(final ik2<Boolean> menuOpen, final bb1<hy4> onDelete, q90 $composer, final int $changed) {
        int $dirty;
        q90 $composer2 = $composer.r(97480051);
        if (($changed & 14) == 0) {
            $dirty = (($composer2.Q(menuOpen) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.Q(onDelete) ? 32 : 16;
        }
        // 18 is 2 in both parameter slots (2 + 16) with bit 0 clear. Mask 91 covers bit 0 and both
        // slots.
        if (($dirty & 91) != 18 || !$composer2.u()) {
            if (s90.O()) {
                s90.Z(97480051, $dirty, -1, "nl.zalvonor.wetten.ui.dossiers.OptDelete (DocOpts.kt:68)");
            }
            rb1<q90, Integer, hy4> label = DocOptsComposables.INSTANCE.getDeleteLabel();
            $composer2.e(511388516);
            // Both Q calls always run through the non-short-circuit |, so the click lambda is
            // rebuilt when either menuOpen or onDelete changes.
            boolean invalid$iv$iv = $composer2.Q(menuOpen) | $composer2.Q(onDelete);
            Object it$iv = $composer2.g();
            if (invalid$iv$iv || it$iv == q90.a_4.a()) {
                final class DeleteClick extends gy1 implements bb1 {
                    DeleteClick() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        perform();
                        return hy4.a;
                    }

                    /**
                     * The menu is marked closed before onDelete runs. Swapping the two lines would
                     * run the callback while menuOpen is still true.
                     */
                    public final void perform() {
                        menuOpen.setValue(false);
                        onDelete.B();
                    }
                }
                it$iv = new DeleteClick();
                $composer2.I(it$iv);
            }
            $composer2.M();
            e9.b(label, (bb1) it$iv, null, DocOptsComposables.INSTANCE.getDeleteIcon(), null, false, null, null, null, $composer2, 3078, 500);
            if (s90.O()) {
                s90.Y();
            }
        } else {
            $composer2.C();
        }
        xs3 endRestartGroup = $composer2.z();
        if (endRestartGroup == null) {
            return;
        }
        final class RestartOptDelete extends gy1 implements rb1 {
            RestartOptDelete() {
                super(2);
            }

            @Override
            public Object o0(Object arg1, Object arg2) {
                restart((q90) arg1, ((Number) arg2).intValue());
                return hy4.a;
            }

            public final void restart(q90 $composer3, int $force) {
                // $changed | 1 makes the restarted call bypass the skip test.
                DocOptsKt.OptDelete(menuOpen, onDelete, $composer3, $changed | 1);
            }
        }
        endRestartGroup.a(new RestartOptDelete());
    }

    public static final void OptRename(final ik2<Boolean> menuOpen, final bb1<hy4> onEditTitle, q90 $composer, final int $changed) {
        int $dirty;
        q90 $composer2 = $composer.r(2144764166);
        if (($changed & 14) == 0) {
            $dirty = (($composer2.Q(menuOpen) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.Q(onEditTitle) ? 32 : 16;
        }
        if (($dirty & 91) != 18 || !$composer2.u()) {
            if (s90.O()) {
                s90.Z(2144764166, $dirty, -1, "nl.zalvonor.wetten.ui.dossiers.OptRename (DocOpts.kt:51)");
            }
            rb1<q90, Integer, hy4> label = DocOptsComposables.INSTANCE.getRenameLabel();
            $composer2.e(511388516);
            // Both Q calls always run, so the lambda is rebuilt when either menuOpen or
            // onEditTitle changes.
            boolean invalid$iv$iv = $composer2.Q(menuOpen) | $composer2.Q(onEditTitle);
            Object it$iv = $composer2.g();
            if (invalid$iv$iv || it$iv == q90.a_4.a()) {
                final class RenameClick extends gy1 implements bb1 {
                    RenameClick() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        perform();
                        return hy4.a;
                    }

                    /**
                     * The menu is marked closed before onEditTitle runs.
                     */
                    public final void perform() {
                        menuOpen.setValue(false);
                        onEditTitle.B();
                    }
                }
                it$iv = new RenameClick();
                $composer2.I(it$iv);
            }
            $composer2.M();
            e9.b(label, (bb1) it$iv, null, DocOptsComposables.INSTANCE.getRenameIcon(), null, false, null, null, null, $composer2, 3078, 500);
            if (s90.O()) {
                s90.Y();
            }
        } else {
            $composer2.C();
        }
        xs3 endRestartGroup = $composer2.z();
        if (endRestartGroup == null) {
            return;
        }
        final class RestartOptRename extends gy1 implements rb1 {
            RestartOptRename() {
                super(2);
            }

            @Override
            public Object o0(Object arg1, Object arg2) {
                restart((q90) arg1, ((Number) arg2).intValue());
                return hy4.a;
            }

            public final void restart(q90 $composer3, int $force) {
                // $changed | 1 makes the restarted call bypass the skip test.
                DocOptsKt.OptRename(menuOpen, onEditTitle, $composer3, $changed | 1);
            }
        }
        endRestartGroup.a(new RestartOptRename());
    }

    /**
     * Forwards every argument, including $changed, unchanged to OptDelete.
     */
    public static final void OptDeleteDefault(ik2 menuOpen, bb1 onDelete, q90 $composer, int $changed) {
        OptDelete(menuOpen, onDelete, $composer, $changed);
    }

    /**
     * Forwards every argument, including $changed, unchanged to OptRename.
     */
    public static final void OptRenameDefault(ik2 menuOpen, bb1 onEditTitle, q90 $composer, int $changed) {
        OptRename(menuOpen, onEditTitle, $composer, $changed);
    }

    // Returns the document's URL on the app's own site together with the subtitle to show for it.
    public static final ux2<String, String> buildZalvonorUrl(LawDoc doc, DbToc toc) {
        String str;
        nr1.g(doc, "doc");
        // A null entry and a null anchor both give an empty anchor, which leaves the plain
        // document link.
        if (toc == null || (str = TocAnchorsKt.getAnchor(toc)) == null) {
            str = "";
        }
        String selectedAnchor = str;
        StringBuilder append = new StringBuilder().append("https://wetten.appsite.example/bwb/").append(doc.getId()).append('/');
        Object selectedAnchor2 = "";
        if (!vc4.u(selectedAnchor)) {
            StringBuilder anchorBuilder = new StringBuilder();
            anchorBuilder.append("#").append(selectedAnchor);
            selectedAnchor2 = anchorBuilder.toString();
        }
        String urlToOpen = append.append(selectedAnchor2).toString();
        // The first value is the URL and the second the subtitle, matching how DocOptsDropDown
        // reads them through a() and b().
        return dv4.a(urlToOpen, vc4.u(selectedAnchor) ? doc.getId() : selectedAnchor);
    }

    // Returns the document's URL on wetten.overheid.nl together with the subtitle to show for it.
    public static final ux2<String, String> buildOverheidUrl(LawDoc doc, DbToc toc) {
        String str;
        nr1.g(doc, "doc");
        if (toc == null) {
            str = "";
        } else {
            // Every non-null entry produces tag "=" nr. String concatenation turns a null tag or
            // nr into the text "null".
            str = toc.getTag() + "=" + toc.getNr();
        }
        String selectedQuery = str;
        StringBuilder append = new StringBuilder().append("https://wetten.overheid.nl/jci1.3:c:").append(doc.getId());
        Object selectedQuery2 = "";
        if (!vc4.u(selectedQuery)) {
            StringBuilder queryBuilder = new StringBuilder();
            queryBuilder.append("&").append(selectedQuery);
            selectedQuery2 = queryBuilder.toString();
        }
        String urlToOpen = append.append(selectedQuery2).toString();
        return dv4.a(urlToOpen, vc4.u(selectedQuery) ? doc.getId() : selectedQuery);
    }
}
