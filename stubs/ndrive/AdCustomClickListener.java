// Stand-in for the ads SDK's custom click listener (setOnCustomClickListener); nothing calls it here, as no ad loads.
package ndrive;

public interface AdCustomClickListener {
}
