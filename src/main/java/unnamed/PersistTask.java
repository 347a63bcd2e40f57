/*
 * A Runnable that, when run, calls load on the repository's store with the shared result
 * reference, a null second argument, and the captured name and value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PersistTask implements Runnable {
    public final String name;
    public final RepositoryHost repository;
    public final AtomicReference result;
    public final String value;

    public PersistTask(RepositoryHost repositoryHost, AtomicReference atomicReference, String str, String str2, String str3) {
        this.repository = repositoryHost;
        this.result = atomicReference;
        this.name = str2;
        this.value = str3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.repository.service.getStore().load(this.result, null, this.name, this.value);
    }
}
