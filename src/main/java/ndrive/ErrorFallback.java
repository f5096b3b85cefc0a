package ndrive;

import java.util.ArrayList;

/**
 * What a failed stream gives instead of its error: resumeFunction's value for the error when there
 * is one, else fallbackValue. Kind 5 (address resolution): an empty list of results.
 */
public final class ErrorFallback implements Reducer {
    public final Reducer resumeFunction;
    public final Object fallbackValue;
    public final int kind;

    public ErrorFallback(Reducer resumeFunction, Object fallbackValue) {
        this.resumeFunction = resumeFunction;
        this.fallbackValue = fallbackValue;
        this.kind = -1;
    }

    public ErrorFallback(int kind) {
        this.resumeFunction = null;
        this.fallbackValue = null;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object error) {
        if (kind == 5) {
            return new ArrayList();
        }
        return resumeFunction != null ? resumeFunction.apply(error) : fallbackValue;
    }
}
