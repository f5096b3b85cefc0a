// Stand-in for the ad and measurement SDKs' queued tasks (ads and Google Analytics for Firebase are
// not served here): a task the copied code posts or enqueues, which does no SDK work when run.
package ndrive;

public final class FlushTask implements Runnable {
    public final int kind;
    public Object owner;

    public FlushTask(int kind) {
        this.kind = kind;
    }

    public FlushTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
