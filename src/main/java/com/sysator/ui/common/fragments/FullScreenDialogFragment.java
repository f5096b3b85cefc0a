/*
 * A full-screen dialog that starts in a waiting state with a spinner, then switches to a result
 * state with a result image and an OK button once showResult is called. Subclasses supply the
 * title, subtitle and both icons as resource ids. refreshViews applies them again, together with
 * each part's visibility, on every call. In the result state, both the OK button and
 * closeDrawerIfOpen dismiss the fragment.
 */
package com.sysator.ui.common.fragments;

import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;

import ndrive.Dismissible;
import ndrive.ObservableFactory2;
import ndrive.PresenterFragment;

public abstract class FullScreenDialogFragment<P extends ObservableFactory2>
  extends PresenterFragment<P>
  implements Dismissible
{
  @BindView(R.id.fade_in_content)
  View fadeInContent;
  @BindView(R.id.ok_button_container)
  View okButtonContainer;
  @BindView(R.id.ok_button)
  ImageView okButtonImage;
  @BindView(R.id.result_image)
  ImageView resultImage;
  @BindView(R.id.spinner)
  View spinner;
  /**
   * Chooses which state refreshViews shows; within this class only showResult sets it.
   */
  public boolean resultShown = false;
  @BindView(R.id.subtitle_text)
  TextView subtitleText;
  @BindView(com.mopub.mobileads.R.id.title_text)
  TextView titleText;
  
  public final void refreshViews()
  {
    this.okButtonImage.setImageDrawable(ContextCompat.getDrawable(getContext(), getOkIconRes()));
    this.resultImage.setImageDrawable(ContextCompat.getDrawable(getContext(), getResultIconRes()));
    this.titleText.setText(getTitleRes());
    this.subtitleText.setText(getSubtitleRes());
    Object localObject = this.resultImage;
    int j = 0;
    int i;
    // 0 is View.VISIBLE and 8 is View.GONE; the result image is also hidden in landscape, but the
    // OK button is not.
    if ((this.resultShown) && (!isLandscape())) {
      i = 0;
    } else {
      i = 8;
    }
    ((ImageView)localObject).setVisibility(i);
    localObject = this.okButtonContainer;
    if (this.resultShown) {
      i = 0;
    } else {
      i = 8;
    }
    ((View)localObject).setVisibility(i);
    localObject = this.spinner;
    // The spinner is the inverse of the OK button: exactly one of them is visible.
    if (!this.resultShown) {
      i = j;
    } else {
      i = 8;
    }
    ((View)localObject).setVisibility(i);
  }
  
  @Override
  public final int getLayoutResId()
  {
    return R.layout.full_screen_dialog_fragment;
  }
  
  public abstract int getOkIconRes();
  
  public abstract int getResultIconRes();
  
  public abstract int getSubtitleRes();
  
  public abstract int getTitleRes();
  
  @OnClick
  public void onOkClicked()
  {
    dismissSelf();
  }
  
  @Override
  public final boolean closeDrawerIfOpen()
  {
    if (this.resultShown) {
      dismissSelf();
    }
    // Returns false in both states and dismisses only when the result is shown.
    return false;
  }
  
  public final void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // The fade plays only on a fresh creation before any result; after restoration or once the
    // result is shown, the content appears without it.
    if ((paramBundle == null) && (!this.resultShown))
    {
      this.fadeInContent.setAlpha(0.0F);
      // The content stays invisible for 350 ms, then fades in over 600 ms.
      this.fadeInContent.animate().setStartDelay(350L).setDuration(600L).alpha(1.0F);
    }
    refreshViews();
  }
  
  public final void showResult()
  {
    this.resultShown = true;
    // Cancelling the fade and forcing full opacity stops the result from appearing half-faded if
    // it arrives while the fade is running.
    this.fadeInContent.animate().cancel();
    this.fadeInContent.setAlpha(1.0F);
    refreshViews();
  }
}
