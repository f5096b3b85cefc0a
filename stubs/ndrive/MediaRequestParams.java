// Stand-in for the media player library's media period id that a media source is asked for.
package ndrive;

public interface MediaRequestParams {
}
