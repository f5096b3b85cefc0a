package ndrive;

import java.util.ArrayList;

/** The speech engines the app starts (items, in order) and the one that speaks prompts. */
public final class Plan {
    public final ArrayList items;
    public final Object primary;

    public Plan(ArrayList items, Object primary) {
        this.items = items;
        this.primary = primary;
    }
}
