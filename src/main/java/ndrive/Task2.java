package ndrive;

/** The check for product updates that are required but not installed (TaskLambda's default kind): it saves their ids in store. */
public final class Task2 {
    public final UpdatePreferences store;

    public Task2(UpdatePreferences store) {
        this.store = store;
    }
}
