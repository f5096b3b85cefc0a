// Stand-in for the Google Mobile Ads SDK's ad request object: the built request it carries.
package ndrive;

public final class AdRequestHolder {
    public final AdRequestData request;

    public AdRequestHolder(AdRequestData request) {
        this.request = request;
    }
}
