/*
 * Drawable holding several child drawables, each tied to a state set, that shows the first child
 * whose set matches the current state and otherwise one matching the wildcard. The state sets live
 * in StateSelectorState, parallel to the children added through addStateSet, and are shared
 * between drawables built from the same constant state until mutate clones them. extractStateSet
 * turns XML attributes into such a set.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.StateSet;

@SuppressLint({ "RestrictedAPI" })
public class StateSelectorDrawable extends ContainerDrawable {

    public StateSelectorState stateState;
    public boolean mutated;

    public StateSelectorDrawable(StateSelectorState state) {
        if (state != null) {
            setConstantState(state);
        }
    }

    public StateSelectorDrawable(StateSelectorState state, Resources res) {
        // The current state is applied at once so a child is selected before the first draw.
        setConstantState(new StateSelectorState(state, this, res));
        onStateChange(getState());
    }

    @Override
    public void applyTheme(Resources.Theme theme) {
        super.applyTheme(theme);
        onStateChange(getState());
    }

    @Override
    public void setConstantState(ContainerState state) {
        super.setConstantState(state);
        if (state instanceof StateSelectorState) {
            this.stateState = (StateSelectorState) state;
        }
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public StateSelectorState newConstantState() {
        return new StateSelectorState(this.stateState, this, null);
    }

    // Each attribute other than id and drawable becomes its resource id, positive when its value
    // is true and negative when false; e.g. attributes A=true and B=false give [A, -B].
    public int[] extractStateSet(AttributeSet attrs) {
        int count = attrs.getAttributeCount();
        int[] states = new int[count];
        int actualCount = 0;
        for (int i = 0; i < count; ++i) {
            final int attrName = attrs.getAttributeNameResource(i);
            if (attrName != 0 && attrName != android.R.attr.id && attrName != android.R.attr.drawable) {
                states[actualCount++] = attrs.getAttributeBooleanValue(i, false) ? attrName : -attrName;
            }
        }
        return StateSet.trimStateSet(states, actualCount);
    }

    @Override
    public Drawable mutate() {
        // Runs once, and only when the base mutate returned this drawable; cloning then gives this
        // drawable its own state-set arrays so edits do not reach others sharing the constant
        // state.
        if (!this.mutated && super.mutate() == this) {
            this.stateState.cloneStateSets();
            this.mutated = true;
        }
        return this;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean handled = super.onStateChange(stateSet);
        int idx = this.stateState.indexOfMatchingStateSet(stateSet);
        // With no match, a child whose set matches the wildcard is chosen; -1 still reaches
        // selectIndex when none does.
        if (idx < 0) {
            idx = this.stateState.indexOfMatchingStateSet(StateSet.WILD_CARD);
        }
        // selectIndex sits left of || so it runs even when the base class already handled the
        // change.
        return selectIndex(idx) || handled;
    }

    public static class StateSelectorState extends ContainerState {

        public int[][] stateSets;

        public StateSelectorState(StateSelectorState orig, StateSelectorDrawable owner, Resources res) {
            super(orig, owner, res);
            if (orig != null) {
                // The array is shared with orig, not copied, until cloneStateSets runs.
                this.stateSets = orig.stateSets;
            } else {
                this.stateSets = new int[getCapacity()][];
            }
        }

        /**
         * Linear scan over current children; the lowest index wins when several sets match.
         */
        public int indexOfMatchingStateSet(int[] stateSet) {
            int[][] stateSets = this.stateSets;
            int count = getChildCount();
            for (int i = 0; i < count; ++i) {
                if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public Drawable newDrawable() {
            return new StateSelectorDrawable(this, null);
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return new StateSelectorDrawable(this, res);
        }

        @Override
        public void growArray(int oldSize, int newSize) {
            // Keeps stateSets as long as the child arrays so addStateSet can index it by child
            // position.
            super.growArray(oldSize, newSize);
            int[][] newStateSets = new int[newSize][];
            System.arraycopy(this.stateSets, 0, newStateSets, 0, oldSize);
            this.stateSets = newStateSets;
        }

        @Override
        public void cloneStateSets() {
            int[][] cloneStateSets = new int[this.stateSets.length][];
            for (int i = cloneStateSets.length - 1; i >= 0; i--) {
                int[] stateSet = this.stateSets[i];
                cloneStateSets[i] = stateSet != null ? (int[]) stateSet.clone() : null;
            }
            this.stateSets = cloneStateSets;
        }

        /**
         * The state set is stored at the slot addChild returned, keeping it paired with its
         * drawable.
         */
        public int addStateSet(int[] stateSet, Drawable drawable) {
            int pos = addChild(drawable);
            this.stateSets[pos] = stateSet;
            return pos;
        }
    }
}
