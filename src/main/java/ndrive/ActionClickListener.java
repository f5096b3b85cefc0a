/*
 * Routes a view click to one of four handlers picked by the type fixed at construction. Type 0
 * closes an automotive dialog with a result, type 1 opens the route simulation screen at a
 * roadbook entry, and type 2 and every other value pass the view, index and data to static
 * handlers in the Batch messaging formats. The target and data fields are untyped, so each case
 * casts them to the class it expects; a target or data that does not fit the type throws
 * ClassCastException on click.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;
import com.sysator.ui.route_planner.RoadbookPresenter;
import com.sysator.ui.route_planner.RouteSimulationFragment;

import java.util.ArrayList;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which target and action this listener serves
    public final int type;
    public final Object target;
    public final int index;
    public final Object data;

    public ActionClickListener(RelativeLayout layout, int index, com.batch.android.messaging.model.e data, int type) {
        this.type = type;
        this.target = layout;
        this.index = index;
        this.data = data;
    }

    public ActionClickListener(Object target, Object data, int index, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AutomotiveAbstractDialog automotiveAbstractDialog = (AutomotiveAbstractDialog) this.target;
                // getClass here only forces a null check, so a null dialog fails before the id is
                // read.
                automotiveAbstractDialog.getClass();
                // Both the button's position and its id go into the dialog's result.
                String id = ((DialogButton) this.data).id;
                automotiveAbstractDialog.dismissWithResult(this.index, id);
                return;
            case 1:
                RoadbookPresenter roadbookPresenter = (RoadbookPresenter) this.target;
                roadbookPresenter.eventBus.analytics.onOpenManeuver();
                Bundle bundle = new Bundle();
                bundle.putInt("ROADBOOK_INITIAL_INDEX", this.index);
                // The list is copied into an ArrayList because Bundle needs a Serializable value
                // and the List interface is not one.
                bundle.putSerializable("ROADBOOK_ENTRIES", new ArrayList((List) this.data));
                bundle.putBoolean("START_DEMO_ON_CREATE", false);
                roadbookPresenter.eventBus.navigateTo(bundle, RouteSimulationFragment.class);
                return;
            case 2:
                com.batch.android.messaging.view.formats.a.a((com.batch.android.messaging.view.formats.a) this.target, this.index, (com.batch.android.messaging.model.e) this.data, view);
                return;
            // Reached by type 3 and by any other value besides 0, 1 and 2.
            default:
                com.batch.android.messaging.view.formats.d.a((com.batch.android.messaging.view.formats.d) this.target, this.index, (com.batch.android.messaging.model.e) this.data, view);
                return;
        }
    }
}
