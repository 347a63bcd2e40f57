package unnamed;

/** A preference named as "file/key" (see PreferenceKeys.parseKey): its file and its key in that file. */
public final class PreferenceKey {
    public final String fileName;
    public final String keyName;

    public PreferenceKey(String fileName, String keyName) {
        this.fileName = fileName;
        this.keyName = keyName;
    }
}
