// Stand-in for the media player library's player id: the platform metrics session it logs under.
package ndrive;

public final class SessionHolder {
    public final SessionInfo info;

    public SessionHolder(SessionInfo info) {
        this.info = info;
    }
}
