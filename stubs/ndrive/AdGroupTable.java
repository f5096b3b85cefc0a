// Stand-in for the media player library's ad playback state (the app's copy in ndrive): the ad groups of a period.
package ndrive;

import java.util.Arrays;

public final class AdGroupTable {
    /** No ad groups. */
    public static final AdGroupTable NONE = new AdGroupTable(new AdGroup[0]);

    public final AdGroup[] groups;

    public AdGroupTable(AdGroup[] groups) {
        this.groups = groups;
    }

    public final AdGroup getGroup(int index) {
        return groups[index];
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AdGroupTable && Arrays.equals(groups, ((AdGroupTable) obj).groups);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(groups);
    }
}
