package ndrive;

import kotlin.jvm.functions.Function1;

/**
 * A report sending step; kind 10: the report's arguments to the road event the interactor sends
 * (its type and where it was seen).
 */
public final class InteractorCall implements Function1 {
    public final ReportEventArgs args;
    public final int kind;
    public final ReportEventInteractor interactor;

    public InteractorCall(ReportEventArgs args, int kind, ReportEventInteractor interactor) {
        this.args = args;
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke(Object value) {
        ReportEventArgs args = (ReportEventArgs) value;
        return new ReportEvent(args.type.ordinal(), args.location.latitude, args.location.longitude);
    }
}
