/*
 * Navigator registered as "draggablePane" that keeps its entries on the NavigatorState back stack
 * and exposes that stack, and the entries still in transition, as StateFlows. navigate pushes new
 * entries unless the current top entry is mid-transition. push marks an entry's transition as
 * finished. popIfTop pops at once, and completeTopTransition pops with a transition, but each acts
 * only when the given entry is the current top. Every change goes through getState(), so the
 * navigator holds no state of its own.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorState;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlow;

@Navigator.Name("draggablePane")
public final class DraggablePaneNavigator extends Navigator<DraggablePaneDestination> {
    public static final DraggablePaneNavigator.Companion Companion = new DraggablePaneNavigator.Companion();

    @Override
    public DraggablePaneDestination createDestination() {
        // Every destination shares the content composable from DraggablePaneComposables.
        return new DraggablePaneDestination(this, null, 0.0F, null, DraggablePaneComposables.INSTANCE.getContent(), 14, null);
    }

    @Override
    public void navigate(List<NavBackStackEntry> entries, NavOptions options, Navigator.Extras extras) {
        Intrinsics.g(entries, "entries");
        NavBackStackEntry top = (NavBackStackEntry) CollectionsKt.lastOrNull((List) this.getBackStack().getValue());
        // When the top entry is still transitioning, the whole batch is dropped rather than
        // queued; on an empty stack the entries are always pushed, in list order.
        if (top == null || !((Set) this.getState().getTransitionsInProgress().getValue()).contains(top)) {
            NavigatorState state = this.getState();

            for (NavBackStackEntry entry : entries) {
                state.push(entry);
            }
        }

    }

    @Override
    public void popBackStack(NavBackStackEntry popUpTo, boolean saveState) {
        Intrinsics.g(popUpTo, "");
        this.getState().pop(popUpTo, saveState);
    }

    public final StateFlow<List<NavBackStackEntry>> getBackStack() {
        // The flow is backed by the navigator state, so collectors see every push and pop.
        StateFlow backStack = this.getState().getBackStack();
        return backStack;
    }

    public final StateFlow<Set<NavBackStackEntry>> getInProgressEntries() {
        StateFlow inProgressEntries = this.getState().getTransitionsInProgress();
        return inProgressEntries;
    }

    public final void push(NavBackStackEntry entry) {
        Intrinsics.g(entry, "entry");
        // Marks the entry's transition complete in the navigator state; the back stack itself is
        // not changed here.
        this.getState().markTransitionComplete(entry);
    }

    public final void popIfTop(NavBackStackEntry entry, boolean saveState) {
        Intrinsics.g(entry, "entry");
        boolean isTop = false;
        NavBackStackEntry top = (NavBackStackEntry) CollectionsKt.lastOrNull((List) this.getState().getBackStack().getValue());
        String topId;
        if (top == null) {
            topId = null;
        } else {
            topId = top.getId();
        }

        // Entries are compared by id, so when the stack is empty the null top never matches and
        // nothing is popped.
        if (Intrinsics.areEqual(topId, entry.getId())) {
            isTop = true;
        }

        if (isTop) {
            this.getState().pop(entry, saveState);
        }

    }

    public final void completeTopTransition(NavBackStackEntry entry, boolean saveState) {
        Intrinsics.g(entry, "entry");
        boolean isTop = false;
        NavBackStackEntry top = (NavBackStackEntry) CollectionsKt.lastOrNull((List) this.getState().getBackStack().getValue());
        String topId;
        if (top == null) {
            topId = null;
        } else {
            topId = top.getId();
        }

        if (Intrinsics.areEqual(topId, entry.getId())) {
            isTop = true;
        }

        if (isTop) {
            // Same top check as popIfTop, but the pop runs with a transition instead of
            // immediately.
            this.getState().popWithTransition(entry, saveState);
        }

    }

    public static final class Companion {
    }
}
