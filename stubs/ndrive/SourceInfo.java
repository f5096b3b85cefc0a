// Stand-in for a type of the library PlaybackState2 comes from (not served here); the copy only keeps it
// and calls none of its members.
package ndrive;

public interface SourceInfo {
}
