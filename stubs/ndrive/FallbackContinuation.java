// Stand-in for Play services' app set id fallback (TaggedDispatcher kind 20): when the app set API is
// unavailable (status 17), the id comes from the local lookup (the shared type-0 dispatcher); any
// other outcome passes on.
package ndrive;

public final class FallbackContinuation implements Handler2 {
    public final TaggedDispatcher dispatcher;
    public final int kind;

    public FallbackContinuation(TaggedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public Object continueWith(PendingTask task) {
        Exception error = task.getException();
        if (error instanceof ApiStatusException && ((ApiStatusException) error).status.statusCode == 17) {
            return ((TaggedDispatcher) dispatcher.secondary).runTask();
        }
        return task;
    }
}
