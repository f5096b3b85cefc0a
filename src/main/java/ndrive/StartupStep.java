package ndrive;

/**
 * One step the startup flow runs after the map is shown, each after the previous one ended.
 * run emits whether the flow is done; markDone records a step as done without running it.
 */
public interface StartupStep {
    Observable3 run(TagInterface navigator);

    void markDone();
}
