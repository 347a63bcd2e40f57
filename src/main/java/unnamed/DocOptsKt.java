/*
 * Builds a law document's options dropdown: link rows for wetten.overheid.nl and the app's own
 * site, a divider, then rename and delete entries. DocOptsDropDown reads the shared menuOpen state
 * for expansion and, whenever its content composes, derives both links from the document and the
 * current selectedTocItem through the two URL builders at the end. OpenExternalUrlButton draws one
 * link row: a click hands its URL to openUrl, and a trailing icon button copies the URL to the
 * clipboard. Rename and delete set menuOpen to false before calling their callback. Each
 * composable with a body can skip when unchanged and registers a restart lambda.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Pair;
import kotlin.TuplesKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import nl.zalvonor.wetten.model.LawDoc;
import nl.zalvonor.wetten.model.toc.DbToc;
import kotlin.text.StringsKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class DocOptsKt {
    /**
     * menuOpen is read as the expanded flag and written false by dismiss, rename and delete;
     * selectedTocItem is a State read inside the menu content, so the two links follow the current
     * table-of-contents selection each time that content composes.
     */
    public static final void DocOptsDropDown(final MutableState<Boolean> menuOpen, final LawDoc doc, final Function1<? super String, Unit> openUrl, final Function0<Unit> onDelete, final Function0<Unit> onEditTitle, final State<DbToc> selectedTocItem, Composer $composer, final int $changed) {
        int $dirty;
        Composer $composer3;
        nr1.g(menuOpen, "menuOpen");
        nr1.g(doc, "doc");
        nr1.g(openUrl, "openUrl");
        nr1.g(onDelete, "onDelete");
        nr1.g(onEditTitle, "onEditTitle");
        nr1.g(selectedTocItem, "selectedTocItem");
        Composer $composer2 = $composer.startRestartGroup(-1297932274);
        // Per-parameter change bits: when the caller left a slot at zero, the composer is asked,
        // and the slot gets its upper bit if the value changed or its lower bit if not; for
        // menuOpen that is 4 or 2, for doc 32 or 16, and so on in steps of three bits.
        if (($changed & 14) == 0) {
            $dirty = (($composer2.changed(menuOpen) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(doc) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(openUrl) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer2.changed(onDelete) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty |= $composer2.changed(onEditTitle) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            $dirty |= $composer2.changed(selectedTocItem) ? 131072 : 65536;
        }
        final int $dirty2 = $dirty;
        // The body is skipped only if the composer is skipping and the masked bits equal 74898,
        // which is 2+16+128+1024+8192+65536, the unchanged bit of each of the six parameters. A
        // changed parameter sets its upper bit instead (4 rather than 2 for menuOpen), which mask
        // 374491 ignores, so the sum falls short and the body runs; bit 1, also inside the mask,
        // likewise forces the body.
        if (($dirty2 & 374491) != 74898 || !$composer2.getSkipping()) {
            if (s90.O()) {
                s90.Z(-1297932274, $dirty2, -1, "nl.zalvonor.wetten.ui.dossiers.DocOptsDropDown (DocOpts.kt:29)");
            }
            boolean expanded$iv = menuOpen.getValue().booleanValue();
            // The dismiss lambda is remembered in the composer and rebuilt only when menuOpen
            // changes or nothing is stored yet (the Composer.Companion.getEmpty() marker on first
            // composition), so later compositions pass on the same instance.
            $composer2.startReplaceableGroup(1157296644);
            boolean invalid$iv$iv = $composer2.changed(menuOpen);
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv$iv || it$iv2 == Composer.Companion.getEmpty()) {
                final class CloseMenu extends Lambda implements Function0 {
                    CloseMenu() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Dismissing only writes false into menuOpen; the next composition reads it
                     * back as expanded$iv.
                     */
                    public final void perform() {
                        menuOpen.setValue(false);
                    }
                }
                it$iv2 = new CloseMenu();
                $composer2.updateRememberedValue(it$iv2);
            }
            $composer2.endReplaceableGroup();
            Function0 onDismissRequest$iv = (Function0) it$iv2;
            // Menu content, run with the composer it is given; it emits the two link rows, the
            // divider, rename and delete, in that order.
            final class MenuContent extends Lambda implements Function3 {
                MenuContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object arg1, Object arg2, Object arg3) {
                    compose((ColumnScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
                    return Unit.INSTANCE;
                }

                public final void compose(ColumnScope DropdownMenu, Composer $composer4, int $changed3) {
                    nr1.g(DropdownMenu, "$this$DropdownMenu");
                    if (($changed3 & 81) != 16 || !$composer4.getSkipping()) {
                        if (s90.O()) {
                            s90.Z(749279324, $changed3, -1, "nl.zalvonor.wetten.ui.dossiers.DocOptsDropDown.<anonymous> (DocOpts.kt:37)");
                        }
                        // Both pairs are recomputed from the current selectedTocItem value on
                        // every run of this content; a null value yields links and subtitles for
                        // the whole document.
                        Pair<String, String> overheidLink = DocOptsKt.buildOverheidUrl(doc, selectedTocItem.getValue());
                        String overheidUrl = overheidLink.getFirst();
                        String overheidSubtitle = overheidLink.getSecond();
                        Pair<String, String> zalvonorLink = DocOptsKt.buildZalvonorUrl(doc, selectedTocItem.getValue());
                        String zalvonorUrl = zalvonorLink.getFirst();
                        String zalvonorSubtitle = zalvonorLink.getSecond();
                        // openUrl's change bits sit under mask 896 in $dirty2; shifting left by 3
                        // moves them under 7168, the slot OpenExternalUrlButton checks for its
                        // fourth parameter, also openUrl, so 256 (changed) becomes 2048. The url
                        // and subtitle slots stay 0, so the callee asks the composer about them
                        // itself.
                        DocOptsKt.OpenExternalUrlButton("wetten.overheid.nl", overheidUrl, overheidSubtitle, openUrl, $composer4, (($dirty2 << 3) & 7168) | 6);
                        DocOptsKt.OpenExternalUrlButton("wetten.appsite.example", zalvonorUrl, zalvonorSubtitle, openUrl, $composer4, (($dirty2 << 3) & 7168) | 6);
                        LightDividerKt.LightDivider(0.0f, 0.0f, 0.0f, $composer4, 0, 7);
                        // onEditTitle's bits sit under 57344 in $dirty2; shifting right by 9 lands
                        // them under 112, OptRename's second slot (16384 becomes 32), while
                        // menuOpen's bits under 14 stay in the first slot.
                        DocOptsKt.OptRenameDefault(menuOpen, onEditTitle, $composer4, (($dirty2 >> 9) & 112) | ($dirty2 & 14));
                        // Same move for onDelete: its bits under 7168 shift right by 6 to 112, so
                        // 2048 (changed) becomes 32 for OptDelete's second parameter.
                        DocOptsKt.OptDeleteDefault(menuOpen, onDelete, $composer4, (($dirty2 >> 6) & 112) | ($dirty2 & 14));
                        if (s90.O()) {
                            s90.Y();
                        }
                        return;
                    }
                    $composer4.skipToGroupEnd();
                }
            }
            ComposableLambda content$iv = f70.b($composer2, 749279324, true, new MenuContent());
            // $composer3 names the composer on both branches so the shared endRestartGroup call
            // below closes the group opened at the start.
            $composer3 = $composer2;
            // Only the expanded flag, the remembered dismiss lambda and the content are supplied
            // to e9.a; the other arguments are left at null or zero.
            e9.a(expanded$iv, onDismissRequest$iv, null, 0L, null, (Function3) content$iv, $composer3, 196608, 28);
            if (s90.O()) {
                s90.Y();
            }
        } else {
            $composer3 = $composer2;
            $composer3.skipToGroupEnd();
        }
        // A null scope means the composer needs no way to re-run this call later, so no restart
        // lambda is installed.
        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class RestartDropDown extends Lambda implements Function2 {
            RestartDropDown() {
                super(2);
            }

            @Override
            public Object invoke(Object arg1, Object arg2) {
                restart((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            }

            public final void restart(Composer $composer4, int $force) {
                // Re-runs with the captured arguments; OR-ing 1 into $changed sets a bit inside
                // mask 374491, so the rerun never matches 74898 and always executes the body.
                DocOptsKt.DocOptsDropDown(menuOpen, doc, openUrl, onDelete, onEditTitle, selectedTocItem, $composer4, $changed | 1);
            }
        }
        endRestartGroup.updateScope(new RestartDropDown());
    }

    /**
     * Draws one link row: the title, optionally above a subtitle, as row content; a click calls
     * openUrl with url, and a trailing icon button copies url to the clipboard.
     */
    public static final void OpenExternalUrlButton(final String title, final String url, final String subtitle, final Function1<? super String, Unit> openUrl, Composer $composer, final int $changed) {
        int $dirty;
        final int $dirty2;
        nr1.g(title, "title");
        nr1.g(url, "url");
        nr1.g(subtitle, "subtitle");
        nr1.g(openUrl, "openUrl");
        Composer $composer2 = $composer.startRestartGroup(-706975302);
        if (($changed & 14) == 0) {
            $dirty = (($composer2.changed(title) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(url) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(subtitle) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer2.changed(openUrl) ? 2048 : 1024;
        }
        // Same skip rule as the dropdown: 1170 is 2+16+128+1024, the unchanged bit for title, url,
        // subtitle and openUrl, so any changed parameter or the forcing bit 1 (inside 5851) makes
        // the body run.
        if (($dirty & 5851) != 1170 || !$composer2.getSkipping()) {
            if (s90.O()) {
                s90.Z(-706975302, $dirty, -1, "nl.zalvonor.wetten.ui.dossiers.OpenExternalUrlButton (DocOpts.kt:85)");
            }
            // The clipboard manager is read from the composition on each run and captured by the
            // trailing action, which writes url into it when pressed.
            final ClipboardManager navigator = $composer2.consume(CompositionLocalsKt.getLocalClipboardManager());
            // $dirty2 is final so the ItemText lambda can capture the change bits; the skip branch
            // assigns it too.
            $dirty2 = $dirty;
            final class ItemText extends Lambda implements Function2 {
                ItemText() {
                    super(2);
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    compose((Composer) arg1, ((Number) arg2).intValue());
                    return Unit.INSTANCE;
                }

                public final void compose(Composer $composer3, int $changed2) {
                    if (($changed2 & 11) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (s90.O()) {
                        s90.Z(1973893514, $changed2, -1, "nl.zalvonor.wetten.ui.dossiers.OpenExternalUrlButton.<anonymous> (DocOpts.kt:90)");
                    }
                    String str = subtitle;
                    String str2 = title;
                    // Captured values are copied into locals; $dirty3 supplies the title and
                    // subtitle change bits for the text calls below.
                    int $dirty3 = $dirty2;
                    // Row
                    $composer3.startReplaceableGroup(693286680);
                    Modifier.Companion modifier = Modifier.Companion;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
                    Alignment.Companion alignment = Alignment.Companion;
                    // Row children are placed from the start edge and aligned to the top.
                    MeasurePolicy rowMeasurePolicy$iv = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), $composer3, 0);
                    $composer3.startReplaceableGroup(-1323940314);
                    Density density$iv = $composer3.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection$iv = $composer3.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration$iv = $composer3.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    n90.a nodeFactory = n90.c_3;
                    Function0<ComposeUiNode> factory$iv = nodeFactory.a();
                    Function3 materializerOf$iv = f02.a(modifier);
                    // Emitting a layout node needs a UI applier; any other applier reaches
                    // ComposablesKt.invalidApplier().
                    if (!($composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    // On first composition the node is created from the factory; on recomposition
                    // the existing node is reused in place.
                    if ($composer3.getInserting()) {
                        $composer3.createNode(factory$iv);
                    } else {
                        $composer3.useNode();
                    }
                    // Reuse is turned off around the calls that hand the measure policy, density,
                    // layout direction and view configuration to the node updater, then turned
                    // back on.
                    $composer3.disableReusing();
                    Composer rowUpdater = iz4.a($composer3);
                    iz4.b(rowUpdater, rowMeasurePolicy$iv, nodeFactory.d());
                    iz4.b(rowUpdater, density$iv, nodeFactory.b());
                    iz4.b(rowUpdater, layoutDirection$iv, nodeFactory.c());
                    iz4.b(rowUpdater, viewConfiguration$iv, nodeFactory.f());
                    $composer3.enableReusing();
                    materializerOf$iv.invoke(l44.boxed($composer3), $composer3, 0);
                    $composer3.startReplaceableGroup(2058660585);
                    $composer3.startReplaceableGroup(-678309503);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    Modifier dividerModifier = d44.A(d44.o(pw2.m(modifier, 0.0f, 0.0f, xp0.k(8), 0.0f, 11, null), xp0.k(36)), xp0.k(1));
                    ad2 theme = ad2.a;
                    // Alpha is 0.1 when ColorSchemeLightness.isLight holds for the theme colours, otherwise 1.0.
                    gp.a(BackgroundKt.background(dividerModifier, Color2.copy$default(ColorSchemes.onSurface(theme.a($composer3, 8)), ColorSchemeLightness.isLight(theme.a($composer3, 8)) ? 0.1f : 1.0f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null), $composer3, 0);
                    // isBlank also treats whitespace-only text as empty, so a subtitle of spaces
                    // gives the title-only layout.
                    if (StringsKt.isBlank(str)) {
                        // No subtitle: show the title only
                        $composer3.startReplaceableGroup(989775039);
                        // Only title's change bits (mask 14) are passed, as title is this row's
                        // first parameter.
                        km4.c(str2, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer3, ($dirty3 & 14) | 48, 0, 65532);
                    } else {
                        // The two branches open groups with different keys, so switching between a
                        // blank and a non-blank subtitle replaces this part of the row instead of
                        // reusing the other branch's content.
                        $composer3.startReplaceableGroup(989775262);
                        // Column with title and subtitle
                        $composer3.startReplaceableGroup(-483455358);
                        MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer3, 0);
                        $composer3.startReplaceableGroup(-1323940314);
                        Density columnDensity$iv = $composer3.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection columnLayoutDirection$iv = $composer3.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration columnViewConfiguration$iv = $composer3.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> columnFactory$iv = nodeFactory.a();
                        Function3 columnMaterializerOf$iv = f02.a(modifier);
                        if (!($composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(columnFactory$iv);
                        } else {
                            $composer3.useNode();
                        }
                        $composer3.disableReusing();
                        Composer columnUpdater = iz4.a($composer3);
                        iz4.b(columnUpdater, columnMeasurePolicy$iv, nodeFactory.d());
                        iz4.b(columnUpdater, columnDensity$iv, nodeFactory.b());
                        iz4.b(columnUpdater, columnLayoutDirection$iv, nodeFactory.c());
                        iz4.b(columnUpdater, columnViewConfiguration$iv, nodeFactory.f());
                        $composer3.enableReusing();
                        columnMaterializerOf$iv.invoke(l44.boxed($composer3), $composer3, 0);
                        $composer3.startReplaceableGroup(2058660585);
                        $composer3.startReplaceableGroup(-1163856341);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        FontWeight.Companion weights = FontWeight.Companion;
                        // Title in bold and subtitle in normal weight; the subtitle's bits sit
                        // under 896 in $dirty3, and shifting right by 6 moves them under 14, the
                        // slot the text call reads for its first argument.
                        km4.c(str2, modifier, 0L, 0L, null, weights.getBold(), null, 0L, null, null, 0L, 0, false, 1, null, theme.c($composer3, 8).getBodyLarge(), $composer3, ($dirty3 & 14) | 196656, 3072, 24540);
                        km4.c(str, modifier, 0L, 0L, null, weights.getNormal(), null, 0L, null, null, 0L, 0, false, 1, null, theme.c($composer3, 8).getBodySmall(), $composer3, (($dirty3 >> 6) & 14) | 196656, 3072, 24540);
                        $composer3.endReplaceableGroup();
                        $composer3.endReplaceableGroup();
                        $composer3.endNode();
                        $composer3.endReplaceableGroup();
                        $composer3.endReplaceableGroup();
                    }
                    // Closes whichever branch group was opened; the calls after it unwind the row
                    // groups and node in reverse order of opening, and every start must meet its
                    // end or the composer's group structure breaks.
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    $composer3.endNode();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    if (s90.O()) {
                        s90.Y();
                    }
                }
            }
            // Row content wrapped as a composable lambda under the same key as its trace call.
            ComposableLambda button = f70.b($composer2, 1973893514, true, new ItemText());
            $composer2.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed() calls run every time, so the composer
            // checks both keys on each composition; the click lambda is rebuilt when openUrl or
            // url changes, so it never calls a stale callback or an old url.
            boolean invalid$iv$iv = $composer2.changed(openUrl) | $composer2.changed(url);
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv$iv || it$iv == Composer.Companion.getEmpty()) {
                final class OpenUrlClick extends Lambda implements Function0 {
                    OpenUrlClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    /**
                     * A row click passes the url captured when this lambda was built to openUrl.
                     */
                    public final void perform() {
                        openUrl.invoke(url);
                    }
                }
                it$iv = new OpenUrlClick();
                $composer2.updateRememberedValue(it$iv);
            }
            $composer2.endReplaceableGroup();
            // Trailing content: an icon button whose action copies url into the clipboard manager
            // read above.
            final class UrlActionButton extends Lambda implements Function2 {
                UrlActionButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    compose((Composer) arg1, ((Number) arg2).intValue());
                    return Unit.INSTANCE;
                }

                public final void compose(Composer $composer3, int $changed2) {
                    if (($changed2 & 11) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (s90.O()) {
                        s90.Z(2078365325, $changed2, -1, "nl.zalvonor.wetten.ui.dossiers.OpenExternalUrlButton.<anonymous> (DocOpts.kt:129)");
                    }
                    // The trailing action opens url directly through the navigator read from
                    // CompositionLocalsKt.getLocalClipboardManager(), while a click on the row goes through the openUrl callback instead.
                    IconButtonKt.IconButton(new OpenUrlAction(navigator, url), null, false, null, null, DocOptsComposables.INSTANCE.getUrlActionIcon(), $composer3, 196608, 30);
                    if (s90.O()) {
                        s90.Y();
                    }
                }
            }
            ComposableLambda label = f70.b($composer2, 2078365325, true, new UrlActionButton());
            // The row content, remembered click lambda, trailing button and DocOptsComposables'
            // trailing icon are supplied to e9.b.
            e9.b((Function2) button, (Function0) it$iv, Modifier.Companion, (Function2) label, DocOptsComposables.INSTANCE.getUrlTrailingIcon(), false, null, null, null, $composer2, 28038, 480);
            if (s90.O()) {
                s90.Y();
            }
        } else {
            // $dirty2 is final and declared before the branch, so this path must assign it as
            // well.
            $dirty2 = $dirty;
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class RestartUrlButton extends Lambda implements Function2 {
            RestartUrlButton() {
                super(2);
            }

            @Override
            public Object invoke(Object arg1, Object arg2) {
                restart((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            }

            public final void restart(Composer $composer3, int $force) {
                // Re-runs with the captured arguments; $changed | 1 sets bit 1, inside mask 5851,
                // so the rerun cannot equal 1170 and always executes the body.
                DocOptsKt.OpenExternalUrlButton(title, url, subtitle, openUrl, $composer3, $changed | 1);
            }
        }
        endRestartGroup.updateScope(new RestartUrlButton());
    }

    /**
     * Delete entry: label and icon from DocOptsComposables, and a click that closes the menu and
     * then calls onDelete.
     */
    public static final void OptDelete(final MutableState<Boolean> menuOpen, final Function0<Unit> onDelete, Composer $composer, final int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(97480051);
        if (($changed & 14) == 0) {
            $dirty = (($composer2.changed(menuOpen) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(onDelete) ? 32 : 16;
        }
        // Worked case: menuOpen unchanged gives 2 and onDelete unchanged gives 16, 18 under mask
        // 91; if onDelete changed it contributes 32, which 91 drops, leaving 2, so the body runs.
        if (($dirty & 91) != 18 || !$composer2.getSkipping()) {
            if (s90.O()) {
                s90.Z(97480051, $dirty, -1, "nl.zalvonor.wetten.ui.dossiers.OptDelete (DocOpts.kt:68)");
            }
            Function2<Composer, Integer, Unit> label = DocOptsComposables.INSTANCE.getDeleteLabel();
            $composer2.startReplaceableGroup(511388516);
            // Both changed() calls always run; the click lambda is rebuilt when menuOpen or
            // onDelete changes, so it never holds an old state or callback.
            boolean invalid$iv$iv = $composer2.changed(menuOpen) | $composer2.changed(onDelete);
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv$iv || it$iv == Composer.Companion.getEmpty()) {
                final class DeleteClick extends Lambda implements Function0 {
                    DeleteClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    /**
                     * The menu is marked closed before onDelete runs, so the close still happens
                     * if onDelete throws.
                     */
                    public final void perform() {
                        menuOpen.setValue(false);
                        onDelete.invoke();
                    }
                }
                it$iv = new DeleteClick();
                $composer2.updateRememberedValue(it$iv);
            }
            $composer2.endReplaceableGroup();
            e9.b(label, (Function0) it$iv, null, DocOptsComposables.INSTANCE.getDeleteIcon(), null, false, null, null, null, $composer2, 3078, 500);
            if (s90.O()) {
                s90.Y();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class RestartOptDelete extends Lambda implements Function2 {
            RestartOptDelete() {
                super(2);
            }

            @Override
            public Object invoke(Object arg1, Object arg2) {
                restart((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            }

            public final void restart(Composer $composer3, int $force) {
                DocOptsKt.OptDelete(menuOpen, onDelete, $composer3, $changed | 1);
            }
        }
        endRestartGroup.updateScope(new RestartOptDelete());
    }

    /**
     * Rename entry, built like OptDelete with DocOptsComposables' rename label and icon; its click
     * closes the menu before calling onEditTitle.
     */
    public static final void OptRename(final MutableState<Boolean> menuOpen, final Function0<Unit> onEditTitle, Composer $composer, final int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(2144764166);
        if (($changed & 14) == 0) {
            $dirty = (($composer2.changed(menuOpen) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(onEditTitle) ? 32 : 16;
        }
        // Same rule as OptDelete: 18 under mask 91 means both parameters unchanged, and only then,
        // with a skipping composer, is the body skipped.
        if (($dirty & 91) != 18 || !$composer2.getSkipping()) {
            if (s90.O()) {
                s90.Z(2144764166, $dirty, -1, "nl.zalvonor.wetten.ui.dossiers.OptRename (DocOpts.kt:51)");
            }
            Function2<Composer, Integer, Unit> label = DocOptsComposables.INSTANCE.getRenameLabel();
            $composer2.startReplaceableGroup(511388516);
            // Rebuilds the click lambda when menuOpen or onEditTitle changes; both checks always
            // run.
            boolean invalid$iv$iv = $composer2.changed(menuOpen) | $composer2.changed(onEditTitle);
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv$iv || it$iv == Composer.Companion.getEmpty()) {
                final class RenameClick extends Lambda implements Function0 {
                    RenameClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        menuOpen.setValue(false);
                        onEditTitle.invoke();
                    }
                }
                it$iv = new RenameClick();
                $composer2.updateRememberedValue(it$iv);
            }
            $composer2.endReplaceableGroup();
            e9.b(label, (Function0) it$iv, null, DocOptsComposables.INSTANCE.getRenameIcon(), null, false, null, null, null, $composer2, 3078, 500);
            if (s90.O()) {
                s90.Y();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class RestartOptRename extends Lambda implements Function2 {
            RestartOptRename() {
                super(2);
            }

            @Override
            public Object invoke(Object arg1, Object arg2) {
                restart((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            }

            public final void restart(Composer $composer3, int $force) {
                // $changed | 1 puts bit 1 into the masked value, so the rerun cannot match 18 and
                // always runs the body.
                DocOptsKt.OptRename(menuOpen, onEditTitle, $composer3, $changed | 1);
            }
        }
        endRestartGroup.updateScope(new RestartOptRename());
    }

    /**
     * Forwards to OptDelete with the caller's change bits untouched; the dropdown calls this entry
     * point.
     */
    public static final void OptDeleteDefault(MutableState menuOpen, Function0 onDelete, Composer $composer, int $changed) {
        OptDelete(menuOpen, onDelete, $composer, $changed);
    }

    /**
     * Forwards to OptRename with the caller's change bits untouched.
     */
    public static final void OptRenameDefault(MutableState menuOpen, Function0 onEditTitle, Composer $composer, int $changed) {
        OptRename(menuOpen, onEditTitle, $composer, $changed);
    }

    // Returns the document's URL on the app's own site together with the subtitle to show for it.
    public static final Pair<String, String> buildZalvonorUrl(LawDoc doc, DbToc toc) {
        String str;
        nr1.g(doc, "doc");
        // A null toc and a toc whose anchor is null both give an empty anchor, which later selects
        // the document-level link.
        if (toc == null || (str = TocAnchorsKt.getAnchor(toc)) == null) {
            str = "";
        }
        String selectedAnchor = str;
        // The URL always carries the document id followed by a slash, even when no anchor follows.
        StringBuilder append = new StringBuilder().append("https://wetten.appsite.example/bwb/").append(doc.getId()).append('/');
        Object selectedAnchor2 = "";
        // Only a non-blank anchor adds a fragment: anchor "artikel5" appends "#artikel5", so the
        // URL ends in "/#artikel5"; blank or whitespace anchors add nothing.
        if (!StringsKt.isBlank(selectedAnchor)) {
            StringBuilder anchorBuilder = new StringBuilder();
            anchorBuilder.append("#").append(selectedAnchor);
            selectedAnchor2 = anchorBuilder.toString();
        }
        String urlToOpen = append.append(selectedAnchor2).toString();
        // Subtitle is the anchor when there is one, else the document id: anchor "artikel5" gives
        // subtitle "artikel5", no anchor gives doc.getId().
        return TuplesKt.to(urlToOpen, StringsKt.isBlank(selectedAnchor) ? doc.getId() : selectedAnchor);
    }

    // Returns the document's URL on wetten.overheid.nl together with the subtitle to show for it.
    public static final Pair<String, String> buildOverheidUrl(LawDoc doc, DbToc toc) {
        String str;
        nr1.g(doc, "doc");
        // Without a toc the query is empty and the link points at the whole document.
        if (toc == null) {
            str = "";
        } else {
            // The query is tag=nr, e.g. tag "artikel" and nr "3" give "artikel=3"; since it always
            // contains "=", it is never blank once toc is non-null, and null parts print as
            // "null".
            str = toc.getTag() + "=" + toc.getNr();
        }
        String selectedQuery = str;
        // The document id follows the fixed prefix directly, with no separator before any
        // selection suffix.
        StringBuilder append = new StringBuilder().append("https://wetten.overheid.nl/jci1.3:c:").append(doc.getId());
        Object selectedQuery2 = "";
        // A selection is appended after "&": "artikel=3" becomes the suffix "&artikel=3".
        if (!StringsKt.isBlank(selectedQuery)) {
            StringBuilder queryBuilder = new StringBuilder();
            queryBuilder.append("&").append(selectedQuery);
            selectedQuery2 = queryBuilder.toString();
        }
        String urlToOpen = append.append(selectedQuery2).toString();
        // Subtitle is the tag=nr text when a toc is given, else the document id.
        return TuplesKt.to(urlToOpen, StringsKt.isBlank(selectedQuery) ? doc.getId() : selectedQuery);
    }
}
