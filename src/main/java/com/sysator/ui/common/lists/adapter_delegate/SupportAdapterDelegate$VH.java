/*
 * Holds the root, icon and title views of a support row; SupportAdapterDelegate$VH_ViewBinding
 * assigns them through package access, and its unbind() sets them back to null.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

public class SupportAdapterDelegate$VH extends BaseViewHolder {
  @BindView(R.id.root) View root;
  @BindView(com.batch.android.R.id.icon) ImageView icon;
  @BindView(com.mopub.mobileads.R.id.title_text) TextView title;

  public SupportAdapterDelegate$VH(View itemView) {
    super(itemView);
  }
}
