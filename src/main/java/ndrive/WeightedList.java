package ndrive;

import java.util.List;

/** A list of items with the value nearest to them and that value's weight (0 without one). */
public final class WeightedList {
    public final Object value;
    public final float weight;
    public final List items;

    public WeightedList(Object value, float weight, List items) {
        this.value = value;
        this.weight = weight;
        this.items = items;
    }
}
