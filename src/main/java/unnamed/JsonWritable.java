/*
 * Contract for objects that write themselves to an Android JsonWriter.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    public abstract void writeJson(JsonWriter generator) throws IOException;
}
