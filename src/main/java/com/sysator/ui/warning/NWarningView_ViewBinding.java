/*
 * Connects an NWarningView to the views of an inflated hierarchy and later releases them. The
 * constructor looks up twelve ids under source and stores each view in the matching public field
 * of the target, casting it where the field has a narrower type than View. unbind() clears the
 * same twelve fields and can succeed only once.
 */
package com.sysator.ui.warning;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class NWarningView_ViewBinding implements Unbinder {
  public NWarningView target;

  /**
   * Every lookup is a required one, so a missing id fails the whole binding; the quoted field name
   * goes with the id to describe that failure. castView also checks that the found view is of the
   * field's class.
   */
  public NWarningView_ViewBinding(NWarningView target, View source) {
    this.target = target;

    // Four fields are plain Views and skip the cast: the container, the auto-dismiss container and
    // both feedback buttons.
    target.warningContainer = ViewFinder.findRequiredView(source, R.id.warning_layout, "field 'warningContainer'");
    target.warningIcon = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.warning_icon, "field 'warningIcon'"), R.id.warning_icon, "field 'warningIcon'", ImageView.class);
    target.warningTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.warning_title, "field 'warningTitle'"), R.id.warning_title, "field 'warningTitle'", TextView.class);
    target.warningDistance = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.warning_distance, "field 'warningDistance'"), R.id.warning_distance, "field 'warningDistance'", TextView.class);
    target.autoDismissContainer = ViewFinder.findRequiredView(source, R.id.auto_dismiss_container, "field 'autoDismissContainer'");
    target.autoDismissIndicator = (CircularProgressIndicator) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.indicator_auto_dismiss, "field 'autoDismissIndicator'"), R.id.indicator_auto_dismiss, "field 'autoDismissIndicator'", CircularProgressIndicator.class);
    target.autoDismissIcon = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dismiss_icon, "field 'autoDismissIcon'"), R.id.dismiss_icon, "field 'autoDismissIcon'", ImageView.class);
    target.positiveFeedbackBtn = ViewFinder.findRequiredView(source, R.id.positive_feedback, "field 'positiveFeedbackBtn'");
    target.positiveFeedbackImg = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.positive_feedback_img, "field 'positiveFeedbackImg'"), R.id.positive_feedback_img, "field 'positiveFeedbackImg'", ImageView.class);
    target.negativeFeedbackBtn = ViewFinder.findRequiredView(source, R.id.negative_feedback, "field 'negativeFeedbackBtn'");
    target.negativeFeedbackImg = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.negative_feedback_img, "field 'negativeFeedbackImg'"), R.id.negative_feedback_img, "field 'negativeFeedbackImg'", ImageView.class);
    target.warningProgress = (SeekBar) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.warning_progress, "field 'warningProgress'"), R.id.warning_progress, "field 'warningProgress'", SeekBar.class);
  }

  @Override
  public final void unbind() {
    // target is read into a local before this.target is cleared, so the fields can still be nulled
    // after the binding forgets its view. A second call finds null and throws.
    NWarningView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the child references lets the inflated views be released. After this, every
    // NWarningView method that reaches a bound view throws NullPointerException.
    target.warningContainer = null;
    target.warningIcon = null;
    target.warningTitle = null;
    target.warningDistance = null;
    target.autoDismissContainer = null;
    target.autoDismissIndicator = null;
    target.autoDismissIcon = null;
    target.positiveFeedbackBtn = null;
    target.positiveFeedbackImg = null;
    target.negativeFeedbackBtn = null;
    target.negativeFeedbackImg = null;
    target.warningProgress = null;
  }
}
