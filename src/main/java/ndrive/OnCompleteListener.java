package ndrive;

/**
 * The callback to be invoked when an asynchronous operation completes.
 */
public interface OnCompleteListener {

    /**
     * Invoked when an asynchronous operation completes.
     */
    void onComplete(boolean ok);
}
