/*
 * Empty final class that declares no fields, constructors or methods.
 */
package ndrive;

public final class FavoritesHelper {}
