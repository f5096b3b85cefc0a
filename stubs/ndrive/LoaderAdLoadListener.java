// Stand-in for the ads SDK's ad load listener (setAdLoadListener); nothing calls it here, as no ad loads.
package ndrive;

public interface LoaderAdLoadListener {
}
