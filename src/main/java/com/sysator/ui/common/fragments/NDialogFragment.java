/*
 * Base for simple dialogs. It inflates a shared dialog shell, places the subclass's content layout
 * and optional secondary layout inside it, then binds the title, image and two buttons. Subclasses
 * fill those views through setters, where a resource id of 0 or an empty text hides the view, and
 * through loadImage for the picture. Cancel and a click on the dialog root both request dismissal;
 * confirm does nothing here. The setters and loadImage use the bound views, so they work only
 * after onCreateView.
 */
package com.sysator.ui.common.fragments;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.kartatech.karta.gps.fr.R;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import ndrive.BaseFragment;
import ndrive.CropTransformation;
import ndrive.Dismissible;
import ndrive.DisplayUtils;
import ndrive.ImageLoader;
import ndrive.ImageRequest;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public abstract class NDialogFragment
  extends BaseFragment
  implements Dismissible
{
  @BindView(com.kartatech.karta.gps.fr.R.id.cancel_button)
  TextView cancelButton;
  @BindView(com.kartatech.karta.gps.fr.R.id.confirm_button)
  TextView confirmButton;
  /**
   * The inflated shell, which is also the view onCreateView returns.
   */
  public View dialogView;
  @BindView(R.id.image)
  ImageView image;
  @BindView(R.id.title)
  TextView title;
  
  public abstract int getContentLayoutRes();
  
  /**
   * A null result means the dialog has no secondary section.
   */
  public abstract Integer getSecondaryLayoutRes();
  
  public final void loadImage(int paramInt)
  {
    RoundedCorners localRoundedCorners = new RoundedCorners(DisplayUtils.dpToPx(2.0F, requireContext()));
    // The image is cropped and then given 2 dp rounded corners, because MultiTransformation
    // applies its transformations in array order.
    CropTransformation localCropTransformation = new CropTransformation(1);
    // A resource id of 0, or landscape orientation, hides the image completely.
    if ((paramInt != 0) && (!isLandscape()))
    {
      this.image.setVisibility(View.VISIBLE);
      ImageLoader localImageLoader = this.imageLoader;
      Context localContext = getContext();
      localImageLoader.getClass();
      ImageRequest localBuilder = ImageLoader.with(localContext).asDrawable().load(paramInt);
      BitmapTransformation[] arrayOfTransformation = { localCropTransformation, localRoundedCorners };
      localBuilder.getClass();
      localBuilder.transform(new MultiTransformation(arrayOfTransformation), true).into(this.image);
      return;
    }
    this.image.setVisibility(View.GONE);
  }
  
  @OnClick
  public void onCancel()
  {
    requestDismiss();
  }
  
  @OnClick
  public void onConfirm() {}
  
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    // attachToRoot is false, so the parent only supplies layout parameters; the returned view is
    // attached by the fragment machinery.
    this.dialogView = paramLayoutInflater.inflate(com.kartatech.karta.gps.fr.R.layout.dialog_fragment, paramViewGroup, false);
    paramViewGroup = (ViewGroup)this.dialogView.findViewById(R.id.container);
    // The two-argument inflate attaches the content layout to the container as its child.
    LayoutInflater.from(getContext()).inflate(getContentLayoutRes(), paramViewGroup);
    if (getSecondaryLayoutRes() != null)
    {
      paramViewGroup = (ViewGroup)this.dialogView.findViewById(com.kartatech.karta.gps.fr.R.id.secondary_container);
      LayoutInflater.from(getContext()).inflate(getSecondaryLayoutRes().intValue(), paramViewGroup);
    }
    // Binding comes after both inflations so views from the content and secondary layouts can be
    // bound. BaseFragment's onDestroyView releases the kept unbinder.
    this.unbinder = ButterKnife.bind(this, this.dialogView);
    return this.dialogView;
  }
  
  @OnClick
  public void onDialogRootClick()
  {
    requestDismiss();
  }
  
  public final void setCancelText(String paramString)
  {
    // A null or empty text hides the button rather than showing it blank.
    if (TextUtils.isEmpty(paramString))
    {
      this.cancelButton.setVisibility(View.GONE);
      return;
    }
    this.cancelButton.setText(paramString);
  }
  
  public final void setCancelTextRes(int paramInt)
  {
    // A resource id of 0 stands for no text, which hides the button.
    if (paramInt != 0)
    {
      setCancelText(getString(paramInt));
      return;
    }
    setCancelText(null);
  }
  
  public final void setConfirmText(String paramString)
  {
    if (TextUtils.isEmpty(paramString))
    {
      this.confirmButton.setVisibility(View.GONE);
      return;
    }
    this.confirmButton.setText(paramString);
  }
  
  public final void setConfirmTextRes(int paramInt)
  {
    if (paramInt != 0)
    {
      setConfirmText(getString(paramInt));
      return;
    }
    setConfirmText(null);
  }
  
  public final void setTitleRes(int paramInt)
  {
    // A resource id of 0 clears the title and hides it.
    if (paramInt != 0)
    {
      setTitleText(getString(paramInt));
      return;
    }
    setTitleText(null);
  }
  
  /**
   * Takes a CharSequence, so styled text keeps its spans.
   */
  public final void setTitleText(CharSequence paramCharSequence)
  {
    if (TextUtils.isEmpty(paramCharSequence))
    {
      this.title.setVisibility(View.GONE);
      return;
    }
    this.title.setText(paramCharSequence);
  }
}
