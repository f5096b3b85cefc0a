package ndrive;

import android.text.TextUtils;

/**
 * Steps of the car quick search's params stream, by kind: 18 tells from the tabs state whether the
 * "no results" view shows: a query was searched and it gave no result groups (before any query,
 * the container shows without it).
 */
public final class ParamsMapper implements Reducer {
    public final int kind;

    public ParamsMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 18: {
                SearchTabsState state = (SearchTabsState) value;
                return Boolean.valueOf(state != null && !TextUtils.isEmpty(state.params.query) && state.groups.size() == 0);
            }
            default:
                throw new IllegalArgumentException("No params step " + this.kind);
        }
    }
}
