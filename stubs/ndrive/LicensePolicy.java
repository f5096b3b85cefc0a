// Stand-in for the Play licensing library (not served): the policy that decides from the server's
// answers whether the app may be used.
package ndrive;

public interface LicensePolicy {
    boolean allowAccess();

    void processServerResponse(int response);
}
