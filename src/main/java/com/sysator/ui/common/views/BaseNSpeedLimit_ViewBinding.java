/*
 * Sets and clears the two speed limit view fields of a BaseNSpeedLimit from the view source.
 */
package com.sysator.ui.common.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class BaseNSpeedLimit_ViewBinding implements Unbinder {
  public BaseNSpeedLimit target;

  public BaseNSpeedLimit_ViewBinding(BaseNSpeedLimit target, View source) {
    this.target = target;

    // The container is optional and may be left null. The text view is required and cast to
    // TextView.
    target.speedLimitContainer = ViewFinder.findOptionalViewAsType(source, R.id.speed_limit, "field 'speedLimitContainer'", ViewGroup.class);
    target.speedLimitText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.speed_limit_text, "field 'speedLimitText'"), R.id.speed_limit_text, "field 'speedLimitText'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call, because target is nulled on the first.
   */
  @Override
  public void unbind() {
    BaseNSpeedLimit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speedLimitContainer = null;
    target.speedLimitText = null;
  }
}
