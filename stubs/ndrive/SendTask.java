// Stand-in for the ad SDK's CUI event recorder (Google Mobile Ads internals): it would add the event
// to the task's ping batch; the SDK's monitoring is off here (SamplingFlags), so nothing is kept.
package ndrive;

public final class SendTask implements Runnable {
    public final Object task;
    public final int kind;
    public final CuiEvent event;

    public SendTask(Object task, int kind, CuiEvent event) {
        this.task = task;
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final void run() {
    }
}
