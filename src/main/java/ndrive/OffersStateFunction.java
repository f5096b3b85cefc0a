package ndrive;

import android.util.Log;

import java.util.List;

/**
 * The offer list loads: kind 9 pairs each loaded list with whether it replaces an earlier one;
 * kind 10 logs each load (the seed, before any list, as none).
 */
public final class OffersStateFunction implements Mapper, Acceptor {
    public final int kind;

    public OffersStateFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object combine(Object previous, Object offers) {
        return new Pair3(offers, Boolean.valueOf(((Pair3) previous).first != null));
    }

    @Override
    public final void accept(Object value) {
        Pair3 state = (Pair3) value;
        Log.d("OffersViewModel", "offers loaded: " + (state.first == null ? 0 : ((List) state.first).size()) + (Boolean.TRUE.equals(state.second) ? " (reload)" : ""));
    }
}
