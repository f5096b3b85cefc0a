/*
 * Stores a page index, a RangeKey and a timestamp for a later listener call; accept passes all
 * three to a SyncListener's onChunk.
 */
package ndrive;

public final class UrlCallback implements ListenerInvocation {
    public int pageIndex;
    public Object url;
    public long timestamp;

    public UrlCallback(int pageIndex, RangeKey url, long timestamp) {
        this.pageIndex = pageIndex;
        this.url = url;
        this.timestamp = timestamp;
    }

    /**
     * This form leaves url null, so the fields need setting before accept runs.
     */
    public UrlCallback() {
    }

    @Override // ndrive.ListenerInvocation
    public final void accept(Object obj) {
        int i = this.pageIndex;
        ((SyncListener) obj).onChunk((RangeKey) this.url, i, this.timestamp);
    }
}
