// Stand-in for the media player library's transfer listener handed to a source when it is prepared (the app's copy in ndrive).
package ndrive;

public interface SourceInfoListener {
}
