package ndrive;

/** The favorites AdRequestComponentImpl is given and holds as an instance provider. */
public final class Favorites {
}
