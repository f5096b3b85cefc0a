/*
 * Connects the report-line screen to its inflated layout. The constructor looks up each view by
 * id, casts the typed ones, stores them on the target fragment and attaches click listeners to six
 * views; unbind later reverses all of it. The constructor must run once on the inflated root
 * before the fragment reads its view fields. unbind can succeed only once: a second call finds the
 * target already cleared and throws. Six binding-side fields keep the clickable views, so their
 * listeners can be removed even where the fragment holds no field for them.
 */
package com.sysator.ui.warning;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ClickHandler;
import ndrive.ViewFinder;

public final class ReportEventLineFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null here marks the bindings as cleared.
     */
    public ReportEventLineFragment target;

    /**
     * Kept so unbind can detach listeners. Three of these (decrease, increase, send) have no
     * matching fragment field, so the binding's field is the only reference to them.
     */
    public View oppositeLaneContainerView;
    public View inThisLaneContainerView;
    public View dismissButtonView;
    public View decreaseSpeedButtonView;
    public View increaseSpeedButtonView;
    public View sendButtonView;

    public ReportEventLineFragment_ViewBinding(final ReportEventLineFragment target, View source) {
        this.target = target;

        // A reused scratch holder: each lookup assigns to it, so after each lookup it refers to
        // the view just found, which the listener lines then store and give a listener.
        View view;
        target.maneuversPlaceContainer = ViewFinder.findRequiredView(source, R.id.maneuvers_place_container, "field 'maneuversPlaceContainer'");
        target.reportIcon = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.report_event_icon, "field 'reportIcon'"), R.id.report_event_icon, "field 'reportIcon'", ImageView.class);
        target.reportTitle = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.report_event_title, "field 'reportTitle'"), R.id.report_event_title, "field 'reportTitle'", TextView.class);
        target.selectLaneContainer = ViewFinder.findRequiredView(source, R.id.select_lane_container, "field 'selectLaneContainer'");
        target.setMaximumSpeedContainer = ViewFinder.findRequiredView(source, R.id.set_maximum_speed_container, "field 'setMaximumSpeedContainer'");
        target.oppositeLaneContainer = view = ViewFinder.findRequiredView(source, R.id.opposite_lane_container, "field 'oppositeLaneContainer' and method 'onOppositeLaneClicked'");
        oppositeLaneContainerView = view;
        // Each ClickHandler gets the target and an index from 0 to 5, one per clickable view. The
        // indexes follow the order of the handler methods named in the description strings, from
        // onOppositeLaneClicked as 0 to onSendClicked as 5.
        view.setOnClickListener(new ClickHandler(target, 0));
        target.oppositeLaneIcon = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.opposite_lane_icon, "field 'oppositeLaneIcon'"), R.id.opposite_lane_icon, "field 'oppositeLaneIcon'", ImageView.class);
        target.oppositeLaneText = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.opposite_lane_text, "field 'oppositeLaneText'"), R.id.opposite_lane_text, "field 'oppositeLaneText'", TextView.class);
        target.inThisLaneContainer = view = ViewFinder.findRequiredView(source, R.id.in_this_lane_container, "field 'inThisLaneContainer' and method 'onInThisLaneClicked'");
        inThisLaneContainerView = view;
        view.setOnClickListener(new ClickHandler(target, 1));
        target.inThisLaneIcon = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.in_this_lane_icon, "field 'inThisLaneIcon'"), R.id.in_this_lane_icon, "field 'inThisLaneIcon'", ImageView.class);
        target.inThisLaneText = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.in_this_lane_text, "field 'inThisLaneText'"), R.id.in_this_lane_text, "field 'inThisLaneText'", TextView.class);
        target.maximumSpeedText = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.maximum_speed_text, "field 'maximumSpeedText'"), R.id.maximum_speed_text, "field 'maximumSpeedText'", TextView.class);
        // Here view receives the raw lookup before the cast, so dismissButtonView holds the same
        // object as target.dismissButton.
        target.dismissButton = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.dismiss_button, "field 'dismissButton' and method 'onDismissClicked'"), R.id.dismiss_button, "field 'dismissButton'", Button.class);
        dismissButtonView = view;
        view.setOnClickListener(new ClickHandler(target, 2));
        // These three buttons bind only a click method and no field, so the lookup result goes to
        // view alone.
        view = ViewFinder.findRequiredView(source, R.id.decrease_speed_btn, "method 'onDecreaseSpeedClicked'");
        decreaseSpeedButtonView = view;
        view.setOnClickListener(new ClickHandler(target, 3));
        view = ViewFinder.findRequiredView(source, R.id.increase_speed_btn, "method 'onIncreaseSpeedClicked'");
        increaseSpeedButtonView = view;
        view.setOnClickListener(new ClickHandler(target, 4));
        view = ViewFinder.findRequiredView(source, R.id.send_button, "method 'onSendClicked'");
        sendButtonView = view;
        view.setOnClickListener(new ClickHandler(target, 5));
    }

    @Override
    public final void unbind() {
        ReportEventLineFragment target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated unbind hits the check above instead of
        // nulling the fields twice.
        this.target = null;

        target.maneuversPlaceContainer = null;
        target.reportIcon = null;
        target.reportTitle = null;
        target.selectLaneContainer = null;
        target.setMaximumSpeedContainer = null;
        target.oppositeLaneContainer = null;
        target.oppositeLaneIcon = null;
        target.oppositeLaneText = null;
        target.inThisLaneContainer = null;
        target.inThisLaneIcon = null;
        target.inThisLaneText = null;
        target.maximumSpeedText = null;
        target.dismissButton = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the fragment through their ClickHandler.
        oppositeLaneContainerView.setOnClickListener(null);
        oppositeLaneContainerView = null;
        inThisLaneContainerView.setOnClickListener(null);
        inThisLaneContainerView = null;
        dismissButtonView.setOnClickListener(null);
        dismissButtonView = null;
        decreaseSpeedButtonView.setOnClickListener(null);
        decreaseSpeedButtonView = null;
        increaseSpeedButtonView.setOnClickListener(null);
        increaseSpeedButtonView = null;
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
    }
}
