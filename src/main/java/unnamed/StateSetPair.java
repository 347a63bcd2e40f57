/*
 * Pairs a drawable state set with a copy that has android state_pressed appended; getStates
 * chooses between them. For states {a, b}, the pressed set is {a, b, state_pressed}.
 */
package unnamed;

import java.util.Arrays;

public final class StateSetPair {
    public final int[] baseStates;
    public final int[] pressedStates;

    public StateSetPair(int... states) {
        nr1.g(states, "mReleasedState");
        // The given array is kept as is; only the pressed set is a new array.
        this.baseStates = states;
        int[] copy = Arrays.copyOf(states, states.length + 1);
        nr1.f(copy, "copyOf(this, newSize)");
        copy[states.length] = android.R.attr.state_pressed;
        this.pressedStates = copy;
    }

    public final int[] getStates(boolean pressed) {
        return pressed ? this.pressedStates : this.baseStates;
    }
}
