package ndrive;

/**
 * Takes an action as a single onAction(String) call.
 */
public interface ValueListener
{
    void onAction(String action);
}
