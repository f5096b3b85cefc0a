package ndrive;

import java.util.List;

/** A list of items handed on as one value (SwitchFunction2 kind 0 reads the list). */
public final class ItemsHolder {
    public final List items;

    public ItemsHolder(List items) {
        this.items = items;
    }
}
