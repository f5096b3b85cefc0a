// Stand-in for the Play licensing library (not served): one queued licence check and its answer
// handling. The answer goes to the policy, then to the callback.
package ndrive;

public final class PendingLicenseCheck {
    public final ExpansionPolicy policy;
    public final DeviceLimiter limiter;
    public final LicenseCallback callback;
    public final int nonce;
    public final String packageName;
    public final String versionCode;

    public PendingLicenseCheck(ExpansionPolicy policy, DeviceLimiter limiter, LicenseCallback callback, int nonce, String packageName, String versionCode) {
        this.policy = policy;
        this.limiter = limiter;
        this.callback = callback;
        this.nonce = nonce;
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    public void handleResponse(int response) {
        policy.processServerResponse(response);
        if (policy.allowAccess()) {
            callback.allow();
        } else {
            callback.dontAllow(response);
        }
    }
}
