// Stand-in for the media widget library's subtitle track listener (the app's copy in ndrive): the video view it reports to.
package ndrive;

public final class TrackChangeListener {
    public final Object owner;

    public TrackChangeListener(Object owner) {
        this.owner = owner;
    }
}
