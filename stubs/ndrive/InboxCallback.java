// Stand-in for the Batch SDK's inbox fetch listener: the fetcher stand-in reports nothing to it.
package ndrive;

public interface InboxCallback {
}
