/*
 * Final subclass that passes its Set straight to AsyncTaskBase's constructor.
 */
package ndrive;

import java.util.Set;

public final class ItemSetHolder extends AsyncTaskBase {
    public ItemSetHolder(Set set) {
        super(set);
    }
}
