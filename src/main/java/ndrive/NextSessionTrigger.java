/*
 * Implements the Batch interface b by returning the constant string NEXT_SESSION from k().
 */
package ndrive;

public final class NextSessionTrigger implements com.batch.android.localcampaigns.model.a.b {
    @Override
    public final String k() {
        return "NEXT_SESSION";
    }
}
