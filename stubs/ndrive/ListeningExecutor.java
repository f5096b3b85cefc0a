// Stand-in for the ad SDK's listening executor as its signal sources name it: a TaskExecutor2
// whose tasks end in futures (SignalSource is one).
package ndrive;

public interface ListeningExecutor extends TaskExecutor2 {
}
