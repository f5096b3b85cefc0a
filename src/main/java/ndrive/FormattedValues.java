package ndrive;

import java.util.List;

/**
 * A text of several numbers, each with its unit (e.g. "1 h 02 min"): values fill placeholderId in
 * order, unitsIds name their units.
 */
public final class FormattedValues extends FormattedText {
    public final List values;
    public final int placeholderId;
    public final List unitsIds;

    public FormattedValues(List values, int placeholderId, List unitsIds) {
        this.values = values;
        this.placeholderId = placeholderId;
        this.unitsIds = unitsIds;
    }

    @Override
    public final int getPlaceholderId() {
        return this.placeholderId;
    }

    @Override
    public final List getArguments() {
        return this.values;
    }
}
