package ndrive;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's public ad error (ads are not served here): code, message, domain. */
public final class AdErrorInfo {
    public final int code;
    public final String message;
    public final String domain;

    public AdErrorInfo(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The same error in the form the SDK passes between its parts. */
    public zze toInternalError() {
        return new zze(this.code, this.message, this.domain, null, null);
    }
}
