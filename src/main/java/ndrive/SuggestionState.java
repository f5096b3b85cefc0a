/*
 * Immutable, serializable snapshot of a suggestion's state: an enabled flag, improvement,
 * distance, time and delay figures, an itinerary name and id, and the crossed, violated and
 * legal-violation collections. equals, hashCode and toString all cover the same fourteen fields in
 * the same order, and equals compares each of them with StringUtils2.areEqual.
 */
package ndrive;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class SuggestionState implements Serializable {
    public final boolean enabled;
    public final Set legalViolations;
    public final Float timeImprovement;
    public final Float distanceImprovement;
    public final Float distanceToItineraryEnd;
    public final Float distanceToCheckpoint;
    public final Float timeToCheckpoint;
    public final Float timeToItineraryEnd;
    public final Float delayToCheckpoint;
    public final Float delayToItineraryEnd;
    public final Map crosses;
    public final Map violates;
    public final String itineraryId;
    public final String itineraryName;

    // Bits of defaults select which arguments are replaced by their default values
    public SuggestionState(boolean enabled, Float timeImprovement, Float distanceImprovement, String itineraryName,
                           Map crosses, Map violates, Float distanceToItineraryEnd, Float distanceToCheckpoint,
                           Float timeToCheckpoint, Float timeToItineraryEnd, Float delayToCheckpoint,
                           Float delayToItineraryEnd, Set legalViolations, int defaults) {
        Map emptyMap = Collections.emptyMap();
        // enabled is always taken as passed, whatever the bits. For defaults 0x22 the state keeps
        // every argument except timeImprovement, which becomes null, and crosses, which becomes an
        // empty map.
        this.enabled = enabled;
        // Bit 0x2 clears timeImprovement, 0x4 distanceImprovement and 0x10 itineraryName, and 0x80
        // through 0x1000 clear the six distance, time and delay figures in declaration order. 0x20
        // and 0x40 replace crosses and violates with an empty map, and 0x2000 replaces
        // legalViolations with an empty set. Bits 0x1 and 0x8 are not read.
        this.timeImprovement = (defaults & 2) != 0 ? null : timeImprovement;
        this.distanceImprovement = (defaults & 4) != 0 ? null : distanceImprovement;
        // itineraryId has no parameter and is null for every instance built here.
        this.itineraryId = null;
        this.itineraryName = (defaults & 0x10) != 0 ? null : itineraryName;
        this.crosses = (defaults & 0x20) != 0 ? emptyMap : crosses;
        this.violates = (defaults & 0x40) != 0 ? emptyMap : violates;
        this.distanceToItineraryEnd = (defaults & 0x80) != 0 ? null : distanceToItineraryEnd;
        this.distanceToCheckpoint = (defaults & 0x100) != 0 ? null : distanceToCheckpoint;
        this.timeToCheckpoint = (defaults & 0x200) != 0 ? null : timeToCheckpoint;
        this.timeToItineraryEnd = (defaults & 0x400) != 0 ? null : timeToItineraryEnd;
        this.delayToCheckpoint = (defaults & 0x800) != 0 ? null : delayToCheckpoint;
        this.delayToItineraryEnd = (defaults & 0x1000) != 0 ? null : delayToItineraryEnd;
        this.legalViolations = (defaults & 0x2000) != 0 ? Collections.emptySet() : legalViolations;
    }

    @Override
    public boolean equals(Object other) {
        // Returns false at the first field that differs; a null argument fails the instanceof test
        // and also gives false.
        if(this == other) {
            return true;
        }

        if((other instanceof SuggestionState)) {
            if(this.enabled != ((SuggestionState)other).enabled) {
                return false;
            }

            // The Float fields, the strings, both maps and the set all go through the same
            // StringUtils2.areEqual check.
            if(!StringUtils2.areEqual(this.timeImprovement, ((SuggestionState)other).timeImprovement)) {
                return false;
            }

            if(!StringUtils2.areEqual(this.distanceImprovement, ((SuggestionState)other).distanceImprovement)) {
                return false;
            }

            if(!StringUtils2.areEqual(this.itineraryId, ((SuggestionState)other).itineraryId)) {
                return false;
            }

            if(!StringUtils2.areEqual(this.itineraryName, ((SuggestionState)other).itineraryName)) {
                return false;
            }

            if(!StringUtils2.areEqual(this.crosses, ((SuggestionState)other).crosses)) {
                return false;
            }

            if(!StringUtils2.areEqual(this.violates, ((SuggestionState)other).violates)) {
                return false;
            }

            if(!StringUtils2.areEqual(this.distanceToItineraryEnd, ((SuggestionState)other).distanceToItineraryEnd)) {
                return false;
            }

            if(!StringUtils2.areEqual(this.distanceToCheckpoint, ((SuggestionState)other).distanceToCheckpoint)) {
                return false;
            }

            if(!StringUtils2.areEqual(this.timeToCheckpoint, ((SuggestionState)other).timeToCheckpoint)) {
                return false;
            }

            if(!StringUtils2.areEqual(this.timeToItineraryEnd, ((SuggestionState)other).timeToItineraryEnd)) {
                return false;
            }

            if(!StringUtils2.areEqual(this.delayToCheckpoint, ((SuggestionState)other).delayToCheckpoint)) {
                return false;
            }

            if(!StringUtils2.areEqual(this.delayToItineraryEnd, ((SuggestionState)other).delayToItineraryEnd)) {
                return false;
            }

            // legalViolations is compared last, matching its place at the end of hashCode and
            // toString.
            if(!StringUtils2.areEqual(this.legalViolations, ((SuggestionState)other).legalViolations)) {
                return false;
            }
        }
        else {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is a 31-multiplier chain that uses 1231 or 1237 for the flag, as
        // Boolean.hashCode does. With true and a null timeImprovement, 1231 * 31 = 38161, then
        // 38161 * 31 = 1182991 before distanceImprovement is added; later steps wrap around in int
        // arithmetic.
        int result = (this.enabled ? 1231 : 1237) * 31;
        result = (result + (this.timeImprovement == null ? 0 : this.timeImprovement.hashCode())) * 31;
        result = (result + (this.distanceImprovement == null ? 0 : this.distanceImprovement.hashCode())) * 31;
        result = (result + (this.itineraryId == null ? 0 : this.itineraryId.hashCode())) * 31;
        result = (result + (this.itineraryName == null ? 0 : this.itineraryName.hashCode())) * 31;
        // crosses, violates and legalViolations are hashed without a null check, so they must be
        // non-null; the default bits supply empty collections for that.
        result = (this.crosses.hashCode() + result) * 31;
        result = (this.violates.hashCode() + result) * 31;
        result = (result + (this.distanceToItineraryEnd == null ? 0 : this.distanceToItineraryEnd.hashCode())) * 31;
        result = (result + (this.distanceToCheckpoint == null ? 0 : this.distanceToCheckpoint.hashCode())) * 31;
        result = (result + (this.timeToCheckpoint == null ? 0 : this.timeToCheckpoint.hashCode())) * 31;
        result = (result + (this.timeToItineraryEnd == null ? 0 : this.timeToItineraryEnd.hashCode())) * 31;
        result = (result + (this.delayToCheckpoint == null ? 0 : this.delayToCheckpoint.hashCode())) * 31;
        result = (result + (this.delayToItineraryEnd == null ? 0 : this.delayToItineraryEnd.hashCode())) * 31;
        // legalViolations is added without a final multiply, so it is the last term of the chain.
        return this.legalViolations.hashCode() + result;
    }

    @Override
    public String toString() {
        // Produces text of the form SuggestionState(enabled=true, timeImprovement=null, ...) with
        // the fields in the same order as equals; null fields print as null.
        StringBuilder builder = new StringBuilder("SuggestionState(enabled=");
        builder.append(this.enabled);
        builder.append(", timeImprovement=");
        builder.append(this.timeImprovement);
        builder.append(", distanceImprovement=");
        builder.append(this.distanceImprovement);
        builder.append(", itineraryId=");
        builder.append(this.itineraryId);
        builder.append(", itineraryName=");
        builder.append(this.itineraryName);
        builder.append(", crosses=");
        builder.append(this.crosses);
        builder.append(", violates=");
        builder.append(this.violates);
        builder.append(", distanceToItineraryEnd=");
        builder.append(this.distanceToItineraryEnd);
        builder.append(", distanceToCheckpoint=");
        builder.append(this.distanceToCheckpoint);
        builder.append(", timeToCheckpoint=");
        builder.append(this.timeToCheckpoint);
        builder.append(", timeToItineraryEnd=");
        builder.append(this.timeToItineraryEnd);
        builder.append(", delayToCheckpoint=");
        builder.append(this.delayToCheckpoint);
        builder.append(", delayToItineraryEnd=");
        builder.append(this.delayToItineraryEnd);
        builder.append(", legalViolations=");
        builder.append(this.legalViolations);
        builder.append(")");
        return builder.toString();
    }
}
