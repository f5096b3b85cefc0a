/*
 * Process-wide holder of two handlers and a scale; getInstance builds the single instance on the
 * first call, with scale 0 and both handlers null, and returns that same instance afterwards.
 */
package ndrive;

public final class SharedState {
    public StateHandler primaryHandler;
    public ListPool secondaryHandler;
    public float scale;
    public static SharedState instance;

    public SharedState() {
        super();
    }

    public static SharedState getInstance() {
        if(SharedState.instance == null) {
            SharedState sharedState = new SharedState();
            sharedState.scale = 0f;
            SharedState.instance = sharedState;
            return SharedState.instance;
        }

        return SharedState.instance;
    }
}
