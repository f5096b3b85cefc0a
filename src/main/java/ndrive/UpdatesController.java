package ndrive;

/** What the updates screen follows of the store: its status as it changes. */
public final class UpdatesController {
    public final Observable2 statusUpdates;

    public UpdatesController(Observable2 statusUpdates) {
        this.statusUpdates = statusUpdates;
    }
}
