package ndrive;

/** A native ad as the app's listener receives it (RemoteItemsHolder is one, around a remote ad). */
public abstract class ItemsHolderBase {
}
