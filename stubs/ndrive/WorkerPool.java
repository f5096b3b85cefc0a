// Stand-in for the stream library's computation worker pool (not served here): the workers taken
// in turn.
package ndrive;

public final class WorkerPool {
    public final int size;
    public final ExecWorker[] workers;
    public long index;

    public WorkerPool(int size) {
        this.size = size;
        this.workers = new ExecWorker[size];
        for (int i = 0; i < size; i++) {
            workers[i] = new ExecWorker();
        }
    }
}
