/*
 * Operations for a single call: run, enqueue with a callback, cancel, priority and response class.
 */
package ndrive;

public interface Call {
    public void cancel();
    public void enqueue(EnqueueOptions options, EnqueueCallback callback);
    public void execute();
    public int getPriority();
    public Class getResponseClass();
}
