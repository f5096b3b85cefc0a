package ndrive;

import com.squareup.moshi.JsonAdapter;

import java.util.ArrayList;
import java.util.List;

/** A list as the JSON text a bound client receives (kind 12): each item through the mapper, then the search result list adapter. */
public final class SearchResultListJsonMapper implements Reducer {
    public final Reducer itemMapper;
    public final int kind;

    public SearchResultListJsonMapper(Reducer itemMapper, int kind) {
        this.itemMapper = itemMapper;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        List items = new ArrayList();
        for (Object item : (List) value) {
            items.add(this.itemMapper.apply(item));
        }
        return ((JsonAdapter) ConfigSupplier.SEARCH_RESULT_LIST_PARSER.invoke()).toJson(items);
    }
}
