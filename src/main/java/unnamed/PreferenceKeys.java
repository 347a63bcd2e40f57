/*
 * Parses preference paths of the form file/key and clears the keys they name through
 * PreferenceStore.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Set;

public final class PreferenceKeys {
    /**
     * A key without a slash lives in the package's default <package>_preferences file. With one
     * slash it is file then key; anything else, or an empty part, returns null. Splitting with
     * limit -1 keeps empty parts, so prefs/ gives [prefs, ""] and fails the emptiness check.
     */
    public static PreferenceKey parseKey(Context context, String key) {
        String fileName;
        String keyName;
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String[] keyComponents = key.split("/", -1);
        if (keyComponents.length == 1) {
            fileName = String.valueOf(context.getPackageName()).concat("_preferences");
            keyName = keyComponents[0];
        } else if (keyComponents.length != 2) {
            return null;
        } else {
            fileName = keyComponents[0];
            keyName = keyComponents[1];
        }
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(keyName)) {
            return null;
        }
        return new PreferenceKey(fileName, keyName);
    }

    public static void clearKeys(Context context, Set<String> keys) {
        PreferenceStore preferenceStore = new PreferenceStore(context);
        for (String key : keys) {
            PreferenceKey preferenceKey = parseKey(context, key);
            if (preferenceKey != null) {
                PreferenceStore.getPreferences(preferenceStore, preferenceKey.fileName).remove(preferenceKey.keyName);
            } else {
                String valueOf = String.valueOf(key);
                String str2 = "clearKeys: unable to process key: ";
                Log.d("UserMessagingPlatform", valueOf.length() != 0 ? str2.concat(valueOf) : new String(str2));
            }
        }
        // Runs once, after a removal has been requested for every parseable key; keys that fail to
        // parse are only logged.
        preferenceStore.apply();
    }
}
