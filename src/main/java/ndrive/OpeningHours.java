package ndrive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A place's opening hours: whether it is open now (null when unknown) and the rows to show
 * (HourEntry: days and hours). MachineReadableHours works the open state out from its table.
 */
public class OpeningHours implements Serializable {
    public final Boolean openNow;
    public final List entries;

    public OpeningHours(Boolean openNow, List entries) {
        this.openNow = openNow;
        this.entries = entries;
    }

    public OpeningHours() {
        this(null, new ArrayList());
    }

    public Boolean isOpen() {
        return openNow;
    }

    public final Boolean isOpenNow() {
        return isOpen();
    }
}
