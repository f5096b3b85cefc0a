package ndrive;

/** The module AdRequestComponentImpl is given and builds its request context over. */
public final class SelfModule {
}
