package ndrive;

/** A "Delete" record: the id of the object to drop. */
public final class DeleteCommand extends Event {
    public DeleteCommand(String key) {
        super(key);
    }
}
