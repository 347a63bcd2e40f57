package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

/**
 * Renders one article with tap-to-toggle marking and a long-press menu for copy, share and mark.
 * Each function below packs a 3-bit field per parameter into its int flags. The first parameter
 * uses bits 1–3 (mask 14), the next bits 4–6 (mask 112), and so on. Bit 0 is kept apart.
 */
public final class ArticleRenderer {

    /**
     * Every menu action closes the shared expanded state. isMarked and color are passed on
     * unchanged to MarkOrUnmarkItem.
     */
    public static final void ArticleDropdown(final ik2<Boolean> expanded, final boolean isMarked, final rb1<? super String, ? super Integer, hy4> onMarkItem, final TocItem.ArticleItem node, final String id, final int color, q90 composerArg, final int changedInput) {
        int flags;
        q90 composer = composerArg.r(207419496);
        // A field the caller left at zero is filled here: 4 when Q reports the argument, 2
        // otherwise. A non-zero field from the caller is kept as is.
        if ((changedInput & 14) == 0) {
            flags = (composer.Q(expanded) ? 4 : 2) | changedInput;
        } else {
            flags = changedInput;
        }
        if ((changedInput & 112) == 0) {
            flags = flags | (composer.c(isMarked) ? 32 : 16);
        }
        if ((changedInput & 896) == 0) {
            flags = flags | (composer.Q(onMarkItem) ? 256 : 128);
        }
        if ((changedInput & 7168) == 0) {
            flags = flags | (composer.Q(node) ? 2048 : 1024);
        }
        if ((57344 & changedInput) == 0) {
            flags = flags | (composer.Q(id) ? 16384 : 8192);
        }
        if ((458752 & changedInput) == 0) {
            flags = flags | (composer.j(color) ? 131072 : 65536);
        }
        final int dirty = flags;
        // Rendering is skipped only when bit 0 is clear and every field holds 2. With all six
        // fields at 2 the masked flags are 2+16+128+1024+8192+65536 = 74898. Any field at 4, or a
        // set bit 0, forces a full render.
        if ((374491 & dirty) == 74898 && composer.u()) {
            composer.C();
        } else {
            if (s90.O()) {
                s90.Z(207419496, dirty, -1, "nl.zalvonor.wetten.ui.doc.artikel.ArticleDropdown (RenderArticle.kt:110)");
            }
            final w00 clipboard = composer.B(da0.d());
            final Context context = composer.B(c8.g());
            boolean expandedValue = expanded.getValue().booleanValue();
            // This e(...) group is closed by the M() right after the if, whether or not the action
            // is rebuilt.
            composer.e(1157296644);
            boolean changed = composer.Q(expanded);
            Object dismissAction = composer.g();
            // The dismiss action is rebuilt only when Q reports expanded or the slot still holds
            // the a_4.a() sentinel. Otherwise the stored instance is reused and keeps the same
            // identity across passes.
            if (changed || dismissAction == q90.a_4.a()) {
                final class CloseDropdownAction extends gy1 implements bb1 {
                    public CloseDropdownAction() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        dismiss();
                        return hy4.a;
                    }

                    public final void dismiss() {
                        expanded.setValue(Boolean.FALSE);
                    }
                }
                dismissAction = new CloseDropdownAction();
                composer.I(dismissAction);
            }
            composer.M();
            final class DropdownMenuContent extends gy1 implements sb1 {
                public DropdownMenuContent() {
                    super(3);
                }

                @Override
                public Object M(Object obj1, Object obj2, Object obj3) {
                    renderMenuItems((h40) obj1, (q90) obj2, ((Number) obj3).intValue());
                    return hy4.a;
                }

                public final void renderMenuItems(h40 menuScope, q90 menuComposer, int menuChanged) {
                    nr1.g(menuScope, "$this$DropdownMenu");
                    // The menu body is skipped when bit 0 is clear and the field at bits 4–6 holds
                    // 16. The mask is 81 = 1+16+64.
                    if ((menuChanged & 81) == 16 && menuComposer.u()) {
                        menuComposer.C();
                    } else {
                        if (s90.O()) {
                            s90.Z(152532314, menuChanged, -1, "nl.zalvonor.wetten.ui.doc.artikel.ArticleDropdown.<anonymous> (RenderArticle.kt:121)");
                        }

                        // Copy and share each close the menu before acting. New action objects are
                        // built on every menu pass.
                        ArticleRenderer.access$CopyTextItem(new CopyTextAction(expanded, clipboard, node, context), menuComposer, 0);
                        ArticleRenderer.access$ShareArticleItem(new ShareArticleAction(expanded, context, id, node), menuComposer, 0);
                        LightDividerKt.LightDivider(0.0f, 0.0f, 0.0f, menuComposer, 0, 7);
                        // Remaps this function's flag fields onto MarkOrUnmarkItem's parameter
                        // order. isMarked moves from bits 4–6 into bits 1–3 (shift right 3), and
                        // expanded moves from bits 1–3 to 4–6 (shift left 3). onMarkItem and node
                        // keep their bits. color moves from bits 16–18 (mask 458752) to bits 13–15
                        // (mask 57344).
                        ArticleRenderer.access$MarkOrUnmarkItem(isMarked, expanded, onMarkItem, node, color, menuComposer, dirty >> 3 & 14 | dirty << 3 & 112 | dirty & 896 | dirty & 7168 | dirty >> 3 & 57344);
                        if (s90.O()) {
                            s90.Y();
                        }
                    }
                }
            }
            // The key 152532314 given to f70.b is the same one traced inside DropdownMenuContent,
            // so keep both in step.
            e9.a(expandedValue, (bb1) dismissAction, null, 0L, null, (sb1) f70.b(composer, 152532314, true, new DropdownMenuContent()), composer, 196608, 28);
            if (s90.O()) {
                s90.Y();
            }
        }
        // When z() returns a scope, a re-run is registered that calls this function again with the
        // same arguments.
        xs3 scope = composer.z();
        if (scope != null) {
            final class DropdownUpdater extends gy1 implements rb1 {
                public DropdownUpdater() {
                    super(2);
                }

                public final void renderDropdown(q90 updaterComposer, int updaterChanged) {
                    // The caller's flags are passed with bit 0 set, so the skip test, which needs
                    // bit 0 clear, never skips this re-run.
                    ArticleRenderer.access$ArticleDropdown(expanded, isMarked, onMarkItem, node, id, color, updaterComposer, changedInput | 1);
                }

                @Override
                public Object o0(Object obj1, Object obj2) {
                    renderDropdown((q90) obj1, ((Number) obj2).intValue());
                    return hy4.a;
                }
            }
            scope.a(new DropdownUpdater());
        }
    }

    /**
     * Menu entry for copying the article text. Label and icon come from
     * ComposableSingletonsRenderArticle.
     */
    public static final void CopyTextItem(final bb1<hy4> onClick, q90 composerArg, final int changedInput) {
        int flags;

        q90 composer = composerArg.r(1568665129);
        if ((changedInput & 14) == 0) {
            flags = (composer.Q(onClick) ? 4 : 2) | changedInput;
        } else {
            flags = changedInput;
        }
        // Skip test for a single field. Mask 11 covers bit 0 and bits 1 and 3, and 2 means Q did
        // not report onClick and bit 0 is clear.
        if ((flags & 11) == 2 && composer.u()) {
            composer.C();
        } else {
            if (s90.O()) {
                s90.Z(1568665129, flags, -1, "nl.zalvonor.wetten.ui.doc.artikel.CopyTextItem (RenderArticle.kt:141)");
            }
            ComposableSingletonsRenderArticle instance = ComposableSingletonsRenderArticle.INSTANCE;
            // onClick's field moves from bits 1–3 to bits 4–6 because it is e9.b's second
            // argument. The constant 3462 fills the other fields.
            e9.b(instance.getCopyTextLabel(), onClick, vg2.i, instance.getCopyTextIcon(), null, false, null, null, null, composer, flags << 3 & 112 | 3462, 496);
            if (s90.O()) {
                s90.Y();
            }
        }
        xs3 scope = composer.z();
        if (scope != null) {
            final class CopyTextItemUpdater extends gy1 implements rb1 {
                public CopyTextItemUpdater() {
                    super(2);
                }

                public final void renderCopyItem(q90 updaterComposer, int updaterChanged) {
                    ArticleRenderer.access$CopyTextItem(onClick, updaterComposer, changedInput | 1);
                }

                @Override
                public Object o0(Object obj1, Object obj2) {
                    renderCopyItem((q90) obj1, ((Number) obj2).intValue());
                    return hy4.a;
                }
            }
            scope.a(new CopyTextItemUpdater());
        }

    }

    /**
     * Menu entry whose label, icon and action all depend on isMarked. A marked article offers
     * removal; an unmarked one offers marking with color.
     */
    public static final void MarkOrUnmarkItem(final boolean isMarked, final ik2<Boolean> expanded, final rb1<? super String, ? super Integer, hy4> onMarkItem, final TocItem.ArticleItem node, final int color, q90 composerArg, final int changedInput) {
        int flags;

        q90 composer = composerArg.r(495783665);
        if ((changedInput & 14) == 0) {
            flags = (composer.c(isMarked) ? 4 : 2) | changedInput;
        } else {
            flags = changedInput;
        }
        if ((changedInput & 112) == 0) {
            flags = flags | (composer.Q(expanded) ? 32 : 16);
        }
        if ((changedInput & 896) == 0) {
            flags = flags | (composer.Q(onMarkItem) ? 256 : 128);
        }
        if ((changedInput & 7168) == 0) {
            flags = flags | (composer.Q(node) ? 2048 : 1024);
        }
        if ((57344 & changedInput) == 0) {
            flags = flags | (composer.j(color) ? 16384 : 8192);
        }
        int dirty = flags;
        // Same skip rule as ArticleDropdown, with five fields: 2+16+128+1024+8192 = 9362.
        if ((46811 & dirty) == 9362 && composer.u()) {
            composer.C();
        } else {
            if (s90.O()) {
                s90.Z(495783665, changedInput, -1, "nl.zalvonor.wetten.ui.doc.artikel.MarkOrUnmarkItem (RenderArticle.kt:200)");
            }
            final class MarkLabelContent extends gy1 implements rb1 {
                public MarkLabelContent() {
                    super(2);
                }

                public final void renderMarkLabel(q90 labelComposer, int uiChangedInput) {
                    if ((uiChangedInput & 11) == 2 && labelComposer.u()) {
                        labelComposer.C();
                    } else {
                        if (s90.O()) {
                            s90.Z(-841072959, uiChangedInput, -1, "nl.zalvonor.wetten.ui.doc.artikel.MarkOrUnmarkItem.<anonymous> (RenderArticle.kt:208)");
                        }
                        km4.c(isMarked ? "Markering verwijderen" : "Markeren", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, labelComposer, 0, 0, 65534);
                        if (s90.O()) {
                            s90.Y();
                        }
                    }
                }

                @Override
                public Object o0(Object obj1, Object obj2) {
                    renderMarkLabel((q90) obj1, ((Number) obj2).intValue());
                    return hy4.a;
                }
            }
            d70 label = f70.b(composer, -841072959, true, new MarkLabelContent());

            // These five keys decide whether the toggle action is rebuilt. size must equal this
            // array's length.
            Object[] delegate = new Object[]{expanded, onMarkItem, node, isMarked, color};
            int size = 5;
            composer.e(-568225417);
            boolean z = false;
            for (int i2 = 0; i2 < size; i2++) {
                // |= is used instead of a short-circuit, so Q runs for every key on every pass,
                // even after one has already reported.
                z |= composer.Q(delegate[i2]);
            }
            Object objectSavedGroup = composer.g();

            if (z || objectSavedGroup == q90.a_4.a()) {
                final class MarkToggleAction extends gy1 implements bb1 {
                    public MarkToggleAction() {
                        super(0);
                    }

                    public final void toggleMark() {
                        expanded.setValue(Boolean.FALSE);
                        // Sends 0 to clear an existing marking and color to set one; 0 is the
                        // value IsMarkedProvider reads as unmarked. The menu is closed before the
                        // callback runs.
                        onMarkItem.o0(node.getElId(), isMarked ? 0 : color);
                    }

                    @Override
                    public Object B() {
                        toggleMark();
                        return hy4.a;
                    }
                }
                objectSavedGroup = new MarkToggleAction();
                composer.I(objectSavedGroup);
            }
            composer.M();

            final class MarkIconContent extends gy1 implements rb1 {
                public MarkIconContent() {
                    super(2);
                }

                public final void renderMarkIcon(q90 iconComposer, int uiChangedInput) {
                    if ((uiChangedInput & 11) == 2 && iconComposer.u()) {
                        iconComposer.C();
                    } else {
                        if (s90.O()) {
                            s90.Z(1346106820, uiChangedInput, -1, "nl.zalvonor.wetten.ui.doc.artikel.MarkOrUnmarkItem.<anonymous> (RenderArticle.kt:216)");
                        }
                        pk1.a(isMarked ? jo.a(tk1.a) : io.a(tk1.a), null, null, 0L, iconComposer, 48, 12);
                        if (s90.O()) {
                            s90.Y();
                        }
                    }
                }

                @Override
                public Object o0(Object obj1, Object obj2) {
                    renderMarkIcon((q90) obj1, ((Number) obj2).intValue());
                    return hy4.a;
                }
            }
            e9.b((rb1) label, (bb1) objectSavedGroup, vg2.i, (rb1) f70.b(composer, 1346106820, true, new MarkIconContent()), null, false, null, null, null, composer, 3462, 496);
            if (s90.O()) {
                s90.Y();
            }
        }
        xs3 scope = composer.z();
        if (scope != null) {
            final class MarkOrUnmarkUpdater extends gy1 implements rb1 {
                public MarkOrUnmarkUpdater() {
                    super(2);
                }

                public final void renderMarkItem(q90 updaterComposer, int updaterChanged) {
                    ArticleRenderer.access$MarkOrUnmarkItem(isMarked, expanded, onMarkItem, node, color, updaterComposer, changedInput | 1);
                }

                @Override
                public Object o0(Object obj1, Object obj2) {
                    renderMarkItem((q90) obj1, ((Number) obj2).intValue());
                    return hy4.a;
                }
            }
            scope.a(new MarkOrUnmarkUpdater());
        }
    }

    /**
     * Tap toggles the marking and long-press opens the menu. A box holds the dropdown, and an
     * ArticleLayoutPolicy layout holds the entries column plus the marking box.
     */
    public static final void RenderArticle(final String id, final TocItem.ArticleItem node, final da4<? extends Map<String, Integer>> markedFromDb, final rw2 padding, final rb1<? super String, ? super Integer, hy4> markItem, q90 composerArg, final int changedInput) {
        int flags;

        nr1.g(id, "id");
        nr1.g(node, "node");
        nr1.g(markedFromDb, "markedFromDb");
        nr1.g(padding, "padding");
        nr1.g(markItem, "markItem");
        q90 composer = composerArg.r(1725796865);
        if ((changedInput & 14) == 0) {
            flags = (composer.Q(id) ? 4 : 2) | changedInput;
        } else {
            flags = changedInput;
        }
        if ((changedInput & 112) == 0) {
            flags = flags | (composer.Q(node) ? 32 : 16);
        }
        if ((changedInput & 896) == 0) {
            flags = flags | (composer.Q(markedFromDb) ? 256 : 128);
        }
        if ((changedInput & 7168) == 0) {
            flags = flags | (composer.Q(padding) ? 2048 : 1024);
        }
        if ((57344 & changedInput) == 0) {
            flags = flags | (composer.Q(markItem) ? 16384 : 8192);
        }
        int dirty = flags;

        if ((46811 & dirty) == 9362 && composer.u()) {
            composer.C();
        } else {
            if (s90.O()) {
                s90.Z(1725796865, dirty, -1, "nl.zalvonor.wetten.ui.doc.artikel.RenderArticle (RenderArticle.kt:37)");
            }
            // Whether the dropdown menu is shown.
            composer.e(-492369756);
            Object expandedSlot = composer.g();
            if (expandedSlot == q90.a_4.a()) {
                // Created once, starting at Boolean.FALSE, when the slot holds the a_4.a()
                // sentinel. Later passes get the same stored object back, so the menu's open state
                // survives re-renders.
                expandedSlot = m64.h(Boolean.FALSE, null, 2, null);
                composer.I(expandedSlot);
            }
            composer.M();
            final ik2 expanded = (ik2) expandedSlot;

            // Derived from the stored markings: true when this article has a non-zero marking.
            composer.e(-492369756);
            Object isMarkedSlot = composer.g();
            // Built only on the sentinel, with no change check. It reads the markedFromDb and node
            // captured when it was created.
            if (isMarkedSlot == q90.a_4.a()) {
                final class IsMarkedProvider extends gy1<Boolean> implements bb1<Boolean> {
                    public IsMarkedProvider() {
                        super(0);
                    }

                    @Override
                    public final Boolean B() {
                        Integer integer;
                        Map<String, Integer> map = markedFromDb.getValue();
                        // A null map, a missing element id and a stored 0 all count as unmarked.
                        if (map != null) {
                            integer = (Integer) map.get(node.getElId());
                        } else {
                            integer = null;
                        }
                        if (integer == null || integer.intValue() == 0) {
                            return Boolean.FALSE;
                        }
                        return Boolean.TRUE;
                    }
                }
                isMarkedSlot = m64.c(new IsMarkedProvider());
                composer.I(isMarkedSlot);
            }
            composer.M();
            final da4 isMarked = (da4) isMarkedSlot;

            final int markColor = d30.m(ad2.a.a(composer, 8).v());

            final Context context = composer.B(c8.g());

            vg2.a baseModifier = vg2.i;

            final class ToggleMark extends gy1 implements bb1 {
                public ToggleMark() {
                    super(0);
                }

                /**
                 * The marking is read when tapped, not when the handler is built, so the toast and
                 * the value sent match the stored state.
                 */
                public final void setIsMarked() {
                    boolean marked = ArticleRenderer.access$isMarked(isMarked);
                    // 0 clears the marking; otherwise markColor is stored.
                    markItem.o0(node.getElId(), marked ? 0 : markColor);
                    ToastUtils.showToast(context, marked ? "Markering ongedaan gemaakt" : "Gemarkeerd", 0, 2, null);
                }

                @Override
                public Object B() {
                    setIsMarked();
                    return hy4.a;
                }
            }
            // This tap handler is rebuilt on every pass. The long-press handler below is cached
            // under the expanded key.
            ToggleMark onClickAction = new ToggleMark();

            composer.e(1157296644);
            boolean changed = composer.Q(expanded);
            Object longClickSlot;

            longClickSlot = composer.g();
            if (changed || longClickSlot == q90.a_4.a()) {

                final class SetExpandedTrue extends gy1 implements bb1 {
                    public SetExpandedTrue() {
                        super(0);
                    }

                    public final void expand() {
                        expanded.setValue(Boolean.TRUE);
                    }

                    @Override
                    public Object B() {
                        expand();
                        return hy4.a;
                    }
                }

                longClickSlot = new SetExpandedTrue();
                composer.I(longClickSlot);
            }
            composer.M();
            // The same tap and long-press behaviour is attached again on the content layout
            // further down, so both regions toggle the marking and open the menu.
            vg2 modifier = d44.n(m00.i(baseModifier, false, null, null, null, null, onClickAction, (bb1) longClickSlot, 31, null), 0.0F, 1, null);
            z4 alignment = z4.a_4.h();
            composer.e(733328855);
            wd2 measurePolicy = gp.h(alignment, false, composer, 6);
            composer.e(-1323940314);
            gl0 density = composer.B(da0.e());
            uz1 layoutDirection = composer.B(da0.j());
            i45 viewConfiguration = composer.B(da0.o());
            n90.a nodeCompanion = n90.c_3;
            bb1<n90> factory = nodeCompanion.a();
            sb1<l44<n90>, q90, Integer, hy4> materialized = f02.a(modifier);
            if (!(composer.w() instanceof fh)) {
                f90.c();
            }
            composer.t();
            if (composer.n()) {
                composer.m(factory);
            } else {
                composer.H();
            }
            composer.v();
            q90 boxComposer = iz4.a(composer);
            iz4.b(boxComposer, measurePolicy, nodeCompanion.d());
            iz4.b(boxComposer, density, nodeCompanion.b());
            iz4.b(boxComposer, layoutDirection, nodeCompanion.c());
            iz4.b(boxComposer, viewConfiguration, nodeCompanion.f());
            composer.i();
            materialized.M(l44.a(l44.b(composer)), composer, 0);
            composer.e(2058660585);

            composer.e(-2137368960);
            ip boxScope = ip.a;
            // Remaps RenderArticle's flags into ArticleDropdown's order. markItem moves from bits
            // 13–15 to 7–9, node from 4–6 to 10–12, and id from 1–3 to 13–15. The constant 6 fills
            // the expanded field. isMarked and color stay at zero, so ArticleDropdown checks them
            // itself.
            ArticleDropdown(expanded, isMarked(isMarked), markItem, node, id, markColor, composer, dirty >> 6 & 896 | 6 | dirty << 6 & 7168 | dirty << 12 & 57344);
            // Closes this box in reverse order of opening: the two inner e(...) groups, then the
            // node via O(), then the two outer groups.
            composer.M();
            composer.M();
            composer.O();
            composer.M();
            composer.M();

            final class ToggleClick extends gy1 implements bb1 {
                public ToggleClick() {
                    super(0);
                }

                public final void toggle() {
                    boolean marked = ArticleRenderer.access$isMarked(isMarked);
                    markItem.o0(node.getElId(), marked ? 0 : markColor);
                    ToastUtils.showToast(context, marked ? "Markering ongedaan gemaakt" : "Gemarkeerd", 0, 2, null);
                }

                @Override
                public Object B() {
                    toggle();
                    return hy4.a;
                }
            }
            ToggleClick onClickAction2 = new ToggleClick();
            composer.e(1157296644);
            changed = composer.Q(expanded);
            Object longClickSlot2;

            longClickSlot2 = composer.g();
            if (changed || longClickSlot2 == q90.a_4.a()) {

                final class SetMarkedAction extends gy1 implements bb1 {
                    public SetMarkedAction() {
                        super(0);
                    }

                    public final void setTrue() {
                        expanded.setValue(Boolean.TRUE);
                    }

                    @Override
                    public Object B() {
                        setTrue();
                        return hy4.a;
                    }
                }
                longClickSlot2 = new SetMarkedAction();
                composer.I(longClickSlot2);
            }
            composer.M();

            vg2 clickModifier = m00.i(baseModifier, false, null, null, null, null, onClickAction2, (bb1) longClickSlot2, 31, null);
            // The layout receives exactly two children below, the entries column first and the
            // marking box second, and ArticleLayoutPolicy depends on that order.
            ArticleLayoutPolicy style = ArticleLayoutPolicy.instance;

            composer.e(-1323940314);
            gl0 density2 = composer.B(da0.e());
            uz1 layoutDirection2 = composer.B(da0.j());
            i45 viewConfiguration2 = composer.B(da0.o());
            bb1<n90> factory3 = nodeCompanion.a();
            sb1<l44<n90>, q90, Integer, hy4> materialized3 = f02.a(clickModifier);
            if (!(composer.w() instanceof fh)) {
                f90.c();
            }

            composer.t();
            if (composer.n()) {
                composer.m(factory3);
            } else {
                composer.H();
            }

            composer.v();
            q90 layoutComposer = iz4.a(composer);
            iz4.b(layoutComposer, style, nodeCompanion.d());
            iz4.b(layoutComposer, density2, nodeCompanion.b());
            iz4.b(layoutComposer, layoutDirection2, nodeCompanion.c());
            iz4.b(layoutComposer, viewConfiguration2, nodeCompanion.f());

            composer.i();
            materialized3.M(l44.a(l44.b(composer)), composer, 0);

            composer.e(2058660585);
            // padding applies only to the entries column, not to the marking box.
            vg2 columnModifier = d44.G(pw2.h(baseModifier, padding), null, false, 3, null);

            composer.e(-483455358);
            wd2 measurePolicy3 = f40.a(lh.a.h(), z4.a_4.k(), composer, 0);
            composer.e(-1323940314);

            gl0 density3 = composer.B(da0.e());
            uz1 layoutDirection3 = composer.B(da0.j());
            i45 viewConfiguration3 = composer.B(da0.o());
            bb1<n90> factory5 = nodeCompanion.a();
            sb1<l44<n90>, q90, Integer, hy4> materialized5 = f02.a(columnModifier);

            if (!(composer.w() instanceof fh)) {
                f90.c();
            }

            composer.t();
            if (composer.n()) {
                composer.m(factory5);
            } else {
                composer.H();
            }

            composer.v();
            q90 columnComposer = iz4.a(composer);
            iz4.b(columnComposer, measurePolicy3, nodeCompanion.d());
            iz4.b(columnComposer, density3, nodeCompanion.b());
            iz4.b(columnComposer, layoutDirection3, nodeCompanion.c());
            iz4.b(columnComposer, viewConfiguration3, nodeCompanion.f());

            composer.i();
            materialized5.M(l44.a(l44.b(composer)), composer, 0);

            composer.e(2058660585);
            composer.e(-1163856341);
            i40 columnScope3 = i40.a;

            composer.e(-1907457194);
            // Entries render in list order. An article with no entries produces an empty column.
            for (TocItem.ArticleItem.ArticleEntry articleEntry : node.getEntries()) {
                EntryRenderer.render(articleEntry, 0, vg2.i, composer, 432);
            }
            composer.M();
            composer.M();
            composer.M();
            composer.O();
            composer.M();
            composer.M();

            composer.e(733328855);
            vg2.a innerModifier = vg2.i;
            z4 alignmentEnd = z4.a_4.o();
            wd2 measurePolicy5 = gp.h(alignmentEnd, false, composer, 0);
            composer.e(-1323940314);

            gl0 density4 = composer.B(da0.e());
            uz1 layoutDirection4 = composer.B(da0.j());
            i45 viewConfiguration4 = composer.B(da0.o());
            n90.a nodeCompanion3 = n90.c_3;
            bb1<n90> factory8 = nodeCompanion3.a();
            sb1<l44<n90>, q90, Integer, hy4> materialized8 = f02.a(innerModifier);

            if (!(composer.w() instanceof fh)) {
                f90.c();
            }

            composer.t();
            if (composer.n()) {
                composer.m(factory8);
            } else {
                composer.H();
            }

            composer.v();
            q90 innerBoxComposer = iz4.a(composer);
            iz4.b(innerBoxComposer, measurePolicy5, nodeCompanion3.d());
            iz4.b(innerBoxComposer, density4, nodeCompanion3.b());
            iz4.b(innerBoxComposer, layoutDirection4, nodeCompanion3.c());
            iz4.b(innerBoxComposer, viewConfiguration4, nodeCompanion3.f());

            composer.i();
            materialized8.M(l44.a(l44.b(composer)), composer, 0);

            composer.e(2058660585);
            composer.e(-2137368960);
            ip boxScope9 = ip.a;
            int shifted = dirty >> 3;
            // Shifting by 3 moves node from bits 4–6 to 1–3 and markedFromDb from 7–9 to 4–6,
            // matching Markering's parameter order.
            MarkeringKt.Markering(node, markedFromDb, composer, shifted & 112 | shifted & 14);
            composer.M();
            composer.M();
            composer.O();
            composer.M();
            composer.M();
            // Closes the marking box's remaining groups, then the ArticleLayoutPolicy layout's
            // groups and node.
            composer.M();
            composer.O();
            composer.M();
            if (s90.O()) {
                s90.Y();
            }
        }
        xs3 scope = composer.z();
        if (scope != null) {
            final class RenderArticleUpdater extends gy1 implements rb1 {
                public RenderArticleUpdater() {
                    super(2);
                }

                public final void renderArticleItem(q90 updaterComposer, int updaterChanged) {
                    // RenderArticle is called directly with the caller's flags plus bit 0, so the
                    // re-run always renders.
                    ArticleRenderer.RenderArticle(id, node, markedFromDb, padding, markItem, updaterComposer, changedInput | 1);
                }

                @Override
                public Object o0(Object obj1, Object obj2) {
                    renderArticleItem((q90) obj1, ((Number) obj2).intValue());
                    return hy4.a;
                }
            }
            scope.a(new RenderArticleUpdater());
        }
    }

    /**
     * IsMarkedProvider only ever yields TRUE or FALSE, so this unboxing never meets null.
     */
    public static final boolean isMarked(da4<Boolean> state) {
        return state.getValue().booleanValue();
    }

    public static final void ShareArticleItem(final bb1<hy4> onClick, q90 composerArg, final int changedInput) {
        int flags;

        q90 composer = composerArg.r(1038359294);

        if ((changedInput & 14) == 0) {
            flags = (composer.Q(onClick) ? 4 : 2) | changedInput;
        } else {
            flags = changedInput;
        }
        if ((flags & 11) == 2 && composer.u()) {
            composer.C();
        } else {
            if (s90.O()) {
                s90.Z(1038359294, flags, -1, "nl.zalvonor.wetten.ui.doc.artikel.ShareArticleItem (RenderArticle.kt:190)");
            }
            ComposableSingletonsRenderArticle instance = ComposableSingletonsRenderArticle.INSTANCE;
            e9.b(instance.getShareArticleLabel(), onClick, vg2.i, instance.getShareArticleIcon(), null, false, null, null, null, composer, flags << 3 & 112 | 3462, 496);
            if (s90.O()) {
                s90.Y();
            }
        }
        xs3 scope = composer.z();
        if (scope != null) {
            final class ShareArticleContent extends gy1 implements rb1 {
                public ShareArticleContent() {
                    super(2);
                }

                public final void renderShareItem(q90 updaterComposer, int updaterChanged) {
                    ArticleRenderer.access$ShareArticleItem(onClick, updaterComposer, changedInput | 1);
                }

                @Override
                public Object o0(Object obj1, Object obj2) {
                    renderShareItem((q90) obj1, ((Number) obj2).intValue());
                    return hy4.a;
                }
            }
            scope.a(new ShareArticleContent());
        }
    }

    // Accessors used by the lambda classes.
    public static final void access$ArticleDropdown(ik2 mutableState, boolean z, rb1 function2, TocItem.ArticleItem articleItem, String str, int i, q90 composer, int i2) {
        ArticleDropdown(mutableState, z, function2, articleItem, str, i, composer, i2);
    }

    public static final void access$CopyTextItem(bb1 function0, q90 composer, int i) {
        CopyTextItem(function0, composer, i);
    }

    public static final void access$MarkOrUnmarkItem(boolean z, ik2 mutableState, rb1 function2, TocItem.ArticleItem articleItem, int i, q90 composer, int i2) {
        MarkOrUnmarkItem(z, mutableState, function2, articleItem, i, composer, i2);
    }

    public static final boolean access$isMarked(da4 state) {
        return isMarked(state);
    }

    public static final void access$ShareArticleItem(bb1 function0, q90 composer, int i) {
        ShareArticleItem(function0, composer, i);
    }

    public static final cd access$toAnnotatedString(TocItem.ArticleItem node) {
        return toAnnotatedString(node);
    }

    // Joins the article's entries, putting a line break between consecutive entries.
    public static final cd toAnnotatedString(TocItem.ArticleItem articleItem) {
        TocItem.ArticleItem.ArticleEntry previous = null;
        cd.a builder = new cd.a(0, 1, null);
        // Every LidBlock, TextBlock or TitleItem after the first entry starts on a new line. Other
        // entry kinds get no break and add no text, yet still become previous. Example:
        // [TitleItem, LidBlock, TextBlock] gives "title\nlid\ntext". No entries gives an empty
        // string.
        for (TocItem.ArticleItem.ArticleEntry entry : articleItem.getEntries()) {
            if (entry instanceof TocItem.ArticleItem.ArticleEntry.LidBlock) {
                if (previous != null) {
                    builder.c('\n');
                }
            } else if (entry instanceof TocItem.ArticleItem.ArticleEntry.TextBlock) {
                if (previous != null) {
                    builder.c('\n');
                }
            } else if ((entry instanceof TocItem.ArticleItem.ArticleEntry.TitleItem) && previous != null) {
                builder.c('\n');
            }
            appendEntry(entry, builder);
            previous = entry;
        }
        return builder.k();
    }

    /**
     * Appends one entry to sb. A LidBlock adds its optional styled label, then its children
     * recursively. A TextBlock adds its text without a style. A TitleItem adds all its segments
     * under one style. Any other entry appends nothing.
     */
    public static final void appendEntry(TocItem.ArticleItem.ArticleEntry articleItem, cd.a sb) {
        nr1.g(articleItem, "<this>");
        nr1.g(sb, "sb");
        if (articleItem instanceof TocItem.ArticleItem.ArticleEntry.LidBlock) {
            TocItem.ArticleItem.ArticleEntry.LidBlock lidBlock = (TocItem.ArticleItem.ArticleEntry.LidBlock) articleItem;
            if (lidBlock.getLabel() != null) {
                int styleIndex = sb.j(new c84(0L, 0L, u81.w.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, 16379, null));
                // The style pushed by j(...) is popped in finally, so pushes and pops stay
                // balanced even if appending throws.
                try {
                    sb.d(((TocItem.ArticleItem.ArticleEntry.LidBlock) articleItem).getLabel());
                    hy4 unit = hy4.a;
                } finally {
                    sb.h(styleIndex);
                }
                // A space follows the label only when children will follow it.
                if (!lidBlock.getChildren().isEmpty()) {
                    sb.c(' ');
                }
            }
            // A null label skips the style and the space, and the children are appended directly.
            Iterator<TocItem.ArticleItem.ArticleEntry> it = lidBlock.getChildren().iterator();
            while (it.hasNext()) {
                appendEntry(it.next(), sb);
            }
        } else if (articleItem instanceof TocItem.ArticleItem.ArticleEntry.TextBlock) {
            sb.d(((TocItem.ArticleItem.ArticleEntry.TextBlock) articleItem).getText());
        } else if (articleItem instanceof TocItem.ArticleItem.ArticleEntry.TitleItem) {
            int styleIndex2 = sb.j(new c84(0L, 0L, u81.w.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, 16379, null));
            try {
                Iterable segments = ((TocItem.ArticleItem.ArticleEntry.TitleItem) articleItem).getSegments();
                int i = 0;
                for (Object obj : segments) {
                    int i2 = i + 1;
                    // The counter turns negative only after int overflow.
                    if (i < 0) {
                        m20.w();
                    }
                    TextSegment segment = (TextSegment) obj;
                    // Segments are joined by one space, with none before the first. A segment of
                    // another type still gets its separating space but adds no text.
                    if (i > 0) {
                        sb.c(' ');
                    }
                    if (segment instanceof TextSegment.Word) {
                        sb.e(((TextSegment.Word) segment).getText());
                    } else if (segment instanceof TextSegment.Symbol) {
                        sb.e(((TextSegment.Symbol) segment).getText());
                    } else if (segment instanceof TextSegment.Quoted) {
                        sb.e(((TextSegment.Quoted) segment).getText());
                    }
                    i = i2;
                }
                hy4 unit2 = hy4.a;
            } finally {
                sb.h(styleIndex2);
            }
        }
    }
}
