/*
 * Runs data migrations against a store in two phases. First, a single transaction folds the data
 * through each migration whose containsValue matches, and each match writes its value into the
 * data. Then, after the transaction, every matching migration's clearAll runs.
 */
package unnamed

class DataMigrationInitializer<T> {
    companion object {
        fun <T> getInitializer(migrations: List<DataStoreAccessor<T>>): suspend (store: MigrationDataStore<T>) -> Unit {
            // Returns a lambda that runs the given migrations against whatever store it receives.
            return { runMigrations(migrations, it) }
        }

        private suspend fun <T> runMigrations(
            migrations: List<DataStoreAccessor<T>>,
            store: MigrationDataStore<T>,
        ) {
            val migrationsToRun = mutableListOf<suspend () -> Unit>()
            // Cleanups are only queued here. If transact throws, none of them run.
            store.transact { data ->
                migrations.fold(data) { datum, migration ->
                    if (migration.containsValue(datum)) {
                        migrationsToRun += { migration.clearAll() }
                        migration.writeValue(datum)
                    } else {
                        datum
                    }
                }
            }

            // Every queued cleanup runs even when an earlier one fails. The first failure is
            // thrown at the end, with later failures added as suppressed. For example, failures A
            // and then B throw A with B suppressed.
            var exception: Throwable? = null
            for (it in migrationsToRun) {
                runCatching { it() }
                    .exceptionOrNull()
                    ?.let { next ->
                        if (exception == null) {
                            exception = next
                        } else {
                            exception.addSuppressed(next)
                        }
                    }
            }
            exception?.let { throw it }
        }
    }
}
