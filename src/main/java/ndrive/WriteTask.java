package ndrive;

/** Writes settings to a private file (MultiTaskCallable kind 1 does the write, locked on the store). */
public final class WriteTask {
    public final FileStore store;

    public WriteTask(FileStore store) {
        this.store = store;
    }
}
