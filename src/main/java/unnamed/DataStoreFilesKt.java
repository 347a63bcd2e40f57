/*
 * Builds a File under the application context's files directory, from "datastore/" and fileName,
 * after checking both arguments.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class DataStoreFilesKt {
    public static final File dataStoreFile(Context context, String fileName) {
        nr1.g(context, "<this>");
        nr1.g(fileName, "fileName");
        return new File(context.getApplicationContext().getFilesDir(), nr1.n("datastore/", fileName));
    }
}
