/*
 * Serves image bytes as a single buffered ByteSource, either the one passed in or one opened
 * lazily from the file at path. The synchronized methods source and close share the closed flag,
 * the sink and the path. Once close has run, source throws, the sink is closed quietly and any
 * file at path is deleted through the file system.
 */
package unnamed;

import java.io.File;

public final class DiskCache extends ImageSource {
public final File directory;
public final ImageSource.Metadata factory;
public boolean closed;
public FilePath path;
public ByteSource sink;

public DiskCache(ByteSource sink, File directory, ImageSource.Metadata factory) {
    super(null);
    this.directory = directory;
    this.factory = factory;
    this.sink = sink;
    // Checked after the fields are assigned; a non-directory throws IllegalArgumentException, so
    // no object is returned.
    if (!directory.isDirectory()) {
        throw new IllegalArgumentException("cacheDirectory must be a directory.".toString());
    }
}

@Override
public ImageSource.Metadata getMetadata() {
    return this.factory;
}

@Override
public synchronized ByteSource source() {
    checkNotClosed();
    // Later calls get back the same buffered source, so all readers share one read position.
    ByteSource current = this.sink;
    if (current != null) {
        return current;
    }
    FileStore fileSystem = getFileSystem();
    FilePath filePath = this.path;
    // When no sink exists, path must already be set, otherwise this throws.
    Intrinsics.checkNotNull(filePath);
    ByteSource buffered = IoUtils.buffer(fileSystem.source(filePath));
    this.sink = buffered;
    return buffered;
}

@Override
public synchronized void close() {
    this.closed = true;
    // The sink field keeps its reference after closing; only the closed flag keeps source from
    // returning it again.
    ByteSource current = this.sink;
    if (current != null) {
        Closeables.closeQuietly(current);
    }
    FilePath filePath = this.path;
    if (filePath != null) {
        getFileSystem().delete(filePath);
    }
}

public final void checkNotClosed() {
    if (this.closed) {
        throw new IllegalStateException("closed".toString());
    }
}

public FileStore getFileSystem() {
    return FileStore.SYSTEM;
}
}
