/*
 * Renders one article as a clickable block. RenderArticle keeps the menu's open flag and a marked
 * flag derived from the stored marking map. It lays out the article's entries with a marking
 * overlay on top and hosts ArticleDropdown, whose items copy the text, share a link or toggle the
 * marking. Every composable here follows one restart pattern: fold argument changes into a
 * bitmask, skip when nothing changed, and register an updater that calls it again.
 * toAnnotatedString and appendEntry flatten the entries into bold-styled text for the clipboard.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import androidx.compose.material.icons.filled.BookmarkAddKt;
import androidx.compose.material.icons.filled.BookmarkRemoveKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Iterator;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class ArticleRenderer {

    /**
     * Draws the article's menu, shown while expanded is true. The six parameters occupy 3-bit
     * slots of changedInput in declaration order, starting at bit 1, with bit 0 kept apart.
     */
    public static final void ArticleDropdown(final MutableState<Boolean> expanded, final boolean isMarked, final Function2<? super String, ? super Integer, Unit> onMarkItem, final TocItem.ArticleItem node, final String id, final int color, Composer composerArg, final int changedInput) {
        int flags;
        Composer composer = composerArg.startRestartGroup(207419496);
        // A zero slot means the caller gave no information, so the value is compared here: 4 marks
        // it changed and 2 unchanged, e.g. a changed expanded with changedInput 0 gives flags 4.
        if ((changedInput & 14) == 0) {
            flags = (composer.changed(expanded) ? 4 : 2) | changedInput;
        } else {
            flags = changedInput;
        }
        if ((changedInput & 112) == 0) {
            flags = flags | (composer.changed(isMarked) ? 32 : 16);
        }
        if ((changedInput & 896) == 0) {
            flags = flags | (composer.changed(onMarkItem) ? 256 : 128);
        }
        if ((changedInput & 7168) == 0) {
            flags = flags | (composer.changed(node) ? 2048 : 1024);
        }
        if ((57344 & changedInput) == 0) {
            flags = flags | (composer.changed(id) ? 16384 : 8192);
        }
        if ((458752 & changedInput) == 0) {
            flags = flags | (composer.changed(color) ? 131072 : 65536);
        }
        final int dirty = flags;
        // 374491 keeps bit 0 and the lowest and top bit of each of the six slots, and 74898 is 2
        // in every slot. The body is skipped only when every slot reads 2 or 6, bit 0 is clear and
        // the composer allows skipping; a single 4 draws it again.
        if ((374491 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(207419496, dirty, -1, "nl.zalvonor.wetten.ui.doc.artikel.ArticleDropdown (RenderArticle.kt:110)");
            }
            // Clipboard and context are read during composition because the menu actions run
            // later, outside it, and only keep these captured references.
            final ClipboardManager clipboard = composer.consume(CompositionLocalsKt.getLocalClipboardManager());
            final Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean expandedValue = expanded.getValue().booleanValue();
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(expanded);
            Object dismissAction = composer.rememberedValue();
            // The dismiss callback is rebuilt only when expanded changes or the slot is still
            // empty, so the menu gets the same function across recompositions.
            if (changed || dismissAction == Composer.Companion.getEmpty()) {
                final class CloseDropdownAction extends Lambda implements Function0 {
                    public CloseDropdownAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        expanded.setValue(Boolean.FALSE);
                    }
                }
                dismissAction = new CloseDropdownAction();
                composer.updateRememberedValue(dismissAction);
            }
            composer.endReplaceableGroup();
            // The menu body is called with the dropdown's column scope. It builds new copy and
            // share actions each time it runs, so they capture the current node, id, clipboard and
            // context.
            final class DropdownMenuContent extends Lambda implements Function3 {
                public DropdownMenuContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj1, Object obj2, Object obj3) {
                    renderMenuItems((ColumnScope) obj1, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderMenuItems(ColumnScope menuScope, Composer menuComposer, int menuChanged) {
                    nr1.g(menuScope, "$this$DropdownMenu");
                    // 81 selects bit 0 and the lowest and top bit of the second parameter's slot;
                    // the body is skipped only when the result is 16 and skipping is allowed.
                    if ((menuChanged & 81) == 16 && menuComposer.getSkipping()) {
                        menuComposer.skipToGroupEnd();
                    } else {
                        if (s90.O()) {
                            s90.Z(152532314, menuChanged, -1, "nl.zalvonor.wetten.ui.doc.artikel.ArticleDropdown.<anonymous> (RenderArticle.kt:121)");
                        }

                        // The copy and share items are passed 0 flags, so each compares its
                        // onClick itself.
                        ArticleRenderer.access$CopyTextItem(new CopyTextAction(expanded, clipboard, node, context), menuComposer, 0);
                        ArticleRenderer.access$ShareArticleItem(new ShareArticleAction(expanded, context, id, node), menuComposer, 0);
                        LightDividerKt.LightDivider(0.0f, 0.0f, 0.0f, menuComposer, 0, 7);
                        // The parent's flags are moved into MarkOrUnmarkItem's parameter order.
                        // isMarked moves from slot 2 to 1 (>>3 & 14) and expanded from 1 to 2 (<<3
                        // & 112). onMarkItem and node keep slots 3 and 4 (896, 7168), and color
                        // moves from slot 6 to 5 (>>3 & 57344).
                        ArticleRenderer.access$MarkOrUnmarkItem(isMarked, expanded, onMarkItem, node, color, menuComposer, dirty >> 3 & 14 | dirty << 3 & 112 | dirty & 896 | dirty & 7168 | dirty >> 3 & 57344);
                        if (s90.O()) {
                            s90.Y();
                        }
                    }
                }
            }
            // The current expanded value, the remembered dismiss action and the keyed menu body
            // are handed to e9.c together.
            e9.c(expandedValue, (Function0) dismissAction, null, 0L, null, (Function3) f70.b(composer, 152532314, true, new DropdownMenuContent()), composer, 196608, 28);
            if (s90.O()) {
                s90.Y();
            }
        }
        // When the composer returns a scope, the updater registered on it calls this function
        // again with the same arguments and bit 0 set. The skip test above therefore fails and the
        // body is composed again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class DropdownUpdater extends Lambda implements Function2 {
                public DropdownUpdater() {
                    super(2);
                }

                public final void renderDropdown(Composer updaterComposer, int updaterChanged) {
                    ArticleRenderer.access$ArticleDropdown(expanded, isMarked, onMarkItem, node, id, color, updaterComposer, changedInput | 1);
                }

                @Override
                public Object invoke(Object obj1, Object obj2) {
                    renderDropdown((Composer) obj1, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new DropdownUpdater());
        }
    }

    /**
     * Menu entry whose text and icon come from lambdas 1 and 2 of
     * ComposableSingletonsRenderArticle; onClick is its only tracked argument.
     */
    public static final void CopyTextItem(final Function0<Unit> onClick, Composer composerArg, final int changedInput) {
        int flags;

        Composer composer = composerArg.startRestartGroup(1568665129);
        if ((changedInput & 14) == 0) {
            flags = (composer.changed(onClick) ? 4 : 2) | changedInput;
        } else {
            flags = changedInput;
        }
        // 11 keeps bit 0 and the lowest and top bit of onClick's slot. A result of 2 means
        // unchanged and not forced, while flags 4 (changed) gives 0 and draws the item.
        if ((flags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(1568665129, flags, -1, "nl.zalvonor.wetten.ui.doc.artikel.CopyTextItem (RenderArticle.kt:141)");
            }
            ComposableSingletonsRenderArticle instance = ComposableSingletonsRenderArticle.INSTANCE;
            // flags << 3 & 112 moves onClick's slot from first to second, matching its position as
            // e9.b's second argument.
            e9.b((Function2) instance.getLambda1(), onClick, Modifier.Companion, (Function2) instance.getLambda2(), null, false, null, null, null, composer, flags << 3 & 112 | 3462, 496);
            if (s90.O()) {
                s90.Y();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class CopyTextItemUpdater extends Lambda implements Function2 {
                public CopyTextItemUpdater() {
                    super(2);
                }

                public final void renderCopyItem(Composer updaterComposer, int updaterChanged) {
                    ArticleRenderer.access$CopyTextItem(onClick, updaterComposer, changedInput | 1);
                }

                @Override
                public Object invoke(Object obj1, Object obj2) {
                    renderCopyItem((Composer) obj1, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new CopyTextItemUpdater());
        }

    }

    /**
     * Menu entry whose label, icon and action depend on isMarked: a marked article offers removal
     * and sends 0, an unmarked one sends color. Its five parameters use the same 3-bit slots as
     * ArticleDropdown.
     */
    public static final void MarkOrUnmarkItem(final boolean isMarked, final MutableState<Boolean> expanded, final Function2<? super String, ? super Integer, Unit> onMarkItem, final TocItem.ArticleItem node, final int color, Composer composerArg, final int changedInput) {
        int flags;

        Composer composer = composerArg.startRestartGroup(495783665);
        if ((changedInput & 14) == 0) {
            flags = (composer.changed(isMarked) ? 4 : 2) | changedInput;
        } else {
            flags = changedInput;
        }
        if ((changedInput & 112) == 0) {
            flags = flags | (composer.changed(expanded) ? 32 : 16);
        }
        if ((changedInput & 896) == 0) {
            flags = flags | (composer.changed(onMarkItem) ? 256 : 128);
        }
        if ((changedInput & 7168) == 0) {
            flags = flags | (composer.changed(node) ? 2048 : 1024);
        }
        if ((57344 & changedInput) == 0) {
            flags = flags | (composer.changed(color) ? 16384 : 8192);
        }
        int dirty = flags;
        // Five-slot form of the skip test: 46811 keeps bit 0 and the lowest and top bit of each
        // slot, and 9362 requires 2 in every slot.
        if ((46811 & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(495783665, changedInput, -1, "nl.zalvonor.wetten.ui.doc.artikel.MarkOrUnmarkItem (RenderArticle.kt:200)");
            }
            final class MarkLabelContent extends Lambda implements Function2 {
                public MarkLabelContent() {
                    super(2);
                }

                public final void renderMarkLabel(Composer labelComposer, int uiChangedInput) {
                    if ((uiChangedInput & 11) == 2 && labelComposer.getSkipping()) {
                        labelComposer.skipToGroupEnd();
                    } else {
                        if (s90.O()) {
                            s90.Z(-841072959, uiChangedInput, -1, "nl.zalvonor.wetten.ui.doc.artikel.MarkOrUnmarkItem.<anonymous> (RenderArticle.kt:208)");
                        }
                        // Only the label string is chosen from isMarked; it is the value captured
                        // when this MarkLabelContent was built.
                        km4.c(isMarked ? "Markering verwijderen" : "Markeren", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, labelComposer, 0, 0, 65534);
                        if (s90.O()) {
                            s90.Y();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj1, Object obj2) {
                    renderMarkLabel((Composer) obj1, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            ComposableLambda label = f70.b(composer, -841072959, true, new MarkLabelContent());

            // All five values the toggle action captures are keys, so a change to any of them
            // builds a fresh action; with all unchanged, the remembered one is reused.
            Object[] delegate = new Object[]{expanded, onMarkItem, node, isMarked, color};
            int size = 5;
            composer.startReplaceableGroup(-568225417);
            boolean z = false;
            for (int i2 = 0; i2 < size; i2++) {
                z |= composer.changed(delegate[i2]);
            }
            Object objectSavedGroup = composer.rememberedValue();

            if (z || objectSavedGroup == Composer.Companion.getEmpty()) {
                final class MarkToggleAction extends Lambda implements Function0 {
                    public MarkToggleAction() {
                        super(0);
                    }

                    /**
                     * The menu is closed before the callback runs. With isMarked false and color
                     * 42 the call is onMarkItem(elId, 42); with isMarked true it is
                     * onMarkItem(elId, 0).
                     */
                    public final void toggleMark() {
                        expanded.setValue(Boolean.FALSE);
                        onMarkItem.invoke(node.getElId(), isMarked ? 0 : color);
                    }

                    @Override
                    public Object invoke() {
                        toggleMark();
                        return Unit.INSTANCE;
                    }
                }
                objectSavedGroup = new MarkToggleAction();
                composer.updateRememberedValue(objectSavedGroup);
            }
            composer.endReplaceableGroup();

            final class MarkIconContent extends Lambda implements Function2 {
                public MarkIconContent() {
                    super(2);
                }

                public final void renderMarkIcon(Composer iconComposer, int uiChangedInput) {
                    if ((uiChangedInput & 11) == 2 && iconComposer.getSkipping()) {
                        iconComposer.skipToGroupEnd();
                    } else {
                        if (s90.O()) {
                            s90.Z(1346106820, uiChangedInput, -1, "nl.zalvonor.wetten.ui.doc.artikel.MarkOrUnmarkItem.<anonymous> (RenderArticle.kt:216)");
                        }
                        // The icon switches between the remove and add bookmark icons on isMarked,
                        // and no description text is passed.
                        pk1.a(isMarked ? BookmarkRemoveKt.getBookmarkRemove(tk1.a) : BookmarkAddKt.getBookmarkAdd(tk1.a), null, null, 0L, iconComposer, 48, 12);
                        if (s90.O()) {
                            s90.Y();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj1, Object obj2) {
                    renderMarkIcon((Composer) obj1, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The remembered toggle is the click callback, while label and icon are each wrapped
            // by f70.b under their own key.
            e9.b((Function2) label, (Function0) objectSavedGroup, Modifier.Companion, (Function2) f70.b(composer, 1346106820, true, new MarkIconContent()), null, false, null, null, null, composer, 3462, 496);
            if (s90.O()) {
                s90.Y();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class MarkOrUnmarkUpdater extends Lambda implements Function2 {
                public MarkOrUnmarkUpdater() {
                    super(2);
                }

                public final void renderMarkItem(Composer updaterComposer, int updaterChanged) {
                    ArticleRenderer.access$MarkOrUnmarkItem(isMarked, expanded, onMarkItem, node, color, updaterComposer, changedInput | 1);
                }

                @Override
                public Object invoke(Object obj1, Object obj2) {
                    renderMarkItem((Composer) obj1, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new MarkOrUnmarkUpdater());
        }
    }

    /**
     * Composes one article. It first sets up the expanded and isMarked state, then emits a box
     * holding the dropdown. After that comes an ArticleLayoutPolicy node: its first child is the
     * padded column of entries, and its second is a box with the marking view. markItem receives
     * the element id and either 0 (unmark) or markColor (mark).
     */
    public static final void RenderArticle(final String id, final TocItem.ArticleItem node, final State<? extends Map<String, Integer>> markedFromDb, final PaddingValues padding, final Function2<? super String, ? super Integer, Unit> markItem, Composer composerArg, final int changedInput) {
        int flags;

        nr1.g(id, "id");
        nr1.g(node, "node");
        nr1.g(markedFromDb, "markedFromDb");
        nr1.g(padding, "padding");
        nr1.g(markItem, "markItem");
        // Slots here are id, node, markedFromDb, padding and markItem, 3 bits each from bit 1,
        // checked with the same five-slot skip test as MarkOrUnmarkItem.
        Composer composer = composerArg.startRestartGroup(1725796865);
        if ((changedInput & 14) == 0) {
            flags = (composer.changed(id) ? 4 : 2) | changedInput;
        } else {
            flags = changedInput;
        }
        if ((changedInput & 112) == 0) {
            flags = flags | (composer.changed(node) ? 32 : 16);
        }
        if ((changedInput & 896) == 0) {
            flags = flags | (composer.changed(markedFromDb) ? 256 : 128);
        }
        if ((changedInput & 7168) == 0) {
            flags = flags | (composer.changed(padding) ? 2048 : 1024);
        }
        if ((57344 & changedInput) == 0) {
            flags = flags | (composer.changed(markItem) ? 16384 : 8192);
        }
        int dirty = flags;

        if ((46811 & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(1725796865, dirty, -1, "nl.zalvonor.wetten.ui.doc.artikel.RenderArticle (RenderArticle.kt:37)");
            }
            // Whether the dropdown menu is shown.
            composer.startReplaceableGroup(-492369756);
            Object expandedSlot = composer.rememberedValue();
            // No argument is checked as a key, so the state is created once and the menu's open
            // flag survives every recomposition of this call site.
            if (expandedSlot == Composer.Companion.getEmpty()) {
                expandedSlot = m64.h(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(expandedSlot);
            }
            composer.endReplaceableGroup();
            final MutableState expanded = (MutableState) expandedSlot;

            // Derived from the stored markings: true when this article has a non-zero marking.
            composer.startReplaceableGroup(-492369756);
            boolean markingsChanged = composer.changed(markedFromDb) | composer.changed(node);
            Object isMarkedSlot = composer.rememberedValue();
            // Built on the sentinel and rebuilt whenever markedFromDb or node changes, so it reads
            // the current markedFromDb and node.
            if (markingsChanged || isMarkedSlot == Composer.Companion.getEmpty()) {
                final class IsMarkedProvider extends Lambda<Boolean> implements Function0<Boolean> {
                    public IsMarkedProvider() {
                        super(0);
                    }

                    @Override
                    public final Boolean invoke() {
                        Integer integer;
                        Map<String, Integer> map = markedFromDb.getValue();
                        if (map != null) {
                            integer = (Integer) map.get(node.getElId());
                        } else {
                            integer = null;
                        }
                        // The lookup uses node's element id. A null map, a missing key or a stored
                        // 0 all count as unmarked: a map holding 0 for the id gives false, and one
                        // holding 5 gives true.
                        if (integer == null || integer.intValue() == 0) {
                            return Boolean.FALSE;
                        }
                        return Boolean.TRUE;
                    }
                }
                isMarkedSlot = m64.c(new IsMarkedProvider());
                composer.updateRememberedValue(isMarkedSlot);
            }
            composer.endReplaceableGroup();
            final State isMarked = (State) isMarkedSlot;

            // markColor is the int passed to markItem when marking; it is read from the current
            // theme on every composition.
            final int markColor = d30.m(ColorSchemes.primary(ad2.a.a(composer, 8)));

            final Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            Modifier.Companion baseModifier = Modifier.Companion;

            // Click action for the outer box. It is built anew on every composition rather than
            // remembered, so it always captures the latest isMarked state, markColor, context and
            // markItem.
            final class ToggleMark extends Lambda implements Function0 {
                public ToggleMark() {
                    super(0);
                }

                /**
                 * The marked flag is read when the click happens, not when composing: a marked
                 * article sends 0 and an unmarked one sends markColor, each followed by a toast.
                 */
                public final void setIsMarked() {
                    boolean marked = ArticleRenderer.access$isMarked(isMarked);
                    markItem.invoke(node.getElId(), marked ? 0 : markColor);
                    ToastUtils.showToast(context, marked ? "Markering ongedaan gemaakt" : "Gemarkeerd", 0, 2, null);
                }

                @Override
                public Object invoke() {
                    setIsMarked();
                    return Unit.INSTANCE;
                }
            }
            ToggleMark onClickAction = new ToggleMark();

            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(expanded);
            Object longClickSlot;

            longClickSlot = composer.rememberedValue();
            // Keyed only on expanded; the callback does nothing but set expanded to true, which
            // shows the dropdown.
            if (changed || longClickSlot == Composer.Companion.getEmpty()) {

                final class SetExpandedTrue extends Lambda implements Function0 {
                    public SetExpandedTrue() {
                        super(0);
                    }

                    public final void expand() {
                        expanded.setValue(Boolean.TRUE);
                    }

                    @Override
                    public Object invoke() {
                        expand();
                        return Unit.INSTANCE;
                    }
                }

                longClickSlot = new SetExpandedTrue();
                composer.updateRememberedValue(longClickSlot);
            }
            composer.endReplaceableGroup();
            // The same tap and double-tap behaviour is attached again on the content layout
            // further down, so both regions toggle the marking and open the menu.
            Modifier modifier = d44.n(m00.i(baseModifier, false, null, null, null, null, onClickAction, (Function0) longClickSlot, 31, null), 0.0F, 1, null);
            Alignment alignment = Alignment.Companion.getCenterStart();
            // Outer box: its measure policy comes from gp.h with centre-start alignment, and its
            // only content is ArticleDropdown.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = gp.h(alignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            n90.a nodeCompanion = n90.c_3;
            Function0<ComposeUiNode> factory = nodeCompanion.a();
            Function3 materialized = f02.a(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is made from factory, later ones reuse the existing
            // node. The measure policy, density, layout direction and view configuration are then
            // written through iz4.b.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer boxComposer = iz4.a(composer);
            iz4.b(boxComposer, measurePolicy, nodeCompanion.d());
            iz4.b(boxComposer, density, nodeCompanion.b());
            iz4.b(boxComposer, layoutDirection, nodeCompanion.c());
            iz4.b(boxComposer, viewConfiguration, nodeCompanion.f());
            composer.enableReusing();
            materialized.invoke(l44.boxed(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);

            composer.startReplaceableGroup(-2137368960);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // markItem moves from slot 5 to 3 (>>6 & 896), node from 2 to 4 (<<6 & 7168) and id
            // from 1 to 5 (<<12 & 57344). expanded's slot gets the fixed value 6, and isMarked and
            // markColor get no flags, so ArticleDropdown compares them itself.
            ArticleDropdown(expanded, isMarked(isMarked), markItem, node, id, markColor, composer, dirty >> 6 & 896 | 6 | dirty << 6 & 7168 | dirty << 12 & 57344);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The closing calls mirror the opening ones in reverse; dropping or reordering one
            // leaves the composer's groups unbalanced.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            // Separate instance for the content node, with the same effect as ToggleMark and
            // likewise rebuilt on every composition.
            final class ToggleClick extends Lambda implements Function0 {
                public ToggleClick() {
                    super(0);
                }

                public final void toggle() {
                    boolean marked = ArticleRenderer.access$isMarked(isMarked);
                    markItem.invoke(node.getElId(), marked ? 0 : markColor);
                    ToastUtils.showToast(context, marked ? "Markering ongedaan gemaakt" : "Gemarkeerd", 0, 2, null);
                }

                @Override
                public Object invoke() {
                    toggle();
                    return Unit.INSTANCE;
                }
            }
            ToggleClick onClickAction2 = new ToggleClick();
            composer.startReplaceableGroup(1157296644);
            changed = composer.changed(expanded);
            Object longClickSlot2;

            longClickSlot2 = composer.rememberedValue();
            // Same keying as the first expand callback, but kept in its own remembered slot inside
            // its own group.
            if (changed || longClickSlot2 == Composer.Companion.getEmpty()) {

                final class SetMarkedAction extends Lambda implements Function0 {
                    public SetMarkedAction() {
                        super(0);
                    }

                    public final void setTrue() {
                        expanded.setValue(Boolean.TRUE);
                    }

                    @Override
                    public Object invoke() {
                        setTrue();
                        return Unit.INSTANCE;
                    }
                }
                longClickSlot2 = new SetMarkedAction();
                composer.updateRememberedValue(longClickSlot2);
            }
            composer.endReplaceableGroup();

            // Unlike the outer box's modifier, this one is not passed through d44.n.
            Modifier clickModifier = m00.i(baseModifier, false, null, null, null, null, onClickAction2, (Function0) longClickSlot2, 31, null);
            // This policy sizes the node from its first child, so the column must be emitted
            // before the marking box.
            ArticleLayoutPolicy style = ArticleLayoutPolicy.instance;

            composer.startReplaceableGroup(-1323940314);
            Density density2 = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factory3 = nodeCompanion.a();
            Function3 materialized3 = f02.a(clickModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory3);
            } else {
                composer.useNode();
            }

            composer.disableReusing();
            Composer layoutComposer = iz4.a(composer);
            iz4.b(layoutComposer, style, nodeCompanion.d());
            iz4.b(layoutComposer, density2, nodeCompanion.b());
            iz4.b(layoutComposer, layoutDirection2, nodeCompanion.c());
            iz4.b(layoutComposer, viewConfiguration2, nodeCompanion.f());

            composer.enableReusing();
            materialized3.invoke(l44.boxed(composer), composer, 0);

            composer.startReplaceableGroup(2058660585);
            // Only the column gets the padding, applied with pw2.h and then passed through d44.G.
            Modifier columnModifier = d44.G(pw2.h(baseModifier, padding), null, false, 3, null);

            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);

            Density density3 = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection3 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration3 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factory5 = nodeCompanion.a();
            Function3 materialized5 = f02.a(columnModifier);

            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory5);
            } else {
                composer.useNode();
            }

            composer.disableReusing();
            Composer columnComposer = iz4.a(composer);
            iz4.b(columnComposer, measurePolicy3, nodeCompanion.d());
            iz4.b(columnComposer, density3, nodeCompanion.b());
            iz4.b(columnComposer, layoutDirection3, nodeCompanion.c());
            iz4.b(columnComposer, viewConfiguration3, nodeCompanion.f());

            composer.enableReusing();
            materialized5.invoke(l44.boxed(composer), composer, 0);

            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope3 = ColumnScopeInstance.INSTANCE;

            composer.startReplaceableGroup(-1907457194);
            // Each entry is drawn by EntryRenderer.render with index 0 and a plain modifier, in
            // sub-item order.
            for (TocItem.ArticleItem.ArticleEntry articleEntry : node.getSubItems()) {
                EntryRenderer.render(articleEntry, 0, Modifier.Companion, composer, 432);
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            // Second child of the ArticleLayoutPolicy node: a top-start box with the marking view,
            // measured against the column's height.
            composer.startReplaceableGroup(733328855);
            Modifier.Companion innerModifier = Modifier.Companion;
            Alignment alignmentEnd = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy5 = gp.h(alignmentEnd, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);

            Density density4 = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection4 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration4 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            n90.a nodeCompanion3 = n90.c_3;
            Function0<ComposeUiNode> factory8 = nodeCompanion3.a();
            Function3 materialized8 = f02.a(innerModifier);

            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory8);
            } else {
                composer.useNode();
            }

            composer.disableReusing();
            Composer innerBoxComposer = iz4.a(composer);
            iz4.b(innerBoxComposer, measurePolicy5, nodeCompanion3.d());
            iz4.b(innerBoxComposer, density4, nodeCompanion3.b());
            iz4.b(innerBoxComposer, layoutDirection4, nodeCompanion3.c());
            iz4.b(innerBoxComposer, viewConfiguration4, nodeCompanion3.f());

            composer.enableReusing();
            materialized8.invoke(l44.boxed(composer), composer, 0);

            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            BoxScopeInstance boxScope9 = BoxScopeInstance.INSTANCE;
            int shifted = dirty >> 3;
            // shifted & 14 carries node's slot from 2 to 1, and shifted & 112 carries
            // markedFromDb's from 3 to 2, matching MarkedNode's parameter order.
            MarkeringKt.MarkedNode(node, markedFromDb, composer, shifted & 112 | shifted & 14);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the ArticleLayoutPolicy node once both of its children have been emitted.
            composer.endNode();
            composer.endReplaceableGroup();
            if (s90.O()) {
                s90.Y();
            }
        }
        // Registers the restart callback, which calls RenderArticle again with bit 0 set so that
        // it is not skipped.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RenderArticleUpdater extends Lambda implements Function2 {
                public RenderArticleUpdater() {
                    super(2);
                }

                public final void renderArticleItem(Composer updaterComposer, int updaterChanged) {
                    ArticleRenderer.RenderArticle(id, node, markedFromDb, padding, markItem, updaterComposer, changedInput | 1);
                }

                @Override
                public Object invoke(Object obj1, Object obj2) {
                    renderArticleItem((Composer) obj1, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RenderArticleUpdater());
        }
    }

    /**
     * Unwraps the derived marked flag; click handlers call it through access$isMarked when they
     * run.
     */
    public static final boolean isMarked(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    public static final void ShareArticleItem(final Function0<Unit> onClick, Composer composerArg, final int changedInput) {
        int flags;

        Composer composer = composerArg.startRestartGroup(1038359294);

        if ((changedInput & 14) == 0) {
            flags = (composer.changed(onClick) ? 4 : 2) | changedInput;
        } else {
            flags = changedInput;
        }
        if ((flags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(1038359294, flags, -1, "nl.zalvonor.wetten.ui.doc.artikel.ShareArticleItem (RenderArticle.kt:190)");
            }
            ComposableSingletonsRenderArticle instance = ComposableSingletonsRenderArticle.INSTANCE;
            e9.b((Function2) instance.getLambda3(), onClick, Modifier.Companion, (Function2) instance.getLambda4(), null, false, null, null, null, composer, flags << 3 & 112 | 3462, 496);
            if (s90.O()) {
                s90.Y();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ShareArticleContent extends Lambda implements Function2 {
                public ShareArticleContent() {
                    super(2);
                }

                public final void renderShareItem(Composer updaterComposer, int updaterChanged) {
                    ArticleRenderer.access$ShareArticleItem(onClick, updaterComposer, changedInput | 1);
                }

                @Override
                public Object invoke(Object obj1, Object obj2) {
                    renderShareItem((Composer) obj1, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ShareArticleContent());
        }
    }

    // Accessors used by the lambda classes.
    public static final void access$ArticleDropdown(MutableState mutableState, boolean z, Function2 function2, TocItem.ArticleItem articleItem, String str, int i, Composer composer, int i2) {
        ArticleDropdown(mutableState, z, function2, articleItem, str, i, composer, i2);
    }

    public static final void access$CopyTextItem(Function0 function0, Composer composer, int i) {
        CopyTextItem(function0, composer, i);
    }

    public static final void access$MarkOrUnmarkItem(boolean z, MutableState mutableState, Function2 function2, TocItem.ArticleItem articleItem, int i, Composer composer, int i2) {
        MarkOrUnmarkItem(z, mutableState, function2, articleItem, i, composer, i2);
    }

    public static final boolean access$isMarked(State state) {
        return isMarked(state);
    }

    public static final void access$ShareArticleItem(Function0 function0, Composer composer, int i) {
        ShareArticleItem(function0, composer, i);
    }

    public static final AnnotatedString access$toAnnotatedString(TocItem.ArticleItem node) {
        return toAnnotatedString(node);
    }

    // Joins the article's entries, putting a line break between consecutive entries.
    public static final AnnotatedString toAnnotatedString(TocItem.ArticleItem articleItem) {
        // previous only records whether an entry has already been written.
        TocItem.ArticleItem.ArticleEntry previous = null;
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        for (TocItem.ArticleItem.ArticleEntry entry : articleItem.getSubItems()) {
            // LidBlock, TextBlock and TitleItem entries get a newline before them unless they come
            // first, and other kinds get none. For example, [TitleItem, TextBlock, LidBlock]
            // yields title, newline, text, newline, lid.
            if (entry instanceof TocItem.ArticleItem.ArticleEntry.LidBlock) {
                if (previous != null) {
                    builder.append('\n');
                }
            } else if (entry instanceof TocItem.ArticleItem.ArticleEntry.TextBlock) {
                if (previous != null) {
                    builder.append('\n');
                }
            } else if ((entry instanceof TocItem.ArticleItem.ArticleEntry.TitleItem) && previous != null) {
                builder.append('\n');
            }
            // appendEntry runs for every entry, and previous is set even for kinds that append
            // nothing, so a later block still gets its newline.
            appendEntry(entry, builder);
            previous = entry;
        }
        return builder.toAnnotatedString();
    }

    /**
     * Appends one entry to sb: a LidBlock as a bold label followed by its nested entries, a
     * TextBlock as plain content, and a TitleItem as bold segments joined by spaces. Other kinds
     * add nothing, and nested LidBlock content is appended with no separators between entries.
     */
    public static final void appendEntry(TocItem.ArticleItem.ArticleEntry articleItem, AnnotatedString.Builder sb) {
        nr1.g(articleItem, "<this>");
        nr1.g(sb, "sb");
        if (articleItem instanceof TocItem.ArticleItem.ArticleEntry.LidBlock) {
            TocItem.ArticleItem.ArticleEntry.LidBlock lidBlock = (TocItem.ArticleItem.ArticleEntry.LidBlock) articleItem;
            // A null label skips both the bold run and the space after it.
            if (lidBlock.getLabel() != null) {
                int styleIndex = sb.pushStyle(SpanStyles.fontWeight(FontWeight.Companion.getBold()));
                // The finally block pops the bold style even if append throws, so the builder's
                // style stack stays balanced.
                try {
                    sb.append(((TocItem.ArticleItem.ArticleEntry.LidBlock) articleItem).getLabel());
                    Unit unit = Unit.INSTANCE;
                } finally {
                    sb.pop(styleIndex);
                }
                // The space only separates the label from content, so label L with content c gives
                // "L c", while L with empty content gives just "L".
                if (!lidBlock.getContent().isEmpty()) {
                    sb.append(' ');
                }
            }
            Iterator<TocItem.ArticleItem.ArticleEntry> it = lidBlock.getContent().iterator();
            while (it.hasNext()) {
                appendEntry(it.next(), sb);
            }
        } else if (articleItem instanceof TocItem.ArticleItem.ArticleEntry.TextBlock) {
            sb.append(((TocItem.ArticleItem.ArticleEntry.TextBlock) articleItem).getContent());
        } else if (articleItem instanceof TocItem.ArticleItem.ArticleEntry.TitleItem) {
            int styleIndex2 = sb.pushStyle(SpanStyles.fontWeight(FontWeight.Companion.getBold()));
            try {
                Iterable segments = ((TocItem.ArticleItem.ArticleEntry.TitleItem) articleItem).getItems();
                int i = 0;
                for (Object obj : segments) {
                    int i2 = i + 1;
                    // i only turns negative after wrapping past Integer.MAX_VALUE, and then
                    // throwIndexOverflow is called.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    TextSegment segment = (TextSegment) obj;
                    // Segments are joined by one space. An unknown segment kind adds no text, but
                    // the next segment still gets its space, so [Word "a", Symbol "b"] gives "a
                    // b".
                    if (i > 0) {
                        sb.append(' ');
                    }
                    if (segment instanceof TextSegment.Word) {
                        sb.append(((TextSegment.Word) segment).getText());
                    } else if (segment instanceof TextSegment.Symbol) {
                        sb.append(((TextSegment.Symbol) segment).getText());
                    } else if (segment instanceof TextSegment.Quoted) {
                        sb.append(((TextSegment.Quoted) segment).getText());
                    }
                    i = i2;
                }
                Unit unit2 = Unit.INSTANCE;
            } finally {
                sb.pop(styleIndex2);
            }
        }
    }
}
