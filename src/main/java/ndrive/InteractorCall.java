package ndrive;

import kotlin.jvm.functions.Function1;

/**
 * A report sending step; kind 10: the report's arguments to the request the interactor sends, built
 * as the C-ITS API builds it (TaskLambda kind 10: type, place, bearing with its lane, speed limit...).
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
        // No text is written for a report.
        return new TaskLambda(value, 10, interactor).invoke(null);
    }
}
