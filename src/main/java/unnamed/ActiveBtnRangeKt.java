/*
 * Renders keyboard sections as Compose layouts from a nested list of Item rows: a Box holding a
 * Column of equal-height weighted Rows when there are two or more rows, one full-width Row when
 * there is exactly one, or nothing when the list is empty. Two parallel chains do this:
 * ActivatedRange feeds ActivatedRangeRow, which hands each item to ActivatedRangeButton, and
 * SimpleSubKeyboard feeds SubKbRow, which hands each item to SubKbBtn. The button functions pick a
 * composable from EmbeddedBtnKt or EmptyButtonKt by the item's subtype. The top-level and button
 * functions fold per-parameter change codes into int masks and skip when every parameter reports
 * unchanged, and every function registers a callback that replays the call with the same
 * arguments. The only shared value is rowSpacing, the gap in every Column and Row, and each group
 * or node opened must be closed in reverse order before endRestartGroup.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ActiveBtnRangeKt {
   /**
    * Gap handed to Arrangements.spacedBy both for the Column between rows and for every Row
    * between buttons, so vertical and horizontal gaps match; assigned once in the static
    * initializer and read by all four layout-building functions.
    */
   public static final float rowSpacing;

   static {
      rowSpacing = Dimens.dp(4);
   }

   /**
    * modifier goes only to the outer Box; rangeOffset, hovering, actBtnCoords, bounds and onClick
    * are forwarded untouched to every ActivatedRangeRow. activationRows is read inside the Box
    * content, so a new rows value recomposes from here.
    */
   public static final void ActivatedRange(final State<NestedReadOnlyList> activationRows, final long rangeOffset, final Modifier modifier, final State<? extends Item> hovering, final Function2 actBtnCoords, final FontFamily bounds, final Function1 onClick, Composer parentComposer, final int changed) {
      int dirty = changed;
      // Each check throws for a null argument before any group is opened; bounds has no check
      // here.
      Intrinsics.checkNotNullParameter(activationRows, "activationRows");
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Intrinsics.checkNotNullParameter(hovering, "hovering");
      Intrinsics.checkNotNullParameter(actBtnCoords, "actBtnCoords");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Composer composer = parentComposer.startRestartGroup(-486679987);
      // Compose change-tracking bits, three per parameter
      if ((changed & 14) == 0) {
         dirty = (composer.changed(activationRows) ? 4 : 2) | changed;
      }

      if ((changed & 112) == 0) {
         dirty |= composer.changed(rangeOffset) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= composer.changed(hovering) ? 2048 : 1024;
      }

      if ((changed & 57344) == 0) {
         dirty |= composer.changed(actBtnCoords) ? 16384 : 8192;
      }

      if ((changed & 458752) == 0) {
         dirty |= composer.changed(bounds) ? 131072 : 65536;
      }

      // The last parameter's check is folded into the expression producing dirtyAll, which from
      // here on holds all seven fields.
      int dirtyAll = (changed & 3670016) == 0 ? dirty | (composer.changed(onClick) ? 1048576 : 524288) : dirty;
      // The unchanged code 2 in each of the seven fields sums to 2+16+128+1024+8192+65536+524288 =
      // 599186; the mask also keeps bit 0, so a forced replay (bit 0 set) or any field reading
      // changed makes the test fail and the body run.
      if ((2995931 & dirtyAll) == 599186 && composer.getSkipping()) {
         // Skipping leaves the previously emitted nodes in place; the restart callback below is
         // still registered.
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-486679987, dirtyAll, -1, "net.lorbetix.write.transliterator.ui.keyboard.embedded.ActivatedRange (ActiveBtnRange.kt:19)");
         }

         // Moves the modifier field (bits 7-9, mask 896) down to bits 1-3, the slot the Box layout
         // reads for its modifier; e.g. a changed modifier is 256 in dirtyAll and 256>>6 = 4 here.
         int boxChanged = dirtyAll >> 6 & 14;
         composer.startReplaceableGroup(733328855);
         Alignment.Companion alignments = Alignment.Companion;
         Alignment contentAlignment = alignments.getTopStart();
         int boxPolicyChanged = boxChanged >> 3;
         // TopStart alignment with propagateMinConstraints false; the policy is remembered, so it
         // is reused across recompositions while its inputs stay the same.
         MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, boxPolicyChanged & 14 | boxPolicyChanged & 112);
         composer.startReplaceableGroup(-1323940314);
         // Density, layout direction and view configuration are read from composition locals, so
         // the node built below picks up the values in effect at this point in the tree.
         Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> constructor = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
         // For every possible boxChanged (at most 14) the shifted bits land above mask 7168, so
         // layoutChanged is always 6; e.g. boxChanged 4 gives 32, then 16384, and 16384 & 7168 =
         // 0.
         int layoutChanged = (boxChanged << 3 & 112) << 9 & 7168 | 6;
         // Reports an error through invalidApplier if the composer's applier is not an Applier,
         // before any node is created.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // A fresh composition inserts a new node built by constructor; a recomposition reuses the
         // node already in place. The node stays open until the matching endNode, and the Box
         // content is emitted as its children.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         // The measure policy and the three locals are pushed into the node between disableReusing
         // and enableReusing, in the same order as for the other layout nodes here.
         composer.disableReusing();
         Composer updater = Updater.a(composer);
         Updater.b(updater, boxPolicy, node.getSetMeasurePolicy());
         Updater.b(updater, density, node.getSetDensity());
         Updater.b(updater, layoutDirection, node.getSetLayoutDirection());
         Updater.b(updater, viewConfiguration, node.getSetViewConfiguration());
         composer.enableReusing();
         // The modifier reaches the node through materializer; the flag argument is 6>>3 & 112,
         // which is 0.
         materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, layoutChanged >> 3 & 112);
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(-2137368960);
         // With layoutChanged fixed at 6, 6>>9 is 0, so this test always passes; the inner test
         // passes too, since boxChanged>>6 is 0 and 6 & 81 = 0, so neither skip branch is taken.
         if ((layoutChanged >> 9 & 14 & 11) != 2 || !composer.getSkipping()) {
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            if (((boxChanged >> 6 & 112 | 6) & 81) != 16 || !composer.getSkipping()) {
               // Reading the State value during composition ties this scope to it, so a new rows
               // value triggers recomposition of ActivatedRange.
               NestedReadOnlyList rows = activationRows.getValue();
               // Two or more rows build a Column; one row is drawn directly at full width; an
               // empty list also takes the else branch. Each branch opens its own group key, so
               // switching between them replaces the content.
               if (rows.size() > 1) {
                  composer.startReplaceableGroup(1496767458);
                  // The default mask 1 leaves the fraction at its default, so the Column fills the
                  // Box's width.
                  Modifier columnModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
                  Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(rowSpacing);
                  composer.startReplaceableGroup(-483455358);
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignments.getStart(), composer, 6);
                  composer.startReplaceableGroup(-1323940314);
                  Density columnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
                  LayoutDirection columnLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                  ViewConfiguration columnViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                  Function0<ComposeUiNode> columnConstructor = node.getConstructor();
                  Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(columnModifier);
                  if (!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(columnConstructor);
                  } else {
                     composer.useNode();
                  }

                  composer.disableReusing();
                  Composer columnUpdater = Updater.a(composer);
                  Updater.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                  Updater.b(columnUpdater, columnDensity, node.getSetDensity());
                  Updater.b(columnUpdater, columnLayoutDirection, node.getSetLayoutDirection());
                  Updater.b(columnUpdater, columnViewConfiguration, node.getSetViewConfiguration());
                  composer.enableReusing();
                  columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  composer.startReplaceableGroup(-1163856341);
                  ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                  // index serves only the overflow guard: if it wraps negative, throwIndexOverflow
                  // is called.
                  Iterator<List<Item>> iterator = (Iterator) rows.iterator();
                  int index = 0;

                  while(iterator.hasNext()) {
                     List<Item> row = iterator.next();
                     int nextIndex = index + 1;
                     if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                     }

                     // Weight 1 with fill true gives every row an equal share of the Column height
                     // left after the gaps; e.g. three rows in 100dp with 4dp spacing each get
                     // (100-2*4)/3 ≈ 30.7dp.
                     Modifier rowModifier = columnScope.weight(Modifier.Companion, 1.0F, true);
                     int shifted = dirtyAll >> 3;
                     // Remaps fields into ActivatedRangeRow's parameter order: hovering moves from
                     // field 3 to 2 (>>3, mask 896), actBtnCoords from 4 to 3 (>>3, mask 7168),
                     // rangeOffset from 1 to 4 (<<9, mask 57344), while bounds and onClick keep
                     // their slots. The modifier field is left 0 and 64 fills the row list's
                     // field.
                     ActivatedRangeRow(rowModifier, row, hovering, actBtnCoords, rangeOffset, bounds, onClick, composer, shifted & 7168 | (shifted & 896 | 64) | dirtyAll << 9 & 57344 | dirtyAll & 458752 | dirtyAll & 3670016, 0);
                     index = nextIndex;
                  }

                  // Closes in reverse: the two Column content groups, the Column node, its locals
                  // group and the Column group, then the multi-row branch group.
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(1496768064);
                  // singleOrNull gives the lone row for size 1 and null for size 0, in which case
                  // no row is composed but the branch group still opens and closes.
                  List row = (List) CollectionsKt.singleOrNull(rows);
                  if (row != null) {
                     Modifier rowModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
                     int shifted = dirtyAll >> 3;
                     // Same remapping as the multi-row call, except the constant is 70 = 64 | 6,
                     // which also writes 6 into the modifier field where the multi-row call leaves
                     // 0.
                     ActivatedRangeRow(rowModifier, row, hovering, actBtnCoords, rangeOffset, bounds, onClick, composer, shifted & 7168 | (shifted & 896 | 70) | dirtyAll << 9 & 57344 | dirtyAll & 458752 | dirtyAll & 3670016, 0);
                     Unit unit = Unit.INSTANCE;
                  }

                  composer.endReplaceableGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }

         // Every start above needs its end here in reverse order: the two Box content groups, the
         // Box node, the locals group and the Box group.
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns null when nothing in this call can be invalidated; otherwise the
      // callback lets Compose re-run just this function later.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The untyped invoke unboxes the Integer flag and forwards to the typed overload.
         scope.updateScope(new Function2() {
            public Object invoke(Object nextComposer, Object changedArg) {
               this.invoke((Composer)nextComposer, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int changedArg) {
               // Replays with the original arguments and the caller's changed mask with bit 0 set,
               // which makes the skip test fail so the body runs again; changedArg is not used.
               ActivatedRange(activationRows, rangeOffset, modifier, hovering, actBtnCoords, bounds, onClick, nextComposer, changed | 1);
            }
         });
      }
   }

   /**
    * Draws one cell of an ActivatedRangeRow without a layout node of its own: the chosen
    * composable receives modifier directly. item is the current hovering value supplied by the row
    * and is passed through without a null check; bt decides what is drawn.
    */
   public static final void ActivatedRangeButton(final Modifier modifier, final Item item, final Item bt, final Function2 actCoords, final long globalOffset, final FontFamily bounds, final Function1 onClick, Composer parentComposer, final int changed) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Intrinsics.checkNotNullParameter(bt, "bt");
      Intrinsics.checkNotNullParameter(actCoords, "actCoords");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Composer composer = parentComposer.startRestartGroup(-1884992207);
      if ((changed & 14) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      }

      if ((changed & 112) == 0) {
         dirty |= composer.changed(item) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= composer.changed(bt) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= composer.changed(actCoords) ? 2048 : 1024;
      }

      if ((changed & 57344) == 0) {
         dirty |= composer.changed(globalOffset) ? 16384 : 8192;
      }

      if ((changed & 458752) == 0) {
         dirty |= composer.changed(bounds) ? 131072 : 65536;
      }

      if ((changed & 3670016) == 0) {
         dirty |= composer.changed(onClick) ? 1048576 : 524288;
      }

      // Seven parameters again, so the same 599186 all-unchanged pattern applies.
      if ((2995931 & dirty) == 599186 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1884992207, dirty, -1, "net.lorbetix.write.transliterator.ui.keyboard.embedded.ActivatedRangeButton (ActiveBtnRange.kt:199)");
         }

         // Activatable and Simple go through the same ActionButton call, both cast to
         // Item.Alt. Only their group keys differ.
         if (bt instanceof Item.Popup) {
            // Each subtype branch opens a distinct group key, so when an item's subtype changes
            // the old content is replaced rather than matched slot for slot. The (Item.Alt) casts
            // throw ClassCastException if a Popup or LongPress is not also an Item.Alt.
            composer.startReplaceableGroup(-564867059);
            // ActionButton's parameters sit at the same positions as this function's, so each
            // field passes through unshifted; the bt field (mask 896) is left 0, so the callee
            // judges the cast value itself.
            EmbeddedBtnKt.ActionButton(modifier, item, (Item.Alt)bt, actCoords, globalOffset, bounds, onClick, composer, dirty & 14 | dirty & 112 | dirty & 7168 | 57344 & dirty | dirty & 458752 | dirty & 3670016);
         } else if (bt instanceof Item.LongPress) {
            composer.startReplaceableGroup(-564866972);
            EmbeddedBtnKt.ActionButton(modifier, item, (Item.Alt)bt, actCoords, globalOffset, bounds, onClick, composer, dirty & 14 | dirty & 112 | dirty & 7168 | 57344 & dirty | dirty & 458752 | dirty & 3670016);
         } else if (bt instanceof Item.Fn) {
            composer.startReplaceableGroup(-564866854);
            // Only the modifier's field goes to EmptyButton; item, actCoords and the rest are not
            // used for Fn.
            EmptyButtonKt.EmptyButton(modifier, composer, dirty & 14);
         } else if (bt instanceof Item.Group) {
            // Group and any other subtype emit only an empty group: no node is emitted, so the
            // weighted modifier passed in is never applied and the row's other cells share the
            // space.
            composer.startReplaceableGroup(-564866808);
         } else {
            composer.startReplaceableGroup(-564866736);
         }

         // Closes whichever branch group was opened; every branch opens exactly one.
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new Function2() {
            public Object invoke(Object nextComposer, Object changedArg) {
               this.invoke((Composer)nextComposer, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int changedArg) {
               ActivatedRangeButton(modifier, item, bt, actCoords, globalOffset, bounds, onClick, nextComposer, changed | 1);
            }
         });
      }
   }

   /**
    * Lays out one row of buttons. It computes no dirty mask and its skip tests always pass, so
    * every call recomposes its content; defaults bit 1 replaces modifier with Modifier.Companion.
    * Each button gets fillMaxWidth plus weight 1, so widths are equal: four buttons in 300dp with
    * 4dp gaps are (300-3*4)/4 = 72dp each. hovering is read inside the loop, so a new hovering
    * value recomposes this row.
    */
   public static final void ActivatedRangeRow(Modifier modifier, final List<? extends Item> buttons, final State<? extends Item> hovering, final Function2 actCoords, final long globalOffset, final FontFamily bounds, final Function1 onClick, Composer parentComposer, final int changed, final int defaults) {
      Composer composer = parentComposer.startRestartGroup(1779584756);
      final Modifier resolvedModifier;
      if ((defaults & 1) != 0) {
         resolvedModifier = Modifier.Companion;
      } else {
         resolvedModifier = modifier;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1779584756, changed, -1, "net.lorbetix.write.transliterator.ui.keyboard.embedded.ActivatedRangeRow (ActiveBtnRange.kt:130)");
      }

      Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(rowSpacing);
      // Keeps the modifier's field and adds the constant 48; with at most 14 from the modifier,
      // rowChanged>>3 is 6 or 7, so the policy gets flags 6 or 7 from its 14 bits and 0 from its
      // 112 bits.
      int rowChanged = changed & 14 | 48;
      composer.startReplaceableGroup(693286680);
      Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
      int policyChanged = rowChanged >> 3;
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, policyChanged & 112 | policyChanged & 14);
      composer.startReplaceableGroup(-1323940314);
      Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
      LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0<ComposeUiNode> constructor = node.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(resolvedModifier);
      // Always 6, as in ActivatedRange: rowChanged is at most 62 and the shifted bits fall above
      // mask 7168.
      int layoutChanged = (rowChanged << 3 & 112) << 9 & 7168 | 6;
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
      Composer updater = Updater.a(composer);
      Updater.b(updater, rowPolicy, node.getSetMeasurePolicy());
      Updater.b(updater, density, node.getSetDensity());
      Updater.b(updater, layoutDirection, node.getSetLayoutDirection());
      Updater.b(updater, viewConfiguration, node.getSetViewConfiguration());
      composer.enableReusing();
      materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, layoutChanged >> 3 & 112);
      composer.startReplaceableGroup(2058660585);
      composer.startReplaceableGroup(-678309503);
      // Both this test and the scope test below always pass: layoutChanged>>9 is 0, and
      // scopeChanged is always 6 because rowChanged>>6 is 0, with 6 & 91 = 2, not 18.
      if ((layoutChanged >> 9 & 14 & 11) != 2 || !composer.getSkipping()) {
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         int scopeChanged = rowChanged >> 6 & 112 | 6;
         if ((((scopeChanged & 14) == 0 ? scopeChanged | (composer.changed(rowScope) ? 4 : 2) : scopeChanged) & 91) != 18 || !composer.getSkipping()) {
            for (Item button : buttons) {
               // Builds a fresh weighted full-width modifier per button and passes the actCoords,
               // globalOffset, bounds and onClick fields unshifted, since they sit at the same
               // positions in ActivatedRangeButton; the modifier, item and bt fields are left 0.
               ActivatedRangeButton(rowScope.weight(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), 1.0F, true), hovering.getValue(), button, actCoords, globalOffset, bounds, onClick, composer, changed & 7168 | 57344 & changed | 458752 & changed | 3670016 & changed);
            }
         } else {
            composer.skipToGroupEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new Function2() {
            public Object invoke(Object nextComposer, Object changedArg) {
               this.invoke((Composer)nextComposer, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int changedArg) {
               // Replays through the accessor with resolvedModifier and the original defaults, so
               // a defaulted call stays defaulted.
               access$ActivatedRangeRow(resolvedModifier, buttons, hovering, actCoords, globalOffset, bounds, onClick, nextComposer, changed | 1, defaults);
            }
         });
      }
   }

   /**
    * Draws a sub-keyboard for a group item inside a parent Row: a Box weighted by btn.getWeight(),
    * holding the same one-versus-many row layout as ActivatedRange but built from SubKbRow rows.
    * btn.getRows() is a plain value, not State, so new rows arrive only through a new btn.
    * Fourteen values need two flag ints: changed covers the receiver through shift, changed1
    * covers del, boxCoordsFound, resetClick and resetDrag.
    */
   public static final void SimpleSubKeyboard(final RowScope $this$SimpleSubKeyboard, final Item.Group btn, final State<? extends Item> hover, final State<Boolean> longHovering, final State act, final float globalOffset, final FontFamily bounds, final Function1 changeMode, final Function1 send, final Function0 shift, final Function0 del, final Function2 boxCoordsFound, final Function1 resetClick, final Function4 resetDrag, Composer parentComposer, final int changed, final int changed1) {
      int dirty = changed;
      int dirty1 = changed1;
      Intrinsics.checkNotNullParameter($this$SimpleSubKeyboard, "$this$SimpleSubKeyboard");
      Intrinsics.checkNotNullParameter(btn, "btn");
      Intrinsics.checkNotNullParameter(hover, "hover");
      Intrinsics.checkNotNullParameter(longHovering, "longHovering");
      Intrinsics.checkNotNullParameter(act, "act");
      Intrinsics.checkNotNullParameter(changeMode, "changeMode");
      Intrinsics.checkNotNullParameter(send, "send");
      Intrinsics.checkNotNullParameter(shift, "shift");
      Intrinsics.checkNotNullParameter(del, "del");
      Intrinsics.checkNotNullParameter(boxCoordsFound, "boxCoordsFound");
      Intrinsics.checkNotNullParameter(resetClick, "resetClick");
      Intrinsics.checkNotNullParameter(resetDrag, "resetDrag");
      Composer composer = parentComposer.startRestartGroup(571695413);
      if ((changed & 14) == 0) {
         dirty = changed | (composer.changed($this$SimpleSubKeyboard) ? 4 : 2);
      }

      if ((changed & 112) == 0) {
         dirty |= composer.changed(btn) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= composer.changed(hover) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= composer.changed(longHovering) ? 2048 : 1024;
      }

      if ((changed & 57344) == 0) {
         dirty |= composer.changed(act) ? 16384 : 8192;
      }

      if ((changed & 458752) == 0) {
         dirty |= composer.changed(globalOffset) ? 131072 : 65536;
      }

      if ((changed & 3670016) == 0) {
         dirty |= composer.changed(bounds) ? 1048576 : 524288;
      }

      if ((changed & 29360128) == 0) {
         dirty |= composer.changed(changeMode) ? 8388608 : 4194304;
      }

      if ((changed & 234881024) == 0) {
         dirty |= composer.changed(send) ? 67108864 : 33554432;
      }

      int dirtyAll = (changed & 1879048192) == 0 ? dirty | (composer.changed(shift) ? 536870912 : 268435456) : dirty;
      if ((changed1 & 14) == 0) {
         dirty1 = changed1 | (composer.changed(del) ? 4 : 2);
      }

      if ((changed1 & 112) == 0) {
         dirty1 |= composer.changed(boxCoordsFound) ? 32 : 16;
      }

      if ((changed1 & 896) == 0) {
         dirty1 |= composer.changed(resetClick) ? 256 : 128;
      }

      int dirtyAll1 = (changed1 & 7168) == 0 ? dirty1 | (composer.changed(resetDrag) ? 2048 : 1024) : dirty1;
      // The unchanged pattern is 2 in each field: the ten fields of the first mask sum to
      // 306783378 and the four of the second to 2+16+128+1024 = 1170; both must match and bit 0
      // must be clear before the call is skipped.
      if ((dirtyAll & 1533916891) == 306783378 && (dirtyAll1 & 5851) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(571695413, dirtyAll, dirtyAll1, "net.lorbetix.write.transliterator.ui.keyboard.embedded.SimpleSubKeyboard (ActiveBtnRange.kt:66)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         // fillMaxWidth plus btn's weight sizes the Box against its siblings in the parent Row;
         // e.g. weights 1 and 2 split the free width one third to two thirds.
         Modifier boxModifier = $this$SimpleSubKeyboard.weight(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), btn.getWeight(), true);
         composer.startReplaceableGroup(733328855);
         Alignment.Companion alignments = Alignment.Companion;
         // Unlike ActivatedRange, the Box policy gets flags 0 and the content below has no skip
         // checks, so the Box content always recomposes with the function.
         MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> constructor = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(boxModifier);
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
         Composer updater = Updater.a(composer);
         Updater.b(updater, boxPolicy, node.getSetMeasurePolicy());
         Updater.b(updater, density, node.getSetDensity());
         Updater.b(updater, layoutDirection, node.getSetLayoutDirection());
         Updater.b(updater, viewConfiguration, node.getSetViewConfiguration());
         composer.enableReusing();
         materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(-2137368960);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         NestedReadOnlyList rows = btn.getRows();
         // Same split as ActivatedRange: a Column for two or more rows, one full-width row for
         // size 1, and nothing for an empty list.
         if (rows.size() > 1) {
            composer.startReplaceableGroup(1476891875);
            Modifier columnModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(rowSpacing);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignments.getStart(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            Density columnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> columnConstructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(columnConstructor);
            } else {
               composer.useNode();
            }

            composer.disableReusing();
            Composer columnUpdater = Updater.a(composer);
            Updater.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnDensity, node.getSetDensity());
            Updater.b(columnUpdater, columnLayoutDirection, node.getSetLayoutDirection());
            Updater.b(columnUpdater, columnViewConfiguration, node.getSetViewConfiguration());
            composer.enableReusing();
            SkippableUpdater columnSkippableUpdater = SkippableUpdater.a(SkippableUpdater.b(composer));
            int index = 0;
            columnMaterializer.invoke(columnSkippableUpdater, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // index serves only the overflow guard; each element is cast to List before use, so a
            // non-List element throws ClassCastException.
            for (Object element : rows) {
               int nextIndex = index + 1;
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               List row = (List)element;
               // SubKbRow's fields 2 to 9 (hover through shift) sit at the same positions as here,
               // because the receiver and btn occupy the slots of SubKbRow's modifier and buttons;
               // they pass through unshifted with 64 in the buttons field, and all four
               // second-mask fields copy across.
               SubKbRow(columnScope.weight(Modifier.Companion, 1.0F, true), row, hover, longHovering, act, globalOffset, bounds, changeMode, send, shift, del, boxCoordsFound, resetClick, resetDrag, composer, dirtyAll & 896 | 64 | dirtyAll & 7168 | dirtyAll & 57344 | dirtyAll & 458752 | dirtyAll & 3670016 | dirtyAll & 29360128 | dirtyAll & 234881024 | dirtyAll & 1879048192, dirtyAll1 & 14 | dirtyAll1 & 112 | dirtyAll1 & 896 | dirtyAll1 & 7168, 0);
               index = nextIndex;
            }

            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(1476892691);
            List row = (List) CollectionsKt.singleOrNull(rows);
            if (row != null) {
               // Same flags as the multi-row call with 70 = 64 | 6, which also writes 6 into the
               // modifier field.
               SubKbRow(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), row, hover, longHovering, act, globalOffset, bounds, changeMode, send, shift, del, boxCoordsFound, resetClick, resetDrag, composer, dirtyAll & 896 | 70 | dirtyAll & 7168 | dirtyAll & 57344 | dirtyAll & 458752 | dirtyAll & 3670016 | dirtyAll & 29360128 | dirtyAll & 234881024 | dirtyAll & 1879048192, dirtyAll1 & 14 | dirtyAll1 & 112 | dirtyAll1 & 896 | dirtyAll1 & 7168, 0);
               Unit unit = Unit.INSTANCE;
            }
         }

         // The branch group is closed here for both branches, not inside them as in
         // ActivatedRange; then the two content groups, the Box node, the locals group and the Box
         // group close.
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new Function2() {
            public Object invoke(Object nextComposer, Object changedArg) {
               this.invoke((Composer)nextComposer, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int changedArg) {
               // Only the first mask gets bit 0; changed1 is replayed as given.
               SimpleSubKeyboard($this$SimpleSubKeyboard, btn, hover, longHovering, act, globalOffset, bounds, changeMode, send, shift, del, boxCoordsFound, resetClick, resetDrag, nextComposer, changed | 1, changed1);
            }
         });
      }
   }

   /**
    * Draws one sub-keyboard cell chosen by bt's subtype: Popup goes to ActivationButton with the
    * hover, long-hover, act and drag callbacks; LongPress to SimpleButton with only bounds and
    * send; Fn to FunctionButton with shift, del1, changeMode and send; Group and anything else
    * draw nothing. hovering, longHovering and act are passed on as State objects, not read here.
    */
   public static final void SubKbBtn(final Modifier modifier, final State<? extends Item> hovering, final State<Boolean> longHovering, final Item bt, final State act, final float globalOffset, final FontFamily bounds, final Function1 changeMode, final Function1 send, final Function0 shift, final Function0 del1, final Function2 boxCoordsFound, final Function1 resetClick, final Function4 resetDrag, Composer parentComposer, final int changed, final int changed1) {
      int dirty = changed;
      int dirty1 = changed1;
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Intrinsics.checkNotNullParameter(hovering, "hovering");
      Intrinsics.checkNotNullParameter(longHovering, "longHovering");
      Intrinsics.checkNotNullParameter(bt, "bt");
      Intrinsics.checkNotNullParameter(act, "act");
      Intrinsics.checkNotNullParameter(changeMode, "changeMode");
      Intrinsics.checkNotNullParameter(send, "send");
      Intrinsics.checkNotNullParameter(shift, "shift");
      Intrinsics.checkNotNullParameter(del1, "del1");
      Intrinsics.checkNotNullParameter(boxCoordsFound, "boxCoordsFound");
      Intrinsics.checkNotNullParameter(resetClick, "resetClick");
      Intrinsics.checkNotNullParameter(resetDrag, "resetDrag");
      Composer composer = parentComposer.startRestartGroup(1171024114);
      if ((changed & 14) == 0) {
         dirty = changed | (composer.changed(modifier) ? 4 : 2);
      }

      if ((changed & 112) == 0) {
         dirty |= composer.changed(hovering) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= composer.changed(longHovering) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= composer.changed(bt) ? 2048 : 1024;
      }

      if ((changed & 57344) == 0) {
         dirty |= composer.changed(act) ? 16384 : 8192;
      }

      if ((changed & 458752) == 0) {
         dirty |= composer.changed(globalOffset) ? 131072 : 65536;
      }

      if ((changed & 3670016) == 0) {
         dirty |= composer.changed(bounds) ? 1048576 : 524288;
      }

      if ((changed & 29360128) == 0) {
         dirty |= composer.changed(changeMode) ? 8388608 : 4194304;
      }

      if ((changed & 234881024) == 0) {
         dirty |= composer.changed(send) ? 67108864 : 33554432;
      }

      int dirtyAll = (changed & 1879048192) == 0 ? dirty | (composer.changed(shift) ? 536870912 : 268435456) : dirty;
      if ((changed1 & 14) == 0) {
         dirty1 = changed1 | (composer.changed(del1) ? 4 : 2);
      }

      if ((changed1 & 112) == 0) {
         dirty1 |= composer.changed(boxCoordsFound) ? 32 : 16;
      }

      if ((changed1 & 896) == 0) {
         dirty1 |= composer.changed(resetClick) ? 256 : 128;
      }

      int dirtyAll1 = (changed1 & 7168) == 0 ? dirty1 | (composer.changed(resetDrag) ? 2048 : 1024) : dirty1;
      if ((dirtyAll & 1533916891) == 306783378 && (dirtyAll1 & 5851) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1171024114, dirtyAll, dirtyAll1, "net.lorbetix.write.transliterator.ui.keyboard.embedded.SubKbBtn (ActiveBtnRange.kt:220)");
         }

         // The Popup branch closes its own group right after the call; the other branches share
         // the close after the inner if.
         if (bt instanceof Item.Popup) {
            composer.startReplaceableGroup(-351717771);
            Item.Popup activatable = (Item.Popup)bt;
            int shiftedLeft6 = dirtyAll << 6;
            int shiftedRight3 = dirtyAll >> 3;
            int shiftedLeft21 = dirtyAll1 << 21;
            // Rearranges fields into ActivationButton's order: modifier stays, act moves from
            // field 4 to 1 (>>9), hovering and longHovering from 1 and 2 to 3 and 4 (<<6),
            // globalOffset and bounds swap (<<3, >>3), send drops from 8 to 7, and boxCoordsFound,
            // resetClick and resetDrag come from the second mask. E.g. a changed globalOffset is
            // 131072 here; <<3 gives 1048576, which is 4 in ActivationButton's field 6.
            EmbeddedBtnKt.ActivationButton(modifier, act, activatable, hovering, longHovering, bounds, globalOffset, send, boxCoordsFound, resetClick, resetDrag, composer, dirtyAll << 3 & 3670016 | (shiftedLeft6 & 57344 | (dirtyAll & 14 | dirtyAll >> 9 & 112 | shiftedLeft6 & 7168) | shiftedRight3 & 458752) | shiftedRight3 & 29360128 | shiftedLeft21 & 234881024 | shiftedLeft21 & 1879048192, dirtyAll1 >> 9 & 14);
            composer.endReplaceableGroup();
         } else {
            if (bt instanceof Item.LongPress) {
               composer.startReplaceableGroup(-351717589);
               // SimpleButton gets the modifier field, bounds moved from field 6 to 2 (>>12) and
               // send from 8 to 3 (>>15); the bt field and the trailing defaults are 0.
               EmbeddedBtnKt.SimpleButton(modifier, (Item.LongPress)bt, bounds, send, composer, dirtyAll & 14 | dirtyAll >> 12 & 896 | dirtyAll >> 15 & 7168, 0);
            } else if (bt instanceof Item.Fn) {
               composer.startReplaceableGroup(-351717500);
               Item.Fn function = (Item.Fn)bt;
               int shiftedRight15 = dirtyAll >> 15;
               int shiftedRight3 = dirtyAll >> 3;
               // The literal 0 argument takes the constant 3072, which is 6 in field 3; bounds
               // moves from field 6 to 1 and shift from 9 to 4 (>>15), del1 comes from the second
               // mask's field 0 into field 5 (<<15), and changeMode and send drop one field each
               // (>>3).
               EmbeddedBtnKt.FunctionButton(modifier, bounds, function, 0, shift, del1, changeMode, send, composer, dirtyAll & 14 | 3072 | shiftedRight15 & 112 | shiftedRight15 & 57344 | dirtyAll1 << 15 & 458752 | shiftedRight3 & 3670016 | shiftedRight3 & 29360128);
            } else {
               // Group and other subtypes only open a group, each with its own key, and emit
               // nothing, so the weighted modifier passed in is never applied.
               composer.startReplaceableGroup(bt instanceof Item.Group ? -351717363 : -351717291);
            }

            composer.endReplaceableGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new Function2() {
            public Object invoke(Object nextComposer, Object changedArg) {
               this.invoke((Composer)nextComposer, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int changedArg) {
               SubKbBtn(modifier, hovering, longHovering, bt, act, globalOffset, bounds, changeMode, send, shift, del1, boxCoordsFound, resetClick, resetDrag, nextComposer, changed | 1, changed1);
            }
         });
      }
   }

   /**
    * Lays out one row of sub-keyboard buttons, each sized by its own weight: with weights 1, 1 and
    * 2 in 200dp and two 4dp gaps, the 192dp left splits into 48, 48 and 96dp. Like
    * ActivatedRangeRow it computes no dirty mask and its skip tests always pass, so the loop
    * always runs; defaults bit 1 substitutes Modifier.Companion. No argument is null-checked here.
    */
   public static final void SubKbRow(Modifier modifier, final List<? extends Item> buttons, final State<? extends Item> hover, final State<Boolean> longHovering, final State act, final float globalOffset, final FontFamily bounds, final Function1 changeMode, final Function1 send, final Function0 shift, final Function0 del, final Function2 boxCoordsFound, final Function1 resetClick, final Function4 resetDrag, Composer parentComposer, final int changed, final int changed1, final int defaults) {
      Composer composer = parentComposer.startRestartGroup(101385676);
      final Modifier resolvedModifier;
      if ((defaults & 1) != 0) {
         resolvedModifier = Modifier.Companion;
      } else {
         resolvedModifier = modifier;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(101385676, changed, changed1, "net.lorbetix.write.transliterator.ui.keyboard.embedded.SubKbRow (ActiveBtnRange.kt:157)");
      }

      Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(rowSpacing);
      int rowChanged = changed & 14 | 48;
      composer.startReplaceableGroup(693286680);
      Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
      int policyChanged = rowChanged >> 3;
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, policyChanged & 112 | policyChanged & 14);
      composer.startReplaceableGroup(-1323940314);
      Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
      LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0<ComposeUiNode> constructor = node.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(resolvedModifier);
      // Always 6, by the same trace as in ActivatedRangeRow.
      int layoutChanged = (rowChanged << 3 & 112) << 9 & 7168 | 6;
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
      Composer updater = Updater.a(composer);
      Updater.b(updater, rowPolicy, node.getSetMeasurePolicy());
      Updater.b(updater, density, node.getSetDensity());
      Updater.b(updater, layoutDirection, node.getSetLayoutDirection());
      Updater.b(updater, viewConfiguration, node.getSetViewConfiguration());
      composer.enableReusing();
      materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, layoutChanged >> 3 & 112);
      composer.startReplaceableGroup(2058660585);
      composer.startReplaceableGroup(-678309503);
      if ((layoutChanged >> 9 & 14 & 11) != 2 || !composer.getSkipping()) {
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         int scopeChanged = rowChanged >> 6 & 112 | 6;
         if ((((scopeChanged & 14) == 0 ? scopeChanged | (composer.changed(rowScope) ? 4 : 2) : scopeChanged) & 91) != 18 || !composer.getSkipping()) {
            Iterator<? extends Item> iterator = buttons.iterator();

            while(iterator.hasNext()) {
               Item button = iterator.next();
               Modifier buttonModifier = rowScope.weight(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), button.getWeight(), true);
               int shifted = changed >> 3;
               // SubKbBtn puts hovering and longHovering one field lower than this function's
               // hover and longHovering, hence >>3 with masks 112 and 896; act through shift and
               // all of changed1 keep their positions, and the modifier and bt fields stay 0.
               SubKbBtn(buttonModifier, hover, longHovering, button, act, globalOffset, bounds, changeMode, send, shift, del, boxCoordsFound, resetClick, resetDrag, composer, shifted & 896 | shifted & 112 | 57344 & changed | 458752 & changed | 3670016 & changed | 29360128 & changed | 234881024 & changed | 1879048192 & changed, changed1 & 14 | changed1 & 112 | changed1 & 896 | changed1 & 7168);
            }
         } else {
            composer.skipToGroupEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new Function2() {
            public Object invoke(Object nextComposer, Object changedArg) {
               this.invoke((Composer)nextComposer, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int changedArg) {
               access$SubKbRow(resolvedModifier, buttons, hover, longHovering, act, globalOffset, bounds, changeMode, send, shift, del, boxCoordsFound, resetClick, resetDrag, nextComposer, changed | 1, changed1, defaults);
            }
         });
      }
   }

   // Accessors used by the restart callbacks above
   public static final void access$ActivatedRangeRow(Modifier modifier, List buttons, State hovering, Function2 actCoords, long globalOffset, FontFamily bounds, Function1 onClick, Composer composer, int changed, int defaults) {
      // Forwards every argument unchanged, including defaults, so a replay behaves like the
      // original call.
      ActivatedRangeRow(modifier, buttons, hovering, actCoords, globalOffset, bounds, onClick, composer, changed, defaults);
   }

   public static final void access$SubKbRow(Modifier modifier, List buttons, State hover, State longHovering, State act, float globalOffset, FontFamily bounds, Function1 changeMode, Function1 send, Function0 shift, Function0 del, Function2 boxCoordsFound, Function1 resetClick, Function4 resetDrag, Composer composer, int changed, int changed1, int defaults) {
      SubKbRow(modifier, buttons, hover, longHovering, act, globalOffset, bounds, changeMode, send, shift, del, boxCoordsFound, resetClick, resetDrag, composer, changed, changed1, defaults);
   }
}
