// Stand-in for an outside UI library's dropdown field: whether its popup shows.
package ndrive;

public class Dropdown {
    public boolean popupShowing;

    public void setPopupShowing(boolean showing) {
        this.popupShowing = showing;
    }
}
