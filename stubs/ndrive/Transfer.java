// Stand-in for the media library's data transfer (the request a TransferListener hears about).
package ndrive;

public class Transfer {
}
