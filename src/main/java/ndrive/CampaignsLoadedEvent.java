/*
 * Gives the fixed name "CAMPAIGNS_LOADED" from its single method.
 */
package ndrive;

public final class CampaignsLoadedEvent implements com.batch.android.localcampaigns.model.a.b {
    @Override
    public final String k() {
        return "CAMPAIGNS_LOADED";
    }
}
