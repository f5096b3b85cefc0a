package ndrive;

/**
 * A load whose outcome a DownloadListener is told of.
 */
public class LoadTask {
}
