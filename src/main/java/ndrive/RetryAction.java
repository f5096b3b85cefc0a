package ndrive;

/**
 * What a DownloadListener decides after a failed load.
 */
public class RetryAction {
}
