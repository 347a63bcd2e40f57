/*
 * Builds the body shown inside the dialog scaffold: an outer column with a weighted list area on
 * top, then a bottom column holding an optional purchase button and a text field. The values
 * captured from FavoritesDialogCard are stored in fields and read by render on each composition.
 * dirty carries that caller's per-argument change flags; render and CardContentBox shift them into
 * the slots that PurchaseButton, SendTextField and LazyColumn expect. Every group or node that
 * render starts is closed in reverse order at the end, so adding or removing a start means adding
 * or removing its matching end.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Three-argument lambda that takes the scaffold's padding, the composer and the caller's change
 * flags; invoke only unboxes these arguments and forwards them to render.
 */
public final class CardContent extends Lambda implements Function3 {
    public final LazyListState listState;
    public final Function1<? super LazyListScope, Unit> content;
    /**
     * Flag word from FavoritesDialogCard, three bits per argument: txt under mask 14,
     * sendTextAndNavUp under 112, purchase under 896, listState under 3670016 and content under
     * 29360128.
     */
    public final int dirty;
    public final State<Boolean> seemsPrem;
    public final Function0<Unit> purchase;
    public final MutableState<String> txt;
    public final Function1<? super String, Unit> sendText;

    public CardContent(LazyListState listState, Function1<? super LazyListScope, Unit> content, int dirty, State<Boolean> seemsPrem, Function0<Unit> purchase, MutableState<String> txt, Function1<? super String, Unit> sendText) {
        super(3);
        this.listState = listState;
        this.content = content;
        this.dirty = dirty;
        this.seemsPrem = seemsPrem;
        this.purchase = purchase;
        this.txt = txt;
        this.sendText = sendText;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed, so it is read through Number.intValue before being
        // used as the flag word.
        render((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(PaddingValues paddingValues, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(paddingValues, "it");
        // When the low slot (mask 14) is empty, the composer decides it: 4 if the padding differs
        // from the last composition, 2 if it is equal.
        int changedFlags = (changed & 14) == 0 ? changed | (composer.changed(paddingValues) ? 4 : 2) : changed;
        // Example: the caller passes 16 and the padding is unchanged, giving 18, and 18 & 91 ==
        // 18, so the body is skipped if the composer allows it; with changed padding the flags are
        // 20, 20 & 91 == 16, and the column is rebuilt.
        if ((changedFlags & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(374962852, changed, -1, "net.lorbetix.write.ui.favorites.FavoritesDialogCard.<anonymous>.<anonymous> (FavsDialog.kt:83)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The outer column's modifier is derived from the scaffold padding, so the list and the
        // controls sit inside the area the scaffold leaves free.
        Modifier modifier = pw2.h(companion, paddingValues);
        LazyListState listState = this.listState;
        Function1<? super LazyListScope, Unit> content = this.content;
        int cardDirty = this.dirty;
        State<Boolean> seemsPrem = this.seemsPrem;
        Function0<Unit> purchase = this.purchase;
        final MutableState<String> txt = this.txt;
        Function1<? super String, Unit> onText = this.sendText;
        // Outer column: list area, divider and bottom controls
        composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(modifier);
        // The nodes emitted below need an fh applier; with any other applier, ComposablesKt.invalidApplier() is called
        // first.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On the first composition (getInserting is true) a new layout node is created; on later
        // passes the existing node is reused through useNode.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // Reuse stays disabled while the measure policy, density, layout direction and view
        // configuration are written to the node, and is enabled again right after.
        composer.disableReusing();
        Composer updater = Updater.a(composer);
        Updater.b(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
        Updater.b(updater, density, nodeFactory.getSetDensity());
        Updater.b(updater, layoutDirection, nodeFactory.getSetLayoutDirection());
        Updater.b(updater, viewConfiguration, nodeFactory.getSetViewConfiguration());
        composer.enableReusing();
        // Applies the column's modifier to the node that was just created or reused, before any
        // child content is emitted.
        skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-1163856341);
        // weight(1.0f, fill = true) is measured after the unweighted children, so the list box
        // takes whatever height the bottom controls leave; its content is the CardContentBox
        // lambda, whose key matches the trace key used there.
        BoxWithConstraintsKt.BoxWithConstraints(d44.n(ColumnScopeInstance.INSTANCE.weight(d44.h(companion, 0.0f, xp0.k(120), 1, null), 1.0f, true), 0.0f, 1, null), null, false, (Function3) f70.b(composer, 187896176, true, new CardContentBox(listState, content, cardDirty)), composer, 3072, 6);
        Surface.surface(null, 0.0f, 0L, composer, 0, 7);
        Modifier bottomModifier = pw2.m(companion, 0.0f, 0.0f, 0.0f, xp0.k(8), 7, null);
        // Inner column: purchase prompt and text input
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density density2 = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection2 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration2 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> constructor2 = nodeFactory.getConstructor();
        // The inner column gets the same node setup as the outer one, but with bottomModifier
        // instead of the padding-based modifier.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent2 = LayoutKt.materializerOf(bottomModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor2);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer updater2 = Updater.a(composer);
        Updater.b(updater2, measurePolicy2, nodeFactory.getSetMeasurePolicy());
        Updater.b(updater2, density2, nodeFactory.getSetDensity());
        Updater.b(updater2, layoutDirection2, nodeFactory.getSetLayoutDirection());
        Updater.b(updater2, viewConfiguration2, nodeFactory.getSetViewConfiguration());
        composer.enableReusing();
        skippableContent2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-1163856341);
        // A single spacing value is passed to both the purchase button and the text field, so the
        // two stay aligned.
        float f = xp0.k(16);
        // This group wraps the optional button, so compositions with and without it keep the same
        // group structure for the text field that follows.
        composer.startReplaceableGroup(-410182199);
        // Reading seemsPrem's value during composition makes this scope recompose when it changes;
        // the button appears only while the value is false.
        if (!seemsPrem.getValue().booleanValue()) {
            // purchase's flags (mask 896 in dirty) shift right by 3 into mask 112, the button's
            // second slot; 6 fills the first slot for f directly, without a change check.
            PurchaseButtonKt.PurchaseButton(f, purchase, composer, (cardDirty >> 3) & 112 | 6, 0);
        }
        composer.endReplaceableGroup();
        // txt keeps its flags under mask 14, 48 fills the second slot for f, and
        // sendTextAndNavUp's flags (mask 112) shift left by 3 into mask 896, the third slot, where
        // onText is passed.
        SendTextFieldKt.SendTextField(txt, f, onText, composer, 48 | (cardDirty & 14) | ((cardDirty << 3) & 896), 0);
        // The first two ends close the inner column's content groups, endNode closes its layout
        // node, and the next two close its setup groups; the same sequence is then repeated for
        // the outer column.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Pairs with the traceEventStart above; both calls are made only while tracing is in
        // progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
