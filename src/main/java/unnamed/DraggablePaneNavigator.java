package unnamed;

import java.util.List;
import java.util.Set;

@NavigatorBase.Name("draggablePane")
public final class DraggablePaneNavigator extends NavigatorBase<DraggablePaneDestination> {
    public static final DraggablePaneNavigator.Companion Companion = new DraggablePaneNavigator.Companion();

    @Override
    public DraggablePaneDestination createDestination() {
        return new DraggablePaneDestination(this, null, 0.0F, null, DraggablePaneComposables.INSTANCE.getContent(), 14, null);
    }

    @Override
    public void navigate(List<BackStackEntry> entries, NavigationOptions options, NavigatorBase.Extras extras) {
        Intrinsics.g(entries, "entries");
        BackStackEntry top = (BackStackEntry) CollectionsKt.j0((List) this.getBackStack().getValue());
        if (top == null || !((Set) this.getState().getInProgressEntries().getValue()).contains(top)) {
            NavigatorState state = this.getState();

            for (BackStackEntry entry : entries) {
                state.push(entry);
            }
        }

    }

    @Override
    public void popBackStack(BackStackEntry popUpTo, boolean saveState) {
        Intrinsics.g(popUpTo, "");
        this.getState().pop(popUpTo, saveState);
    }

    public final ObservableState<List<BackStackEntry>> getBackStack() {
        ObservableState backStack = this.getState().getBackStack();
        return backStack;
    }

    public final ObservableState<Set<BackStackEntry>> getInProgressEntries() {
        ObservableState inProgressEntries = this.getState().getInProgressEntries();
        return inProgressEntries;
    }

    public final void push(BackStackEntry entry) {
        Intrinsics.g(entry, "entry");
        this.getState().markComplete(entry);
    }

    public final void popIfTop(BackStackEntry entry, boolean saveState) {
        Intrinsics.g(entry, "entry");
        boolean isTop = false;
        BackStackEntry top = (BackStackEntry) CollectionsKt.j0((List) this.getState().getBackStack().getValue());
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
            this.getState().pop(entry, saveState);
        }

    }

    public final void completeTopTransition(BackStackEntry entry, boolean saveState) {
        Intrinsics.g(entry, "entry");
        boolean isTop = false;
        BackStackEntry top = (BackStackEntry) CollectionsKt.j0((List) this.getState().getBackStack().getValue());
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
            this.getState().popTransition(entry, saveState);
        }

    }

    public static final class Companion {
    }
}
