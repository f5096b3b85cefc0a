// Stand-in for the app's Branch deep-link service (the Branch SDK can't be had here): it holds the
// app's feature flags, which say whether Branch is on; with Branch off nothing uses it further.
package ndrive;

public final class BranchHolder implements BranchService {
    public final AppContext2 featureConfig;

    public BranchHolder(AppContext2 featureConfig) {
        this.featureConfig = featureConfig;
    }
}
