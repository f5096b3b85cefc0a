package ndrive;

import java.util.Set;

/** A store screen's request: the ids of the offers it shows. */
public final class StoreRequest {
    public final Set offerIds;

    public StoreRequest(Set offerIds) {
        this.offerIds = offerIds;
    }
}
