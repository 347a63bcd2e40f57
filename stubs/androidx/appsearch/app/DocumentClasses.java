// Stand-in for androidx.appsearch (not served): see InProcessAppSearchSession.
package androidx.appsearch.app;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Finds the generated factory of a document class: {@code <package>.$$__AppSearch__<SimpleName>}. */
final class DocumentClasses {
    private static final Map<Class<?>, DocumentClassFactory<?>> FACTORIES = new ConcurrentHashMap<>();

    private DocumentClasses() {
    }

    @SuppressWarnings("unchecked")
    static <T> DocumentClassFactory<T> factoryOf(Class<T> documentClass) throws AppSearchException {
        DocumentClassFactory<?> known = FACTORIES.get(documentClass);
        if (known != null) {
            return (DocumentClassFactory<T>) known;
        }
        String pkg = documentClass.getPackage() == null ? "" : documentClass.getPackage().getName() + ".";
        String name = pkg + "$$__AppSearch__" + documentClass.getSimpleName();
        try {
            DocumentClassFactory<T> factory = (DocumentClassFactory<T>) Class
                    .forName(name, true, documentClass.getClassLoader())
                    .getDeclaredConstructor().newInstance();
            FACTORIES.put(documentClass, factory);
            return factory;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new AppSearchException(AppSearchResult.RESULT_INVALID_ARGUMENT,
                    "No document class factory " + name + " for " + documentClass.getName());
        }
    }
}
