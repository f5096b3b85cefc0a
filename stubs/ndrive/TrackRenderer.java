// Stand-in for the media library's renderer a PlayerControl prepares.
package ndrive;

public class TrackRenderer {
}
