/*
 * Mutable holder for one guidance card's raw data: the next street, destination and manoeuvre
 * texts, the signpost and route shield ids and infos, and the fields the signpost steps fill in.
 * Every field is public and set directly. equals and hashCode compare all of them by value, with
 * null matching null, so two holders filled with the same data count as equal.
 */
package ndrive;

import java.util.Objects;

public final class CardRawInfo {
    public SignpostInfo signpostInfo;
    public RouteShieldId routeShieldId;
    public RouteShieldInfo routeShieldInfo;
    public String textNextStreet;
    public String textDestination;
    public String textNextManeuver;
    public String signpostId;
    /** What the signpost steps (SignpostLoader) set and read: the shield, texts, signpost and shield image. */
    public RouteShield shield;
    public String locationText;
    public String roadName;
    public String label;
    public SignpostData signpost;
    public ShieldImage shieldImage;

    /**
     * Strings are printed inside single quotes and other values through their own toString; a null
     * field prints as null.
     */
    public String toString() {
        return "CardRawInfo{textDestination='" + this.textDestination + "', textNextStreet='" + this.textNextStreet + "', textNextManeuver='" + this.textNextManeuver + "', signpostId='" + this.signpostId + "', signpostInfo=" + this.signpostInfo + ", routeShieldId=" + this.routeShieldId + ", routeShieldInfo=" + this.routeShieldInfo + ", shield=" + this.shield + ", locationText='" + this.locationText + "', roadName='" + this.roadName + "', label='" + this.label + "', signpost=" + this.signpost + ", shieldImage=" + this.shieldImage + "}";
    }

    /**
     * The getClass check makes only instances of exactly this class equal. Each field is compared
     * null-safely, and the first difference returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        CardRawInfo l = (CardRawInfo) obj;
        if (this.textDestination != null ? !this.textDestination.equals(l.textDestination) : l.textDestination != null) return false;
        if (this.textNextStreet != null ? !this.textNextStreet.equals(l.textNextStreet) : l.textNextStreet != null) return false;
        if (this.textNextManeuver != null ? !this.textNextManeuver.equals(l.textNextManeuver) : l.textNextManeuver != null) return false;
        if (this.signpostId != null ? !this.signpostId.equals(l.signpostId) : l.signpostId != null) return false;
        if (this.signpostInfo != null ? !this.signpostInfo.equals(l.signpostInfo) : l.signpostInfo != null) return false;
        if (this.routeShieldId != null ? !this.routeShieldId.equals(l.routeShieldId) : l.routeShieldId != null) return false;
        // Objects.equals gives the same null-safe test as the ternaries above, here for the fields
        // the signpost steps set.
        if (!Objects.equals(this.shield, l.shield) || !Objects.equals(this.locationText, l.locationText) || !Objects.equals(this.roadName, l.roadName)
                || !Objects.equals(this.label, l.label) || !Objects.equals(this.signpost, l.signpost) || !Objects.equals(this.shieldImage, l.shieldImage)) return false;
        // routeShieldInfo is checked last, so its result decides once every other field has
        // matched.
        return this.routeShieldInfo != null ? this.routeShieldInfo.equals(l.routeShieldInfo) : l.routeShieldInfo == null;
    }

    /**
     * Equal holders give equal hashes, because every field hashed here is also compared in equals.
     */
    public int hashCode() {
        // Folds the same seven fields, in the same order as equals, using the factor 31. A null
        // field adds 0. The signpost steps' fields are folded in last.
        return 31 * (((((((((((((this.textDestination != null ? this.textDestination.hashCode() : 0) * 31) + (this.textNextStreet != null ? this.textNextStreet.hashCode() : 0)) * 31) + (this.textNextManeuver != null ? this.textNextManeuver.hashCode() : 0)) * 31) + (this.signpostId != null ? this.signpostId.hashCode() : 0)) * 31) + (this.signpostInfo != null ? this.signpostInfo.hashCode() : 0)) * 31) + (this.routeShieldId != null ? this.routeShieldId.hashCode() : 0)) * 31) + (this.routeShieldInfo != null ? this.routeShieldInfo.hashCode() : 0)) + Objects.hash(shield, locationText, roadName, label, signpost, shieldImage);
    }
}
