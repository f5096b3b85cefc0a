// Stand-in for the media library's sample stream a TimelineSource hands out.
package ndrive;

public class MediaStream {
}
