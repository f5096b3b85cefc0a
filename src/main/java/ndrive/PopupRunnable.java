/*
 * Deferred work for a PopupList, chosen by kind. Kind 0 hides the drop-down's list selection and
 * relayouts it. Any other kind reshows the popup when the drop-down is attached to a window, has
 * more items than child views and is within the item limit.
 */
package ndrive;

import java.util.WeakHashMap;

public final class PopupRunnable implements Runnable {
  public final int kind;
  public final PopupList owner;

  public PopupRunnable(PopupList popupList, int kind) {
    this.kind = kind;
    this.owner = popupList;
  }

  @Override
  public final void run() {
    PopupList host = owner;
    switch (kind) {
      case 0:
        DropDownList dropdownList = host.dropDownList;
        // Both branches skip a null drop-down.
        if (dropdownList != null) {
          dropdownList.setListSelectionHidden(true);
          dropdownList.requestLayout();
        }
        break;
      default:
        DropDownList list = host.dropDownList;
        if (list != null) {
          WeakHashMap cache = ViewLayerCache.views;
          // E.g. 20 items, 8 child views and maxItemCount 10 reshow the popup, while 8 items with
          // 8 children do not.
          if (ViewAttachment.isAttachedToWindow(list)
              && host.dropDownList.getCount() > host.dropDownList.getChildCount()
              && host.dropDownList.getChildCount() <= host.maxItemCount) {
            host.popup.setInputMethodMode(2);
            host.show();
          }
        }
    }

  }
}
