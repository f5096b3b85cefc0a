// Stand-in for the media library's track selection a PlayerControl prepares with.
package ndrive;

public class TrackSelection {
}
