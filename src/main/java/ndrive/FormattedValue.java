/*
 * Immutable formatted text that carries one string argument together with a placeholder id and a
 * units id. Value equality covers all three fields.
 */
package ndrive;

import java.util.Collections;
import java.util.List;

public final class FormattedValue extends FormattedText {
    public final String value;
    public final int placeholderId;
    public final int unitsId;

    public FormattedValue(String value, int placeholderId, int unitsId) {
        this.value = value;
        this.placeholderId = placeholderId;
        this.unitsId = unitsId;
    }

    @Override
    public final int getPlaceholderId() {
        return this.placeholderId;
    }

    @Override
    public final List getArguments() {
        // The arguments list is always exactly one element, the string value.
        return Collections.singletonList(this.value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FormattedValue)) {
            return false;
        }
        FormattedValue other = (FormattedValue) o;

        // The string comparison goes through StringUtils2 rather than calling value.equals
        // directly.
        if (!StringUtils2.areEqual(this.value, other.value)) {
            return false;
        }

        if (this.placeholderId != other.placeholderId) {
            return false;
        }
        // Both ids must match for equality, so the same text under a different placeholder or
        // units id counts as a different value.
        return this.unitsId == other.unitsId;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31; for example value "a" (hash 97),
        // placeholderId 2 and unitsId 3 give (97*31+2)*31+3 = 93282.
        return (((this.value.hashCode() * 31) + this.placeholderId) * 31) + this.unitsId;
    }

    @Override
    public final String toString() {
        // The builder, the units id and the closing parenthesis go to FormatUtil.concat, which
        // finishes the text.
        return FormatUtil.concat(new StringBuilder("FormattedValue(value=").append(this.value)
                .append(", placeholderId=").append(this.placeholderId)
                .append(", unitsId="), this.unitsId, ')');
    }
}
