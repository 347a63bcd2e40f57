/*
 * Renders a vector image as Compose content and caches the painter that draws it.
 * rememberVectorPainterFromImage wraps the image's root group in a content lambda. It passes that
 * lambda, with the image's size, viewport, name, tint and mirroring, to rememberVectorPainterRoot.
 * That method fills in defaulted arguments, remembers a tint filter and one painter, and hands the
 * content to the painter. When the content runs, renderGroup walks a group's children, resolves
 * path and group properties through a per-name override map, and recurses into nested groups
 * through composable lambdas. All three methods follow the Compose changed and defaults bit-mask
 * convention and keep start and end group calls balanced.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;
import java.util.Map;

public final class VectorPainterComposables {
   /**
    * changed carries the caller's change flags for the parameters. In defaults, bit value 1 marks
    * group as defaulted and bit value 2 marks configs.
    */
   public static final void renderGroup(final VectorGroupModel group, Map<String, ? extends PropertyMapping> configs, ComposerHandle composer, final int changed, final int defaults) {
      int dirty = changed;
      NullChecks.checkNotNullParameter(group, "group");
      // Everything up to endRestartGroup sits in one restart group, so the composer can re-run
      // just this call later.
      ComposerHandle restartComposer = composer.startRestartGroup(-446179233);
      // A defaulted group is marked in dirty with 6. Otherwise, when the caller gave no flags for
      // group (changed & 14 is 0), the composer compares it with its previous value and records 4
      // if it changed or 2 if it is the same.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = (restartComposer.changed(group) ? 4 : 2) | changed;
      }

      int configsDefaulted = defaults & 2;
      Map resolvedConfigs;
      // The body is skipped only when configs is defaulted, group is reported unchanged and the
      // composer is skipping. For example, dirty 2 gives (2 | 16) & 91 = 18. When configs is
      // passed in, the children are always emitted again.
      if (configsDefaulted != 2 || ((configsDefaulted != 0 ? dirty | 16 : dirty) & 91) != 18 || !restartComposer.getSkipping()) {
         restartComposer.startDefaults();
         // Bit 0 of changed with still-valid defaults means the defaults were already computed, so
         // that part is skipped and configs is used as passed.
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            resolvedConfigs = configs;
         } else if (configsDefaulted != 0) {
            // A defaulted configs is replaced by the map from EmptyMapProvider, which lets
            // rememberVectorPainterFromImage pass null for it.
            resolvedConfigs = EmptyMapProvider.emptyMap();
         } else {
            resolvedConfigs = configs;
         }

         restartComposer.endDefaults();
         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-446179233, changed, -1, "androidx.compose.ui.graphics.vector.RenderVectorGroup (VectorPainter.kt:326)");
         }

         // Each child opens exactly one replaceable group, keyed by its kind, and the group is
         // closed after the branch. This lets the composer match paths, nested groups and other
         // nodes across recompositions.
         Iterator<VectorNodeModel> iterator = group.iterator();

         while (iterator.hasNext()) {
            final VectorNodeModel node = iterator.next();
            if (node instanceof VectorPathModel) {
               restartComposer.startReplaceableGroup(-326285817);
               VectorPathModel path = (VectorPathModel) node;
               // Overrides are found by the node's name, so two nodes that share a name receive
               // the same overrides.
               PropertyMapping config = (PropertyMapping) resolvedConfigs.get(path.getName());
               if (config == null) {
                  // no overrides for this node: every property keeps its own value
                  config = new PropertyMapping() {
                     @Override
                     public Object resolve(VectorPropertyKey key, Object defaultValue) {
                        return PropertyMappingDefaults.defaultResolve(this, key, defaultValue);
                     }
                  };
               }

               // Each overridable property goes through config.resolve with the path's own value
               // as the fallback. Alpha, width and trim results are read through Number, so a
               // replacement for those must be numeric. Fill type, name, cap, join and miter come
               // straight from the path.
               VectorPainterNodes.path(config.resolve(VectorPropertyKey.PathData.INSTANCE, path.getPathData()), path.getPathFillType(), path.getName(),
                       config.resolve(VectorPropertyKey.Fill.INSTANCE, path.getFill()),
                       ((Number) config.resolve(VectorPropertyKey.FillAlpha.INSTANCE, path.getFillAlpha())).floatValue(),
                       config.resolve(VectorPropertyKey.Stroke.INSTANCE, path.getStroke()),
                       ((Number) config.resolve(VectorPropertyKey.StrokeAlpha.INSTANCE, path.getStrokeAlpha())).floatValue(),
                       ((Number) config.resolve(VectorPropertyKey.StrokeLineWidth.INSTANCE, path.getStrokeLineWidth())).floatValue(),
                       path.getStrokeLineCap(), path.getStrokeLineJoin(), path.getStrokeLineMiter(),
                       ((Number) config.resolve(VectorPropertyKey.TrimPathStart.INSTANCE, path.getTrimPathStart())).floatValue(),
                       ((Number) config.resolve(VectorPropertyKey.TrimPathEnd.INSTANCE, path.getTrimPathEnd())).floatValue(),
                       ((Number) config.resolve(VectorPropertyKey.TrimPathOffset.INSTANCE, path.getTrimPathOffset())).floatValue(),
                       restartComposer, 8, 0, 0);
            } else if (node instanceof VectorGroupModel) {
               restartComposer.startReplaceableGroup(-326283959);
               VectorGroupModel childGroup = (VectorGroupModel) node;
               // Child groups use the same name lookup and the same fallback config as paths.
               PropertyMapping config = (PropertyMapping) resolvedConfigs.get(childGroup.getName());
               if (config == null) {
                  config = new PropertyMapping() {
                     @Override
                     public Object resolve(VectorPropertyKey key, Object defaultValue) {
                        return PropertyMappingDefaults.defaultResolve(this, key, defaultValue);
                     }
                  };
               }

               String name = childGroup.getName();
               float rotation = ((Number) config.resolve(VectorPropertyKey.Rotation.INSTANCE, childGroup.getRotation())).floatValue();
               float scaleX = ((Number) config.resolve(VectorPropertyKey.ScaleX.INSTANCE, childGroup.getScaleX())).floatValue();
               float scaleY = ((Number) config.resolve(VectorPropertyKey.ScaleY.INSTANCE, childGroup.getScaleY())).floatValue();
               float translationX = ((Number) config.resolve(VectorPropertyKey.TranslateX.INSTANCE, childGroup.getTranslationX())).floatValue();
               float translationY = ((Number) config.resolve(VectorPropertyKey.TranslateY.INSTANCE, childGroup.getTranslationY())).floatValue();
               // The map goes into a final local so the nested lambda can capture it. The child
               // receives the whole map, not just its own entry, so overrides for deeper nodes
               // still apply.
               final Map childConfigs = resolvedConfigs;
               // content of the nested group: renders its children with the same overrides
               final class GroupContent extends ArityLambda implements TwoArgFunction {
                  public GroupContent() {
                     super(2);
                  }

                  public final void render(ComposerHandle nested, int nestedChanged) {
                     // (nestedChanged & 11) == 2 means the lambda's inputs are unchanged, so while
                     // the composer is skipping, the nested content is left as it was.
                     if ((nestedChanged & 11) == 2 && nested.getSkipping()) {
                        nested.skipToGroupEnd();
                     } else {
                        if (ComposerTracing.isTraceInProgress()) {
                           ComposerTracing.traceEventStart(1450046638, nestedChanged, -1, "androidx.compose.ui.graphics.vector.RenderVectorGroup.<anonymous> (VectorPainter.kt:412)");
                        }

                        // configs is passed explicitly here, so defaults is 0 and no empty-map
                        // substitution happens for children.
                        VectorPainterComposables.renderGroup((VectorGroupModel) node, childConfigs, nested, 64, 0);
                        if (ComposerTracing.isTraceInProgress()) {
                           ComposerTracing.traceEventEnd();
                        }
                     }
                  }

                  @Override
                  public Object invoke(Object first, Object second) {
                     render((ComposerHandle) first, ((Number) second).intValue());
                     return Unit.INSTANCE;
                  }
               }

               // The clip path is resolved with the same PathData key that paths use for their
               // geometry. The content lambda is registered under key 1450046638, the same key
               // that its render method traces.
               VectorPainterNodes.group(name, rotation,
                       ((Number) config.resolve(VectorPropertyKey.PivotX.INSTANCE, childGroup.getPivotX())).floatValue(),
                       ((Number) config.resolve(VectorPropertyKey.PivotY.INSTANCE, childGroup.getPivotY())).floatValue(),
                       scaleX, scaleY, translationX, translationY,
                       config.resolve(VectorPropertyKey.PathData.INSTANCE, childGroup.getClipPathData()),
                       (TwoArgFunction) ComposableLambdas.composableLambda(restartComposer, 1450046638, true, new GroupContent()),
                       restartComposer, 939524096, 0);
            } else {
               // A node of any other kind still gets a group of its own but emits nothing, which
               // keeps the open and close calls balanced.
               restartComposer.startReplaceableGroup(-326282489);
            }

            restartComposer.endReplaceableGroup();
         }

         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
         resolvedConfigs = configs;
      }

      // A scope comes back only when the composer may need to re-run this group. The stored
      // RestartGroup then calls renderGroup again with the same group, the configs resolved here
      // and the original defaults.
      UpdateScopeHandle scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final Map restartConfigs = resolvedConfigs;
         // re-runs this group when it is recomposed
         final class RestartGroup extends ArityLambda implements TwoArgFunction {
            public RestartGroup() {
               super(2);
            }

            public final void render(ComposerHandle nested, int force) {
               // Bit 0 is set on changed for the re-run, and renderGroup reads that bit when
               // deciding whether to recompute defaults.
               VectorPainterComposables.renderGroup(group, restartConfigs, nested, changed | 1, defaults);
            }

            @Override
            public Object invoke(Object first, Object second) {
               render((ComposerHandle) first, ((Number) second).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RestartGroup());
      }

   }

   /**
    * Only the root group is rendered by the content lambda; the other image fields become painter
    * settings.
    */
   public static final VectorImagePainter rememberVectorPainterFromImage(final VectorImage image, ComposerHandle composer, int changed) {
      NullChecks.checkNotNullParameter(image, "image");
      composer.startReplaceableGroup(1413834416);
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventStart(1413834416, changed, -1, "androidx.compose.ui.graphics.vector.rememberVectorPainter (VectorPainter.kt:156)");
      }

      // renders the image's root group as the painter's content
      final class RootContent extends ArityLambda implements ContentFunction4 {
         public RootContent() {
            super(4);
         }

         @Override
         public Object invoke(Object first, Object second, Object third, Object fourth) {
            render(((Number) first).floatValue(), ((Number) second).floatValue(), (ComposerHandle) third, ((Number) fourth).intValue());
            return Unit.INSTANCE;
         }

         public final void render(float viewportWidth, float viewportHeight, ComposerHandle nested, int nestedChanged) {
            if ((nestedChanged & 11) == 2 && nested.getSkipping()) {
               nested.skipToGroupEnd();
            } else {
               if (ComposerTracing.isTraceInProgress()) {
                  ComposerTracing.traceEventStart(1873274766, nestedChanged, -1, "androidx.compose.ui.graphics.vector.rememberVectorPainter.<anonymous> (VectorPainter.kt:166)");
               }

               // null configs with defaults 2 makes renderGroup substitute its own default map,
               // and changed 0 leaves renderGroup to compare the root group itself.
               VectorPainterComposables.renderGroup(image.getRoot(), null, nested, 0, 2);
               if (ComposerTracing.isTraceInProgress()) {
                  ComposerTracing.traceEventEnd();
               }
            }
         }
      }

      VectorImagePainter painter = rememberVectorPainterRoot(image.getDefaultWidth(), image.getDefaultHeight(), image.getViewportWidth(), image.getViewportHeight(), image.getName(), image.getTintColor(), image.getTintBlendMode(), image.getAutoMirror(), (ContentFunction4) ComposableLambdas.composableLambda(composer, 1873274766, true, new RootContent()), composer, 100663296, 0);
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return painter;
   }

   /**
    * Each set bit of defaults replaces one argument: 4 viewport width, 8 viewport height, 16 name,
    * 32 tint color, 64 blend mode and 128 auto mirror.
    */
   public static final VectorImagePainter rememberVectorPainterRoot(float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, String name, long tintColor, int tintBlendMode, boolean autoMirror, ContentFunction4<? super Float, ? super Float, ? super ComposerHandle, ? super Integer, Unit> content, ComposerHandle composer, int changed, int defaults) {
      NullChecks.checkNotNullParameter(content, "content");
      composer.startReplaceableGroup(1068590786);
      // Starts as NaN and takes viewportHeight only when bit 8 is clear, which matches the width
      // handling just below.
      float resolvedViewportHeight = Float.NaN;
      // bits of "defaults" mark the arguments that take their default value
      if ((defaults & 4) != 0) {
         viewportWidth = Float.NaN;
      }

      if ((defaults & 8) == 0) {
         resolvedViewportHeight = viewportHeight;
      }

      String groupName = (defaults & 16) != 0 ? "VectorRootGroup" : name;
      if ((defaults & 32) != 0) {
         tintColor = Color2.Companion.getUnspecified();
      }

      if ((defaults & 64) != 0) {
         tintBlendMode = BlendModeValue.Companion.getSrcIn();
      }

      // With bit 128 set, mirroring is off whatever autoMirror says.
      boolean mirror = (defaults & 128) != 0 ? false : autoMirror;
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventStart(1068590786, changed, -1, "androidx.compose.ui.graphics.vector.rememberVectorPainter (VectorPainter.kt:114)");
      }

      // The default width and height are turned into pixels through the current density from the
      // composition.
      DensityScope density = composer.consume(CompositionLocalRegistry.getLocalDensity());
      float widthPx = density.toPx(defaultWidth);
      float heightPx = density.toPx(defaultHeight);
      // A NaN viewport side falls back to the pixel size, whether it was defaulted or passed in;
      // with defaults 4 | 8, both sides become the pixel size.
      if (Float.isNaN(viewportWidth)) {
         viewportWidth = widthPx;
      }

      if (Float.isNaN(resolvedViewportHeight)) {
         resolvedViewportHeight = heightPx;
      }

      Color2 boxedTint = Color2.box(tintColor);
      BlendModeValue boxedBlendMode = BlendModeValue.box(tintBlendMode);
      int shiftedChanged = changed >> 15;
      composer.startReplaceableGroup(511388516);
      // The filter is rebuilt only when the boxed tint or blend mode changed, or when nothing is
      // remembered yet. Both changed calls run because the non-short-circuit | evaluates both
      // sides.
      boolean tintChanged = composer.changed(boxedTint) | composer.changed(boxedBlendMode);
      Object remembered = composer.rememberedValue();
      if (tintChanged || remembered == ComposerHandle.Companion.getEmpty()) {
         // An unspecified tint gives a null filter instead of a tint filter.
         remembered = !Color2.valuesEqual(tintColor, Color2.Companion.getUnspecified()) ? ColorFilterValue.Companion.tint(tintColor, tintBlendMode) : null;
         composer.updateRememberedValue(remembered);
      }

      composer.endReplaceableGroup();
      ColorFilterValue colorFilter = (ColorFilterValue) remembered;
      composer.startReplaceableGroup(-492369756);
      Object rememberedPainter = composer.rememberedValue();
      // The painter is created once at this position in the composition and then reused, while its
      // size, mirroring, filter and content are set again on every call.
      if (rememberedPainter == ComposerHandle.Companion.getEmpty()) {
         rememberedPainter = new VectorImagePainter();
         composer.updateRememberedValue(rememberedPainter);
      }

      composer.endReplaceableGroup();
      VectorImagePainter painter = (VectorImagePainter) rememberedPainter;
      // The size is packed from the pixel width and height, not from the viewport.
      painter.setSize(GeometryUtils.packFloatPair(widthPx, heightPx));
      painter.setAutoMirror(mirror);
      painter.setIntrinsicColorFilter(colorFilter);
      painter.renderVector(groupName, viewportWidth, resolvedViewportHeight, content, composer, changed >> 12 & 14 | 32768 | shiftedChanged & 7168);
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return painter;
   }
}
