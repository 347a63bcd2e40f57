package unnamed;

import java.util.Map;

public final class SwipeableRemovableKt {

    static final float getOffset(ik2<Float> offset) {
        return ((Number) offset.getValue()).floatValue();
    }

    static final Map<Float, Integer> getThresholds(da4<? extends Map<Float, Integer>> state) {
        return state.getValue();
    }

    static final void setOffset(ik2<Float> offset, float value) {
        offset.setValue(value);
    }

    public static final vg2 swipeableRemovable(vg2 sizes, pf4<Integer> swipeableState, float spacing, bb1<hy4> onRemoved) {
        nr1.g(sizes, "<this>");
        nr1.g(swipeableState, "swipeableState");
        nr1.g(onRemoved, "onRemoved");

        // Factory for the composed modifier; captures the parameters above
        final class ComposedFactory extends gy1 implements sb1 {
            public ComposedFactory() {
                super(3);
            }

            @Override
            public Object M(Object o, Object o1, Object o2) {
                return composed((vg2) o, (q90) o1, ((Number) o2).intValue());
            }

            public final vg2 composed(vg2 composed, q90 composer, int i) {
                nr1.g(composed, "$this$composed");
                composer.e(1306385446);
                if (s90.O()) {
                    s90.Z(1306385446, i, -1, "example.appmaker.ui.swipe.swipeableRemovable.<anonymous> (swipeableRemovable.kt:34)");
                }
                ik2 offset = vj3.b(new Object[0], null, null, AnchorStateDefault.INSTANCE, composer, 3080, 6);
                composer.e(-269660541);
                if (swipeableState.z()) {
                    hy4 effectKey = hy4.a;
                    pf4<Integer> effectState = swipeableState;
                    bb1<hy4> effectCallback = onRemoved;
                    composer.e(511388516);
                    boolean effectChanged = composer.Q(effectState) | composer.Q(effectCallback);
                    Object effect = composer.g();
                    if (effectChanged || effect == q90.a_4.a()) {
                        effect = new RemovalEffectFactory(effectState, effectCallback);
                        composer.I(effect);
                    }
                    composer.M();
                    kt0.a(effectKey, (db1) effect, composer, 0);
                }
                composer.M();
                composer.e(-492369756);
                Object cachedThresholds = composer.g();
                if (cachedThresholds == q90.a_4.a()) {
                    cachedThresholds = m64.c(new ThresholdsProvider(offset));
                    composer.I(cachedThresholds);
                }
                composer.M();
                da4 state = (da4) cachedThresholds;
                vg2.a companion = vg2.i;
                pf4<Integer> layerState = swipeableState;
                composer.e(1157296644);
                boolean layerChanged = composer.Q(layerState);
                Object layerBlock = composer.g();
                if (layerChanged || layerBlock == q90.a_4.a()) {
                    layerBlock = new GraphicsLayerOffsetBlock(layerState);
                    composer.I(layerBlock);
                }
                composer.M();
                vg2 layered = ff1.a(companion, (db1) layerBlock);
                composer.e(1157296644);
                boolean offsetChanged = composer.Q(offset);
                Object sizeListener = composer.g();
                if (offsetChanged || sizeListener == q90.a_4.a()) {
                    sizeListener = new DragOffsetUpdater(offset);
                    composer.I(sizeListener);
                }
                composer.M();
                vg2 measured = xt2.a(layered, (db1) sizeListener);
                Map<Float, Integer> anchors = getThresholds(state);
                gv2 orientation = gv2.Horizontal;
                pf4<Integer> swipeState = swipeableState;
                Float spacingKey = spacing;
                float spacingValue = spacing;
                composer.e(1157296644);
                boolean spacingChanged = composer.Q(spacingKey);
                Object thresholdFactory = composer.g();
                if (spacingChanged || thresholdFactory == q90.a_4.a()) {
                    thresholdFactory = new ThresholdSpacingProvider(spacingValue);
                    composer.I(thresholdFactory);
                }
                composer.M();
                vg2 result = nf4.i(measured, swipeState, anchors, orientation, false, false, null, (rb1) thresholdFactory, null, 0.0f, 440, null);
                if (s90.O()) {
                    s90.Y();
                }
                composer.M();
                return result;
            }
        }
        return p90.d(sizes, null, new ComposedFactory(), 1, null);
    }
}
