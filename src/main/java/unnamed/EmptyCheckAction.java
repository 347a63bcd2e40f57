package unnamed;

/**
 * Back button action. The history is checked on each click, not when the action is built, and only
 * one of finish and back runs.
 */
public final class EmptyCheckAction extends gy1 implements bb1 {
    public final CharacterDetailViewModel viewModel;
    public final bb1<hy4> finish;
    public final bb1<hy4> back;

    public EmptyCheckAction(CharacterDetailViewModel viewModel, bb1<hy4> finish, bb1<hy4> back) {
        super(0);
        this.viewModel = viewModel;
        this.finish = finish;
        this.back = back;
    }

    @Override
    public Object B() {
        runEmptyAction();
        return hy4.a;
    }

    public final void runEmptyAction() {
        // leave the screen once there is nothing left to step back from
        (((DictionaryUiState) this.viewModel.getDictionaryState().getValue()).getHistory().isEmpty() ? this.finish : this.back).B();
    }
}
