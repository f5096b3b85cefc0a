// Stand-in for the ads SDK's public native ad base class (ads are not served here): RemoteItemsHolder
// extends it; it holds nothing of its own.
package ndrive;

public abstract class ItemsHolderBase {
}
