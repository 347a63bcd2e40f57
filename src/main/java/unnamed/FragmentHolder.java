/*
 * Abstract strict-mode Violation for a Fragment that passes fragment and parentContainerId to
 * Violation's constructor.
 */
package unnamed;

import androidx.fragment.app.strictmode.Violation;

import androidx.fragment.app.Fragment;

public abstract class FragmentHolder extends Violation {

    public FragmentHolder(Fragment fragment, String parentContainerId) {
        super(fragment, parentContainerId);
        nr1.g(fragment, "fragment");
    }
}
