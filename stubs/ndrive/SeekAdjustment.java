// Stand-in for the media library's seek adjustment mode a TimelineSource is given.
package ndrive;

public class SeekAdjustment {
}
