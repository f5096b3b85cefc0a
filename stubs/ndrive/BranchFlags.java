// Stand-in for the Branch deep-link and attribution SDK's global settings, which can't be had here:
// its logging level (0, nothing is logged here).
package ndrive;

public final class BranchFlags {
    public static int level;

    private BranchFlags() {
    }
}
