/*
 * Flattens a DocumentNode forest in two ways: it collects the topmost nodes whose a() is "Arti",
 * ignoring case, or it collects the leaves. flattenOrLeaves tries the first way and falls back to
 * the leaves when it finds none. formatTitleWithSubtitle joins up to two strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TreeFlattenerKt {

   public static final void flattenInto(List<DocumentNode> $this$flattenInto, List<DocumentNode> out) {
      Iterator<DocumentNode> iterator = $this$flattenInto.iterator();

      while(iterator.hasNext()) {
         DocumentNode node = iterator.next();
         // A matching node is added whole and not searched further; other nodes are searched
         // through their children, and a non-matching leaf adds nothing.
         if (isArtiNode(node)) {
            out.add(node);
         } else {
            List<DocumentNode> children = node.c();
            if (children != null) {
               flattenInto(children, out);
            }
         }
      }

   }

   public static final List<DocumentNode> flattenToList(List<DocumentNode> $this$flattenToList) {
      // The capacity is only a starting guess, e.g. 3 roots give 40, and the list grows beyond it
      // as needed.
      ArrayList<DocumentNode> result = new ArrayList<>($this$flattenToList.size() * 10 + 10);
      flattenInto($this$flattenToList, result);
      return result;
   }

   public static final List<DocumentNode> flattenLeaves(List<DocumentNode> $this$flattenLeaves) {
      ArrayList<DocumentNode> result = new ArrayList<>($this$flattenLeaves.size() * 10 + 10);
      collectLeavesInto($this$flattenLeaves, result);
      return result;
   }

   public static final void collectLeavesInto(List<DocumentNode> $this$collectLeavesInto, List<DocumentNode> out) {
      Iterator<DocumentNode> iterator = $this$collectLeavesInto.iterator();

      while(iterator.hasNext()) {
         DocumentNode node = iterator.next();
         Collection children = node.c();
         boolean isLeaf;
         // A leaf has null or empty children; e.g. A with children B and an empty C yields B then
         // C, in depth-first order.
         if (children != null && !children.isEmpty()) {
            isLeaf = false;
         } else {
            isLeaf = true;
         }

         if (!isLeaf) {
            collectLeavesInto(node.c(), out);
         } else {
            out.add(node);
         }
      }

   }

   public static final List<DocumentNode> flattenOrLeaves(List<DocumentNode> $this$flattenOrLeaves) {
      nr1.g($this$flattenOrLeaves, "<this>");
      List<DocumentNode> flattened = flattenToList($this$flattenOrLeaves);
      // A forest with no "Arti" node anywhere gives an empty first pass, so the leaves are
      // returned instead.
      return flattened.isEmpty() ? flattenLeaves($this$flattenOrLeaves) : flattened;
   }

   public static final boolean isArtiNode(DocumentItem $this$isArtiNode) {
      nr1.g($this$isArtiNode, "<this>");
      // Matching ignores case, so "arti" and "ARTI" also count.
      return StringsKt.equals($this$isArtiNode.a(), "Arti", true);
   }

   // Joins the first entry and, when present, the second one with an em dash.
   public static final String formatTitleWithSubtitle(List<String> $this$formatTitleWithSubtitle) {
      nr1.g($this$formatTitleWithSubtitle, "<this>");
      String title = CollectionsKt.firstOrNull($this$formatTitleWithSubtitle);
      String subtitle = CollectionsKt.getOrNull($this$formatTitleWithSubtitle, 1);
      String result;
      if (subtitle != null) {
         // ["A","B","C"] gives "A — B", ["A"] gives "A", and an empty list gives "".
         result = title + " \u2014 " + subtitle;
      } else {
         result = title;
         if (title == null) {
            result = "";
         }
      }

      return result;
   }
}
