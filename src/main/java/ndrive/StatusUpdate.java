package ndrive;

/** A status reported while a list loads. */
public final class StatusUpdate {
    public final int status;

    public StatusUpdate(int status) {
        this.status = status;
    }
}
