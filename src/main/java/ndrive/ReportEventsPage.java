package ndrive;

import java.util.List;

/** One page of the report screen: its event types, how they are laid out, and who hears a pick. */
public final class ReportEventsPage {
    public final boolean compact;
    public final List<ReportEventType> types;
    public final Invoker onPick;

    public ReportEventsPage(boolean compact, List<ReportEventType> types, Invoker onPick) {
        this.compact = compact;
        this.types = types;
        this.onPick = onPick;
    }
}
