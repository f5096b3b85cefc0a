package ndrive;

/**
 * Reads values off the native sound manager (store), one query at a time, and keeps which entry
 * is selected.
 */
public class ToggleController {
    public final SoundController store;
    /** The selected entry's index; 0 until one is selected. */
    public final StateSubject selection = StateSubject.create(0, true);

    public ToggleController(SoundController store) {
        this.store = store;
    }

    /** Runs the query on the sound manager and hands back its result. */
    public final Object readValue(ZeroArgFunction query) {
        Object value = this.store.call(query);
        SyncUtil.signal(this.store.pending);
        return value;
    }

    public final void select(int index) {
        this.selection.onNext(index);
    }
}
