/*
 * Renders a full-width banner ad slot as a centered Box: its draw step paints the bg color behind
 * it, and its size changes go to onSizeChange together with the current Context. Inside the box,
 * inspection mode gets a text placeholder and AdSpec.Empty gets nothing. An AdSpec.Banner gets a
 * FrameLayout embedded through AndroidView, whose update step reuses or replaces the AdView child,
 * reloads it when the request changes, and pauses or resumes it. That pause state comes from a
 * remembered flag that a lifecycle observer sets on ON_PAUSE and ON_RESUME. Leaving composition
 * removes the observer and destroys the AdViews left in the frame.
 */
package net.lorbetix.write.ad.compose;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.gms.ads.AdView;

import java.util.Iterator;

import net.lorbetix.nederlandsewet.R;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.view.ViewGroupKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import unnamed.AdLoader;
import unnamed.AdSpec;
import unnamed.BackgroundKt;
import unnamed.Color2;
import unnamed.ComposerKt;
import unnamed.Dimens;
import unnamed.Intrinsics;
import unnamed.LayoutKt;
import unnamed.Modifiers;
import unnamed.SizeModifiers;
import unnamed.SizeUtils;
import unnamed.SkippableUpdater;
import unnamed.TextDefaults;
import unnamed.TextKt;
import unnamed.Updater;

public final class BannerAdKt {
    /**
     * i is the caller's change mask: each of the four parameters owns a three-bit slot starting at
     * bit 1 (14, 112, 896, 7168), and the recompose lambda below sets bit 0.
     */
    public static final void BannerAd(final AdSpec adSpec,
                                      final State<Color> bg,
                                      final Modifier modifier,
                                      final Function2<? super Context, ? super IntSize, Unit> onSizeChange,
                                      Composer composer, final int i) {
        // dirty starts as the caller's mask. For any slot the caller left at zero, the checks
        // below compare the argument with its last value and write 4 (changed) or 2 (unchanged),
        // shifted into that slot; for bg that is 32 or 16.
        int dirty = i;
        Intrinsics.checkNotNullParameter(bg, "bg");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onSizeChange, "onSizeChange");
        Composer current = composer.startRestartGroup(1455232456);
        if ((i & 14) == 0) {
            dirty |= current.changed(adSpec) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            dirty |= current.changed(bg) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= current.changed(modifier) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            dirty |= current.changed(onSizeChange) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the unchanged mark of every slot, so the masked value
        // matches only when each slot carries that mark and bit 0 is clear; then, if the composer
        // is skipping, the whole body is skipped.
        if ((dirty & 5851) == 1170 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1455232456, dirty, -1, "net.lorbetix.write.ad.compose.BannerAd (BannerAd.kt:91)");
            }
            // Read here so that SizeChangeBlock can pass it to onSizeChange.
            final Context context = current.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            current.startReplaceableGroup(1157296644);
            // The draw block is rebuilt only when the bg State object itself changes or nothing is
            // remembered yet. A new color inside the same State needs no rebuild, because
            // BackgroundDrawer reads the value when it draws.
            boolean bgChanged = current.changed(bg);
            Object drawBlock = current.rememberedValue();
            if (bgChanged || drawBlock == Composer.Companion.getEmpty()) {
                final class DrawCacheBlock extends Lambda<DrawResult> implements Function1<CacheDrawScope, DrawResult> {
                    public DrawCacheBlock() {
                        super(1);
                    }

                    @Override
                    public final DrawResult invoke(CacheDrawScope cacheScope) {
                        Intrinsics.checkNotNullParameter(cacheScope, "$this$drawWithCache");
                        return cacheScope.onDrawBehind(new BackgroundDrawer(bg));
                    }
                }
                drawBlock = new DrawCacheBlock();
                current.updateRememberedValue(drawBlock);
            }
            current.endReplaceableGroup();
            // Not remembered, so a new instance is made on every pass. It turns the IntSize into
            // its packed long and boxes it again before forwarding it with the captured context.
            final class SizeChangeBlock extends Lambda implements Function1 {
                public SizeChangeBlock() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    sizeChanged(SizeUtils.packedValue((IntSize) o));
                    return Unit.INSTANCE;
                }

                public final void sizeChanged(long l) {
                    onSizeChange.invoke(context, SizeUtils.box(l));
                }
            }
            // drawWithCache is chained right after the caller's modifier, then full width and
            // wrapped height are applied. onSizeChanged comes last, so it reports the size after
            // those constraints.
            Modifier modifier3 = OnRemeasuredModifierKt.onSizeChanged(SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(DrawModifierKt.drawWithCache(modifier, (Function1) drawBlock), 0.0f, 1, null), null, false, 3, null), new SizeChangeBlock());
            Alignment alignment = Alignment.Companion.getCenter();
            current.startReplaceableGroup(733328855);
            // The Box is built inline from here: a measure policy that centers content, then the
            // layout node itself.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, current, 6);
            current.startReplaceableGroup(-1323940314);
            Density density = current.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = current.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration timeRange = current.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = constructor.getConstructor();
            Function3 content = LayoutKt.materializerOf(modifier3);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            // A new node is created only while the composer is inserting; otherwise the node at
            // this position is reused. The measure policy and the density, layout direction and
            // view configuration read above are then pushed into it.
            if (current.getInserting()) {
                current.createNode(nodeFactory);
            } else {
                current.useNode();
            }
            current.disableReusing();
            Composer updater = Updater.constructorImpl(current);
            Updater.set(updater, measurePolicy, constructor.getSetMeasurePolicy());
            Updater.set(updater, density, constructor.getSetDensity());
            Updater.set(updater, layoutDirection, constructor.getSetLayoutDirection());
            Updater.set(updater, timeRange, constructor.getSetViewConfiguration());
            current.enableReusing();
            // The materializer built from modifier3 is invoked before the box's children are
            // emitted.
            content.invoke(SkippableUpdater.box(current), current, 0);
            current.startReplaceableGroup(2058660585);
            current.startReplaceableGroup(-2137368960);
            // Inspection mode (preview) shows a plain placeholder instead of a real ad.
            if (current.consume(InspectionModeKt.getLocalInspectionMode()).booleanValue()) {
                current.startReplaceableGroup(570717454);
                // The placeholder starts from the caller's modifier rather than modifier3, so it
                // gets its own shade and padding while the box still paints bg behind it.
                Modifier placeholder = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 0.0f, 1, null), 0.0f, Dimens.dp(56), 1, null);
                Modifier withBackground = BackgroundKt.background(placeholder, Color2.backgroundShade(), null, 2, null);
                TextKt.Text("Advert", Modifiers.padding(withBackground, Dimens.dp(4), Dimens.dp(6)), Color2.textShade(), 0L, null, null, null, 0L, null, TextDefaults.box(TextDefaults.Companion.getCenter()), 0L, 0, false, 0, null, null, current, 390, 0, 65016);
                current.endReplaceableGroup();
            } else {
                current.startReplaceableGroup(570717855);
                // Neither AdSpec.Empty nor any spec other than AdSpec.Banner emits a child, which
                // leaves only the bg-painted box.
                if (!Intrinsics.areEqual(adSpec, AdSpec.Empty.INSTANCE)) {
                    if (adSpec instanceof AdSpec.Banner) {
                        current.startReplaceableGroup(-492369756);
                        Object pausedValue = current.rememberedValue();
                        Composer.Companion companion2 = Composer.Companion;
                        // The paused flag starts false and is remembered, so it keeps its value
                        // across recompositions until PauseObserver writes it.
                        if (pausedValue == companion2.getEmpty()) {
                            pausedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            current.updateRememberedValue(pausedValue);
                        }
                        current.endReplaceableGroup();
                        final MutableState mutableState = (MutableState) pausedValue;
                        current.startReplaceableGroup(-492369756);
                        Object frameHolder = current.rememberedValue();
                        if (frameHolder == companion2.getEmpty()) {
                            // A remembered one-slot array lets the view factory publish the
                            // FrameLayout it creates so that the dispose effect can find it later.
                            // Slot 0 stays null until the factory has run.
                            frameHolder = new FrameLayout[1];
                            current.updateRememberedValue(frameHolder);
                        }
                        current.endReplaceableGroup();
                        final FrameLayout[] frameRef = (FrameLayout[]) frameHolder;
                        // Keeps the latest LifecycleOwner readable inside the effect lambda, even
                        // though that lambda is remembered.
                        final State lifecycleOwner = SnapshotStateKt.rememberUpdatedState(current.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()), current, 8);
                        Object value = lifecycleOwner.getValue();
                        current.startReplaceableGroup(511388516);
                        // The lambda is rebuilt when the holder or flag objects change. The effect
                        // itself is keyed on the owner value: when the owner changes,
                        // ObserverRemover detaches the old observer before a new one is added to
                        // the new lifecycle.
                        boolean effectKeysChanged = current.changed(lifecycleOwner) | current.changed(mutableState);
                        Object effect = current.rememberedValue();
                        if (effectKeysChanged || effect == companion2.getEmpty()) {
                            final class ObserverEffect extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {
                                public ObserverEffect() {
                                    super(1);
                                }

                                @Override
                                public final DisposableEffectResult invoke(DisposableEffectScope effectScope) {
                                    Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                                    Lifecycle lifecycle = ((LifecycleOwner) lifecycleOwner.getValue()).getLifecycle();
                                    Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycleOwner.value.lifecycle");
                                    LifecycleEventObserver pauseObserver = new PauseObserver(mutableState);
                                    lifecycle.addObserver(pauseObserver);
                                    return new ObserverRemover(lifecycle, pauseObserver);
                                }
                            }
                            effect = new ObserverEffect();
                            current.updateRememberedValue(effect);
                        }
                        current.endReplaceableGroup();
                        EffectsKt.DisposableEffect(value, (Function1) effect, current, 8);
                        Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 0.0f, 1, null);
                        current.startReplaceableGroup(1157296644);
                        boolean specChanged = current.changed(adSpec);
                        Object factoryBlock = current.rememberedValue();
                        if (specChanged || factoryBlock == companion2.getEmpty()) {
                            // Runs when AndroidView creates its view. The FrameLayout matches the
                            // parent's width (-1), wraps its height (-2) and centers its children
                            // (17, Gravity.CENTER).
                            final class LayoutFactory extends Lambda<FrameLayout> implements Function1<Context, FrameLayout> {
                                public LayoutFactory() {
                                    super(1);
                                }

                                @Override
                                public final FrameLayout invoke(Context ctx) {
                                    Intrinsics.checkNotNullParameter(ctx, "ctx");
                                    FrameLayout frameLayout = new FrameLayout(ctx);
                                    AdSpec tagSpec = adSpec;
                                    frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2, 17));
                                    // Because of this tag, the first update already sees this spec
                                    // as the last one applied. With no child yet, that first
                                    // update still creates and loads a view through obtainAdView.
                                    frameLayout.setTag(R.id.ad_view_prefs, tagSpec);
                                    // Published for adReleaser, which destroys AdViews in this
                                    // frame on dispose.
                                    frameRef[0] = frameLayout;
                                    return frameLayout;
                                }
                            }
                            factoryBlock = new LayoutFactory();
                            current.updateRememberedValue(factoryBlock);
                        }
                        current.endReplaceableGroup();
                        Function1 factory = (Function1) factoryBlock;
                        current.startReplaceableGroup(511388516);
                        boolean updateKeysChanged = current.changed(adSpec) | current.changed(mutableState);
                        Object updateBlock = current.rememberedValue();
                        if (updateKeysChanged || updateBlock == companion2.getEmpty()) {
                            final class ParentUpdater extends Lambda implements Function1 {
                                public ParentUpdater() {
                                    super(1);
                                }

                                @Override
                                public Object invoke(Object o) {
                                    update((FrameLayout) o);
                                    return Unit.INSTANCE;
                                }

                                // Reuses the current AdView while its size still matches, otherwise replaces it.
                                public final void update(FrameLayout parent) {
                                    View first;
                                    Intrinsics.checkNotNullParameter(parent, "parent");
                                    AdView adView;
                                    AdView existing = null;
                                    // Only the first child is examined; if it is not an AdView,
                                    // the frame is treated as empty.
                                    if (parent.getChildCount() > 0 && (first = ViewGroupKt.get(parent, 0)) instanceof AdView) {
                                        existing = (AdView) first;
                                    }
                                    // A missing view or a different ad size leads to obtainAdView,
                                    // which destroys the old AdViews and loads a fresh one, so
                                    // this branch needs no second load.
                                    if (existing == null || !Intrinsics.areEqual(existing.getAdSize(), ((AdSpec.Banner) adSpec).getAdSize())) {
                                        adView = BannerAdKt.obtainAdView(parent, (AdSpec.Banner) adSpec);
                                    } else {
                                        adView = existing;
                                        AdSpec adSpec2 = adSpec;
                                        Object tag = parent.getTag(R.id.ad_view_prefs);
                                        AdSpec.Banner banner = null;
                                        if (tag instanceof AdSpec.Banner) {
                                            banner = (AdSpec.Banner) tag;
                                        }
                                        // The request is compared by reference with the one in the
                                        // tag from the last update. For example, a spec with the
                                        // same ad size but a new request object loads that request
                                        // into the existing view, while the same request object
                                        // causes no reload.
                                        if (banner == null || banner.getRequest() != ((AdSpec.Banner) adSpec2).getRequest()) {
                                            AdLoader.loadAd(adView, ((AdSpec.Banner) adSpec2).getRequest());
                                        }
                                    }
                                    // Applied on every update, whichever branch produced adView.
                                    // The flag is also a key of this block, so a pause or resume
                                    // replaces the block and reaches the current view.
                                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                                        adView.pause();
                                    } else {
                                        adView.resume();
                                    }
                                    // Stores the applied spec so that the next update can tell
                                    // whether its request changed.
                                    parent.setTag(R.id.ad_view_prefs, adSpec);
                                }
                            }
                            updateBlock = new ParentUpdater();
                            current.updateRememberedValue(updateBlock);
                        }
                        current.endReplaceableGroup();
                        // Keyed on the remembered array, which stays the same object, so dispose
                        // runs when this call leaves composition. It then destroys whatever
                        // AdViews the frame holds at that time.
                        EffectsKt.DisposableEffect(frameRef, (Function1<DisposableEffectScope, DisposableEffectResult>) scope -> adReleaser(frameRef), current, 8);
                        AndroidView_androidKt.AndroidView(factory, fillWidth, (Function1) updateBlock, current, 0, 0);
                    }
                }
                current.endReplaceableGroup();
            }
            // Closes the groups opened above in reverse order, with the layout node closed between
            // them.
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, it gets a lambda that reruns BannerAd with the same arguments.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope == null) {
            return;
        }
        final class ComposableRecompose extends Lambda implements Function2 {
            public ComposableRecompose() {
                super(2);
            }

            public final void recompose(Composer composer2, int changedInternal) {
                // i | 1 sets bit 0, so the skip test above cannot match on this rerun.
                BannerAd(adSpec, bg, modifier, onSizeChange, composer2, i | 1);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                recompose((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        scope.updateScope(new ComposableRecompose());
    }

    /**
     * The loop ends at once while frameRef[0] is still null. It destroys AdView children without
     * removing them from the frame.
     */
    private static DisposableEffectResult adReleaser(final FrameLayout[] frameRef) {
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                FrameLayout frame = frameRef[0];
                for (int n = 0; frame != null && n < frame.getChildCount(); n++) {
                    if (frame.getChildAt(n) instanceof AdView) {
                        ((AdView) frame.getChildAt(n)).destroy();
                    }
                }
            }
        };
    }

    /**
     * Delegates straight to replaceAdView.
     */
    public static final AdView obtainAdView(FrameLayout frameLayout, AdSpec.Banner banner) {
        return replaceAdView(frameLayout, banner);
    }

    /**
     * Every AdView child is destroyed before all children are removed. The new AdView takes its
     * unit id from the banner_ad_unit_id string resource and its size from the banner, then it is
     * added and loads the banner's request.
     */
    public static final AdView replaceAdView(FrameLayout frameLayout, AdSpec.Banner banner) {
        Iterator<View> iterator = ViewGroupKt.getChildren(frameLayout).iterator();
        while (iterator.hasNext()) {
            View child = iterator.next();
            AdView adView = (AdView) (!(child instanceof AdView) ? null : child);
            if (adView == null) {
                continue;
            }
            adView.destroy();
        }
        frameLayout.removeAllViews();
        AdView view = new AdView(frameLayout.getContext());
        view.setAdUnitId(frameLayout.getContext().getString(R.string.banner_ad_unit_id));
        view.setAdSize(banner.getAdSize());
        frameLayout.addView(view);
        AdLoader.loadAd(view, banner.getRequest());
        return view;
    }
}
