package ndrive;

/** A screen that lists store products and acts on their download buttons (phone store, car updates). */
public interface DownloadCallbacks {
}
