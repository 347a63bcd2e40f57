/*
 * Chooses the effect of the top back button at click time. When the view model's dictionary state
 * has an empty history it calls finish; otherwise it calls back, which in DictionaryScreen steps
 * the state to previous(). The history is read on every call, so the choice follows the latest
 * selection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCheckAction extends Lambda implements Function0 {
    public final CharacterDetailViewModel viewModel;
    public final Function0<Unit> finish;
    public final Function0<Unit> back;

    public EmptyCheckAction(CharacterDetailViewModel viewModel, Function0<Unit> finish, Function0<Unit> back) {
        super(0);
        this.viewModel = viewModel;
        this.finish = finish;
        this.back = back;
    }

    @Override
    public Object invoke() {
        runEmptyAction();
        return hy4.a;
    }

    public final void runEmptyAction() {
        // leave the screen once there is nothing left to step back from
        (this.viewModel.getDictionaryState().getValue().getHistory().isEmpty() ? this.finish : this.back).invoke();
    }
}
