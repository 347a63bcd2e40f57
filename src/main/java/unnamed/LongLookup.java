/*
 * Looks up a Long by String key and accepts z73 listeners.
 */
package unnamed;

public interface LongLookup {

    Long lookupId(String key);

    void register(z73 listener);
}
