package ndrive;

/**
 * A controller that follows the app's screens and takes part in the startup flow as one of its
 * steps: createService runs it over the screen navigator (emitting whether the flow is done), and
 * release ends it without running.
 */
public interface SessionComponent extends StartupStep {
    Observable3 createService(TagInterface tag);

    void release();

    @Override
    default Observable3 run(TagInterface navigator) {
        return createService(navigator);
    }

    @Override
    default void markDone() {
        release();
    }
}
