package ndrive;

/**
 * Class: VoidCallback Is a simple callback that has no return or parameter.
 */
public interface VoidCallback {

    /**
     * Called only for its side effect; no context is passed in.
     */
    void execute();

}
