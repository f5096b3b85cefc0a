// Stand-in for a Zendesk support SDK provider (outside SDK internals, not served).
package ndrive;

// The upload provider: holds the upload REST service (as the holder's target).
public final class AttachmentProvider {
    public final ServiceHolder2 holder;

    public AttachmentProvider(ServiceHolder2 holder) {
        this.holder = holder;
    }
}
