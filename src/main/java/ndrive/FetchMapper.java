package ndrive;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

/**
 * Maps a fetched answer, picked by kind: kind 16 reads the purchases the billing tracker holds (an
 * empty list when it can't answer); kind 28 tells whether a server fetch succeeded (an HTTP
 * response by its status; any other answer counts as success).
 */
public final class FetchMapper implements Reducer {
    public final int kind;

    public FetchMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 16: {
                StatusResult purchases = ((EventTracker) value).queryPurchases();
                return purchases.isSuccessful() && purchases.payload instanceof List ? purchases.payload : Collections.emptyList();
            }
            case 28:
                return Boolean.valueOf(!(value instanceof Response) || ((Response) value).isSuccessful());
            default:
                throw new IllegalArgumentException("FetchMapper kind " + this.kind);
        }
    }
}
