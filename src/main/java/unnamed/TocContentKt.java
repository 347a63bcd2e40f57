/*
 * Builds the table-of-contents screen for one law document with Jetpack Compose. tocContent takes
 * the open document id: with no id it shows a fixed message, otherwise it collects the view
 * model's docs and tocs flows, builds a filter-text callback and hands everything to renderToc.
 * renderToc derives per bwbid the selected toc load state, an id-to-item map, the law document, a
 * TocEntry view of the state and a map of bookmark colors, then passes them to
 * RenderTocKt.TocPane. Both functions register themselves with their restart scope so a later
 * recomposition reruns them with the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import nl.zalvonor.wetten.WettenZoekerActivity;
import nl.zalvonor.wetten.model.LawDoc;
import nl.zalvonor.wetten.model.toc.DbToc;

public final class TocContentKt {

    /**
     * Each parameter owns a three-bit slot in $changed starting at bit 1 (bwbid bits 1-3,
     * markTocItem bits 4-6, up to openLaw bits 22-24), and bit 0 is the force flag; a slot holding
     * 4 means changed and 2 means unchanged.
     */
    public static final void renderToc(final String bwbid, final Function2<? super DbToc, ? super Integer, Unit> markTocItem, final Function2<? super String, ? super String, Unit> openTocItem, final Function0<Unit> finish, final State<LawDocs> docs, final State<? extends Map<String, ? extends TocLoadState<TocItem2.ItmToc>>> tocs, final Function1<? super String, Unit> onFilterTextChange, final Function0<Unit> openLaw, Composer composer, final int $changed) {
        int $dirty2 = $changed;
        Intrinsics.checkNotNullParameter(bwbid, "bwbid");
        Intrinsics.checkNotNullParameter(markTocItem, "markTocItem");
        Intrinsics.checkNotNullParameter(openTocItem, "openTocItem");
        Intrinsics.checkNotNullParameter(finish, "finish");
        Intrinsics.checkNotNullParameter(docs, "docs");
        Intrinsics.checkNotNullParameter(tocs, "tocs");
        Intrinsics.checkNotNullParameter(onFilterTextChange, "onFilterTextChange");
        Intrinsics.checkNotNullParameter(openLaw, "openLaw");
        Composer $composer = composer.startRestartGroup(1118962901);
        // Per-parameter change bits, as laid out by the Compose compiler
        if (($changed & 14) == 0) {
            // A zero slot means the caller could not tell, so the composer compares against the
            // last stored value; a changed bwbid, for example, leaves bits 1-3 as 0b100.
            $dirty2 = ($composer.changed(bwbid) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            $dirty2 |= $composer.changed(markTocItem) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty2 |= $composer.changed(openTocItem) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty2 |= $composer.changed(finish) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty2 |= $composer.changed(docs) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            $dirty2 |= $composer.changed(tocs) ? 131072 : 65536;
        }
        if (($changed & 3670016) == 0) {
            $dirty2 |= $composer.changed(onFilterTextChange) ? 1048576 : 524288;
        }
        if (($changed & 29360128) == 0) {
            $dirty2 |= $composer.changed(openLaw) ? 8388608 : 4194304;
        }
        // Skips only when bit 0 is clear, every one of the eight slots reads as unchanged (the
        // masked bits equal the unchanged pattern) and the composer permits skipping; otherwise
        // the body recomposes.
        if (($dirty2 & 23967451) != 4793490 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1118962901, $dirty2, -1, "nl.zalvonor.wetten.ui.toc.RenderToc (TocContent.kt:35)");
            }
            // Passed straight on to TocPane, whose first slot sits in the same bit positions.
            int bwbidBits = $dirty2 & 14;
            $composer.startReplaceableGroup(1157296644);
            // Each remembered derived state keyed on bwbid is rebuilt for a new id, while a change
            // inside tocs or docs only makes the existing derivedStateOf recompute on its next
            // read.
            boolean selectedTocInvalid = $composer.changed(bwbid);
            Object selectedTocValue = $composer.rememberedValue();
            if (selectedTocInvalid || selectedTocValue == Composer.Companion.getEmpty()) {
                selectedTocValue = SnapshotStateKt.derivedStateOf(new Function0<TocLoadState<TocItem2.ItmToc>>() {
                    public final TocLoadState<TocItem2.ItmToc> invoke() {
                        // Null when tocs has no entry for bwbid.
                        return tocs.getValue().get(bwbid);
                    }
                });
                $composer.updateRememberedValue(selectedTocValue);
            }
            $composer.endReplaceableGroup();
            final State<TocLoadState<TocItem2.ItmToc>> selectedToc$delegate = (State) selectedTocValue;
            $composer.startReplaceableGroup(1157296644);
            boolean tocMapInvalid = $composer.changed(bwbid);
            Object tocMapValue = $composer.rememberedValue();
            if (tocMapInvalid || tocMapValue == Composer.Companion.getEmpty()) {
                // Loaded toc items keyed by the id of their display info
                tocMapValue = SnapshotStateKt.derivedStateOf(new Function0<Map<String, TocItem2.ItmToc>>() {
                    public final Map<String, TocItem2.ItmToc> invoke() {
                        Object value = selectedToc$delegate.getValue();
                        TocLoadState.LoadedToc loadedToc;
                        // Only a LoadedToc contributes items; loading, null-toc or missing states
                        // all give an empty map.
                        if (value instanceof TocLoadState.LoadedToc) {
                            loadedToc = (TocLoadState.LoadedToc) value;
                        } else {
                            loadedToc = null;
                        }
                        Map map;
                        if (loadedToc != null) {
                            Iterable iterable = loadedToc.getToc();
                            if (iterable != null) {
                                // Sizes the map for the item count (10 when the iterable is not a
                                // Collection), never below 16; 20 items gives mapCapacity 27,
                                // while 3 items gives 5, raised to 16.
                                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16);
                                map = new LinkedHashMap<>(capacity);
                                for (TocItem2.ItmToc itmToc : (Iterable<TocItem2.ItmToc>) iterable) {
                                    // Items sharing a display-info id overwrite earlier ones, so
                                    // the last wins while the key keeps its first insertion
                                    // position.
                                    Pair pair = TuplesKt.to(itmToc.getDisplayInfo().getId(), itmToc);
                                    map.put(pair.getFirst(), pair.getSecond());
                                }
                                return map;
                            }
                        }
                        map = MapsKt.emptyMap();
                        return map;
                    }
                });
                $composer.updateRememberedValue(tocMapValue);
            }
            $composer.endReplaceableGroup();
            final State<Map<String, TocItem2.ItmToc>> tocMap$delegate = (State) tocMapValue;
            $composer.startReplaceableGroup(1157296644);
            boolean lawDocInvalid = $composer.changed(bwbid);
            Object lawDocValue = $composer.rememberedValue();
            if (lawDocInvalid || lawDocValue == Composer.Companion.getEmpty()) {
                lawDocValue = SnapshotStateKt.derivedStateOf(new Function0<LawDoc>() {
                    public final LawDoc invoke() {
                        // Null when docs holds no LawDoc for bwbid.
                        return (LawDoc) docs.getValue().getDocs().get(bwbid);
                    }
                });
                $composer.updateRememberedValue(lawDocValue);
            }
            $composer.endReplaceableGroup();
            State lawDoc$delegate = (State) lawDocValue;
            $composer.startReplaceableGroup(1157296644);
            boolean tocStateInvalid = $composer.changed(bwbid);
            Object tocStateValue = $composer.rememberedValue();
            if (tocStateInvalid || tocStateValue == Composer.Companion.getEmpty()) {
                // Rebuilds the state because its element type changes from ItmToc to
                // TocEntry. The id and load phase carry over unchanged.
                tocStateValue = SnapshotStateKt.derivedStateOf(new Function0<TocLoadState<TocEntry>>() {
                    public final TocLoadState<TocEntry> invoke() {
                        TocLoadState state = selectedToc$delegate.getValue();
                        TocLoadState result;
                        if (state instanceof TocLoadState.NullToc) {
                            result = new TocLoadState.NullToc<>(((TocLoadState.NullToc) state).getId());
                        } else if (state instanceof TocLoadState.LoadedToc) {
                            TocLoadState.LoadedToc loadedToc = (TocLoadState.LoadedToc) state;
                            String id = loadedToc.getId();
                            Iterable iterable = loadedToc.getToc();
                            // Keeps the loaded items' order and count, holding only each item's
                            // display info.
                            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (TocItem2.ItmToc itmToc : (Iterable<TocItem2.ItmToc>) iterable) {
                                destination.add(itmToc.getDisplayInfo());
                            }
                            result = new TocLoadState.LoadedToc<>(id, destination);
                        } else if (state instanceof TocLoadState.LoadingToc) {
                            result = new TocLoadState.LoadingToc<>(((TocLoadState.LoadingToc) state).getId());
                        } else {
                            // A missing entry (null) becomes a NullToc for bwbid; any other
                            // subtype matches no branch and throws.
                            if (state != null) {
                                throw new NoWhenBranchMatchedException();
                            }
                            result = new TocLoadState.NullToc<>(bwbid);
                        }
                        return result;
                    }
                });
                $composer.updateRememberedValue(tocStateValue);
            }
            $composer.endReplaceableGroup();
            State tocState$delegate = (State) tocStateValue;
            $composer.startReplaceableGroup(1157296644);
            // Keyed on the tocMap State object, which is itself replaced only when bwbid changes;
            // color updates arrive through tocMap's derived recomputation.
            boolean intMarksInvalid = $composer.changed(tocMap$delegate);
            Object intMarksValue = $composer.rememberedValue();
            if (intMarksInvalid || intMarksValue == Composer.Companion.getEmpty()) {
                intMarksValue = SnapshotStateKt.derivedStateOf(new Function0<Map<String, Integer>>() {
                    public final Map<String, Integer> invoke() {
                        Map $this$mapValues = tocMap$delegate.getValue();
                        Map destination = new LinkedHashMap<>(MapsKt.mapCapacity($this$mapValues.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) $this$mapValues.entrySet()) {
                            // Maps each item id to its toc's bookmark color, in tocMap's iteration
                            // order.
                            destination.put(entry.getKey(), ((TocItem2.ItmToc) entry.getValue()).getToc().getBookmarkColor());
                        }
                        return destination;
                    }
                });
                $composer.updateRememberedValue(intMarksValue);
            }
            $composer.endReplaceableGroup();
            State intMarks = (State) intMarksValue;
            int shifted = $dirty2 << 12;
            // Flags are remapped into TocPane's parameter order: 24624 marks lawDoc (bits 4-6) and
            // intMarks (bits 13-15) with the static value, markTocItem and openTocItem move up 12
            // bits, onFilterTextChange up 3 to bits 22-24, finish up 15 to bits 25-27 and openLaw
            // up 6 to bits 28-30; tocMap and tocState slots stay zero so TocPane compares them
            // itself.
            RenderTocKt.TocPane(bwbid, lawDoc$delegate, tocMap$delegate, tocState$delegate, intMarks, markTocItem, openTocItem, onFilterTextChange, finish, openLaw, $composer, bwbidBits | 24624 | (shifted & 458752) | (shifted & 3670016) | (($dirty2 << 3) & 29360128) | (($dirty2 << 15) & 234881024) | (($dirty2 << 6) & 1879048192));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // With nothing changed, the previous output of this group is reused.
            $composer.skipToGroupEnd();
        }
        // Non-null when this group can be restarted alone; the lambda then calls renderToc again
        // with the captured arguments and bit 0 set, so the body runs.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $force) {
                    TocContentKt.renderToc(bwbid, markTocItem, openTocItem, finish, docs, tocs, onFilterTextChange, openLaw, $composer, $changed | 1);
                }
            });
        }
    }

    /**
     * Slots here are activity bits 1-3, bwbid 4-6, onClose 7-9, storeMarkColor 10-12, navigateTo
     * 13-15 and openLaw 16-18; $default flags the arguments the caller left to default, and its
     * bit 16 selects the computed openLaw.
     */
    public static final void tocContent(final WettenZoekerActivity $this$tocContent, final String bwbid, final Function0<Unit> onClose, final Function2<? super DbToc, ? super Integer, Unit> storeMarkColor, final Function2<? super String, ? super String, Unit> navigateTo, Function0<Unit> openLaw, Composer composer, final int $changed, final int $default) {
        final WettenZoekerActivity activity = $this$tocContent;
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(storeMarkColor, "storeMarkColor");
        Intrinsics.checkNotNullParameter(navigateTo, "navigateTo");
        Composer $composer = composer.startRestartGroup(-1831082485);
        // A set default bit writes the slot as 6 shifted into place, the value Compose reads as
        // static, without asking the composer.
        if (($default & 0x80000000) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.changed(activity) ? 4 : 2) | $changed;
        }
        if (($default & 1) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.changed(bwbid) ? 32 : 16;
        }
        if (($default & 2) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.changed(onClose) ? 256 : 128;
        }
        if (($default & 4) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.changed(storeMarkColor) ? 2048 : 1024;
        }
        if (($default & 8) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer.changed(navigateTo) ? 16384 : 8192;
        }
        Function0<Unit> currentOpenLaw;
        // The openLaw slot is filled only when the caller left it unknown; with default bit 32 set
        // it is reported as unchanged.
        if (($changed & 458752) == 0) {
            int openLawBits;
            if (($default & 32) == 0) {
                currentOpenLaw = openLaw;
                if ($composer.changed(openLaw)) {
                    openLawBits = 131072;
                } else {
                    openLawBits = 65536;
                }
            } else {
                currentOpenLaw = openLaw;
                openLawBits = 65536;
            }
            $dirty |= openLawBits;
        } else {
            currentOpenLaw = openLaw;
        }
        // Same skip rule as renderToc, over six slots: force bit clear and every slot unchanged.
        if ((374491 & $dirty) != 74898 || !$composer.getSkipping()) {
            $composer.startDefaults();
            // On a forced restart with valid defaults, the defaults group is skipped and the
            // earlier default comes back as openLaw through scopeOpenLaw; its slot is cleared so
            // it counts as uncertain.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 16) != 0) {
                    $dirty &= ~458752;
                }
            } else if (($default & 16) != 0) {
                // Default openLaw: navigate to the opened document itself
                $composer.startReplaceableGroup(511388516);
                // Rebuilt whenever bwbid or navigateTo changes, so the default always navigates
                // with the current pair.
                boolean invalid$iv = $composer.changed(bwbid) | $composer.changed(navigateTo);
                Object it$iv = $composer.rememberedValue();
                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                    it$iv = new Function0<Unit>() {
                        public final Unit invoke() {
                            String id = bwbid;
                            if (id != null) {
                                // Passes only the document id, with null as the second argument.
                                navigateTo.invoke(id, null);
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    $composer.updateRememberedValue(it$iv);
                }
                $composer.endReplaceableGroup();
                currentOpenLaw = (Function0<Unit>) it$iv;
                // The default is computed here, so its slot bits are cleared and renderToc learns
                // nothing about its change state.
                $dirty &= ~458752;
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1831082485, $dirty, -1, "nl.zalvonor.wetten.ui.toc.TocContent (TocContent.kt:15)");
            }
            // Without a document id only the centered message is shown and no flows are collected.
            if (bwbid == null) {
                $composer.startReplaceableGroup(-759008084);
                km4.c("Geen document geopend", d44.l(Modifier.Companion, 0.0F, 1, null), 0L, 0L, null, null, null, 0L, null, TextAligns.center(), 0L, 0, false, 0, null, null, $composer, 54, 0, 65020);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-759007991);
                // Collected only inside this branch, so the flows are observed only while a
                // document id is present.
                State docs$delegate = SnapshotStateKt.collectAsState(activity.getViewModel().getDocs(), null, $composer, 8, 1);
                State tocs$delegate = SnapshotStateKt.collectAsState(activity.getViewModel().getTocs(), null, $composer, 8, 1);
                $composer.startReplaceableGroup(511388516);
                // Rebuilt when the activity or bwbid changes, so filter text is always stored
                // under the current document id.
                boolean invalid$iv = $composer.changed(activity) | $composer.changed(bwbid);
                Object it$iv = $composer.rememberedValue();
                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                    it$iv = new Function1<String, Unit>() {
                        public final Unit invoke(String it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            activity.getViewModel().setFilterText(bwbid, it);
                            return Unit.INSTANCE;
                        }
                    };
                    $composer.updateRememberedValue(it$iv);
                }
                $composer.endReplaceableGroup();
                Function1 onFilterTextChange = (Function1) it$iv;
                int shifted = $dirty >> 6;
                // Remaps slots into renderToc's order: bwbid moves down 3 to bits 1-3,
                // storeMarkColor and navigateTo move down 6 to markTocItem and openTocItem,
                // onClose moves up 3 to finish's bits 10-12 and openLaw up 6 to bits 22-24; docs,
                // tocs and onFilterTextChange stay zero.
                renderToc(bwbid, storeMarkColor, navigateTo, onClose, docs$delegate, tocs$delegate, onFilterTextChange, currentOpenLaw, $composer, (($dirty >> 3) & 14) | (shifted & 112) | (shifted & 896) | (($dirty << 3) & 7168) | (($dirty << 6) & 29360128));
                $composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved openLaw, possibly the computed default, so a restart passes it
            // back instead of deriving it again.
            final Function0<Unit> scopeOpenLaw = currentOpenLaw;
            endRestartGroup.updateScope(new Function2() {
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $force) {
                    TocContentKt.tocContent($this$tocContent, bwbid, onClose, storeMarkColor, navigateTo, scopeOpenLaw, $composer, $changed | 1, $default);
                }
            });
        }
    }
}
