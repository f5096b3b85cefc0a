/*
 * Mutable holder of a saved Bundle, menu and presenter references, two views, start and end
 * coordinates and five boolean flags; it has no methods, so callers read and write its public
 * fields directly.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public Bundle savedState;
    public DialogContentLayout listener;
    public MenuCallback presenter;
    public androidx.appcompat.view.menu.ListMenuPresenter callbacks;
    public androidx.appcompat.view.menu.MenuPresenter.Callback controller;

    public View primaryView;
    public View secondaryView;

    public int startX;
    public int startY;
    public int endX;
    public int endY;

    public boolean isDirty;
    public boolean isAnimating;
    public boolean isEnabled;
    public boolean isVisible;
    public boolean isLocked;
}
