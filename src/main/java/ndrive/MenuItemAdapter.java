/*
 * Lists a menu's items while leaving out the one the menu reports as expanded.
 * updateCheckedPosition finds that item's index among the non-action items, and getCount and
 * getItem use that index to shrink the count by one and skip over the slot. notifyDataSetChanged
 * recomputes the index before refreshing. getView inflates or reuses a row, turns on a group
 * divider where the group changes, and binds the item.
 */
package ndrive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
  public final int itemLayout;

  public final boolean includeHidden;

  public final MenuCallback menu;
  public final LayoutInflater inflater;
  /**
   * Index of the expanded item among the non-action items, or -1 when no item is hidden.
   */
  public int checkedPosition = -1;

  public boolean forceShowIcon;

  public MenuItemAdapter(MenuCallback menu, LayoutInflater inflater, boolean includeHidden, int itemLayout) {
    this.includeHidden = includeHidden;
    this.inflater = inflater;
    this.menu = menu;
    this.itemLayout = itemLayout;
    // Computed here so that getCount and getItem are right before the first notifyDataSetChanged.
    updateCheckedPosition();
  }

  public final void updateCheckedPosition() {
    MenuCallback menu = this.menu;
    MenuItemImpl checkedItem = menu.getExpandedItem();
    if (checkedItem != null) {
      ArrayList<MenuItemImpl> items = menu.getNonActionItems();
      for (int i = 0, s = items.size(); i < s; i++) {
        if (items.get(i) == checkedItem) {
          checkedPosition = i;
          return;
        }
      }
    }
    checkedPosition = -1;
  }

  @Override
  public int getCount() {
    ArrayList<MenuItemImpl> items;
    if (includeHidden) {
      items = menu.getNonActionItems();
    } else {
      items = menu.getVisibleItems();
    }
    return (checkedPosition >= 0 ? items.size() - 1 : items.size());
  }

  @Override
  public MenuItemImpl getItem(int position) {
    ArrayList<MenuItemImpl> items;
    if (includeHidden) {
      items = menu.getNonActionItems();
    } else {
      items = menu.getVisibleItems();
    }
    // Positions at or after the hidden slot shift up by one. With items A, B, C and D and B
    // expanded, checkedPosition is 1, getCount gives 3, and positions 0, 1 and 2 return A, C and
    // D.
    if (checkedPosition >= 0 && position >= checkedPosition) {
      position += 1;
    }
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    if (view == null) {
      view = inflater.inflate(itemLayout, parent, false);
    }
    int groupId = getItem(position).getGroupId();
    // The first row compares its group with itself, so it never gets a divider. Later rows get one
    // only where the group changes and the menu enables dividers.
    int previousGroupId = (position - 1) >= 0 ? getItem(position - 1).getGroupId() : groupId;
    boolean enableDivider = menu.isGroupDividerEnabled() && groupId != previousGroupId;
    ListMenuItemView itemView = (ListMenuItemView) view;
    itemView.setGroupDividerEnabled(enableDivider);
    MenuView.ItemView view1 = (MenuView.ItemView) view;
    if (forceShowIcon) {
      itemView.setForceShowIcon(true);
    }
    MenuItemImpl item = getItem(position);
    view1.initialize(item, 0);
    return view;
  }

  @Override
  public void notifyDataSetChanged() {
    // The hidden index is refreshed before the base call, so views rebuilt as a result see the
    // current count.
    updateCheckedPosition();
    super.notifyDataSetChanged();
  }
}
