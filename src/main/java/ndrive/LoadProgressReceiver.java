/*
 * Receives load progress calls; each call reads Constants.loadStage into a local.
 */
package ndrive;

public final class LoadProgressReceiver implements ProgressListener {
    @Override
    public void onLoadProgress(int progress) {
        int stage = Constants.loadStage;
    }
}
