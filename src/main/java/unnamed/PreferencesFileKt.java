/*
 * Resolves the DataStore file for a preferences store by appending .preferences_pb to the name, so
 * settings maps to settings.preferences_pb. A null context or name throws first.
 */
package unnamed;

import androidx.datastore.DataStoreFile;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesFileKt {
    public static final File preferencesFile(Context $this$preferencesFile, String name) {
        Intrinsics.checkNotNullParameter($this$preferencesFile, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        return DataStoreFile.dataStoreFile($this$preferencesFile, Intrinsics.stringPlus(name, ".preferences_pb"));
    }
}
