// Stand-in for the ads SDK's built ad-manager request.
package ndrive;

public class ManagerAdRequestData extends AdRequestData {
    public ManagerAdRequestData(ManagerAdOptionsBuilder builder) {
        super(builder);
    }
}
