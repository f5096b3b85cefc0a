package ndrive;

import java.io.Serializable;

/**
 * One position-marker style offered on the settings screens: its shown name and whether it is
 * the one in use. Passed between screens in a Bundle, hence Serializable.
 */
public final class LocatorData implements Serializable {
    public final String name;
    public final boolean selected;

    public LocatorData(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
