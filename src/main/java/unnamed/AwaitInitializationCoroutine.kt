package unnamed

// Suspending condition that holds when the initialized flag is true.
internal val awaitInitializationCondition: suspend (Boolean) -> Boolean = { initialized -> initialized }
