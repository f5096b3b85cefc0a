/*
 * Builds AdErrorInfo values. A null message is filled from the error code, and a null domain
 * becomes the Google mobile ads domain.
 */
package ndrive;

/**
 * Builds ad failures; a missing message or domain takes the default one for the code.
 */
public final class AdErrorFactory {
    private AdErrorFactory() {
    }

    public static AdErrorInfo create(int code, String message, String domain) {
        if (message == null) {
            switch (code) {
                case 0:
                    message = "Internal error.";
                    break;
                case 1:
                    message = "Invalid request.";
                    break;
                case 2:
                    message = "Network error.";
                    break;
                case 3:
                    message = "No fill.";
                    break;
                // Codes outside 0 to 3 get a generic text; for example, code 7 gives "Error 7.".
                default:
                    message = "Error " + code + ".";
            }
        }
        return new AdErrorInfo(code, message, domain == null ? "com.google.android.gms.ads" : domain);
    }
}
