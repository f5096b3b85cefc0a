/*
 * Fills the bound view fields of an AutomotiveToolbar from its inflated layout and attaches click
 * handlers to two views. The title container and a separate main-menu clicker view each get a
 * ToolbarClickHandler, tagged 0 and 1, and their lookup descriptions pair them with onTitleClicked
 * and onMainMenuClicked. Both clickable views are kept in fields so unbind can remove their
 * listeners after it clears the target's fields.
 */
package com.sysator.automotive.ui.common.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.SearchEditText;

import ndrive.ToolbarClickHandler;
import ndrive.ViewFinder;

public class AutomotiveToolbar_ViewBinding implements Unbinder {
  public AutomotiveToolbar target;

  /**
   * Held only so unbind can detach the click listeners.
   */
  public View titleContainerView;
  public View mainMenuClickerView;

  public AutomotiveToolbar_ViewBinding(AutomotiveToolbar target, View source) {
    this.target = target;

    target.mainMenuIcon = ViewFinder.findRequiredViewAsType(source, R.id.main_menu_image, "field 'mainMenuIcon'", AutomotiveToolbarIcon.class);
    View temp_view;
    // The view is fetched once, cast into the field, and kept for the listener below.
    temp_view = ViewFinder.findRequiredView(source, R.id.title_container, "field 'titleContainer' and method 'onTitleClicked'"); target.titleContainer = ViewFinder.castView(temp_view, R.id.title_container, "field 'titleContainer'", ViewGroup.class);
    titleContainerView = temp_view;
    temp_view.setOnClickListener(new ToolbarClickHandler(target, 0));
    // The main-menu click goes to main_menu_clicker, not to the main_menu_image icon stored in
    // mainMenuIcon.
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, com.batch.android.R.id.title, "field 'title'"), com.batch.android.R.id.title, "field 'title'", TextView.class); target.customTitleContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.custom_title_container, "field 'customTitleContainer'"), R.id.custom_title_container, "field 'customTitleContainer'", ViewGroup.class); target.searchBox = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_box, "field 'searchBox'"), R.id.search_box, "field 'searchBox'", SearchEditText.class); target.customButtons = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.custom_buttons, "field 'customButtons'"), R.id.custom_buttons, "field 'customButtons'", ViewGroup.class); (mainMenuClickerView = ViewFinder.findRequiredView(source, R.id.main_menu_clicker, "method 'onMainMenuClicked'")).setOnClickListener(new ToolbarClickHandler(target, 1));
  }

  @Override
  public final void unbind() {
    AutomotiveToolbar target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mainMenuIcon = null;
    target.titleContainer = null;
    target.title = null;
    target.customTitleContainer = null;
    target.searchBox = null;
    target.customButtons = null;

    titleContainerView.setOnClickListener(null);
    titleContainerView = null;
    mainMenuClickerView.setOnClickListener(null);
    mainMenuClickerView = null;
  }
}
