// Stand-in for the Batch SDK's local trigger (a campaign trigger raised on the device); none is raised here.
package ndrive;

public class LocalTrigger implements com.batch.android.localcampaigns.model.a.b {
    @Override
    public String k() {
        return "LOCAL";
    }
}
