package ndrive;

/**
 * What AbstractBinding implements; it asks nothing of its own of an implementation.
 */
public interface Binding {
}
