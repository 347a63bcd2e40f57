/*
 * Two composables wrap a scaffold whose top app bar hides as content scrolls up and returns on any
 * scroll down. Each one remembers a TopAppBarState, builds an enter-always scroll behaviour from
 * it, and adds that behaviour's nested-scroll connection to the modifier. It then hands the bar
 * lambda to ScaffoldLayout.scaffold. AutoHidingTopBar lets the caller draw the bar from the scroll
 * behaviour. TitledAutoHidingTopBar builds the bar from a title, up icon, actions and colors, and
 * drops the bottom content padding. Both pack per-parameter change flags into an int so unchanged
 * calls can be skipped, and the nested classes carry captured values into the lambdas they pass
 * on.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AutoHidingTopBarKt {

    /**
     * The caller's change flags come in i, and i2 marks parameters left at their default: 1 is the
     * modifier, 2 is appBar and 4 is content. Each parameter owns a 3-bit slot in i3 (masks 14,
     * 112 and 896). Into that slot goes 4 when the composer reports a change and 2 when it does
     * not.
     */
    public static final void AutoHidingTopBar(Modifier sizes, Function3 function3, Function3 function32, Composer composer, int i, int i2) {
        int i3;
        Intrinsics.checkNotNullParameter(function3, "appBar");
        Intrinsics.checkNotNullParameter(function32, "content");
        Composer restartComposer = composer.startRestartGroup(-236226541);
        // Collect per-parameter change flags; default parameters count as static.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (restartComposer.changed(sizes) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= restartComposer.changed(function3) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= restartComposer.changed(function32) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, meaning all three slots read unchanged. Bit 1 is in the mask 731
        // but not in 146, so a call that sets that bit never skips here.
        if ((i3 & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if ((i2 & 1) != 0) {
                // The default modifier is only substituted on the path that runs. The restart
                // lambda keeps the original i2, so a rerun applies the default again.
                sizes = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-236226541, i3, -1, "example.notes.ui.nav.appbar.AutoHidingTopBar (AutoHidingTopBar.kt:22)");
            }
            // The state is remembered across recompositions and starts with zero offsets. The
            // scroll behaviour below reads and updates it.
            TopAppBarState rangeState = AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, restartComposer, 0, 7);
            // An enter-always behaviour collapses the bar while content scrolls up and expands it
            // as soon as scrolling reverses.
            TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(rangeState, null, null, null, restartComposer, 32768, 14);
            // The nested-scroll connection is attached to the caller's modifier so scrolls in the
            // content reach the behaviour. Content is passed through unchanged. Shifting i3 left
            // by 21 and masking with 1879048192 moves content's slot (896) into the slot the
            // scaffold expects for that argument.
            ScaffoldLayout.scaffold(NestedScrollModifiers.nestedScroll(sizes, scrollBehavior.getNestedScrollConnection(), null, 2, null), (Function2) ComposableLambdaKt.composableLambda(restartComposer, -746008361, true, new AppBarLambda(function3, scrollBehavior, i3)), null, null, null, 0, 0L, 0L, null, function32, restartComposer, ((i3 << 21) & 1879048192) | 48, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope when this group can be recomposed on its own. The lambda
        // registered on it reruns the function with the same arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(sizes, function3, function32, i, i2));
        }
    }

    /**
     * The bits of i2 mark defaulted parameters: 1 title, 2 modifier, 4 colors, 8 upIcon, 16
     * actions, 32 containerColor, 64 state and 128 content. Slots in i3 follow the same order,
     * three bits each, starting at mask 14.
     */
    public static final void TitledAutoHidingTopBar(String str, Modifier sizes, TopAppBarColors topBarColors, Function2 function2, Function3 function3, long j, TopAppBarState rangeState, Function3 function32, Composer composer, int i, int i2) {
        int i3 = i;
        Intrinsics.checkNotNullParameter(function2, "upIcon");
        Intrinsics.checkNotNullParameter(function32, "content");
        Composer restartComposer = composer.startRestartGroup(2031519736);
        // Collect per-parameter change flags; default parameters count as static.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (restartComposer.changed(str) ? 4 : 2);
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= restartComposer.changed(sizes) ? 32 : 16;
        }
        // Colors, container color and state get their defaults from composable calls. A defaulted
        // one is therefore reported as unchanged (128, 65536, 524288) rather than static, and its
        // slot is cleared once the default is computed.
        if ((i & 896) == 0) {
            i3 |= ((i2 & 4) == 0 && restartComposer.changed(topBarColors)) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= restartComposer.changed(function2) ? 2048 : 1024;
        }
        int i5 = i2 & 16;
        if (i5 != 0) {
            i3 |= 24576;
        } else if ((i & 57344) == 0) {
            i3 |= restartComposer.changed(function3) ? 16384 : 8192;
        }
        if ((i & 458752) == 0) {
            i3 |= ((i2 & 32) == 0 && restartComposer.changed(j)) ? 131072 : 65536;
        }
        if ((i & 3670016) == 0) {
            i3 |= ((i2 & 64) == 0 && restartComposer.changed(rangeState)) ? 1048576 : 524288;
        }
        if ((i2 & 128) != 0) {
            i3 |= 12582912;
        } else if ((i & 29360128) == 0) {
            i3 |= restartComposer.changed(function32) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of every slot's unchanged value (2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 + 4194304). The call is skipped only when all eight parameters are unchanged.
        if ((23967451 & i3) == 4793490 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Bit 1 of i is set by TitledRestartLambda. If the composer still holds valid
            // defaults, the earlier computed values are reused by skipping the defaults group, and
            // only the slots of the remembered defaults are cleared.
            if ((i & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    i3 &= ~896;
                }
                if ((i2 & 32) != 0) {
                    i3 &= ~458752;
                }
                if ((i2 & 64) != 0) {
                    i3 &= ~3670016;
                }
            } else {
                if (i4 != 0) {
                    sizes = Modifier.Companion;
                }
                if ((i2 & 4) != 0) {
                    topBarColors = hr4.a_4.c(0L, 0L, 0L, 0L, 0L, restartComposer, 262144, 31);
                    i3 &= ~896;
                }
                if (i5 != 0) {
                    function3 = DefaultAppBarLambdas.INSTANCE.getEmptyActions();
                }
                if ((i2 & 32) != 0) {
                    // When no container color is given, it is read from the theme's current
                    // colors, so it follows theme changes.
                    j = AppTheme.INSTANCE.getColors(restartComposer, 8).getContainerColor();
                    i3 &= ~458752;
                }
                if ((i2 & 64) != 0) {
                    // A defaulted state is remembered here. A caller-supplied state lets the bar's
                    // offset be shared or restored from outside.
                    rangeState = AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, restartComposer, 0, 7);
                    i3 &= ~3670016;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2031519736, i3, -1, "example.notes.ui.nav.appbar.AutoHidingTopBar (AutoHidingTopBar.kt:37)");
            }
            // The expression (i3 >> 18) & 14 moves the state's slot (3670016) down into the first
            // slot, which is the one enterAlwaysScrollBehavior reads for its state argument.
            TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(rangeState, null, null, null, restartComposer, ((i3 >> 18) & 14) | 32768, 14);
            Modifier nestedSizes = NestedScrollModifiers.nestedScroll(sizes, scrollBehavior.getNestedScrollConnection(), null, 2, null);
            // The expression (i3 << 3) & 3670016 moves containerColor's slot (458752) into the
            // scaffold's slot for the color argument. Content is wrapped in ContentLambda so the
            // padding can be adjusted before the caller sees it.
            ScaffoldLayout.scaffold(nestedSizes, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -2066537028, true, new TopBarLambda(str, function2, function3, topBarColors, scrollBehavior, i3)), null, null, null, 0, j, 0L, null, (Function3) ComposableLambdaKt.composableLambda(restartComposer, 1021696327, true, new ContentLambda(function32, i3)), restartComposer, ((i3 << 3) & 3670016) | 805306416, 444);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitledRestartLambda(str, sizes, topBarColors, function2, function3, j, rangeState, function32, i, i2));
        }
    }

    /**
     * The field named $$default holds the outer i3 flags, not the default mask.
     */
    public static final class AppBarLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public final int $$default;
        public final Function3 $appBar;
        public final TopAppBarScrollBehavior $scrollBehaviour;

        public AppBarLambda(Function3 function3, TopAppBarScrollBehavior scrollBehavior, int i) {
            super(2);
            this.$appBar = function3;
            this.$scrollBehaviour = scrollBehavior;
            this.$$default = i;
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // With slot value 2, nothing was reported changed; the lambda skips when the composer
            // allows it.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-746008361, i, -1, "example.notes.ui.nav.appbar.AutoHidingTopBar.<anonymous> (AutoHidingTopBar.kt:30)");
            }
            // Masking with 112 passes appBar's own change slot from the outer flags.
            this.$appBar.invoke(this.$scrollBehaviour, composer, this.$$default & 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public static final class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public final int $$changed;
        public final int $$default;
        public final Function3 $appBar;
        public final Function3 $content;
        public final Modifier $modifier;

        public RestartLambda(Modifier sizes, Function3 function3, Function3 function32, int i, int i2) {
            super(2);
            this.$modifier = sizes;
            this.$appBar = function3;
            this.$content = function32;
            this.$$changed = i;
            this.$$default = i2;
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // ORing 1 into the flags marks this call as a restart. It also stops the skip test
            // from matching.
            AutoHidingTopBarKt.AutoHidingTopBar(this.$modifier, this.$appBar, this.$content, composer, this.$$changed | 1, this.$$default);
        }
    }

    /**
     * The field $$dirty keeps the outer i3 so the bar's arguments can report their change slots
     * without new comparisons.
     */
    public static final class TopBarLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public final int $$dirty;
        public final Function3 $actions;
        public final TopAppBarColors $colors;
        public final TopAppBarScrollBehavior $scrollBehaviour;
        public final String $title;
        public final Function2 $upIcon;

        public TopBarLambda(String str, Function2 function2, Function3 function3, TopAppBarColors topBarColors, TopAppBarScrollBehavior scrollBehavior, int i) {
            super(2);
            this.$title = str;
            this.$upIcon = function2;
            this.$actions = function3;
            this.$colors = topBarColors;
            this.$scrollBehaviour = scrollBehavior;
            this.$$dirty = i;
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2066537028, i, -1, "example.notes.ui.nav.appbar.AutoHidingTopBar.<anonymous> (AutoHidingTopBar.kt:50)");
            }
            ComposableLambda title = ComposableLambdaKt.composableLambda(composer, -1225810775, true, new TopBarTitleLambda(this.$title, this.$$dirty));
            int dirty = this.$$dirty;
            // The shifts move the outer slots into the positions vd.d takes them in: upIcon 7168
            // >> 3 gives 896, actions 57344 >> 3 gives 7168, and colors 896 << 9 gives 458752. The
            // title is built as a separate composable lambda so it can recompose on its own.
            vd.d((Function2) title, Modifier.Companion, this.$upIcon, this.$actions, null, this.$colors, this.$scrollBehaviour, composer, ((dirty >> 3) & 896) | 54 | ((dirty >> 3) & 7168) | ((dirty << 9) & 458752), 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public static final class ContentLambda extends Lambda<Unit> implements Function3<PaddingValues, Composer, Integer, Unit> {
        public final int $$dirty;
        public final Function3 $content;

        public ContentLambda(Function3 function3, int i) {
            super(3);
            this.$content = function3;
            this.$$dirty = i;
        }

        @Override
        public Unit invoke(PaddingValues contentPadding, Composer composer, Integer num) {
            invoke(contentPadding, composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(PaddingValues it, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The padding's change is checked first, and only when the caller gave no flag for it.
            // The content is skipped when the padding is unchanged (slot value 2, and the masked
            // value equals 18) and the composer allows it.
            if ((((i & 14) == 0 ? (composer.changed(it) ? 4 : 2) | i : i) & 91) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1021696327, i, -1, "example.notes.ui.nav.appbar.AutoHidingTopBar.<anonymous> (AutoHidingTopBar.kt:71)");
            }
            // Start and end are resolved against the current layout direction, so right-to-left
            // layouts keep the correct sides.
            LayoutDirection direction = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            float start = PaddingHelpers.startPadding(it, direction);
            float end = PaddingHelpers.endPadding(it, direction);
            // Keeps the scaffold's side and top padding but drops the bottom padding.
            this.$content.invoke(PaddingHelpers.create(start, PaddingHelpers.top(it), end, Dimens.fromInt(0)), composer, (this.$$dirty >> 18) & 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public static final class TitledRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public final int $$changed;
        public final int $$default;
        public final Function3 $actions;
        public final TopAppBarColors $colors;
        public final long $containerColor;
        public final Function3 $content;
        public final Modifier $modifier;
        public final TopAppBarState $state;
        public final String $title;
        public final Function2 $upIcon;

        public TitledRestartLambda(String str, Modifier sizes, TopAppBarColors topBarColors, Function2 function2, Function3 function3, long j, TopAppBarState rangeState, Function3 function32, int i, int i2) {
            super(2);
            this.$title = str;
            this.$modifier = sizes;
            this.$colors = topBarColors;
            this.$upIcon = function2;
            this.$actions = function3;
            this.$containerColor = j;
            this.$state = rangeState;
            this.$content = function32;
            this.$$changed = i;
            this.$$default = i2;
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // This reruns TitledAutoHidingTopBar with the captured arguments. The added bit 1 lets
            // it reuse defaults that were already computed.
            AutoHidingTopBarKt.TitledAutoHidingTopBar(this.$title, this.$modifier, this.$colors, this.$upIcon, this.$actions, this.$containerColor, this.$state, this.$content, composer, this.$$changed | 1, this.$$default);
        }
    }
}
