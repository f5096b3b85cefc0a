package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a Chain, by kind: 0 a stream (its values), 1 work already started (a subscription;
 * nothing to wait for), 2 several chains run one after another, 3 a single or an engine job (its
 * result).
 */
public final class ChainStep {
    public final Object source;
    public final int kind;

    public ChainStep(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public final Observable3 toObservable() {
        switch (kind) {
            case 0:
                return Observable3.wrap((ObservableCore) source);
            case 1:
                return Observable3.empty();
            case 2: {
                List steps = new ArrayList();
                for (Chain chain : (Chain[]) source) {
                    steps.add(chain.toObservable());
                }
                return Observable3.concat(steps);
            }
            default:
                return Observable3.wrap(Pipeline.toCore(source));
        }
    }
}
