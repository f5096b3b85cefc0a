// Stand-in for the Batch SDK's transaction event that its tracker hands on; the SDK is not
// present, so no event carries anything.
package ndrive;

public final class TransactionEvent {
}
