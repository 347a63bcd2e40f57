/*
 * Finds an ExtensionRegistryLite through reflection on an optional registry class, falling back to
 * the library's own empty registry when that class or its method is unavailable. The class is
 * looked up once, when this type initializes. emptyRegistry calls the class's static
 * getEmptyRegistry by name.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistryLookup {
    /**
     * Null when the class is not on the classpath; every lookup then returns null, or the fallback
     * in emptyRegistry.
     */
    public static final Class<?> extensionRegistryClass = loadRegistryClass();

    public static Class<?> loadRegistryClass() {
        try {
            return Class.forName("com.google.android.icing.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }


    /**
     * Calls a no-argument static method by name; any reflection failure, including a result of the
     * wrong type, becomes null.
     */
    public static final ExtensionRegistryLite invokeStaticRegistry(String name) {
        Class registryClass = extensionRegistryClass;
        if (registryClass == null) {
            return null;
        }
        try {
            Object registry = registryClass.getDeclaredMethod(name, new Class[0]).invoke(null, new Object[0]);
            return (ExtensionRegistryLite) registry;
        } catch (Exception e) {
            return null;
        }
    }

    public static ExtensionRegistryLite emptyRegistry() {
        ExtensionRegistryLite registry = invokeStaticRegistry("getEmptyRegistry");
        return registry == null ? ExtensionRegistryLite.getEmptyRegistry() : registry;
    }
}
