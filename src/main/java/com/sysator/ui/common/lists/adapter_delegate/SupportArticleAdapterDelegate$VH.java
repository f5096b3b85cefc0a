package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * A row with root, title and subtitle; all three are null after unbind().
 */
public class SupportArticleAdapterDelegate$VH extends BaseViewHolder {
  @BindView View root;
  @BindView TextView title;
  @BindView TextView subtitle;

  public SupportArticleAdapterDelegate$VH(View itemView) {
    super(itemView);
  }
}
