package ndrive;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The map's item session: the items the map shows now (looked up by id from search) and the
 * listeners told about the pins' images.
 */
public final class Session2 {
    public final MapPresenter presenter;
    public final List items = new ArrayList();
    public final Set listeners = new LinkedHashSet();

    public Session2(MapPresenter presenter) {
        this.presenter = presenter;
    }
}
