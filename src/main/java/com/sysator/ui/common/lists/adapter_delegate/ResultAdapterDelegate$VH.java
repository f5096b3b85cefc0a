/*
 * Holds the root, icon, title, subtitle and rightText views of a result row, assigned by
 * ResultAdapterDelegate$VH_ViewBinding and nulled by its unbind().
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * The fields are public, so code outside this package can read the bound views as well as assign
 * them.
 */
public class ResultAdapterDelegate$VH extends BaseViewHolder {
  @BindView(R.id.root) public View root;
  @BindView(com.batch.android.R.id.icon) public ImageView icon;
  @BindView(com.mopub.mobileads.R.id.title_text) public TextView title;
  @BindView(R.id.subtitle_text) public TextView subtitle;
  @BindView(R.id.right_text) public TextView rightText;

  public ResultAdapterDelegate$VH(View itemView) {
    super(itemView);
  }
}
