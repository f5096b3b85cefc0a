/*
 * A visitor built around a set. Each visited item is wrapped in a VisitAction of kind 3 and handed
 * to the inherited dispatch.
 */
package ndrive;

import java.util.Set;

public final class SetBackedSubscriber extends AsyncTaskBase implements Visitor {
    public SetBackedSubscriber(Set set) {
        super(set);
    }

    @Override
    public final void visit(Visitable visitable) {
        dispatch(new VisitAction(visitable, 3));
    }
}
