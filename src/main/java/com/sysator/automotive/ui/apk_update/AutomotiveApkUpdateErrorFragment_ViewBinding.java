/*
 * Connects an AutomotiveApkUpdateErrorFragment to its inflated view. The constructor looks up the
 * message and illustration views, which must both exist, and attaches click listeners to the
 * cancel and retry buttons. unbind undoes all of this and may be called only once.
 */
package com.sysator.automotive.ui.apk_update;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import butterknife.internal.Utils;
import ndrive.BoundClickListener;

public final class AutomotiveApkUpdateErrorFragment_ViewBinding implements Unbinder {
  public AutomotiveApkUpdateErrorFragment target;

  public View cancelButton;

  public View retryButton;

  public AutomotiveApkUpdateErrorFragment_ViewBinding(AutomotiveApkUpdateErrorFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id throws an error that quotes the field or method name.
    target.errorMsg = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMsg'", TextView.class);
    target.illustration = Utils.castView(Utils.findRequiredView(source, R.id.illustration, "field 'illustration'"), R.id.illustration, "field 'illustration'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelClicked'");
    cancelButton = view;
    // The cancel button gets BoundClickListener id 0 and the retry button id 1, each holding the
    // target fragment.
    view.setOnClickListener(new BoundClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'onRetryClicked'");
    retryButton = view;
    view.setOnClickListener(new BoundClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    AutomotiveApkUpdateErrorFragment target = this.target;
    // The target is cleared first, so a second call to unbind fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorMsg = null;
    target.illustration = null;

    // The listeners are removed before the button references are dropped, so the buttons no longer
    // reference the fragment through them.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    retryButton.setOnClickListener(null);
    retryButton = null;
  }
}
