// Stand-in for the Google data transport runtime's upload scheduler: it would schedule the upload of
// a transport's stored events (attempt number, whether to force); no uploads are made here.
package ndrive;

public final class TransportScheduler {
    public final void schedule(TransportContext context, int attempt, boolean force) {
    }
}
