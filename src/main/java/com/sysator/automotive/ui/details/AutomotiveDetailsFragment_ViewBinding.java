/*
 * Wires the details fragment's views from an inflated layout into its fields, attaches click
 * listeners to four of them, and undoes both in unbind. The constructor looks up each id under
 * source, casts it to the field's type and stores it on target. The four clickable views are also
 * kept in this object's own fields, so unbind can still detach their listeners after the
 * fragment's fields are cleared. unbind may run only once, because the first call sets target to
 * null and a second call then throws.
 */
package com.sysator.automotive.ui.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.automotive.ui.common.views.AutomotiveToolbarIcon;
import com.sysator.common.views.CustomYelpRatingView;

import ndrive.ViewActionClickListener;
import ndrive.ViewFinder;

public class AutomotiveDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here marks the binding as already cleared.
   */
  public AutomotiveDetailsFragment target;

  /**
   * Kept so that unbind can remove the click listener after it has nulled the fragment's own field
   * for this view.
   */
  public View fabNavigateToView;

  public View fabDetailsInfoView;

  public View actionBarFavView;

  public View snackNavigateToView;

  /**
   * Each view that is both a field and a click target is looked up once and used three times: it
   * is stored on the fragment, kept here for unbind, and given a listener.
   */
  public AutomotiveDetailsFragment_ViewBinding(final AutomotiveDetailsFragment target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.fab_navigate_to, "field 'fabNavigateTo' and method 'onNavigateToClick'");
    target.fabNavigateTo = ViewFinder.castView(view, R.id.fab_navigate_to, "field 'fabNavigateTo'", FloatingActionButton.class);
    fabNavigateToView = view;
    // Each of the four clickable views gets a ViewActionClickListener built from the same fragment
    // with a different index, 0 to 3.
    view.setOnClickListener(new ViewActionClickListener(target, 0));
    view = ViewFinder.findRequiredView(source, R.id.fab_details_info, "field 'fabDetailsInfo' and method 'onFabDetailsInfoClick'");
    target.fabDetailsInfo = ViewFinder.castView(view, R.id.fab_details_info, "field 'fabDetailsInfo'", FloatingActionButton.class);
    fabDetailsInfoView = view;
    view.setOnClickListener(new ViewActionClickListener(target, 1));
    // Views that only fill a field are found as required and cast to the field's declared type in
    // a single statement, without being kept here.
    target.minimizedDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.minimized_details, "field 'minimizedDetails'"), R.id.minimized_details, "field 'minimizedDetails'", ViewGroup.class);
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    target.cardImage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_image, "field 'cardImage'"), R.id.card_image, "field 'cardImage'", ImageView.class);
    target.cardIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_icon, "field 'cardIcon'"), R.id.card_icon, "field 'cardIcon'", ImageView.class);
    target.cardTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_title, "field 'cardTitle'"), R.id.card_title, "field 'cardTitle'", TextView.class);
    target.cardDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_details, "field 'cardDetails'"), R.id.card_details, "field 'cardDetails'", TextView.class);
    target.cardDistance = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_distance, "field 'cardDistance'"), R.id.card_distance, "field 'cardDistance'", TextView.class);
    // This one is stored without castView, so the field only relies on the result being a View.
    target.cardRatingLayout = ViewFinder.findRequiredView(source, R.id.card_rating, "field 'cardRatingLayout'");
    target.cardRatingIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_rating_icon, "field 'cardRatingIcon'"), R.id.card_rating_icon, "field 'cardRatingIcon'", ImageView.class);
    target.cardRatingText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_rating_text, "field 'cardRatingText'"), R.id.card_rating_text, "field 'cardRatingText'", TextView.class);
    // The favourite icon follows the same three-step pattern as the two floating buttons, with
    // index 2.
    view = ViewFinder.findRequiredView(source, R.id.actionbar_fav, "field 'actionBarStar' and method 'onActionBarFavoriteClick'");
    target.actionBarStar = ViewFinder.castView(view, R.id.actionbar_fav, "field 'actionBarStar'", AutomotiveToolbarIcon.class);
    actionBarFavView = view;
    view.setOnClickListener(new ViewActionClickListener(target, 2));
    target.starRatingContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_star_rating, "field 'starRatingContainer'"), R.id.card_star_rating, "field 'starRatingContainer'", ViewGroup.class);
    target.starRatingText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_star_rating_text, "field 'starRatingText'"), R.id.card_star_rating_text, "field 'starRatingText'", TextView.class);
    target.customYelpRatingView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.custom_rating_view, "field 'customYelpRatingView'"), R.id.custom_rating_view, "field 'customYelpRatingView'", CustomYelpRatingView.class);
    target.maximizedDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maximized_details, "field 'maximizedDetails'"), R.id.maximized_details, "field 'maximizedDetails'", ViewGroup.class);
    target.detailsList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.details_list, "field 'detailsList'"), R.id.details_list, "field 'detailsList'", RecyclerView.class);
    target.navigateToImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.details_action_navigate_to_img, "field 'navigateToImg'"), R.id.details_action_navigate_to_img, "field 'navigateToImg'", ImageView.class);
    target.navigateToTxt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.details_action_navigate_to_txt, "field 'navigateToTxt'"), R.id.details_action_navigate_to_txt, "field 'navigateToTxt'", TextView.class);
    // The snack_navigate_to_btn view has no field on the fragment, so this binding holds the only
    // reference to it.
    view = ViewFinder.findRequiredView(source, R.id.snack_navigate_to_btn, "method 'onNavigateToClick'");
    snackNavigateToView = view;
    view.setOnClickListener(new ViewActionClickListener(target, 3));
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the rest of the method can still clear
    // the fragment's fields.
    AutomotiveDetailsFragment target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabNavigateTo = null;
    target.fabDetailsInfo = null;
    target.minimizedDetails = null;
    target.toolbar = null;
    target.cardImage = null;
    target.cardIcon = null;
    target.cardTitle = null;
    target.cardDetails = null;
    target.cardDistance = null;
    target.cardRatingLayout = null;
    target.cardRatingIcon = null;
    target.cardRatingText = null;
    target.actionBarStar = null;
    target.starRatingContainer = null;
    target.starRatingText = null;
    target.customYelpRatingView = null;
    target.maximizedDetails = null;
    target.detailsList = null;
    target.navigateToImg = null;
    target.navigateToTxt = null;

    // Listeners are detached through the references held here, because the fragment's fields were
    // just nulled and the snack button never had one.
    fabNavigateToView.setOnClickListener(null);
    fabNavigateToView = null;
    fabDetailsInfoView.setOnClickListener(null);
    fabDetailsInfoView = null;
    actionBarFavView.setOnClickListener(null);
    actionBarFavView = null;
    snackNavigateToView.setOnClickListener(null);
    snackNavigateToView = null;
  }
}
