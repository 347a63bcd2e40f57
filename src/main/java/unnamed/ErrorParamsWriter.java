/*
 * Writes a "params" JSON object. The object holds error_description when a description is set;
 * with a null description it is written as an empty object.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

public final class ErrorParamsWriter implements JsonWritable {
    public final String errorDescription;

    public ErrorParamsWriter(String str) {
        this.errorDescription = str;
    }

    @Override
    public final void writeJson(JsonWriter jsonWriter) throws IOException {
        String str = this.errorDescription;
        Object defaults = JsonWriterDefaults.value;
        jsonWriter.name("params").beginObject();
        if (str != null) {
            jsonWriter.name("error_description").value(str);
        }
        jsonWriter.endObject();
    }
}
