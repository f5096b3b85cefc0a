/*
 * Builds a reactive chain over the GPS settings' network client by nesting mappers, a scheduler
 * wrapper and switch functions.
 */
package ndrive;

public final class StreamPipeline {
    public final GpsSettings source;

    public StreamPipeline(GpsSettings gpsSettings) {
        this.source = gpsSettings;
    }

    public final ReactiveOperator buildPipeline(Integer settings) {
        StateSubject networkClient2 = this.source.networkClient;
        ValueMapper2 valueMapper2 = new ValueMapper2(20);
        // Read inside out: the client is mapped with ValueMapper2 mode 20 and wrapped with
        // CursorUtil.scheduler. It then passes through modes 21, a SwitchFunction on this, 22, 23,
        // a SwitchFunction on settings, and 24, in that order.
        return new ReactiveOperator(new ReactiveOperator(new ReactiveOperator(new ReactiveOperator(new ReactiveOperator(new ReactiveOperator(new ResultObservable(new ReactiveOperator(networkClient2, valueMapper2, 1), CursorUtil.scheduler), new ValueMapper2(21), 1), new FunctionAdapter(new SwitchFunction(this, 4), 18), 1), new ValueMapper2(22), 1), new ValueMapper2(23), 1), new FunctionAdapter(new SwitchFunction(settings, 5), 19), 1), new ValueMapper2(24), 1);
    }
}
