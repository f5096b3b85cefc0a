// Stand-in for the media player library's media source event listener registration (the app's copy in ndrive).
package ndrive;

public interface MediaEventListener {
}
