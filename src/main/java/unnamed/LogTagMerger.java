/*
 * Merges a parent and a child labeled action field by field, through one shared two-argument
 * function. The parent's non-null label and action take precedence, and the child fills each gap.
 * Example: parent (null, A) and child ("tag", B) merge to ("tag", A).
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LogTagMerger extends Lambda<LabeledAction<ValueProducer<? extends Boolean>>> implements
   Function2<LabeledAction<ValueProducer<? extends Boolean>>, LabeledAction<ValueProducer<? extends Boolean>>, LabeledAction<ValueProducer<? extends Boolean>>> {

   public static final LogTagMerger INSTANCE = new LogTagMerger();

   // the parent's label and action win over the child's where they are set
   @Override
   public final LabeledAction<ValueProducer<? extends Boolean>> o0(LabeledAction<ValueProducer<? extends Boolean>> parentValue,
      LabeledAction<ValueProducer<? extends Boolean>> childValue) {
      nr1.g(childValue, "childValue");
      String label;
      // A null parentValue is accepted, and both fields then come from the child.
      if (parentValue == null || (label = parentValue.getLabel()) == null) {
         label = childValue.getLabel();
      }
      ValueProducer action;
      if (parentValue == null || (action = parentValue.getAction()) == null) {
         action = childValue.getAction();
      }
      return new LabeledAction<>(label, action);
   }

   public LogTagMerger() {
      // Tells Kotlin's Lambda base that the function takes two arguments.
      super(2);
   }
}
