// Stand-in for an ad SDK's media view controller: whether its media view is enabled.
package ndrive;

public class MediaViewController {
    public boolean enabled;

    public static void applyEnabled(MediaViewListener listener, boolean enabled) {
    }
}
