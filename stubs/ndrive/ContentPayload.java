// Stand-in for androidx core's ContentInfoCompat of a newer core version: the content a view receives.
package ndrive;

public final class ContentPayload {
    public final ContentInfoWrapper compat;

    public ContentPayload(ContentInfoWrapper compat) {
        this.compat = compat;
    }
}
