// Stand-in for the Google Mobile Ads mediation error handed to a failed load.
package ndrive;

import com.google.android.gms.ads.internal.client.zze;

public final class MediationAdError {
    public final int code;
    public final String message;

    public MediationAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final zze toAdError() {
        return new zze(code, message, "undefined", null, null);
    }
}
