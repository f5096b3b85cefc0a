// Stand-in for the Google Mobile Ads SDK's settings service (ads are not served here): keeps the
// listeners it is given; no ad adapter ever reports.
package ndrive;

public final class AdsSettingService {
    public InitListener initListener;
    public AdapterListener adapterListener;

    public void setInitListener(InitListener listener) {
        this.initListener = listener;
    }

    public void setAdapterListener(AdapterListener listener) {
        this.adapterListener = listener;
    }
}
