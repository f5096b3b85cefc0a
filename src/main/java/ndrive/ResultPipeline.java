package ndrive;

/**
 * A single that hands its source's value to a step before passing the value on (mode 0, the one
 * ObjectLifecycleFunction uses): the step's result is not used.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultPipeline extends Handle {
    public final Object source;
    public final Reducer step;
    public final int mode;

    public ResultPipeline(Object source, Reducer step, int mode) {
        this.source = source;
        this.step = step;
        this.mode = mode;
    }

    @Override
    public final void subscribeActual(ZipSource observer) {
        new Pipeline(source, value -> {
            step.apply(value);
            return value;
        }, 0).subscribe(observer);
    }
}
