package ndrive;

/** Work handed to a media session host, which runs it on its own thread. */
public interface SessionTask {
    void attach(SessionHost host);
}
