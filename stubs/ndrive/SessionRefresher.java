// Stand-in for the trip-monitoring SDK's session refresher (DispatchTask5 kind 17): counts the
// refreshes asked for; there is no SDK session to renew.
package ndrive;

public final class SessionRefresher {
    public int refreshes;

    public static void refresh(SessionRefresher refresher) {
        refresher.refreshes++;
    }
}
