// Stand-in for the media library's timestamp adjuster a TimestampReader carries (its users call no
// members).
package ndrive;

public final class TimeAdjuster {
}
