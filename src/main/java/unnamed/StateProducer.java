/*
 * Marks a type as both a Kotlin callable and a function.
 */
package unnamed;

public interface StateProducer<R> extends kotlin.reflect.KCallable<R>, kotlin.Function<R> {}
