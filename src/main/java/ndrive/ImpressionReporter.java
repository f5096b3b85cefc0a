/*
 * Reports an impression by sending an "onSdkImpression" event with a new AnimatorCollection to the
 * controller's channel, but only when a view is attached and the settings allow reporting.
 */
package ndrive;

public final class ImpressionReporter implements ImpressionListener {

    public final AdViewController source;

    public final ImpressionSettings settings;


    public ImpressionReporter(AdViewController controller, ImpressionConfig config) {
        this.source = controller;
        this.settings = config;
    }

    @Override // ndrive.ImpressionListener
    public final void onImpression() {
        AdViewController controller = this.source;
        if (controller.getAttachedView() == null) {
            return;
        }
        EventChannel channel = controller.getPrimaryChannel();
        EventChannel fallback = controller.getFallbackChannel();
        // The primary channel wins; the fallback is used only when the primary is null, and with
        // neither channel nothing is sent.
        if (channel == null) {
            channel = fallback == null ? null : fallback;
        }
        if (this.settings.isReportingEnabled() && channel != null) {
            channel.send("onSdkImpression", new AnimatorCollection());
        }
    }
}
