// Stand-in for the ads SDK's native ad piece RemoteItemsHolder reads (no ad service runs here).
package ndrive;

/** A native ad as the app's listener receives it (RemoteItemsHolder is one, around a remote ad). */
public abstract class ItemsHolderBase {
}
