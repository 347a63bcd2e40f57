/*
 * Renders one law search result as a Compose column whose title is the result's first cited title
 * or its BWB id, with an end-aligned box holding an add button and a dossier menu. One
 * MutableState, dossierPickerOpen, is shared by every action: the row action and the add button
 * with a blank current dossier set it true, the close action sets it false, and its value goes to
 * e9.a with the menu content. Adding always goes through addToDos with the result converted by
 * toLawDoc, either to the current dossier or to one picked in the menu via DossierClickHandler.
 */
package unnamed;

import java.util.List;

import nl.zalvonor.wetten.model.LawDoc;
import nl.zalvonor.wetten.model.LawDossier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BwbSearchResultKt {
	/**
	 * Composer and $changed come from the Compose runtime; $changed holds three flag bits per
	 * parameter, in parameter order from bit 1, plus a force bit at bit 0. Every group and node
	 * opened below must be closed in reverse order on every run, or the slot table goes out of
	 * step.
	 */
	public static final void BwbSearchResult_q1K8TzM(MutableState<Boolean> dossierPickerOpen, BwbSearchResult result, String curDossier, Function2<? super String, ? super LawDoc, Unit> addToDos, State<DossierIndex> dossiers, Composer $composer, int $changed) {
		int $dirty = $changed;
		Intrinsics.checkNotNullParameter(dossierPickerOpen, "dossierPickerOpen");
		Intrinsics.checkNotNullParameter(result, "result");
		Intrinsics.checkNotNullParameter(curDossier, "curDossier");
		Intrinsics.checkNotNullParameter(addToDos, "addToDos");
		Intrinsics.checkNotNullParameter(dossiers, "dossiers");
		Composer composer = $composer.startRestartGroup(-1821325658);
		// Mark each parameter as changed or unchanged unless the caller already did
		if (($changed & 14) == 0) {
			// In each slot, 4 means the argument differs from the last run and 2 means it is
			// equal; a slot the caller already filled is not checked again.
			$dirty |= composer.changed(dossierPickerOpen) ? 4 : 2;
		}
		if (($changed & 112) == 0) {
			$dirty |= composer.changed(result) ? 32 : 16;
		}
		if (($changed & 896) == 0) {
			$dirty |= composer.changed(curDossier) ? 256 : 128;
		}
		if (($changed & 7168) == 0) {
			$dirty |= composer.changed(addToDos) ? 2048 : 1024;
		}
		if (($changed & 57344) == 0) {
			$dirty |= composer.changed(dossiers) ? 16384 : 8192;
		}
		int $dirty1 = $dirty;
		// Mask 46811 keeps the force bit and two bits of each slot, and 9362 is the pattern when
		// all five slots read 2 and force is clear; if for example result changed, its slot reads
		// 4, the masked value drops that 16, and the body runs.
		if (($dirty1 & 46811) == 9362 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (ComposerTracing.isTraceInProgress()) {
				ComposerTracing.traceEventStart(-1821325658, $dirty1, -1, "nl.zalvonor.wetten.ui.search.BwbSearchResult (BwbSearchResult.kt:21)");
			}
			Modifier.Companion companion = Modifier.Companion;
			// The open action is rebuilt only when dossierPickerOpen is a different object or
			// nothing is stored yet, so the same lambda instance is reused across recompositions.
			composer.startReplaceableGroup(1157296644);
			boolean openChanged = composer.changed(dossierPickerOpen);
			Object openAction = composer.rememberedValue();
			if (openChanged || openAction == Composer.Companion.getEmpty()) {
				final class OpenPickerAction extends Lambda implements Function0 {
					public OpenPickerAction() {
						super(0);
					}

					@Override
					public Object invoke() {
						open();
						return Unit.INSTANCE;
					}

					public final void open() {
						dossierPickerOpen.setValue(Boolean.TRUE);
					}
				}
				openAction = new OpenPickerAction();
				composer.updateRememberedValue(openAction);
			}
			composer.endReplaceableGroup();
			// Starts from m00.e given the open action, then heightIn with 48 as its first size,
			// then fillMaxWidth; the trailing ints and nulls are Kotlin default masks for omitted
			// arguments.
			Modifier rowModifier = SizeModifiers.fillMaxWidth(SizeModifiers.heightIn(m00.e(companion, false, null, null, (Function0) openAction, 7, null), Dimens.of(48), 0.0F, 2, null), 0.0F, 1, null);
			float padding = 16;
			// The same 16 is used for both padding values and again in the title's modifier below.
			Modifier columnModifier = Modifiers.padding(rowModifier, Dimens.of(padding), Dimens.of(padding));
			composer.startReplaceableGroup(-483455358);
			Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
			Alignment.Companion alignment = Alignment.Companion;
			// The column node gets a top arrangement with start alignment, then the density,
			// layout direction and view configuration read from composition locals.
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
			composer.startReplaceableGroup(-1323940314);
			Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
			LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
			ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
			ComposeUiNode.Companion node = ComposeUiNode.Companion;
			Function0<ComposeUiNode> constructor = node.getConstructor();
			Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
			if (!(composer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			composer.startReusableNode();
			// A new node is created only while inserting fresh content; on recomposition the
			// existing node is reused.
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			composer.disableReusing();
			Composer columnUpdater = Updater.constructorImpl(composer);
			Updater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
			Updater.set(columnUpdater, density, node.getSetDensity());
			Updater.set(columnUpdater, layoutDirection, node.getSetLayoutDirection());
			Updater.set(columnUpdater, viewConfiguration, node.getSetViewConfiguration());
			composer.enableReusing();
			materializer.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(composer)), composer, 0);
			composer.startReplaceableGroup(2058660585);
			composer.startReplaceableGroup(-1163856341);
			ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
			// Show the first title, or the BWB id when there is none
			List<String> titles = result.getCitedTitles();
			String title;
			// A null list and an empty list both fall back: titles [] gives the BWB id, while
			// ["Wet A", "Wet B"] gives "Wet A".
			if (titles == null || (title = CollectionsKt.firstOrNull(titles)) == null) {
				title = result.getBwbId();
			}
			Modifier titleModifier = Modifiers.height(companion, 0.0F, 0.0F, 0.0F, Dimens.of(padding), 7, null);
			FontWeight fontWeight = FontWeight.Companion.getBold();
			TextStyle style;
			// Titles over 50 characters get the smaller bodyMedium, so 51 characters use
			// bodyMedium and 50 use bodyLarge; each branch opens a group with its own key so the
			// slot table can tell the two paths apart.
			if (title.length() > 50) {
				composer.startReplaceableGroup(-682430476);
				style = MaterialTheme.INSTANCE.getTypography(composer, 8).getBodyMedium();
			} else {
				composer.startReplaceableGroup(-682430435);
				style = MaterialTheme.INSTANCE.getTypography(composer, 8).getBodyLarge();
			}
			composer.endReplaceableGroup();
			int dirtyCopy = $dirty1;
			TextKt.Text(title, titleModifier, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, style, composer, 196656, 0, 32732);
			// The box holding the button and menu is aligned to the column's end, with content
			// anchored top-start; its node is built the same way as the column's.
			Modifier boxModifier = columnScope.align(companion, alignment.getEnd());
			composer.startReplaceableGroup(733328855);
			Alignment contentAlignment = alignment.getTopStart();
			boolean anyChanged = false;
			MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 0);
			composer.startReplaceableGroup(-1323940314);
			Density boxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
			LayoutDirection boxLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
			ViewConfiguration boxViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
			Function0<ComposeUiNode> boxConstructor = node.getConstructor();
			Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.materializerOf(boxModifier);
			if (!(composer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(boxConstructor);
			} else {
				composer.useNode();
			}
			composer.disableReusing();
			Composer boxUpdater = Updater.constructorImpl(composer);
			Updater.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
			Updater.set(boxUpdater, boxDensity, node.getSetDensity());
			Updater.set(boxUpdater, boxLayoutDirection, node.getSetLayoutDirection());
			Updater.set(boxUpdater, boxViewConfiguration, node.getSetViewConfiguration());
			composer.enableReusing();
			boxMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(composer)), composer, 0);
			composer.startReplaceableGroup(2058660585);
			composer.startReplaceableGroup(-2137368960);
			BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
			// The add action is rebuilt when any of the four captured inputs changes; the loop
			// calls changed() on every key, so each keeps its own slot.
			Object[] keys = {curDossier, addToDos, result, dossierPickerOpen};
			composer.startReplaceableGroup(-568225417);
			for (int i = 0; i < 4; i++) {
				anyChanged |= composer.changed(keys[i]);
			}
			Object addAction = composer.rememberedValue();
			if (anyChanged || addAction == Composer.Companion.getEmpty()) {
				final class AddToDossierAction extends Lambda implements Function0 {
					public AddToDossierAction() {
						super(0);
					}

					@Override
					public Object invoke() {
						add();
						return Unit.INSTANCE;
					}

					// Adds to the current dossier, or lets the user pick one when none is set
					public final void add() {
						String dossierId = curDossier;
						// isBlank treats an empty or whitespace-only id as no current dossier, so
						// "  " opens the picker instead of adding.
						if (!StringsKt.isBlank(dossierId)) {
							addToDos.invoke(dossierId, BwbSearchResultKt.toLawDoc(result));
						} else {
							dossierPickerOpen.setValue(Boolean.TRUE);
						}
					}
				}
				addAction = new AddToDossierAction();
				composer.updateRememberedValue(addAction);
			}
			composer.endReplaceableGroup();
			// The button runs the add action; its label content comes from a shared singleton
			// instead of a new lambda on each run.
			ColoredTextButtonKt.ColoredTextButton((Function0) addAction, 0L, 0L, BwbSearchResultSingletons.INSTANCE.getButtonContent(), composer, 3072, 6);
			// Reading the state value during composition makes this function recompose whenever
			// the picker opens or closes.
			boolean pickerOpen = dossierPickerOpen.getValue().booleanValue();
			composer.startReplaceableGroup(1157296644);
			boolean closeChanged = composer.changed(dossierPickerOpen);
			Object closeAction = composer.rememberedValue();
			// Like the open action, the close action is cached per dossierPickerOpen instance.
			if (closeChanged || closeAction == Composer.Companion.getEmpty()) {
				final class ClosePickerAction extends Lambda implements Function0 {
					public ClosePickerAction() {
						super(0);
					}

					@Override
					public Object invoke() {
						close();
						return Unit.INSTANCE;
					}

					public final void close() {
						dossierPickerOpen.setValue(Boolean.FALSE);
					}
				}
				closeAction = new ClosePickerAction();
				composer.updateRememberedValue(closeAction);
			}
			composer.endReplaceableGroup();
			// Menu content: a "Dossiers" heading, then one item per dossier in the current index
			// with its title lambda and a cached click handler; with no dossiers only the heading
			// shows.
			final class DossierMenuContent extends Lambda implements Function3 {
				public DossierMenuContent() {
					super(3);
				}

				@Override
				public Object invoke(Object scope, Object menuComposer, Object menuChanged) {
					content((ColumnScope) scope, (Composer) menuComposer, ((Number) menuChanged).intValue());
					return Unit.INSTANCE;
				}

				public final void content(ColumnScope $this$DropdownMenu, Composer menuComposer, int menuChanged) {
					Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
					// Skips the body only when the flags masked by 81 equal 16, so the force bit
					// is clear, and the composer allows skipping.
					if ((menuChanged & 81) == 16 && menuComposer.getSkipping()) {
						menuComposer.skipToGroupEnd();
					} else {
						if (ComposerTracing.isTraceInProgress()) {
							ComposerTracing.traceEventStart(105479544, menuChanged, -1, "nl.zalvonor.wetten.ui.search.BwbSearchResult.<anonymous>.<anonymous>.<anonymous> (BwbSearchResult.kt:60)");
						}
						TextKt.Text("Dossiers", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, MaterialTheme.INSTANCE.getTypography(menuComposer, 8).getTitleMedium(), menuComposer, 6, 0, 32766);
						// dossiers.getValue() is read inside this lambda, so a change to the index
						// recomposes this menu content.
						for (LawDossier dossier : dossiers.getValue().getDossiers()) {
							ComposableLambda itemText = ComposableLambdaKt.composableLambda(menuComposer, 1197601798, true, new DossierTitleContent(dossier));
							Function2<? super String, ? super LawDoc, Unit> onAdd = addToDos;
							BwbSearchResult searchResult = result;
							menuComposer.startReplaceableGroup(1618982084);
							// Non-short-circuit | keeps all three changed() calls running so each
							// records its slot; the handler is rebuilt when the callback, dossier
							// or result differs.
							boolean itemChanged = menuComposer.changed(onAdd) | menuComposer.changed(dossier) | menuComposer.changed(searchResult);
							Object clickAction = menuComposer.rememberedValue();
							if (itemChanged || clickAction == Composer.Companion.getEmpty()) {
								clickAction = new DossierClickHandler(onAdd, dossier, searchResult);
								menuComposer.updateRememberedValue(clickAction);
							}
							menuComposer.endReplaceableGroup();
							e9.b((Function2) itemText, (Function0) clickAction, Modifier.Companion, null, null, false, null, null, null, menuComposer, 390, 504);
						}
						if (ComposerTracing.isTraceInProgress()) {
							ComposerTracing.traceEventEnd();
						}
					}
				}
			}
			// Key 105479544 matches the trace key inside DossierMenuContent; the current open flag
			// and the close action go to e9.a together with this content.
			e9.a(pickerOpen, (Function0) closeAction, null, 0L, null, (Function3) ComposableLambdaKt.composableLambda(composer, 105479544, true, new DossierMenuContent()), composer, 196608, 28);
			// Groups and nodes close in reverse of opening: the box's inner groups and node first,
			// then the column's groups and node.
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
			if (ComposerTracing.isTraceInProgress()) {
				ComposerTracing.traceEventEnd();
			}
		}
		// endRestartGroup returns a scope only when this call may need to rerun; the registered
		// lambda then calls the function again with the same arguments.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// Re-runs this composable on recomposition
			final class RestartScope extends Lambda implements Function2 {
				public RestartScope() {
					super(2);
				}

				public final void restart(Composer restartComposer, int restartChanged) {
					// $changed | 1 sets the force bit, which the 46811 mask keeps and 9362 lacks,
					// so the skip check fails and the body runs on restart.
					BwbSearchResultKt.BwbSearchResult_q1K8TzM(dossierPickerOpen, result, curDossier, addToDos, dossiers, restartComposer, $changed | 1);
				}

				@Override
				public Object invoke(Object restartComposer, Object restartChanged) {
					restart((Composer) restartComposer, ((Number) restartChanged).intValue());
					return Unit.INSTANCE;
				}
			}
			scope.updateScope(new RestartScope());
		}
	}

	/**
	 * Builds a LawDoc from a search result: its BWB id, the same title choice as the row, and tags
	 * gathered in order from regulation type, abbreviations, legal areas and government domains,
	 * skipping nulls. For example type "wet" with abbreviations ["AWB"] and no other lists gives
	 * tags ["wet", "AWB"].
	 */
	public static final LawDoc toLawDoc(BwbSearchResult $this$toLawDoc) {
		Intrinsics.checkNotNullParameter($this$toLawDoc, "<this>");
		String bwbId = $this$toLawDoc.getBwbId();
		List<String> titles = $this$toLawDoc.getCitedTitles();
		String title;
		if (titles == null || (title = CollectionsKt.firstOrNull(titles)) == null) {
			title = $this$toLawDoc.getBwbId();
		}
		java.util.ArrayList<String> tags = new java.util.ArrayList<>();
		if ($this$toLawDoc.getRegulationType() != null) {
			tags.add($this$toLawDoc.getRegulationType());
		}

		List abbreviations = $this$toLawDoc.getAbbreviations();
		if (abbreviations != null) {
			CollectionsKt.addAll(tags, abbreviations);
		}

		List extraTags = $this$toLawDoc.getLegalAreas();
		if (extraTags != null) {
			CollectionsKt.addAll(tags, extraTags);
		}

		List governmentDomains = $this$toLawDoc.getGovernmentDomains();
		if (governmentDomains != null) {
			CollectionsKt.addAll(tags, governmentDomains);
		}

		Unit unit = Unit.INSTANCE;
		// An empty tag list is passed as null; mask 56 tells the LawDoc default constructor to use
		// defaults for its fourth to sixth parameters, so the null, null and 0L given there are
		// replaced.
		java.util.List<String> nonEmptyTags = tags.isEmpty() ? null : tags;
		return new LawDoc(bwbId, title, nonEmptyTags, null, null, 0L, 56, null);
	}
}
