/*
 * Maps lane maneuver directions to lane icon drawables by ordinal. In onCreate, it builds a
 * reactive chain from presenter's pipeline, wraps that chain with function objects built on this
 * activity, binds it to the activity's lifecycle, and subscribes to it.
 */
package ndrive;

import android.os.Bundle;

import com.kartatech.karta.gps.fr.R;

public final class LaneGuidanceActivity extends BaseViewModel {
    public StreamPipeline presenter;
    /**
     * Maps a direction by ordinal, so reordering ManeuverDirection constants changes the icons.
     * Ordinals 0 and 1 share the forward icon. 11, 13 and 14 are rejected, and any ordinal above
     * 14 ends in ExceptionWithCode.
     */
    public static final int getLaneDrawable(LaneGuidanceActivity activity, ManeuverDirection direction) {
        // Only the ordinal is read. For example, ordinal 3 gives ic_lane_turn_right, and ordinal
        // 12 gives ic_lane_turn_back_right even though it sits among the rejected ordinals.
        switch (direction.ordinal()) {
            case 0:
            case 1: {
                return R.drawable.ic_lane_go_forward;
            }
            case 2: {
                return R.drawable.ic_lane_keep_right;
            }
            case 3: {
                return R.drawable.ic_lane_turn_right;
            }
            case 4: {
                return R.drawable.ic_lane_sharp_right;
            }
            case 5: {
                return R.drawable.ic_lane_turn_back_left;
            }
            case 6: {
                return R.drawable.ic_lane_sharp_left;
            }
            case 7: {
                return R.drawable.ic_lane_turn_left;
            }
            case 8: {
                return R.drawable.ic_lane_keep_left;
            }
            case 9: {
                return R.drawable.ic_lane_entry_right;
            }
            case 10: {
                return R.drawable.ic_lane_entry_left;
            }
            case 11:
            case 13:
            case 14: {
                throw new IllegalArgumentException("Not supported direction type: " + direction.name());
            }
            case 12: {
                return R.drawable.ic_lane_turn_back_right;
            }
        }
        throw new ExceptionWithCode(14);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // presenter must be set before onCreate runs; a null presenter stays null here, and the
        // next line then throws NullPointerException.
        final StreamPipeline stream = presenter == null ? null : presenter;
        // The pipeline is built with a null argument and becomes the source of a ReactiveOperator
        // (argument 1). That operator's second stage is a FunctionAdapter (argument 20) around a
        // SwitchFunction on this activity (argument 6).
        ReactiveOperator flow = stream.buildPipeline(null);
        SwitchFunction flowable = new SwitchFunction(this, 6);
        FunctionAdapter flowable2 = new FunctionAdapter(flowable, 20);
        ReactiveOperator flowable3 = new ReactiveOperator(flow, flowable2, 1);
        UiActionFunction act = UiActionFunction.ADD_ALL;
        // The composed chain is passed through bindToLifecycle first and only then subscribed,
        // with UiActionFunction.ADD_ALL as the second argument.
        this.subscribe(this.bindToLifecycle(flowable3), act);
    }
}
