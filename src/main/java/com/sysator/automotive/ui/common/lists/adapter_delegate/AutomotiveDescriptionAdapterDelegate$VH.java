/*
 * Holds the views of a description row: a header layout with an icon, a title and other text, plus
 * an EllipsizeTextView for the collapsed description, all filled by the matching _ViewBinding.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.ui.common.lists.views.EllipsizeTextView;

import ndrive.BaseViewHolder;

class AutomotiveDescriptionAdapterDelegate$VH extends BaseViewHolder {
  @BindView(R.id.description_collapsed)
  EllipsizeTextView descriptionCollapsed;
  @BindView(R.id.row_header)
  LinearLayout header;
  @BindView(R.id.icon)
  ImageView icon;
  @BindView(R.id.other_text)
  TextView otherText;
  @BindView(R.id.title_text)
  TextView title;

  public AutomotiveDescriptionAdapterDelegate$VH(View view) {
    super(view);
  }
}
