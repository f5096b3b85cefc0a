// Stand-in for androidx core's ContentInfoCompat of a newer core version: the content a view
// receives, read through its clip source.
package ndrive;

public class ContentInfo {
    public final ClipContentSource clip;

    public ContentInfo(ClipContentSource clip) {
        this.clip = clip;
    }
}
