/*
 * Declares a factory that produces a DescHolder for a given short key.
 */
package unnamed;

public interface ShortKeyedFactory {
	DescHolder create(short key);
}
