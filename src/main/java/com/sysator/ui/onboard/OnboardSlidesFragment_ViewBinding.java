/*
 * Connects OnboardSlidesFragment to its layout. The constructor looks up and casts every required
 * view, attaches the next and previous arrow listeners, and collects the four recommendation
 * bubbles into a list. unbind nulls each of those fields and detaches the arrow listeners. The
 * arrow views are kept on both the target and the binding, because unbind still needs them after
 * the target's fields are cleared.
 */
package com.sysator.ui.onboard;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NViewPagerIndicator;

import java.util.Arrays;

import ndrive.OnboardSlidesClickListener;
import ndrive.ViewFinder;
import ndrive.ViewList;

public class OnboardSlidesFragment_ViewBinding implements Unbinder {
    public OnboardSlidesFragment target;
    /**
     * Copies of the arrow views kept for unbind, which removes their listeners after the target's
     * own arrow fields are nulled.
     */
    public View arrowNextView;
    public View arrowPrevView;

    public OnboardSlidesFragment_ViewBinding(OnboardSlidesFragment target, View view) {
        this.target = target;
        target.backgroundCityContainer = ViewFinder.findRequiredView(view, R.id.background_city_container, "field 'backgroundCityContainer'");
        target.backgroundCityBuildings = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.background_city, "field 'backgroundCityBuildings'"), R.id.background_city, "field 'backgroundCityBuildings'", ImageView.class);
        target.backgroundCityShadows = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.background_city_shadows, "field 'backgroundCityShadows'"), R.id.background_city_shadows, "field 'backgroundCityShadows'", ImageView.class);
        target.viewPager = (ViewPager) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.pageIndicator = (NViewPagerIndicator) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.page_indicator, "field 'pageIndicator'"), R.id.page_indicator, "field 'pageIndicator'", NViewPagerIndicator.class);
        // Each arrow lookup fills a target field and a binding field and installs a click
        // listener: index 0 for next, 1 for previous.
        View next = ViewFinder.findRequiredView(view, R.id.arrow_next, "field 'arrowNext' and method 'onArrowNextClicked'");
        target.arrowNext = next;
        this.arrowNextView = next;
        next.setOnClickListener(new OnboardSlidesClickListener(target, 0));
        View prev = ViewFinder.findRequiredView(view, R.id.arrow_prev, "field 'arrowPrev' and method 'onArrowPrevClicked'");
        target.arrowPrev = prev;
        this.arrowPrevView = prev;
        prev.setOnClickListener(new OnboardSlidesClickListener(target, 1));
        target.carsInTraffic = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.cars_in_traffic, "field 'carsInTraffic'"), R.id.cars_in_traffic, "field 'carsInTraffic'", ImageView.class);
        target.carsInTrafficLine = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.cars_in_traffic_line, "field 'carsInTrafficLine'"), R.id.cars_in_traffic_line, "field 'carsInTrafficLine'", ImageView.class);
        target.carsContainer = ViewFinder.findRequiredView(view, R.id.cars_container, "field 'carsContainer'");
        target.car = ViewFinder.findRequiredView(view, R.id.car, "field 'car'");
        target.radarBubble = ViewFinder.findRequiredView(view, R.id.radar_bubble, "field 'radarBubble'");
        target.bubbleContainer = ViewFinder.findRequiredView(view, R.id.bubbles_container, "field 'bubbleContainer'");
        // Slots follow the order recomm1 to recomm4, which becomes the order of target.bubbles.
        View[] views = new View[4];
        views[0] = ViewFinder.findRequiredView(view, R.id.recomm1, "field 'bubbles'");
        views[1] = ViewFinder.findRequiredView(view, R.id.recomm2, "field 'bubbles'");
        views[2] = ViewFinder.findRequiredView(view, R.id.recomm3, "field 'bubbles'");
        views[3] = ViewFinder.findRequiredView(view, R.id.recomm4, "field 'bubbles'");
        // Compact the non-null bubbles to the front, keeping their order
        int count = 0;
        for (int i = 0; i < 4; i++) {
            View bubble = views[i];
            if (bubble != null) {
                views[count] = bubble;
                count++;
            }
        }
        // The array is copied only when some slot was null. If three views were found, count is 3
        // and copyOf keeps the first three compacted entries; with all four present, the original
        // array is reused.
        Object[] bubbleArray = count != 4 ? Arrays.copyOf(views, count) : views;
        target.bubbles = new ViewList(bubbleArray);
    }

    @Override
    public final void unbind() {
        // Target is cleared first, so a second call on the same binding reaches the throw below.
        OnboardSlidesFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.backgroundCityContainer = null;
            target.backgroundCityBuildings = null;
            target.backgroundCityShadows = null;
            target.viewPager = null;
            target.pageIndicator = null;
            target.arrowNext = null;
            target.arrowPrev = null;
            target.carsInTraffic = null;
            target.carsInTrafficLine = null;
            target.carsContainer = null;
            target.car = null;
            target.radarBubble = null;
            target.bubbleContainer = null;
            // The bubble list is dropped as a whole, and its views are not touched one by one.
            target.bubbles = null;
            // Listeners are removed through the binding's own arrow fields, because the target's
            // arrow fields were already nulled above.
            this.arrowNextView.setOnClickListener(null);
            this.arrowNextView = null;
            this.arrowPrevView.setOnClickListener(null);
            this.arrowPrevView = null;
            return;
        }
        // Reached only when unbind runs on a binding whose target is already null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
