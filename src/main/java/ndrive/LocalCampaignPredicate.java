/*
 * Accepts a campaign only when it is a LocalTrigger instance; instanceof rejects null.
 */
package ndrive;

public final class LocalCampaignPredicate implements TriggerFilter {
    @Override
    public final boolean accepts(com.batch.android.localcampaigns.model.a.b campaign) {

        return campaign instanceof LocalTrigger;
    }
}
