/*
 * Binds the options dialog's own views after its superclass binding has handled the shared dialog
 * views. Each of the three option rows gets a RoutePlannerOptionsClickListener holding the dialog
 * and an index. unbind clears them and then hands over to the superclass, and it can run only
 * once.
 */
package com.sysator.automotive.ui.route_planner;

import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;

import ndrive.RoutePlannerOptionsClickListener;
import ndrive.ViewFinder;

public class AutomotiveRoutePlannerOptionsDialog_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {
    public AutomotiveRoutePlannerOptionsDialog target;
    public View editStartPointView;
    public View reverseDirectionView;
    public View startDemoView;

    public AutomotiveRoutePlannerOptionsDialog_ViewBinding(final AutomotiveRoutePlannerOptionsDialog target, View source) {
        // super runs first, so the base dialog's bindings exist before this class adds its own.
        super(target, source);
        this.target = target;
        target.debugOptions = ViewFinder.findRequiredView(source, R.id.debug_options, "field 'debugOptions'");
        View view = ViewFinder.findRequiredView(source, R.id.edit_start_point, "method 'editStartPointClick'");
        this.editStartPointView = view;
        // Index 0 is paired with 'editStartPointClick' by the lookup description.
        // reverse_direction gets 1 and start_demo gets 2.
        view.setOnClickListener(new RoutePlannerOptionsClickListener(target,0));
        view = ViewFinder.findRequiredView(source, R.id.reverse_direction, "method 'reverseDirectionClick'");
        this.reverseDirectionView = view;
        view.setOnClickListener(new RoutePlannerOptionsClickListener(target,1));
        view = ViewFinder.findRequiredView(source, R.id.start_demo, "method 'startDemoClick'");
        this.startDemoView = view;
        view.setOnClickListener(new RoutePlannerOptionsClickListener(target,2));
    }

    
    @Override
    public final void unbind() {
        AutomotiveRoutePlannerOptionsDialog target = this.target;
        // A null target means unbind already ran, so a repeat call throws here before super.unbind
        // can run a second time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.debugOptions = null;
            this.editStartPointView.setOnClickListener(null);
            this.editStartPointView = null;
            this.reverseDirectionView.setOnClickListener(null);
            this.reverseDirectionView = null;
            this.startDemoView.setOnClickListener(null);
            this.startDemoView = null;
            // Superclass bindings are released last, the reverse of the constructor's order.
            super.unbind();
        }
    }
}
