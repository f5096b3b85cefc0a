package ndrive;

import java.util.List;

/** Opening hours a provider gives as text rows (HourEntry), shown as they are. */
public final class HumanReadableHours extends OpeningHours {
    public HumanReadableHours(Boolean openNow, List entries) {
        super(openNow, entries);
    }
}
