package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.ui.common.lists.views.EllipsizeTextView;

import ndrive.BaseViewHolder;

/**
 * Five views of a description row, package-private so the binding class in this package can assign
 * them directly.
 */
class AutomotiveDescriptionAdapterDelegate$VH extends BaseViewHolder {
  @BindView
  EllipsizeTextView descriptionCollapsed;
  @BindView
  LinearLayout header;
  @BindView
  ImageView icon;
  @BindView
  TextView otherText;
  @BindView
  TextView title;

  public AutomotiveDescriptionAdapterDelegate$VH(View view) {
    super(view);
  }
}
