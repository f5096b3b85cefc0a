package ndrive;

import java.util.ArrayList;
import java.util.List;

/** The items of the settings list, in display order. */
public final class SettingsListAdapter {
    public final List items = new ArrayList();
}
