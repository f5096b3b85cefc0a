package ndrive;

/**
 * Joins ActionHandler and ActionReceiver under a single onAction(String) method.
 */
public interface ValueListener extends ActionHandler, ActionReceiver
{
	@Override
    void onAction(String action);
}
