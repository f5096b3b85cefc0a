// Stand-in for the media player library's player id: the platform metrics session it logs under,
// and the player session it plays (UpdateTask kind 0 reads its profile's download queue).
package ndrive;

public final class SessionHolder {
    public final SessionInfo info;
    public PlayerSession session;

    public SessionHolder(SessionInfo info) {
        this.info = info;
    }
}
