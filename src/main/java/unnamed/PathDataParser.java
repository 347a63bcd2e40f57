/*
 * Turns one path-data command letter and its already-parsed numbers into Compose PathNode objects.
 * parse cuts args into consecutive groups of the command's arity: 1 for h, H, v and V; 2 for m, M,
 * l, L, t and T; 4 for s, S, q and Q; 6 for c and C; 7 for a and A. It builds one node per group,
 * in the order of args, with lowercase letters giving relative nodes and uppercase letters
 * absolute ones. Numbers left over that do not fill a whole group are dropped, and empty args give
 * an empty list. z and Z ignore args and give a single Close node, and any other letter throws
 * IllegalArgumentException; no state is kept between calls.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Has no fields; parse is static, so no instance is needed to call it.
 */
public final class PathDataParser {
    public PathDataParser() {
    }

    // Splits the arguments of one path command into nodes; coordinates after the first pair of a
    // move command become line nodes.
    public static final List<PathNode> parse(char command, float[] args) {
        // Throws at once on null args, even for z or Z, whose numbers are otherwise ignored.
        Intrinsics.checkNotNullParameter(args, "args");
        List<PathNode> result;
        // z and Z skip every letter test below and go straight to the final else.
        if (command != 'z' && command != 'Z') {
            // Example for m with args {10, 20, 5, 5, 3}: lastIndex 4 gives range 0..3 step 2, so
            // indices 0 and 2 are visited, yielding RelativeMoveTo(10, 20) and RelativeLineTo(5,
            // 5); the trailing 3 is never read.
            if (command == 'm') {
               // The upper bound lastIndex - 1 keeps index + 1 inside the array for every visited
               // index; with empty args the range 0..-2 is empty and no node is produced.
               Iterable<Integer> indices = RangesKt.step(new IntRange(0, ArraysKt.getLastIndex(args) - 1), 2);
               // collectionSizeOrDefault falls back to 10 for an Iterable that is not a
               // Collection, such as this progression; the value only sets the initial capacity.
               List<PathNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
               Iterator<Integer> iterator = indices.iterator();

               while(iterator.hasNext()) {
                  // The progression's iterator is an IntIterator, so nextInt reads each index as a
                  // primitive int.
                  int index = ((IntIterator)iterator).nextInt();
                  float[] values = new float[]{args[index], args[index + 1]};
                  PathNode node = new PathNode.RelativeMoveTo(values[0], values[1]);
                  // Only the pair at index 0 stays a move; every later pair becomes a
                  // RelativeLineTo, relative like the move itself.
                  if (node instanceof PathNode.MoveTo && index > 0) {
                     node = new PathNode.LineTo(values[0], values[1]);
                  } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                     node = new PathNode.RelativeLineTo(values[0], values[1]);
                  }

                  nodes.add(node);
               }
               result = nodes;
            } else if (command == 'M') {
               Iterable<Integer> indices = RangesKt.step(new IntRange(0, ArraysKt.getLastIndex(args) - 1), 2);
               List<PathNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
               Iterator<Integer> iterator = indices.iterator();

               while(iterator.hasNext()) {
                  int index = ((IntIterator)iterator).nextInt();
                  float[] values = new float[]{args[index], args[index + 1]};
                  PathNode node = new PathNode.MoveTo(values[0], values[1]);
                  // index is 0 only for the first pair, so only that pair keeps its MoveTo.
                  if (index > 0) {
                     node = new PathNode.LineTo(values[0], values[1]);
                  } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                     node = new PathNode.RelativeLineTo(values[0], values[1]);
                  }

                  nodes.add(node);
               }
               result = nodes;
            } else if (command == 'l') {
               Iterable<Integer> indices = RangesKt.step(new IntRange(0, ArraysKt.getLastIndex(args) - 1), 2);
               List<PathNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
               Iterator<Integer> iterator = indices.iterator();

               while(iterator.hasNext()) {
                  int index = ((IntIterator)iterator).nextInt();
                  float[] values = new float[]{args[index], args[index + 1]};
                  PathNode node = new PathNode.RelativeLineTo(values[0], values[1]);
                  if (node instanceof PathNode.MoveTo && index > 0) {
                     node = new PathNode.LineTo(values[0], values[1]);
                  } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                     node = new PathNode.RelativeLineTo(values[0], values[1]);
                  }

                  nodes.add(node);
               }
               result = nodes;
            } else if (command == 'L') {
               Iterable<Integer> indices = RangesKt.step(new IntRange(0, ArraysKt.getLastIndex(args) - 1), 2);
               List<PathNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
               Iterator<Integer> iterator = indices.iterator();

               while(iterator.hasNext()) {
                  int index = ((IntIterator)iterator).nextInt();
                  float[] values = new float[]{args[index], args[index + 1]};
                  PathNode node = new PathNode.LineTo(values[0], values[1]);
                  if (node instanceof PathNode.MoveTo && index > 0) {
                     node = new PathNode.LineTo(values[0], values[1]);
                  } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                     node = new PathNode.RelativeLineTo(values[0], values[1]);
                  }

                  nodes.add(node);
               }
               result = nodes;
            } else if (command == 'h') {
               Iterable<Integer> indices = RangesKt.step(new IntRange(0, ArraysKt.getLastIndex(args)), 1);
               List<PathNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
               Iterator<Integer> iterator = indices.iterator();

               while(iterator.hasNext()) {
                  int index = ((IntIterator)iterator).nextInt();
                  float[] values = new float[]{args[index]};
                  PathNode node = new PathNode.RelativeHorizontalTo(values[0]);
                  if (node instanceof PathNode.MoveTo && index > 0) {
                     node = new PathNode.LineTo(values[0], values[1]);
                  } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                     node = new PathNode.RelativeLineTo(values[0], values[1]);
                  }

                  nodes.add(node);
               }
               result = nodes;
            } else if (command == 'H') {
               Iterable<Integer> indices = RangesKt.step(new IntRange(0, ArraysKt.getLastIndex(args)), 1);
               List<PathNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
               Iterator<Integer> iterator = indices.iterator();

               while(iterator.hasNext()) {
                  int index = ((IntIterator)iterator).nextInt();
                  float[] values = new float[]{args[index]};
                  PathNode node = new PathNode.HorizontalTo(values[0]);
                  if (node instanceof PathNode.MoveTo && index > 0) {
                     node = new PathNode.LineTo(values[0], values[1]);
                  } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                     node = new PathNode.RelativeLineTo(values[0], values[1]);
                  }

                  nodes.add(node);
               }
               result = nodes;
            } else if (command == 'v') {
               Iterable<Integer> indices = RangesKt.step(new IntRange(0, ArraysKt.getLastIndex(args)), 1);
               List<PathNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
               Iterator<Integer> iterator = indices.iterator();

               while(iterator.hasNext()) {
                  int index = ((IntIterator)iterator).nextInt();
                  float[] values = new float[]{args[index]};
                  PathNode node = new PathNode.RelativeVerticalTo(values[0]);
                  if (node instanceof PathNode.MoveTo && index > 0) {
                     node = new PathNode.LineTo(values[0], values[1]);
                  } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                     node = new PathNode.RelativeLineTo(values[0], values[1]);
                  }

                  nodes.add(node);
               }
               result = nodes;
            } else if (command == 'V') {
               Iterable<Integer> indices = RangesKt.step(new IntRange(0, ArraysKt.getLastIndex(args)), 1);
               List<PathNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
               Iterator<Integer> iterator = indices.iterator();

               while(iterator.hasNext()) {
                  int index = ((IntIterator)iterator).nextInt();
                  float[] values = new float[]{args[index]};
                  PathNode node = new PathNode.VerticalTo(values[0]);
                  if (node instanceof PathNode.MoveTo && index > 0) {
                     node = new PathNode.LineTo(values[0], values[1]);
                  } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                     node = new PathNode.RelativeLineTo(values[0], values[1]);
                  }

                  nodes.add(node);
               }
               result = nodes;
            } else if (command == 'c') {
               // lastIndex - 5 keeps index + 5 in bounds; with fewer than six numbers, for example
               // five giving range 0..-1, no node is produced.
               Iterable<Integer> indices = RangesKt.step(new IntRange(0, ArraysKt.getLastIndex(args) - 5), 6);
               List<PathNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
               Iterator<Integer> iterator = indices.iterator();

               while(iterator.hasNext()) {
                  int index = ((IntIterator)iterator).nextInt();
                  float[] values = new float[]{args[index], args[index + 1], args[index + 2], args[index + 3], args[index + 4], args[index + 5]};
                  // The six values are passed in source order: x and y of the first control point,
                  // then of the second, then of the end point.
                  PathNode node = new PathNode.RelativeCurveTo(values[0], values[1], values[2], values[3], values[4], values[5]);
                  if (node instanceof PathNode.MoveTo && index > 0) {
                     node = new PathNode.LineTo(values[0], values[1]);
                  } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                     node = new PathNode.RelativeLineTo(values[0], values[1]);
                  }

                  nodes.add(node);
               }
               result = nodes;
            } else if (command == 'C') {
               Iterable<Integer> indices = RangesKt.step(new IntRange(0, ArraysKt.getLastIndex(args) - 5), 6);
               List<PathNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
               Iterator<Integer> iterator = indices.iterator();

               while(iterator.hasNext()) {
                  int index = ((IntIterator)iterator).nextInt();
                  float[] values = new float[]{args[index], args[index + 1], args[index + 2], args[index + 3], args[index + 4], args[index + 5]};
                  PathNode node = new PathNode.CurveTo(values[0], values[1], values[2], values[3], values[4], values[5]);
                  if (node instanceof PathNode.MoveTo && index > 0) {
                     node = new PathNode.LineTo(values[0], values[1]);
                  } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                     node = new PathNode.RelativeLineTo(values[0], values[1]);
                  }

                  nodes.add(node);
               }
               result = nodes;
            } else if (command == 's') {
               // lastIndex - 3 keeps index + 3 in bounds; 9 numbers give lastIndex 8, range 0..5
               // step 4, indices 0 and 4, so two nodes.
               Iterable<Integer> indices = RangesKt.step(new IntRange(0, ArraysKt.getLastIndex(args) - 3), 4);
               List<PathNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
               Iterator<Integer> iterator = indices.iterator();

               while(iterator.hasNext()) {
                  int index = ((IntIterator)iterator).nextInt();
                  float[] values = new float[]{args[index], args[index + 1], args[index + 2], args[index + 3]};
                  PathNode node = new PathNode.RelativeReflectiveCurveTo(values[0], values[1], values[2], values[3]);
                  if (node instanceof PathNode.MoveTo && index > 0) {
                     node = new PathNode.LineTo(values[0], values[1]);
                  } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                     node = new PathNode.RelativeLineTo(values[0], values[1]);
                  }

                  nodes.add(node);
               }
               result = nodes;
            } else if (command == 'S') {
               Iterable<Integer> indices = RangesKt.step(new IntRange(0, ArraysKt.getLastIndex(args) - 3), 4);
               List<PathNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
               Iterator<Integer> iterator = indices.iterator();

               while(iterator.hasNext()) {
                  int index = ((IntIterator)iterator).nextInt();
                  float[] values = new float[]{args[index], args[index + 1], args[index + 2], args[index + 3]};
                  PathNode node = new PathNode.ReflectiveCurveTo(values[0], values[1], values[2], values[3]);
                  if (node instanceof PathNode.MoveTo && index > 0) {
                     node = new PathNode.LineTo(values[0], values[1]);
                  } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                     node = new PathNode.RelativeLineTo(values[0], values[1]);
                  }

                  nodes.add(node);
               }
               result = nodes;
            } else if (command == 'q') {
               Iterable<Integer> indices = RangesKt.step(new IntRange(0, ArraysKt.getLastIndex(args) - 3), 4);
               List<PathNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
               Iterator<Integer> iterator = indices.iterator();

               while(iterator.hasNext()) {
                  int index = ((IntIterator)iterator).nextInt();
                  float[] values = new float[]{args[index], args[index + 1], args[index + 2], args[index + 3]};
                  PathNode node = new PathNode.RelativeQuadTo(values[0], values[1], values[2], values[3]);
                  if (node instanceof PathNode.MoveTo && index > 0) {
                     node = new PathNode.LineTo(values[0], values[1]);
                  } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                     node = new PathNode.RelativeLineTo(values[0], values[1]);
                  }

                  nodes.add(node);
               }
               result = nodes;
            } else if (command == 'Q') {
               Iterable<Integer> indices = RangesKt.step(new IntRange(0, ArraysKt.getLastIndex(args) - 3), 4);
               List<PathNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
               Iterator<Integer> iterator = indices.iterator();

               while(iterator.hasNext()) {
                  int index = ((IntIterator)iterator).nextInt();
                  float[] values = new float[]{args[index], args[index + 1], args[index + 2], args[index + 3]};
                  PathNode node = new PathNode.QuadTo(values[0], values[1], values[2], values[3]);
                  if (node instanceof PathNode.MoveTo && index > 0) {
                     node = new PathNode.LineTo(values[0], values[1]);
                  } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                     node = new PathNode.RelativeLineTo(values[0], values[1]);
                  }

                  nodes.add(node);
               }
               result = nodes;
            } else if (command == 't') {
               Iterable<Integer> indices = RangesKt.step(new IntRange(0, ArraysKt.getLastIndex(args) - 1), 2);
               List<PathNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
               Iterator<Integer> iterator = indices.iterator();

               while(iterator.hasNext()) {
                  int index = ((IntIterator)iterator).nextInt();
                  float[] values = new float[]{args[index], args[index + 1]};
                  PathNode node = new PathNode.RelativeReflectiveQuadTo(values[0], values[1]);
                  if (node instanceof PathNode.MoveTo && index > 0) {
                     node = new PathNode.LineTo(values[0], values[1]);
                  } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                     node = new PathNode.RelativeLineTo(values[0], values[1]);
                  }

                  nodes.add(node);
               }
               result = nodes;
            } else if (command == 'T') {
               Iterable<Integer> indices = RangesKt.step(new IntRange(0, ArraysKt.getLastIndex(args) - 1), 2);
               List<PathNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
               Iterator<Integer> iterator = indices.iterator();

               while(iterator.hasNext()) {
                  int index = ((IntIterator)iterator).nextInt();
                  float[] values = new float[]{args[index], args[index + 1]};
                  PathNode node = new PathNode.ReflectiveQuadTo(values[0], values[1]);
                  if (node instanceof PathNode.MoveTo && index > 0) {
                     node = new PathNode.LineTo(values[0], values[1]);
                  } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                     node = new PathNode.RelativeLineTo(values[0], values[1]);
                  }

                  nodes.add(node);
               }
               result = nodes;
            } else if (command == 'a') {
               Iterable<Integer> indices = RangesKt.step(new IntRange(0, ArraysKt.getLastIndex(args) - 6), 7);
               List<PathNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
               Iterator<Integer> iterator = indices.iterator();

               while(iterator.hasNext()) {
                  int index = ((IntIterator)iterator).nextInt();
                  float[] values = new float[]{args[index], args[index + 1], args[index + 2], args[index + 3], args[index + 4], args[index + 5], args[index + 6]};
                  // The two flags become booleans by Float.compare against 0: 0 gives false and
                  // any other value gives true, including -0.0 and NaN, which Float.compare treats
                  // as different from 0.
                  PathNode node = new PathNode.RelativeArcTo(values[0], values[1], values[2], Float.compare(values[3], 0.0F) != 0, Float.compare(values[4], 0.0F) != 0, values[5], values[6]);
                  if (node instanceof PathNode.MoveTo && index > 0) {
                     node = new PathNode.LineTo(values[0], values[1]);
                  } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                     node = new PathNode.RelativeLineTo(values[0], values[1]);
                  }

                  nodes.add(node);
               }
               result = nodes;
            } else {
               // Among the known letters only A is left here; any other character, such as a space
               // or a digit, throws below.
               if (command != 'A') {
                  // The message ends with the offending character, so the caller can see which
                  // letter failed.
                  throw new IllegalArgumentException("Unknown command for: " + command);
               }

               // For A, the grouping of seven is the same as for a, but each group builds an
               // absolute ArcTo.
               Iterable<Integer> indices = RangesKt.step(new IntRange(0, ArraysKt.getLastIndex(args) - 6), 7);
               List<PathNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
               Iterator<Integer> iterator = indices.iterator();

               while(iterator.hasNext()) {
                  int index = ((IntIterator)iterator).nextInt();
                  float[] values = new float[]{args[index], args[index + 1], args[index + 2], args[index + 3], args[index + 4], args[index + 5], args[index + 6]};
                  // The flags follow the same rule as for a: 1 or 0.5 gives true and 0 gives
                  // false.
                  PathNode node = new PathNode.ArcTo(values[0], values[1], values[2], Float.compare(values[3], 0.0F) != 0, Float.compare(values[4], 0.0F) != 0, values[5], values[6]);
                  if (node instanceof PathNode.MoveTo && index > 0) {
                     node = new PathNode.LineTo(values[0], values[1]);
                  } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                     node = new PathNode.RelativeLineTo(values[0], values[1]);
                  }

                  nodes.add(node);
               }

               result = nodes;
            }
       } else {
          // Any numbers passed with z or Z are ignored; this single-element list from listOf
          // cannot be modified, unlike the ArrayList that every other branch returns.
          result = CollectionsKt.listOf(PathNode.Close.INSTANCE);
       }

       // Every command other than z and Z gets a new ArrayList on each call, so results of
       // separate calls share no list.
       return result;
    }
}
