// Stand-in for androidx core's ContentInfoCompat of a newer core version, as built over its API 31 wrapper.
package ndrive;

public final class ContentPayload extends ContentInfo {
    public final ContentInfoWrapper compat;

    public ContentPayload(ContentInfoWrapper compat) {
        super(compat);
        this.compat = compat;
    }
}
