/*
 * Contract for an object holding one integer selection index that can be read and replaced.
 */
package unnamed;

public interface SelectionHolder {
    int getSelection();

    void setSelection(int ix);
}
