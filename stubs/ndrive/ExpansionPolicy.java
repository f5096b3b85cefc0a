// Stand-in for the Play licensing library (not served): the expansion-file policy. Access is allowed
// only after the licence server answered LICENSED (256); the stand-in server never does.
package ndrive;

import android.content.Context;

public final class ExpansionPolicy implements LicensePolicy {
    public static final int LICENSED = 256;
    public static final int NOT_LICENSED = 561;
    public static final int RETRY = 291;

    public final ObfuscatedPreferences preferences;
    public long retryCount;
    private int lastResponse;

    public ExpansionPolicy(Context context, LicenseObfuscator obfuscator) {
        this.preferences = new ObfuscatedPreferences(context.getSharedPreferences("com.android.vending.licensing.APKExpansionPolicy", 0), obfuscator);
        this.lastResponse = Integer.parseInt(preferences.getString("lastResponse", Integer.toString(RETRY)));
    }

    public void setRetryUntil(String value) {
        preferences.putString("retryUntil", value);
    }

    public void setMaxRetries(String value) {
        preferences.putString("maxRetries", value);
    }

    public void setValidityTimestamp(String value) {
        preferences.putString("validityTimestamp", value);
    }

    @Override
    public boolean allowAccess() {
        // Unlike the licensing library's policy, this stub grants access only on LICENSED and
        // ignores the stored validity timestamp, and it never allows access after RETRY within
        // retryUntil or maxRetries.
        return lastResponse == LICENSED;
    }

    @Override
    public void processServerResponse(int response) {
        lastResponse = response;
        retryCount = response == RETRY ? retryCount + 1 : 0;
        preferences.putString("lastResponse", Integer.toString(response));
        preferences.putString("retryCount", Long.toString(retryCount));
        preferences.commit();
    }
}
