// Stand-in for the media player library's listener call telling new playback parameters.
package ndrive;

public final class ParametersChangedInvocation {
    public final PlaybackParameters parameters;

    public ParametersChangedInvocation(PlaybackParameters parameters) {
        this.parameters = parameters;
    }
}
