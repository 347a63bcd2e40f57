package unnamed;

/** Sound details naming a recorded sound file: its base name (the file is &lt;base name&gt;.m4a). */
public interface AudioDescriptor extends PlaybackCallbacks.Details {
    String getFileBaseName();
}
