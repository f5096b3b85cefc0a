// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// starts (kind 0) or stops (kind 1) the motion detector off the caller's thread.
package ndrive;

public final class MotionDetectorTask implements Runnable {
    public final MotionDetector detector;
    public final int kind;

    public MotionDetectorTask(MotionDetector detector, int kind) {
        this.detector = detector;
        this.kind = kind;
    }

    @Override
    public final void run() {
        detector.running = kind == 0;
    }
}
