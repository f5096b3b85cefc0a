package ndrive;

import java.util.Arrays;
import java.util.List;

/**
 * The route group of a stored request: RouteBuilder's 23 parameters, in order (the custom columns
 * of place_selection_state, as PlaceSelectionDaoImpl reads them).
 */
public final class ActionSettings {
    public final List<Object> params;

    public ActionSettings(List<Object> params) {
        this.params = params;
    }

    public ActionSettings(Object... params) {
        this(Arrays.asList(params));
    }
}
