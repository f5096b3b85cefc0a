package ndrive;

/** An "Update" record: the object's id and its new value. */
public final class UpdateCommand extends Event {
    public final long value;

    public UpdateCommand(String key, long value) {
        super(key);
        this.value = value;
    }
}
