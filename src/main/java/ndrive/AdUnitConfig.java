/*
 * Pairs a list of ad unit ids with a minimum session count as a value object: equality, hash and
 * text form use just these two fields.
 */
package ndrive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AdUnitConfig implements Serializable {
    public final int minSessions;
    public final List adUnitIds;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show in equals and
     * hashCode.
     */
    public AdUnitConfig(ArrayList adUnitIds, int minSessions) {
        this.adUnitIds = adUnitIds;
        this.minSessions = minSessions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdUnitConfig)) {
            return false;
        }
        AdUnitConfig adUnitConfig = (AdUnitConfig) obj;
        List list = adUnitConfig.adUnitIds;
        if (!ListUtils.equal(this.adUnitIds, list)) {
            return false;
        }
        if (this.minSessions != adUnitConfig.minSessions) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a list hash of 2 and minSessions 5 give 2 * 31 + 5 = 67.
        return (this.adUnitIds.hashCode() * 31) + this.minSessions;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdUnitConfig(adUnitIds=");
        sb.append(this.adUnitIds);
        sb.append(", minSessions=");
        sb.append(this.minSessions);
        sb.append(')');
        return sb.toString();
    }
}
