package ndrive;

/** The store's "restore purchases" row. */
public final class StoreRestoreItem {
}
