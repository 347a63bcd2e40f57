/*
 * Singleton that returns the constant key string "favorites" from getKey.
 */
package unnamed;

public final class FavoritesKey {
	public static final FavoritesKey INSTANCE = new FavoritesKey();

	public final String getKey() {
		return "favorites";
	}
}
