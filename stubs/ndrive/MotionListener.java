// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// the monitor's listener on the motion detector.
package ndrive;

public final class MotionListener {
    public final Object monitor;

    public MotionListener(Object monitor) {
        this.monitor = monitor;
    }
}
