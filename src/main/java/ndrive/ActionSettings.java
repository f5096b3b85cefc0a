package ndrive;

import java.util.List;

/** The route group of a stored request: RouteBuilder's 23 parameters, in order. */
public final class ActionSettings {
    public final List<Object> params;

    public ActionSettings(List<Object> params) {
        this.params = params;
    }
}
