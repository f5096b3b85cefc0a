package ndrive;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Kind 1: the answers of the providers of one search gathered as they come, each emission the one
 * list of all results so far (a provider's list is added whole, a single result as one item).
 */
public final class IndexedOperator implements Reducer {
    public final int kind;

    public IndexedOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object upstream) {
        return Observable2.wrap((ObservableCore) upstream).scan(new ArrayList(), (gathered, answer) -> {
            ArrayList next = new ArrayList((Collection) gathered);
            if (answer instanceof Collection) {
                next.addAll((Collection) answer);
            } else {
                next.add(answer);
            }
            return next;
        });
    }
}
