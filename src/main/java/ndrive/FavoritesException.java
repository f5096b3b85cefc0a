/*
 * Abstract checked exception type that declares no members of its own.
 */
package ndrive;

public abstract class FavoritesException extends Exception {}
