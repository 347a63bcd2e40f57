package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The consent code's access to the app's shared preferences: the default file
 * (&lt;package&gt;_preferences), and one editor per named file whose edits are written together by
 * apply().
 */
public final class PreferenceStore {
    private final Context context;
    private final Map<String, SharedPreferences.Editor> editors = new HashMap<>();

    public PreferenceStore(Context context) {
        this.context = context;
    }

    /** The default preferences file, as PreferenceKeys names it. */
    public SharedPreferences getPreferences() {
        return this.context.getSharedPreferences(this.context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The pending editor of the file fileName, opened on first use. */
    public static SharedPreferences.Editor getPreferences(PreferenceStore store, String fileName) {
        SharedPreferences.Editor editor = store.editors.get(fileName);
        if (editor == null) {
            editor = store.context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
            store.editors.put(fileName, editor);
        }
        return editor;
    }

    /** Writes the edits of every opened file. */
    public void apply() {
        for (SharedPreferences.Editor editor : this.editors.values()) {
            editor.apply();
        }
    }
}
