/*
 * Lookup contract that pairs a supports test for a class with retrieval of that class's mf2
 * serializer.
 */
package unnamed;

public interface TypeAdapterRegistry {
    boolean supports(Class<?> cls);

    mf2 getSerializer(Class<?> cls);
}
