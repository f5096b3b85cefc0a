/*
 * Holds the root, title and subtitle views of a support article row, assigned by
 * SupportArticleAdapterDelegate$VH_ViewBinding and nulled by its unbind().
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

public class SupportArticleAdapterDelegate$VH extends BaseViewHolder {
  @BindView(R.id.root) View root;
  @BindView(com.mopub.mobileads.R.id.title_text) TextView title;
  @BindView(R.id.subtitle_text) TextView subtitle;

  public SupportArticleAdapterDelegate$VH(View itemView) {
    super(itemView);
  }
}
