/*
 * Draws an embedded on-screen keyboard inside a Compose column and sends typed text out through
 * the append and del1 callbacks. EmbeddedKeyboardBlock turns the alpha state into a KeyboardState
 * through a derived state and shows a toggle icon once that state is past Loading. Depending on
 * the state's variant, it then animates in EmbeddedKeyboard or EmbeddedTraditionalKb, or shows a
 * spacer. A remembered boolean, shared by the toggle and both animations, decides visibility. For
 * the traditional variant the block owns a KeyTarget state and an integer state;
 * EmbeddedTraditionalKb derives the active KeyboardLayout from them and hands EmbeddedComposeKb
 * handlers that rewrite both.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.embedded.KeyboardState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.List;

public final class EmbeddedKeyboardKt {
  public static final void EmbeddedKeyboardBlock(
      ColumnScope $this$EmbeddedKeyboardBlock,
      final State<Short> alpha,
      final Function0<Unit> del1,
      final Function0<Unit> hideIme,
      final Function1<? super String, Unit> append,
      Composer $composer,
      int $changed
  ) {
    // Each parameter owns three bits of $changed: receiver 14, alpha 112, del1 896, hideIme 7168
    // and append 57344. When the caller leaves a slot at zero, the composer compares the argument
    // with the previous one. It then writes either the "changed" value (4, 32, 256, 2048, 16384)
    // or the "unchanged" value (2, 16, 128, 1024, 8192).
    int i = $changed;
    $composer = $composer.startRestartGroup(-1919846729);
    if (((i & 14) == 0)) {
      i = i | ($composer.changed($this$EmbeddedKeyboardBlock) ? 4 : 2);
    }
    if (((i & 112) == 0)) {
      i = i | ($composer.changed(alpha) ? 32 : 16);
    }
    if (((i & 896) == 0)) {
      i = i | ($composer.changed(del1) ? 256 : 128);
    }
    if (((i & 7168) == 0)) {
      i = i | ($composer.changed(hideIme) ? 2048 : 1024);
    }
    if (((i & 57344) == 0)) {
      i = i | ($composer.changed(append) ? 16384 : 8192);
    }
    int dirty = i;
    // 9362 is 2+16+128+1024+8192, the sum of all five "unchanged" values. The body is therefore
    // skipped only when no parameter changed and the composer allows skipping; otherwise
    // everything below runs.
    if ((((dirty & 46811) == 9362) && $composer.getSkipping())) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1919846729, dirty, -1, "net.lorbetix.write.transliterator.ui.embeddedkeyboard.EmbeddedKeyboardBlock (EmbeddedKb.kt:27)");
      }
      // Visibility flag, remembered without keys, so it starts false once and keeps its value
      // across recompositions. The toggle writes it and both AnimatedVisibility calls read it.
      $composer.startReplaceableGroup(-492369756);
      Object cached = $composer.rememberedValue();
      if (cached == Composer.Companion.getEmpty()) {
        cached = SnapshotStateKt.mutableStateOf$default(false, null, 2, null);
        $composer.updateRememberedValue(cached);
      }
      MutableState its = (MutableState) cached;
      $composer.endReplaceableGroup();
      $composer.startReplaceableGroup(-492369756);
      Object cachedState = $composer.rememberedValue();
      if (cachedState == Composer.Companion.getEmpty()) {
        // The state is derived from alpha's value, so it is recomputed only when alpha changes,
        // and readers recompose only when the resulting KeyboardState differs.
        cachedState = SnapshotStateKt.derivedStateOf(new Function0<KeyboardState>() {
              public final KeyboardState invoke() {
                return CharacterFactory.Preferences.keyboardStateOf(alpha.getValue().shortValue(), 42);
              }
            });
        $composer.updateRememberedValue(cachedState);
      }
      State its2 = (State) cachedState;
      $composer.endReplaceableGroup();
      State ks2;
      ks2 = its2;
      // The group wraps the conditional toggle so the slot table keeps the same shape whether or
      // not the icon is emitted. No icon appears while the state is Loading.
      $composer.startReplaceableGroup(1330166857);
      if (!(ks2.getValue() instanceof KeyboardState.Loading)) {
        Object cachedToggle;
        long ts = ToggleIconKt.primaryColor($composer, 0);
        $composer.startReplaceableGroup(511388516);
        // The toggle lambda is rebuilt only when the visibility state or hideIme changes;
        // otherwise the icon receives the same instance.
        boolean invalid = $composer.changed(its) | $composer.changed(hideIme);
        cachedToggle = $composer.rememberedValue();
        if ((invalid) || (cachedToggle == Composer.Companion.getEmpty())) {
          cachedToggle = new Function0() {
            // Flips visibility and calls hideIme only when going from shown to hidden. prevState
            // true gives false plus a hideIme call; prevState false gives true without a call.
            public final void toggle() {
              boolean prevState = ((Boolean) its.getValue()).booleanValue();
              its.setValue(!prevState);
              if (prevState) {
                hideIme.invoke();
              }
            }

            @Override
            public Object invoke() {
              toggle();
              return Unit.INSTANCE;
            }
          };
          $composer.updateRememberedValue(cachedToggle);
        }
        $composer.endReplaceableGroup();
        Function0 uit = (Function0) cachedToggle;
        ToggleIconKt.ToggleIcon(its, null, ts, uit, $composer, 390, 2);
      }
      $composer.endReplaceableGroup();
      // The state is read once here, and the branches below pick the body from its variant.
      // Keyboard and Traditional animate with the same visibility flag.
      KeyboardState ks1 = (KeyboardState) ks2.getValue();
      if ((ks1 instanceof KeyboardState.Keyboard)) {
        $composer.startReplaceableGroup(1330167294);
        boolean visible = ((Boolean) its.getValue()).booleanValue();
        AnimatedVisibilityKt.AnimatedVisibility($this$EmbeddedKeyboardBlock, visible, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda($composer, -1261928345, true, new Function3() {
          public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int it) {
            Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
            Composer it2 = $composer;
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-1261928345, it, -1, "net.lorbetix.write.transliterator.ui.embeddedkeyboard.EmbeddedKeyboardBlock.<anonymous> (EmbeddedKb.kt:49)");
            }
            // The flag argument moves append's change bits into the third parameter slot (mask
            // 896): bits 13 to 15 of dirty, shifted right by 6. It moves del1's bits, shifted left
            // by 3, into the fourth slot (mask 7168). This matches EmbeddedKeyboard's argument
            // order.
            EmbeddedKeyboardContentKt.EmbeddedKeyboard(((KeyboardState.Keyboard) ks1), (alpha.getValue().shortValue()), append, del1, it2, ((dirty >> 6) & 896) | ((dirty << 3) & 7168));
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }

          @Override
          public Object invoke(Object p1, Object p2, Object p3) {
            invoke((AnimatedVisibilityScope) p1, (Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
          }
        }), $composer, (dirty & 14) | 1572864, 30);
        $composer.endReplaceableGroup();
      } else {
        // The integer state (starting at -3) and the target state (starting at None) are
        // remembered here rather than inside the animated content. They therefore persist while
        // the keyboard is hidden and its content leaves composition.
        if (ks1 instanceof KeyboardState.Traditional) {
          $composer.startReplaceableGroup(1330167420);
          $composer.startReplaceableGroup(-492369756);
          Object cachedFim = $composer.rememberedValue();
          if (cachedFim == Composer.Companion.getEmpty()) {
            cachedFim = SnapshotStateKt.mutableStateOf$default(-3, null, 2, null);
            $composer.updateRememberedValue(cachedFim);
          }
          $composer.endReplaceableGroup();
          MutableState localFim = (MutableState) cachedFim;
          $composer.startReplaceableGroup(-492369756);
          Object cachedTgt = $composer.rememberedValue();
          if (cachedTgt == Composer.Companion.getEmpty()) {
            cachedTgt = SnapshotStateKt.mutableStateOf$default(KeyTarget.None.INSTANCE, null, 2, null);
            $composer.updateRememberedValue(cachedTgt);
          }
          MutableState localTgt = (MutableState) cachedTgt;
          $composer.endReplaceableGroup();
          boolean visible = ((Boolean) its.getValue()).booleanValue();
          // Weight 999 with fill lets the traditional keyboard take almost all remaining column
          // height; a sibling with weight 1 would receive about one thousandth of it.
          AnimatedVisibilityKt.AnimatedVisibility($this$EmbeddedKeyboardBlock, visible, $this$EmbeddedKeyboardBlock.weight(Modifier.Companion, 999.0f, true),
              null, null, null, (Function3) ComposableLambdaKt.composableLambda($composer, 1147866078, true, new Function3() {
                public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int it) {
                  Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                  Composer it2 = $composer;
                  if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1147866078, it, -1, "net.lorbetix.write.transliterator.ui.embeddedkeyboard.EmbeddedKeyboardBlock.<anonymous> (EmbeddedKb.kt:56)");
                  }
                  // del1's bits shift from the third slot to the fourth, and append's stay in the
                  // fifth, matching EmbeddedTraditionalKb's parameter order.
                  EmbeddedKeyboardKt.EmbeddedTraditionalKb(((KeyboardState.Traditional) ks1), localTgt, localFim, del1, append, it2, ((dirty << 3) & 7168) | 432 | (dirty & 57344));
                  if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                  }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                  invoke((AnimatedVisibilityScope) p1, (Composer) p2, ((Number) p3).intValue());
                  return Unit.INSTANCE;
                }
              }), $composer, (dirty & 14) | 1573248, 28);
        } else if (ks1 instanceof KeyboardState.Loading) {
          $composer.startReplaceableGroup(1330167815);
          // While loading, a Spacer stands in for the keyboard, and the toggle icon is also
          // absent.
          SpacerKt.Spacer(d44.w(Modifier.Companion, Dimens.dp(16)), $composer, 6);
        } else {
          // Any other state emits nothing but still opens a group, so the shared
          // endReplaceableGroup below stays balanced.
          $composer.startReplaceableGroup(1330167851);
        }
        $composer.endReplaceableGroup();
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    // A non-null scope means the body read state. The registered lambda re-enters the function
    // with the same arguments when that scope is invalidated.
    ScopeUpdateScope scope = $composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new Function2() {
        public final void invoke(Composer $composer, int it) {
          EmbeddedKeyboardKt.EmbeddedKeyboardBlock($this$EmbeddedKeyboardBlock, alpha, del1, hideIme, append, $composer, $changed | 1);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
          invoke((Composer) p1, ((Number) p2).intValue());
          return Unit.INSTANCE;
        }
      });
    }
  }

  /**
   * Lays out the traditional keyboard as a column: first the key area resolved from tgt and ks,
   * then an optional caption. tgt and fim are owned by the caller; the handlers built here write
   * both, which in turn changes the derived layout.
   */
  public static final void EmbeddedTraditionalKb(
      final KeyboardState.Traditional ks,
      final MutableState<KeyTarget> tgt,
      final MutableState<Integer> fim,
      final Function0<Unit> del1,
      final Function1<? super String, Unit> append,
      Composer $composer,
      int $changed
  ) {
    int i = $changed;
    $composer = $composer.startRestartGroup(-787550920);
    if (((i & 14) == 0)) {
      i = i | ($composer.changed(ks) ? 4 : 2);
    }
    if (((i & 112) == 0)) {
      i = i | ($composer.changed(tgt) ? 32 : 16);
    }
    if (((i & 896) == 0)) {
      i = i | ($composer.changed(fim) ? 256 : 128);
    }
    if (((i & 7168) == 0)) {
      i = i | ($composer.changed(del1) ? 2048 : 1024);
    }
    if (((i & 57344) == 0)) {
      i = i | ($composer.changed(append) ? 16384 : 8192);
    }
    int dirty = i;
    // Same change-tracking scheme as EmbeddedKeyboardBlock: the body is skipped only when all five
    // parameters report unchanged.
    if ((((dirty & 46811) == 9362) && $composer.getSkipping())) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-787550920, dirty, -1, "net.lorbetix.write.transliterator.ui.embeddedkeyboard.EmbeddedTraditionalKb (EmbeddedKb.kt:65)");
      }
      // Every key and the caption below inherit the on-surface color as their content color
      // through this provider.
      CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ContentColorKt.getLocalContentColor().provides(Color2.ofLong(ToggleIconKt.onSurfaceColor($composer, 0)))}, (Function2) ComposableLambdaKt.composableLambda($composer, -1058934280, true, new Function2() {
        public final void invoke(Composer $composer, int it) {
          // The provided content lambda has its own change bits and skips when they report no
          // change and skipping is allowed.
          if (((it & 11) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-1058934280, it, -1,
                  "net.lorbetix.write.transliterator.ui.embeddedkeyboard.EmbeddedTraditionalKb.<anonymous> (EmbeddedKb.kt:72)");
            }
            FontFamily ta2 = KeyStyleKt.rememberKeyStyle(ks.getKeyStyle(), $composer, 0);
            // Local copies of the captured parameters and dirty flags, read by the nested lambdas
            // below.
            MutableState mt0 = tgt;
            KeyboardState.Traditional ks2 = ks;
            int i2 = dirty;
            MutableState mt1 = fim;
            Function0 dl1 = del1;
            Function1 ap1 = append;
            // Inlined Column layout
            $composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            // Column content is stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection ldir = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration vcfg = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            Function3 cnt = LayoutKt.materializerOf(modifier);
            if (!($composer.getApplier() instanceof Applier)) {
              ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // The layout node is created on first composition and reused on later passes. Density,
            // layout direction and view configuration are then written into it, with reuse
            // disabled during the update.
            if ($composer.getInserting()) {
              $composer.createNode(factory);
            } else {
              $composer.useNode();
            }
            $composer.disableReusing();
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.b(updater, density, uiNode.getSetDensity());
            Updater.b(updater, ldir, uiNode.getSetLayoutDirection());
            Updater.b(updater, vcfg, uiNode.getSetViewConfiguration());
            $composer.enableReusing();
            cnt.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Object target = mt0.getValue();
            $composer.startReplaceableGroup(511388516);
            // The derived layout is rebuilt when the current target value or the keyboard state
            // changes. Within one instance it also tracks tgt, because resolveLayout reads it.
            boolean invalid = $composer.changed(target) | $composer.changed(ks2);
            Object cached = $composer.rememberedValue();
            if ((invalid) || (cached == Composer.Companion.getEmpty())) {
              cached = SnapshotStateKt.derivedStateOf(new Function0() {
                @Override
                public Object invoke() {
                  return resolveLayout(mt0, ks2);
                }

                // None yields the base layout (-3, -3, all keys). Special(idx) looks up ks's
                // specials by idx: a special with code 4 gives (-4, 4, its keys), and code 7 gives
                // (-3, 7, its keys). If the specials map has no entry for idx, special is null and
                // the base layout is returned.
                public final KeyboardLayout resolveLayout(MutableState<KeyTarget> ml2, KeyboardState.Traditional ks) {
                  KeyTarget kt = ml2.getValue();
                  SpecialLayout special;
                  if (kt instanceof KeyTarget.None) {
                    special = null;
                  } else {
                    if (!(kt instanceof KeyTarget.Special)) {
                      // Any KeyTarget other than None or Special throws here.
                      throw new NoWhenBranchMatchedException();
                    }
                    special = (SpecialLayout) ks.getSpecials().get(((KeyTarget.Special) kt).getIdx());
                  }
                  int code;
                  return special == null ? new KeyboardLayout(-3, -3, ks.getKeys())
                      : new KeyboardLayout((code = special.getCode()) == -4 || code == 4 ? -4 : -3, special.getCode(), (List) special.getKeys());
                }
              });
              $composer.updateRememberedValue(cached);
            }
            $composer.endReplaceableGroup();
            State layoutState = (State) cached;
            // Weight 1 with fill gives the key area all column height left over after the caption.
            Modifier weighted = columnScope.weight(Modifier.Companion, 1.0f, true);
            KeyboardLayout kl3 = (KeyboardLayout) layoutState.getValue();
            $composer.startReplaceableGroup(-492369756);
            Object cachedCandidates = $composer.rememberedValue();
            if (cachedCandidates == Composer.Companion.getEmpty()) {
              // Remembered touch state starting as Touch.Key(null), handed to EmbeddedComposeKb
              // and kept across recompositions.
              cachedCandidates = SnapshotStateKt.mutableStateOf$default(new Touch.Key(null), null, 2, null);
              $composer.updateRememberedValue(cachedCandidates);
            }
            MutableState canMt = (MutableState) cachedCandidates;
            $composer.endReplaceableGroup();
            // The handler below is rebuilt whenever any of these four values changes.
            Object[] keys = {layoutState, mt0, ks2, mt1};
            $composer.startReplaceableGroup(-568225417);
            boolean z = false;
            for (int k = 0; k < 4; k++) {
              z |= $composer.changed(keys[k]);
            }
            cached = $composer.rememberedValue();
            if ((z) || (cached == Composer.Companion.getEmpty())) {
              cached = new Function0() {
                // Reads the current layout mode at call time. Mode -2 targets Special(-1), and
                // mode -1 targets Special(-2). Without a -4 special, the integer state cycles: -3
                // becomes 4 when shiftCount is 0 or less, or -4 otherwise, and any other value
                // returns to -3. With a -4 special, the target switches to Special(-4) from mode
                // -3 and back to None from any other mode.
                public final void softBoundaryHandler() {
                  int mode = ((KeyboardLayout) layoutState.getValue()).getMode();
                  if (mode == -2) {
                    mt0.setValue(new KeyTarget.Special(-1, false, 2, null));
                  } else if (mode == -1) {
                    mt0.setValue(new KeyTarget.Special(-2, false, 2, null));
                  } else if (!ks2.getSpecials().containsKey(-4)) {
                    int next = -4;
                    if (((Number) mt1.getValue()).intValue() == -3) {
                      if (ks2.getShiftCount() <= 0) {
                        next = 4;
                      }
                    } else {
                      next = -3;
                    }
                    mt1.setValue(next);
                  } else {
                    mt0.setValue(((KeyboardLayout) layoutState.getValue()).getMode() == -3
                        ? new KeyTarget.Special(-4, false, 2, null) : KeyTarget.None.INSTANCE);
                  }
                }

                @Override
                public Object invoke() {
                  softBoundaryHandler();
                  return Unit.INSTANCE;
                }
              };
              $composer.updateRememberedValue(cached);
            }
            $composer.endReplaceableGroup();
            Function0 toggleHandler = (Function0) cached;
            $composer.startReplaceableGroup(511388516);
            boolean invalid2 = $composer.changed(mt0) | $composer.changed(mt1);
            cached = $composer.rememberedValue();
            if ((invalid2) || (cached == Composer.Companion.getEmpty())) {
              cached = new Function1() {
                // Code -3 returns to the base layout by clearing the target. Any other code first
                // resets the integer state to -3 and then targets Special(code); for example, code
                // 5 makes resolveLayout look up specials entry 5.
                public final void bndHandler(int code) {
                  if (code == -3) {
                    mt0.setValue(KeyTarget.None.INSTANCE);
                  } else {
                    mt1.setValue(-3);
                    mt0.setValue(new KeyTarget.Special(code, false, 2, null));
                  }
                }

                @Override
                public Object invoke(Object p1) {
                  bndHandler(((Number) p1).intValue());
                  return Unit.INSTANCE;
                }
              };
              $composer.updateRememberedValue(cached);
            }
            $composer.endReplaceableGroup();
            Function1 pyt = (Function1) cached;
            // The flags move the change bits of fim, del1 and append from dirty into
            // EmbeddedComposeKb's fifth, seventh and ninth parameter slots.
            EmbeddedComposeKbKt.EmbeddedComposeKb(weighted, kl3, ta2, canMt, mt1, toggleHandler, dl1, pyt, ap1, $composer, (57344 & (i2 << 6)) | 3078 | (3670016 & (i2 << 9)) | ((i2 << 12) & 234881024), 0);
            // A caption is drawn only for a positive text resource id; zero or a negative id shows
            // no text.
            int n = ks2.getTextRes();
            if (n > 0) {
              String s = StringResources_androidKt.stringResource(n, $composer, 0);
              TextStyle style = ToggleIconKt.captionStyle($composer, 0);
              TextKt.Text(s, Modifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), Dimens.dp(16), Dimens.dp(4), Dimens.dp(16), Dimens.dp(8), 0, null), 0L, 0L, null, null, null, 0L, null, TextDefaults.box(TextDefaults.Companion.getCenter()), 0L, 0, false, 0, null, style, $composer, 0, 0, 32252);
            }
            // These calls close the groups and node opened for the column, in reverse order of
            // opening.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
        }

        @Override
        public Object invoke(Object p1, Object p2) {
          invoke((Composer) p1, ((Number) p2).intValue());
          return Unit.INSTANCE;
        }
      }), $composer, 56);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    // As in EmbeddedKeyboardBlock, the scope re-invokes this function with the same arguments on
    // invalidation.
    ScopeUpdateScope scope = $composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new Function2() {
        public final void invoke(Composer $composer, int it) {
          EmbeddedKeyboardKt.EmbeddedTraditionalKb(ks, tgt, fim, del1, append, $composer, $changed | 1);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
          invoke((Composer) p1, ((Number) p2).intValue());
          return Unit.INSTANCE;
        }
      });
    }
  }
}
