/*
 * Binds the fragment's views from an inflated hierarchy. The constructor looks up each required
 * view by resource id, casts it to the field's type and stores it on the fragment, and it also
 * sets an ActionRunner as the click listener of the update-all button. unbind undoes this by
 * nulling every assigned field and removing that listener. It may run only once per binding,
 * because a second call throws IllegalStateException.
 */
package com.sysator.automotive.ui.store;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.ui.common.views.NSpinner;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public final class AutomotiveUpdatesFragment_ViewBinding implements Unbinder {
  public AutomotiveUpdatesFragment target;

  /**
   * Holds the button as a plain View so unbind can still remove its click listener after the
   * fragment's fields are nulled.
   */
  public View updateAllView;

  public AutomotiveUpdatesFragment_ViewBinding(final AutomotiveUpdatesFragment target,
      View source) {
    this.target = target;

    target.toolbar = (AutomotiveToolbar) ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    target.updatesList = (AutomotiveRecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.updates_recycler_view, "field 'updatesList'"), R.id.updates_recycler_view, "field 'updatesList'", AutomotiveRecyclerView.class);
    // One lookup serves both the field and the click listener, so the description names both for
    // the failure message if the view is missing.
    View view = ViewFinder.findRequiredView(source, R.id.update_all_btn, "field 'updateAllBtn' and method 'updateAllClicked'");
    target.updateAllBtn = (Button) ViewFinder.castView(view, R.id.update_all_btn, "field 'updateAllBtn'", Button.class);
    updateAllView = view;
    // The listener keeps a reference to the fragment until unbind clears it.
    view.setOnClickListener(new ActionRunner(target, 8));
    target.updatesNoResultView = (AutomotiveEmptyStateView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.updates_no_result_view, "field 'updatesNoResultView'"), R.id.updates_no_result_view, "field 'updatesNoResultView'", AutomotiveEmptyStateView.class);
    target.noInternetView = (AutomotiveEmptyStateView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.no_internet_view, "field 'noInternetView'"), R.id.no_internet_view, "field 'noInternetView'", AutomotiveEmptyStateView.class);
    // Not cast, so the view under this id can be of any View type.
    target.updatesErrorView = ViewFinder.findRequiredView(source, R.id.updates_error_view, "field 'updatesErrorView'");
    target.errorText = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.error_message, "field 'errorText'"), R.id.error_message, "field 'errorText'", TextView.class);
    target.spinner = (NSpinner) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", NSpinner.class);
  }

  @Override
  public final void unbind() {
    AutomotiveUpdatesFragment target = this.target;
    // Clearing this.target right after the check makes any later unbind call fail here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.updatesList = null;
    target.updateAllBtn = null;
    target.updatesNoResultView = null;
    target.noInternetView = null;
    target.updatesErrorView = null;
    target.errorText = null;
    target.spinner = null;

    // This runs before updateAllView is nulled because the field is the only handle left to the
    // button once target.updateAllBtn is gone.
    updateAllView.setOnClickListener(null);
    updateAllView = null;
  }
}
