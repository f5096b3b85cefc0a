package ndrive;

/**
 * What a dialog's confirm button does (DialogClickListener kind 1).
 */
public interface ConfirmAction {
    void run();
}
