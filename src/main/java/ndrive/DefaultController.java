/*
 * Implements ControllerBase by sending each of its eight overridden calls to the wrapped
 * PlaybackController and returning that result unchanged, with no state or logic of its own.
 */
package ndrive;

/** The first-choice location source: every call goes to source. */
public class DefaultController extends ControllerBase {
    /**
     * Set once when built; if it is null, every call throws NullPointerException.
     */
    public final PlaybackController source;

    public DefaultController(PlaybackController source) {
        this.source = source;
    }

    @Override
    public LocationFix getQueue() {
        return source.getQueue();
    }

    @Override
    public Observable3 getOutput() {
        return source.getOutput();
    }

    @Override
    public int getVolume() {
        return source.getVolume();
    }

    @Override
    public Observable3 getInput() {
        return source.getInput();
    }

    @Override
    public void setListener(LocationMode locationMode) {
        source.setListener(locationMode);
    }

    @Override
    public boolean isPlaying() {
        return source.isPlaying();
    }

    @Override
    public boolean isMuted() {
        return source.isMuted();
    }

    @Override
    public boolean isReady() {
        return source.isReady();
    }
}
