package ndrive;

import java.util.List;

/** An engine answer about products: its JSON body, and its per-item results. */
public final class ProductResponse {
    public final JsonObjectWrapper json;
    public final Results results;

    public ProductResponse(JsonObjectWrapper json, Results results) {
        this.json = json;
        this.results = results;
    }

    public final JsonObjectWrapper getJson() {
        return this.json;
    }

    public final Results getResults() {
        return this.results;
    }

    /** One status per requested item, in request order. */
    public static final class Results {
        public final List items;

        public Results(List items) {
            this.items = items;
        }
    }
}
