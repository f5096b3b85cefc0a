// Stand-in for the ad SDK's signal reported through its ping task. No signal is collected.
package ndrive;

public final class PingTaskSignal {
    public final Object pingTask;

    public PingTaskSignal(Object pingTask) {
        this.pingTask = pingTask;
    }
}
