package ndrive;

/** Turns a loaded result into what the screen shows. */
public interface ResultTransformer {
    Object transformResult(Object result);
}
