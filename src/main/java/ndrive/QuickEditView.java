package ndrive;

/** A quick edit screen as its presenter sees it: it takes the loaded items (see QuickEditPresenter). */
public interface QuickEditView {
    void onItemsLoaded(Result3 result);
}
