/*
 * Pairs a ViewModel class with a Function1 that builds an instance of that class from
 * CreationExtras, keeping both in public final fields.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> clazz;

    public final Function1<CreationExtras, T> initializer;

    public ViewModelInitializer(Class<T> clazz,
            Function1<? super CreationExtras, ? extends T> initializer) {
        // Both arguments go through nr1.g before they are assigned.
        nr1.g(clazz, "clazz");
        nr1.g(initializer, "initializer");
        this.clazz = clazz;
        // The cast through raw Function1 narrows the wildcard type to Function1<CreationExtras,
        // T>. A function that accepts a supertype of CreationExtras and returns a subtype of T
        // fits that shape.
        this.initializer = (Function1<CreationExtras, T>) (Function1) initializer;
    }

    public final Class<T> getClazz() {
        return this.clazz;
    }

    public final Function1<CreationExtras, T> getInitializer() {
        return this.initializer;
    }
}
