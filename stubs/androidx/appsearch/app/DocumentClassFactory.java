// Stand-in for androidx.appsearch (not served): see InProcessAppSearchSession.
package androidx.appsearch.app;

/**
 * Stand-in for androidx.appsearch.app.DocumentClassFactory: the generated {@code $$__AppSearch__X}
 * class that maps document class X to and from a {@link GenericDocument}.
 */
public interface DocumentClassFactory<T> {
    String getSchemaName();

    AppSearchSchema getSchema() throws AppSearchException;

    GenericDocument toGenericDocument(T document) throws AppSearchException;

    T fromGenericDocument(GenericDocument genericDoc) throws AppSearchException;
}
