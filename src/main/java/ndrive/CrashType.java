package ndrive;

/** Kinds of native crash the developer screen can ask the engine to raise, by id, to test crash reporting. */
public enum CrashType {
    SEGFAULT(1), ABORT(2), EXCEPTION(3);

    public final int id;

    CrashType(int id) {
        this.id = id;
    }
}
