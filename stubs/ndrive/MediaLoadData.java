// Stand-in for the media player library's media load data (the app's copy in ndrive): passed through to listeners untouched.
package ndrive;

public final class MediaLoadData {
}
