/*
 * Binds the FullScreenDialogFragment's view fields to views in an inflated layout and wires the OK
 * container's click, then undoes both on unbind. The constructor looks up each view by id and
 * casts the ones typed as ImageView or TextView. It keeps the fragment and the click target so
 * that unbind can reverse the work. unbind may be called only once per binding; a second call
 * throws.
 */
package com.sysator.ui.common.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class FullScreenDialogFragment_ViewBinding
  implements Unbinder
{
  public FullScreenDialogFragment target;
  /**
   * Held apart from the fragment's own field so unbind can still remove its click listener after
   * that field is nulled.
   */
  public View okButtonView;
  
  public FullScreenDialogFragment_ViewBinding(final FullScreenDialogFragment paramFullScreenDialogFragment, View paramView)
  {
    this.target = paramFullScreenDialogFragment;
    paramFullScreenDialogFragment.fadeInContent = ViewFinder.findRequiredView(paramView, R.id.fade_in_content, "field 'fadeInContent'");
    paramFullScreenDialogFragment.resultImage = ((ImageView)ViewFinder.castView(ViewFinder.findRequiredView(paramView, R.id.result_image, "field 'resultImage'"), R.id.result_image, "field 'resultImage'", ImageView.class));
    // The title id comes from a different R class than the other ids, matching the field's
    // annotation.
    paramFullScreenDialogFragment.titleText = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(paramView, com.mopub.mobileads.R.id.title_text, "field 'titleText'"), com.mopub.mobileads.R.id.title_text, "field 'titleText'", TextView.class));
    paramFullScreenDialogFragment.subtitleText = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(paramView, R.id.subtitle_text, "field 'subtitleText'"), R.id.subtitle_text, "field 'subtitleText'", TextView.class));
    paramFullScreenDialogFragment.spinner = ViewFinder.findRequiredView(paramView, R.id.spinner, "field 'spinner'");
    paramFullScreenDialogFragment.okButtonContainer = ViewFinder.findRequiredView(paramView, R.id.ok_button_container, "field 'okButtonContainer' and method 'onOkClicked'");
    this.okButtonView = paramFullScreenDialogFragment.okButtonContainer;
    // The OK container is both a bound field and the click target, handled by an action built
    // around the fragment.
    this.okButtonView.setOnClickListener(new FullScreenOkAction(paramFullScreenDialogFragment));
    paramFullScreenDialogFragment.okButtonImage = ((ImageView)ViewFinder.castView(ViewFinder.findRequiredView(paramView, R.id.ok_button, "field 'okButtonImage'"), R.id.ok_button, "field 'okButtonImage'", ImageView.class));
  }
  
  @Override
  public void unbind()
  {
    FullScreenDialogFragment localFullScreenDialogFragment = this.target;
    if (localFullScreenDialogFragment != null)
    {
      // Clearing target first sends any later unbind call to the throwing branch below.
      this.target = null;
      localFullScreenDialogFragment.fadeInContent = null;
      localFullScreenDialogFragment.resultImage = null;
      localFullScreenDialogFragment.titleText = null;
      localFullScreenDialogFragment.subtitleText = null;
      localFullScreenDialogFragment.spinner = null;
      localFullScreenDialogFragment.okButtonContainer = null;
      localFullScreenDialogFragment.okButtonImage = null;
      this.okButtonView.setOnClickListener(null);
      this.okButtonView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
