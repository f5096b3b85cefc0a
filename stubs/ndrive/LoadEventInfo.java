// Stand-in for the media player library's load event info (the app's copy in ndrive): passed through to listeners untouched.
package ndrive;

public final class LoadEventInfo {
}
