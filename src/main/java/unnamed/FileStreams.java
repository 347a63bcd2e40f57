package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Facade: the invented name the decompiled code uses for java.io.FileOutputStream
 * (open = new FileOutputStream(file)). As in the Kotlin original, the FileNotFoundException is
 * thrown undeclared.
 */
public final class FileStreams {
    private FileStreams() {
    }

    public static FileOutputStream open(File file) {
        try {
            return new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            throw FileStreams.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
