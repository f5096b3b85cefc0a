package ndrive;

import java.util.List;

/** A list screen's view: the items to show, and whether they are the final content (not a placeholder). */
public interface ItemListPresenter {
    void showItems(List items, boolean content);
}
