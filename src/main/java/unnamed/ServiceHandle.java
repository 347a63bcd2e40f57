package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ServiceHandle {

    public abstract void close();

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter pw, String[] args);

    /**
     * Creates a {@link ServiceHandle} for the given owner.
     *
     * @param service the owner the handle is bound to.
     */
    public static <T extends k52 & r55> ServiceHandle create(T service) {
        // The service must satisfy both type bounds; its B() value is read once, here, when the
        // handle is built.
        return new t72(service, service.B());
    }
}
