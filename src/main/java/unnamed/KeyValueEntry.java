/*
 * A single-entry lookup. get returns the stored value only when nr1.c reports the given key equal
 * to the stored one, and null otherwise. length returns the key length recorded at construction.
 */
package unnamed;

public final class KeyValueEntry<T> implements q31<T> {
    final public String key;
    final public int keyLength;
    final public T value;

    public KeyValueEntry(String key, T value) {
        super();
        nr1.g(key, "key");
        this.key = key;
        this.value = value;
        this.keyLength = key.length();
    }

    @Override
    public T get(CharSequence key) {
        nr1.g(key, "key");
        if (nr1.c(key, this.key)) return this.value;
        return null;
    }

    @Override
    public int length() {
        return this.keyLength;
    }
}
