package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide string store that search results fall back on: BwbSearchResult reads the BWB id
 * stored under a result id when the input leaves it out.
 */
public final class ValueStore {
    private static final ValueStore INSTANCE = new ValueStore();

    private final Map<String, String> values = new ConcurrentHashMap<>();

    private ValueStore() {
    }

    public static ValueStore getInstance() {
        return INSTANCE;
    }

    /** The value stored under key, or defaultValue when there is none. */
    public String getString(String key, String defaultValue) {
        String value = key == null ? null : values.get(key);
        return value != null ? value : defaultValue;
    }
}
