// Stand-in for the media library's transfer event kind handed to TransferListener.onEvent.
package ndrive;

public class TransferEvent {
}
