/*
 * Wraps one boolean entry of the store's SharedPreferences and caches it in memory; only the first
 * getValue call reads storage, and later calls return the cached field.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPref {

    public final PreferenceStore store;
    public final String key;
    public final boolean defaultValue;
    public boolean loaded;
    public boolean value;

    // Reads the stored value once and caches it.
    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    public BooleanPref(PreferenceStore store, String str, boolean defaultValue) {
        this.store = store;
        Checks.validate(str);
        this.key = str;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        // The write goes through an editor with apply, which updates the in-memory preferences at
        // once and saves to disk in the background; the cache is then updated to match.
        SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putBoolean(this.key, value);
        edit.apply();
        this.value = value;
    }
}
