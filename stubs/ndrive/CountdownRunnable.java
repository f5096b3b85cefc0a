// Stand-in for the MoPub ad SDK's runnable that InitializationCountdown posts: tells its delegate that
// initialization finished.
package ndrive;

public final class CountdownRunnable implements Runnable {
    public final InitializationCountdown countdown;

    public CountdownRunnable(InitializationCountdown countdown) {
        this.countdown = countdown;
    }

    @Override
    public void run() {
        countdown.delegate.onInitializationFinished();
    }
}
