package ndrive;

/**
 * The one transient popup (menu, tooltip) that a key press, a configuration change or leaving the
 * screen closes. Whoever shows such a popup hands over how to close it.
 */
public final class AppWideKeyHandler {
    public Runnable dismissAction;

    public final void show(Runnable dismissAction) {
        dismiss();
        this.dismissAction = dismissAction;
    }

    public final void dismiss() {
        Runnable action = dismissAction;
        dismissAction = null;
        if (action != null) {
            action.run();
        }
    }
}
