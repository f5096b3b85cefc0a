package ndrive;

/** Builds a value on demand (a screen's presenter factory). */
public interface Callable2 {
    Object call();
}
