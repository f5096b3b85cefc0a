/*
 * Holds a review row's user photo, user name and review text, with the photo typed as
 * CircleImageView. The fields are filled from their @BindView ids by
 * AutomotiveReviewItemAdapterDelegate$VH_ViewBinding.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import de.hdodenhof.circleimageview.CircleImageView;

import ndrive.BaseViewHolder;

public class AutomotiveReviewItemAdapterDelegate$VH extends BaseViewHolder {
    @BindView(R.id.user_photo)
    CircleImageView userPhoto;

    @BindView(R.id.user_name)
    TextView userName;

    @BindView(R.id.review_text)
    TextView review;

    public AutomotiveReviewItemAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
