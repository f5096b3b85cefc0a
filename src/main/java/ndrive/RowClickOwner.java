package ndrive;

/** The screen that hands a "restore purchases" row its click. */
public interface RowClickOwner {
    void onRestoreClicked();
}
