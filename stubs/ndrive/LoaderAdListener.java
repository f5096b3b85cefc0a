// Stand-in for the ads SDK's ad listener (setAdListener); nothing calls it here, as no ad loads.
package ndrive;

public interface LoaderAdListener {
}
