// Stand-in for the Batch SDK's local-campaign trigger filter (which triggers a campaign set accepts).
package ndrive;

public interface TriggerFilter {
    boolean accepts(com.batch.android.localcampaigns.model.a.b campaign);
}
