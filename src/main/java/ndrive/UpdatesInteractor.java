package ndrive;

/**
 * The boot service's check the update jobs start from: a single of the boot's outcome (booting
 * first when no boot has succeeded yet). UpdateChecker goes on only after a successful boot.
 */
public final class UpdatesInteractor {
    public final ApplicationComponent2 component;

    public UpdatesInteractor(ApplicationComponent2 component) {
        this.component = component;
    }

    public final SingleTask checkForUpdates() {
        return new SingleTask(Observable3.fromCallable(component::ensureInitialized));
    }
}
