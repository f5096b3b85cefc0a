package ndrive;

/**
 * Outcome of a licence server response: code 1 when it carried no data, 2 when it did; with the
 * request it answers (null when unknown).
 */
public final class LicenseResult {
    public final int code;
    public final LicenseRequest request;

    public LicenseResult(int code, LicenseRequest request) {
        this.code = code;
        this.request = request;
    }
}
