// Stand-in for the ads SDK's ad impression listener (setAdImpressionListener); nothing calls it here, as no ad loads.
package ndrive;

public interface AdImpressionListener {
}
