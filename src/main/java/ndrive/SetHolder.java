package ndrive;

import java.util.Set;

/** Holder over a set that SetProviderAdapter hands out, as ItemSetHolder is SetProvider's. */
public final class SetHolder extends AsyncTaskBase {
    public SetHolder(Set set) {
        super(set);
    }
}
