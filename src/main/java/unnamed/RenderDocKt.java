/*
 * Renders the document screen's states and parses the law document they show. parseDocument walks
 * a LawDomNode tree with visitNode, which sends elements to writeNode or, for articles, to
 * processChildren. processChildren uses buildSection, buildTree, convertTree and collectLeafIds to
 * split numbered parts from their label node. One errs collection is passed down the parsing calls
 * and ends up in the LoadedDoc. DocLoaded shows that LoadedDoc in a lazy list inside a
 * SelectionContainer and keeps a remembered SnapshotStateMap of marks that article rows write
 * into, while DocLoading, NoDocLoadedRetry and DocLoadFailedRetry cover the other states; the last
 * two call retry with a document id.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class RenderDocKt {
    /**
     * Full-size centered column showing the load error's message and a control that calls retry
     * with the failed document's id. It has no skip test, so its body runs on every composition
     * that reaches it.
     */
    public static final void DocLoadFailedRetry(final DocLoadState.Failed e, final Function1<? super String, Unit> retry, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(1545130856);
        if (s90.O()) {
            s90.Z(1545130856, changed, -1, "com.example.statute.ui.doc.DocLoadFailedRetry (RenderDoc.kt:399)");
        }
        Modifier fillModifier = d44.l(Modifier.Companion, 0.0F, 1, null);
        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
        // The start calls from here through createNode or useNode are closed in reverse order
        // after the content: the two content groups, then the node, then these two groups. A start
        // or end added or removed unbalances the composition.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration timeRange = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        n90.a nodeFactory = n90.c_3;
        Function0<ComposeUiNode> constructor = nodeFactory.a();
        Function3 updater = f02.a(fillModifier);
        // Fails through invalidApplier when the composer's applier is not an Applier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition (inserting) a node is created from the factory's constructor; on
        // later passes the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer innerComposer = iz4.a(composer);
        iz4.b(innerComposer, measurePolicy, nodeFactory.d());
        iz4.b(innerComposer, density, nodeFactory.b());
        iz4.b(innerComposer, layoutDirection, nodeFactory.c());
        iz4.b(innerComposer, timeRange, nodeFactory.f());
        composer.enableReusing();
        updater.invoke(l44.boxed(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-1163856341);
        ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
        // The text is the prefix plus the error's getMessage(), so a null message shows as the
        // text "null".
        km4.c("Document kon niet laden: " + e.getError().getMessage(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, null, null, composer, 0, 0, 65534);
        // Captures e and retry; it is not remembered, so each composition passes a new instance.
        final class RetryOnClick extends Lambda implements Function0 {
            public RetryOnClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeRetry();
                return Unit.INSTANCE;
            }

            public final void invokeRetry() {
                retry.invoke(e.getId());
            }
        }
        kr.a(new RetryOnClick(), null, false, null, null, null, null, null, null, RenderDocSingletons.INSTANCE.getLoadFailedRetryContent(), composer, 805306368, 510);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (s90.O()) {
            s90.Y();
        }
        // When endRestartGroup returns a scope, the lambda set on it calls DocLoadFailedRetry
        // again with the same e and retry and with changed | 1, so this function can be re-run
        // without its caller.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class LoadFailedContent extends Lambda implements Function2 {
                public LoadFailedContent() {
                    super(2);
                }

                public final void recompose(Composer c, int i) {
                    RenderDocKt.DocLoadFailedRetry(e, retry, c, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new LoadFailedContent());
        }
    }

    /**
     * Shows the loaded document as a lazy list inside a SelectionContainer. Only the first five
     * parameters get change bits and feed the skip test; notifyErrs has none.
     */
    public static final void DocLoaded(final LoadedDoc doc, final LazyListState listState, final Modifier modifier, final State<? extends Map<String, Integer>> markedFromDb, final Function2<? super String, ? super Integer, Unit> markItemInDb, final Function1<? super List<String>, Unit> notifyErrs, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-924571282);
        // Change flags, three bits per parameter
        int dirty = changed;
        // doc's slot, bits 1-3, is kept when the caller filled it; otherwise it gets 4 for a new
        // value or 2 for the same one. The next four parameters follow at bits 4-6, 7-9, 10-12 and
        // 13-15.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(doc) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(listState) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(markedFromDb) ? 2048 : 1024;
        }
        final int dirtyFlags = (0xe000 & changed) == 0 ? dirty | (composer.changed(markItemInDb) ? 16384 : 8192) : dirty;

        // Skips only when bit 0 is clear and each of the five slots has its low bit set and its
        // top bit clear: 2|16|128|1024|8192 = 9362 passes, while a changed doc (4 in place of 2)
        // fails.
        if ((0xb6db & dirtyFlags) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(-924571282, dirtyFlags, -1, "com.example.statute.ui.doc.DocLoaded (RenderDoc.kt:300)");
            }
            final float padding = xp0.k(16);
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            // A new SnapshotStateMap is made only when composer.rememberedValue() returns the Composer.Companion.getEmpty() marker; otherwise
            // the stored map is reused.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new SnapshotStateMap<>();
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // The map stays the same across recompositions of this call site and is shared by
            // every article row's MarkItemFn through DocListContent. It starts empty when the call
            // site is first composed.
            final SnapshotStateMap markedMap = (SnapshotStateMap) remembered;
            // Content of the SelectionContainer: it rebuilds or reuses the list-filling
            // DocListContent and hands it to LazyColumn together with the caller's modifier and
            // list state.
            final class DocLoadedContent extends Lambda implements Function2 {
                public DocLoadedContent() {
                    super(2);
                }

                public final void compose(Composer innerComposer, int innerChanged) {
                    // Skips when bit 1 is set and bits 0 and 3 are clear, e.g. innerChanged 2
                    // while the composer is skipping.
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (s90.O()) {
                            s90.Z(1121746091, innerChanged, -1,
                                    "com.example.statute.ui.doc.DocLoaded.<anonymous> (RenderDoc.kt:312)");
                        }
                        Modifier columnModifier = modifier;
                        LazyListState state = listState;
                        // These five values decide whether the cached DocListContent is rebuilt;
                        // padding is compared after passing through xp0.d.
                        Object[] keys = new Object[5];
                        keys[0] = doc;
                        keys[1] = markedFromDb;
                        keys[2] = xp0.d(padding);
                        SnapshotStateMap<String, Integer> marked = markedMap;
                        keys[3] = marked;
                        Function2<? super String, ? super Integer, Unit> markItem = markItemInDb;
                        keys[4] = markItem;
                        LoadedDoc loadedDoc = doc;
                        State<? extends Map<String, Integer>> markedState = markedFromDb;
                        float horizontalPadding = padding;
                        int flags = dirtyFlags;
                        innerComposer.startReplaceableGroup(-568225417);
                        boolean changedAny = false;
                        // changed() is called for all five keys on every pass, because each call
                        // reads one stored slot in turn; stopping at the first change would leave
                        // later slots misaligned.
                        for (int k = 0; k < 5; k++) {
                            changedAny |= innerComposer.changed(keys[k]);
                        }
                        Object cached = innerComposer.rememberedValue();
                        // A new DocListContent is made on first composition or when any key
                        // changed; otherwise the earlier instance, with the values it captured
                        // then, is reused.
                        if (changedAny || cached == Composer.Companion.getEmpty()) {
                            cached = new DocListContent(loadedDoc, markedState, horizontalPadding, marked, markItem, flags);
                            innerComposer.updateRememberedValue(cached);
                        }
                        innerComposer.endReplaceableGroup();
                        Function1 listContent = (Function1) cached;
                        int dirtyBits = dirtyFlags;
                        // This packs the flags for LazyDslKt.LazyColumn. modifier's slot (bits 7-9) shifts down 6
                        // to bits 1-3, and listState's slot stays at bits 4-6. For example, 256
                        // for modifier becomes 4.
                        LazyDslKt.LazyColumn(columnModifier, state, null, false, null, null, null, false, listContent, innerComposer, dirtyBits >> 6 & 0xe | dirtyBits & 0x70, 252);
                        if (s90.O()) {
                            s90.Y();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    compose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            SelectionContainerKt.SelectionContainer(null, (Function2) f70.b(composer, 1121746091, true, new DocLoadedContent()), composer, 48, 1);
            if (s90.O()) {
                s90.Y();
            }
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class DocLoadedRecompose extends Lambda implements Function2 {
                public DocLoadedRecompose() {
                    super(2);
                }

                /**
                 * Passes all six captured arguments and changed | 1. Bit 0 is inside the 0xb6db
                 * mask, so a restarted call never skips its body.
                 */
                public final void recompose(Composer c, int i) {
                    RenderDocKt.DocLoaded(doc, listState, modifier, markedFromDb, markItemInDb, notifyErrs, c, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new DocLoadedRecompose());
        }
    }

    /**
     * Full-size centered column on the background colour from ColorSchemes, with a loading message
     * followed by u72.b.
     */
    public static final void DocLoading(final String id, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-323100547);
        // id gets no change bits and is not read in the body, so only bit 0 decides: a restart
        // with changed | 1 runs the body, while other passes may skip.
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(-323100547, changed, -1, "com.example.statute.ui.doc.DocLoading (RenderDoc.kt:407)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = d44.l(BackgroundKt.background(companion, ColorSchemes.background(ad2.a.a(composer, 8)), null, 2, null), 0.0F, 1, null);
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration timeRange = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            n90.a nodeFactory = n90.c_3;
            Function0<ComposeUiNode> constructor = nodeFactory.a();
            Function3 updater = f02.a(fillModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer innerComposer = iz4.a(composer);
            iz4.b(innerComposer, measurePolicy, nodeFactory.d());
            iz4.b(innerComposer, density, nodeFactory.b());
            iz4.b(innerComposer, layoutDirection, nodeFactory.c());
            iz4.b(innerComposer, timeRange, nodeFactory.f());
            composer.enableReusing();
            updater.invoke(l44.boxed(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
            km4.c("Document wordt ingelezen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    null, composer, 6, 0, 65534);
            u72.b(pw2.m(companion, 0.0F, xp0.k(16), 0.0F, 0.0F, 13, null), 0, 0.0F, 0L, 0.0F, 0.0F, composer, 6, 62);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (s90.O()) {
                s90.Y();
            }
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class DocLoadingRecompose extends Lambda implements Function2 {
                public DocLoadingRecompose() {
                    super(2);
                }

                public final void recompose(Composer c, int i) {
                    RenderDocKt.DocLoading(id, c, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new DocLoadingRecompose());
        }
    }

    /**
     * Full-size centered column with a no-document message and a control that calls retry with id.
     */
    public static final void NoDocLoadedRetry(final String id, final Function1<? super String, Unit> retry, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(1444570498);
        int dirty = changed;
        // id and retry fill the slots at bits 1-3 and 4-6. The skip test needs bit 0 clear and
        // each slot's low bit set with its top bit clear, e.g. 2|16 = 18.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(id) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(retry) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(1444570498, dirty, -1, "com.example.statute.ui.doc.NoDocLoadedRetry (RenderDoc.kt:384)");
            }
            Modifier fillModifier = d44.l(Modifier.Companion, 0.0F, 1, null);
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration timeRange = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            n90.a nodeFactory = n90.c_3;
            Function0<ComposeUiNode> constructor = nodeFactory.a();
            Function3 updater = f02.a(fillModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer innerComposer = iz4.a(composer);
            iz4.b(innerComposer, measurePolicy, nodeFactory.d());
            iz4.b(innerComposer, density, nodeFactory.b());
            iz4.b(innerComposer, layoutDirection, nodeFactory.c());
            iz4.b(innerComposer, timeRange, nodeFactory.f());
            composer.enableReusing();
            updater.invoke(l44.boxed(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
            km4.c("Geen document geladen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 6, 0, 65534);
            // The click lambda is rebuilt only when retry or id changes, so it always calls the
            // current retry with the current id while other passes reuse it.
            composer.startReplaceableGroup(511388516);
            boolean changedState = composer.changed(retry) | composer.changed(id);
            Object remembered = composer.rememberedValue();
            if (changedState || remembered == Composer.Companion.getEmpty()) {
                final class NoDocRetryClick extends Lambda implements Function0 {
                    public NoDocRetryClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeRetry();
                        return Unit.INSTANCE;
                    }

                    public final void invokeRetry() {
                        retry.invoke(id);
                    }
                }
                remembered = new NoDocRetryClick();
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            kr.a((Function0) remembered, null, false, null, null, null, null, null, null, RenderDocSingletons.INSTANCE.getNoDocRetryContent(), composer, 805306368, 510);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (s90.O()) {
                s90.Y();
            }
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class NoDocRecompose extends Lambda implements Function2 {
                public NoDocRecompose() {
                    super(2);
                }

                public final void recompose(Composer c, int i) {
                    RenderDocKt.NoDocLoadedRetry(id, retry, c, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new NoDocRecompose());
        }
    }

    // Copies the child tree into entries, taking out the first non-text node with the given tag as the lid
    public static final void buildTree(final LawDomNode node, String lidTag, Collection<String> errs, LidHolder holder, List<NodeEntry> entries) {
        Iterable iterable = node.getChildren();
        if (iterable != null) {
            for (final LawDomNode child : (Iterable<LawDomNode>) iterable) {
                // The search goes depth-first through every level. The label node's own children
                // are never copied, and later nodes with the same tag stay in the tree as ordinary
                // entries.
                if (holder.getLid() == null && child.getType() != 1 && nr1.c(child.getTagNameOrContent(), lidTag)) {
                    holder.setLid(child);
                    continue;
                }
                NodeEntry entry = new NodeEntry(child, null, 2, null);
                entries.add(entry);
                // Recursion fills the new entry's child list, so the entries mirror the original
                // nesting with the label node removed.
                buildTree(child, lidTag, errs, holder, entry.getChildren());
            }
        }
    }

    /**
     * A "kop" becomes a title block parsed by ElementParsingKt.parseNode, given the enclosing tag
     * (the last path element, null at the root) and builder.uniqueId of the node id; its children
     * are not walked here. Any other tag is added with its id, or with "block-" plus the block
     * count when it has none (e.g. "block-12"), and then each child is visited with the path
     * extended by this tag.
     */
    public static final void writeNode(FlatDocBuilder builder, LawDomNode node, Collection<String> errs, List<String> path) {
        if (nr1.c(node.getTagNameOrContent(), "kop")) {
            builder.addTitle(ElementParsingKt.parseNode(node, CollectionsKt.lastOrNull(path), builder.uniqueId(node.getId()), errs));
        } else {
            String tagName = node.getTagNameOrContent();
            String id = node.getId();
            builder.addTag(tagName, id == null ? "block-" + builder.getBlockCount() : id, node.getAttrs());
            // CollectionsKt.plus returns a new list, so siblings and the caller keep their own
            // path.
            List childPath = CollectionsKt.plus(path, node.getTagNameOrContent());
            Iterable iterable = node.getChildren();
            if (iterable != null) {
                for (final LawDomNode child : (Iterable<LawDomNode>) iterable) {
                    visitNode(child, builder, errs, childPath);
                }
            }
        }
    }

    /**
     * Concatenates the text under node into accumulator in document order. A non-text child is
     * logged to errs with the parent id, its own id and its tag, and is then searched too, so its
     * text is still included: a label with one nested element gives one error and the combined
     * text.
     */
    public static final void collectLeafIds(TextAccumulator accumulator, LawDomNode node, Collection<String> errs) {
        nr1.g(accumulator, "<this>");
        nr1.g(node, "node");
        nr1.g(errs, "errs");
        Iterable iterable = node.getChildren();
        if (iterable != null) {
            for (final LawDomNode it : (Iterable<LawDomNode>) iterable) {
                if (it.getType() == 1) {
                    accumulator.append(it.getTagNameOrContent());
                    continue;
                }
                errs.add("Unexpected inner lid element@" + node.getId() + "@" + it.getId() + ": " + it.getTagNameOrContent());
                collectLeafIds(accumulator, it, errs);
            }
        }
    }

    // Text nodes are appended as text; "kop", "lid" and "li" become entries, other tags are flattened
    public static final void processChildren(List<LawDomNode> list, TocItem.ArticleItem.ArticleBuilder builder, Collection<String> errs) {
        for (final LawDomNode child : list) {
            if (child.getType() != 1) {
                String tagName = child.getTagNameOrContent();
                // 3453, 106380 and 107143 are the hashCode values of "li", "kop" and "lid". The
                // equals check after each hash test sends any other tag with a matching hash to
                // the flattening path.
                int hashCode = tagName.hashCode();
                TocItem.ArticleItem.ArticleEntry entry;
                // break labelFound goes to buildSection with the chosen label tag, break
                // entryFound adds the parsed title, and continue leaves a flattened element
                // without adding an entry.
                entryFound: {
                    String label;
                    labelFound: {
                        if (hashCode != 3453) {
                            if (hashCode != 106380) {
                                if (hashCode == 107143 && tagName.equals("lid")) {
                                    label = "lidnr";
                                    break labelFound;
                                }
                            } else if (tagName.equals("kop")) {
                                // Titles inside an article are parsed with "artikel" as their
                                // enclosing tag and with the node's raw id, not builder.uniqueId.
                                entry = ElementParsingKt.parseNode(child, "artikel", child.getId(), errs);
                                break entryFound;
                            }
                        } else if (tagName.equals("li")) {
                            label = "li.nr";
                            break labelFound;
                        }
                        List<LawDomNode> children = child.getChildren();
                        // An element with no children adds nothing. For one with children, their
                        // text and entries go into the same builder as the parent's.
                        if (children != null) {
                            // A reference (<intref>, <extref>) links its text to what it names.
                            String link = LawLinks.url(child);
                            TextAccumulator linked = link == null ? null : builder.startLink(link);
                            processChildren(children, builder, errs);
                            // endLink runs only when startLink was called, and only after all the
                            // children, so the whole inner text lies inside the link.
                            if (linked != null) {
                                builder.endLink(linked);
                            }
                        }
                        continue;
                    }
                    entry = buildSection(child, label, errs);
                }
                builder.addEntry(entry);
                continue;
            }
            builder.appendText(child.getTagNameOrContent());
        }
    }

    /**
     * Turns a label node into styled text by collecting all text nested under it, with any
     * non-text nesting logged to errs. The result is null when no text was found.
     */
    public static final AnnotatedString buildSearchNode(final LawDomNode node, Collection<String> errs) {
        TextAccumulator accumulator = new TextAccumulator(null, false, null, 7, null);
        collectLeafIds(accumulator, node, errs);
        return toResult(accumulator);
    }

    /**
     * Rebuilds LawDomNode trees from NodeEntry trees bottom-up, copying each node with only its
     * children replaced. An empty child list becomes null, so a copied leaf passes
     * processChildren's null check the same way as a node that had no children.
     */
    public static final List<LawDomNode> convertTree(List<NodeEntry> list) {
        ArrayList<LawDomNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (final NodeEntry entry : list) {
            final LawDomNode node = entry.getNode();
            List<LawDomNode> children = convertTree(entry.getChildren());
            if (children.isEmpty()) {
                children = null;
            }
            nodes.add(LawDomNode.copy$default(node, null, 0, null, children, null, 23, null));
        }
        return nodes;
    }

    /**
     * Returns null for an accumulator with no characters, so a label made only of elements, or of
     * nothing, yields no label text.
     */
    public static final AnnotatedString toResult(TextAccumulator accumulator) {
        nr1.g(accumulator, "<this>");
        return accumulator.getBuilder().getLength() > 0 ? accumulator.build() : null;
    }

    /**
     * Flattens a parsed law document into a LoadedDoc: the walk writes blocks into a
     * FlatDocBuilder and messages into errs, and each block is then turned into a TocItem. Titles
     * and articles pass through unchanged, sections become LinkItems holding a unique id and the
     * section's own id, and blank text blocks are dropped.
     */
    public static final LoadedDoc parseDocument(final LawDomNode node, final String docId) {
        nr1.g(node, "<this>");
        nr1.g(docId, "docId");
        ArrayDeque<String> errs = new ArrayDeque<>();
        // 5000 only sets the starting capacity of the deque given to the builder.
        FlatDocBuilder flatDocBuilder = new FlatDocBuilder(new ArrayDeque(5000), null, 2, null);
        // Mask 4 makes the walk ignore the null path and start from CollectionsKt.emptyList().
        visitNodeWithDefaults(node, flatDocBuilder, errs, null, 4, null);
        // flushText must run after the walk and before getBlocks is read.
        flatDocBuilder.flushText();
        Iterable iterable = flatDocBuilder.getBlocks();
        ArrayList items = new ArrayList();
        for (DocBlock block : (Iterable<DocBlock>) iterable) {
            TocItem item;
            if (block instanceof TocItem.ArticleItem.ArticleEntry.TitleItem || block instanceof TocItem.ArticleItem) {
                item = (TocItem) block;
            } else if (block instanceof DocBlock.Section) {
                DocBlock.Section section = (DocBlock.Section) block;
                String uniqueId = flatDocBuilder.uniqueId(section.getId());
                item = new TocItem.LinkItem(uniqueId, section.getId());
            } else {
                // Any block type outside these four throws NoWhenBranchMatchedException and ends
                // the parse.
                if (!(block instanceof TocItem.ContentItem)) {
                    throw new NoWhenBranchMatchedException();
                }
                TocItem.ContentItem content = (TocItem.ContentItem) block;
                item = content;
                // Blank text blocks are dropped
                if (!!StringsKt.isBlank(content.getText())) {
                    item = null;
                }
            }
            if (item != null) {
                items.add(item);
            }
        }
        // errs carries every message gathered during the walk into the LoadedDoc alongside the
        // items.
        return new LoadedDoc(docId, items, errs);
    }

    /**
     * Dispatches one node of the walk by its type. Type 1 is appended as text with its content.
     * For types 16, 18 and 19, the tags listed here return with nothing written and their subtrees
     * skipped, "artikel" becomes one list block, and any other tag goes to writeNode. Type 17
     * appends the node itself with null text and visits its children without calling writeNode,
     * while every other type goes to writeNode.
     */
    public static final void visitNode(final LawDomNode node, FlatDocBuilder builder, Collection<String> errs, List<String> path) {
        int type = node.getType();
        if (type != 1) {
            switch (type) {
                case 16:
                case 18:
                case 19:
                    switch (node.getTagNameOrContent()) {
                        case "citeertitel":
                            return;
                        case "meta-data":
                            return;
                        case "bwb-wijzigingen":
                            return;
                        case "artikel":
                            {
                                // The article's children are parsed into a fresh ArticleBuilder,
                                // and flushText runs before getItems, in the same order that
                                // parseDocument uses.
                                TocItem.ArticleItem.ArticleBuilder articleBuilder = new TocItem.ArticleItem.ArticleBuilder(null, null, 3, null);
                                List<LawDomNode> children = node.getChildren();
                                if (children != null) {
                                    processChildren(children, articleBuilder, errs);
                                }
                                articleBuilder.flushText();
                                List articleItems = articleBuilder.getItems();
                                String id = node.getId();
                                // The block id is the node's id, or the tag plus the block count
                                // when the node has none, e.g. "artikel-7".
                                builder.addListBlock(id == null ? node.getTagNameOrContent() + "-" + builder.getBlockCount() : id, articleItems);
                                return;
                            }
                        case "redactionele-correcties":
                            return;
                        case "redactionele-correctie":
                            return;
                        case "intitule":
                            return;
                        case "bwb-inputbestand":
                            return;
                        default:
                            break;
                    }
                    break;
                case 17:
                    {
                        builder.appendText(node, null);
                        Iterable iterable = node.getChildren();
                        if (iterable != null) {
                            for (final LawDomNode child : (Iterable<LawDomNode>) iterable) {
                                // Children of a type 17 node get the path extended by its tag,
                                // each child in a new list.
                                visitNode(child, builder, errs, CollectionsKt.plus(path, node.getTagNameOrContent()));
                            }
                        }
                        return;
                    }
                default:
                    break;
            }
            writeNode(builder, node, errs, path);
        } else {
            builder.appendText(node, node.getTagNameOrContent());
        }
    }

    public static void visitNodeWithDefaults(LawDomNode node, FlatDocBuilder builder, Collection errs, List path, int mask, Object marker) {
        visitNode(node, builder, errs, (mask & 4) != 0 ? CollectionsKt.emptyList() : path);
    }

    /**
     * Builds one numbered part (lid or li) of an article. The first non-text node tagged lidTag,
     * e.g. "lidnr", is split off as the label; the rest of the tree is copied, rebuilt by
     * convertTree and parsed by processChildren into items. The label is that node's text, or null
     * when there is no such node or it holds no text.
     */
    public static final TocItem.ArticleItem.ArticleEntry.LidBlock buildSection(LawDomNode node, String lidTag, Collection<String> errs) {
        LidHolder lidHolder = new LidHolder(null, null, 3, null);
        buildTree(node, lidTag, errs, lidHolder, lidHolder.getEntries());
        TocItem.ArticleItem.ArticleBuilder articleBuilder = new TocItem.ArticleItem.ArticleBuilder(null, null, 3, null);
        processChildren(convertTree(lidHolder.getEntries()), articleBuilder, errs);
        articleBuilder.flushText();
        LawDomNode lid;
        return new TocItem.ArticleItem.ArticleEntry.LidBlock((lid = lidHolder.getLid()) != null ? buildSearchNode(lid, errs) : null, articleBuilder.getItems());
    }
}
