package ndrive;

/** Syncs with the server while the network client says it is connected. */
public final class SyncManager {
    public final StateSubject networkClient;

    public SyncManager(StateSubject networkClient) {
        this.networkClient = networkClient;
    }
}
