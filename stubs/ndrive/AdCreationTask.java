// Stand-in for the Google Mobile Ads SDK's ad creation task: builds a search, banner or native ad
// adapter. remoteCreator is the SDK's remote creator, absent here (no ads SDK is loaded).
package ndrive;

public abstract class AdCreationTask {
    public static AdManagerCreator remoteCreator;

    public abstract Object createSearchAdapter();

    public abstract Object createBannerAdapter();

    public abstract Object createNativeAdapter();
}
