/*
 * Marker interface that declares no methods of its own.
 */
package ndrive;

public interface FavoritesListener {}
