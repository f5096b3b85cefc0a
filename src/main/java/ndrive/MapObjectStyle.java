package ndrive;

import java.util.HashMap;
import java.util.Map;

/**
 * How a map objects layer draws its objects: whether labels are shown, the background resource of
 * an object and of a focused one, and an icon resource (null: none).
 */
public final class MapObjectStyle {
    public final boolean labelled;
    public final String background;
    public final String focusedBackground;
    public final String icon;

    public MapObjectStyle(boolean labelled, String background, String focusedBackground, String icon) {
        this.labelled = labelled;
        this.background = background;
        this.focusedBackground = focusedBackground;
        this.icon = icon;
    }

    /** The style as the engine takes it: a map of the values set. */
    public final Map toArgument() {
        Map map = new HashMap();
        map.put("labelled", labelled);
        map.put("background", background);
        map.put("focused_background", focusedBackground);
        if (icon != null) {
            map.put("icon", icon);
        }
        return map;
    }
}
