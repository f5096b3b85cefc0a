// Stand-in for the ads SDK's handle on a flag's store (the SDK's flag storage is not rebuilt): only a
// type for StoreTask to hold; nothing reads it.
package ndrive;

public final class StoreHandle {
}
