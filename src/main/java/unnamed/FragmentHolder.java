package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentHolder extends k75 {

    public FragmentHolder(Fragment fragment, String parentContainerId) {
        super(fragment, parentContainerId);
        // This check runs after super(), because Java requires the super call first.
        nr1.g(fragment, "fragment");
    }
}
