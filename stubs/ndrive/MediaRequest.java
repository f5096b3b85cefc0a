// Stand-in for the media player library's media period that a media source makes.
package ndrive;

public interface MediaRequest {
}
