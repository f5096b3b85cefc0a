package ndrive;

/**
 * Hands out the script bridge (a PlaybackParamsStore) that HandlerProvider's web view keeps.
 */
public interface PlaybackParamsProvider extends InstanceProvider {
    @Override
    PlaybackParamsStore get();
}
