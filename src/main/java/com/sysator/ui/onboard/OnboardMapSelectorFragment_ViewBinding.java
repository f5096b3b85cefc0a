/*
 * Connects OnboardMapSelectorFragment to its inflated layout. The constructor looks up each
 * required view, casts the typed ones, stores them in the fragment's fields and attaches click
 * listeners for the two map buttons. unbind clears the fields and listeners and may run only once.
 */
package com.sysator.ui.onboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.MapSelectorClickListener;
import ndrive.ViewFinder;

import pl.droidsonroids.gif.GifImageView;

public class OnboardMapSelectorFragment_ViewBinding implements Unbinder {
    public OnboardMapSelectorFragment target;
    /**
     * The two clickable views are kept here as well, so unbind can remove their listeners after
     * the fragment's own fields are cleared.
     */
    public View mapChooseView;
    public View anotherMapView;

    public OnboardMapSelectorFragment_ViewBinding(OnboardMapSelectorFragment onboardMapSelectorFragment, View view) {
        this.target = onboardMapSelectorFragment;
        onboardMapSelectorFragment.satellites = ViewFinder.findRequiredView(view, R.id.satellites, "field 'satellites'");
        // castView checks the found view against GifImageView before it is assigned.
        onboardMapSelectorFragment.onboardingGifView = (GifImageView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.onboarding_gif, "field 'onboardingGifView'"), R.id.onboarding_gif, "field 'onboardingGifView'", GifImageView.class);
        onboardMapSelectorFragment.findingLocation = ViewFinder.findRequiredView(view, R.id.finding_location, "field 'findingLocation'");
        onboardMapSelectorFragment.proceedBtn = ViewFinder.findRequiredView(view, R.id.proceed_btn, "field 'proceedBtn'");
        View view2 = ViewFinder.findRequiredView(view, R.id.map_choose_btn, "field 'mapChooseBtn' and method 'onChooseMapClicked'");
        onboardMapSelectorFragment.mapChooseBtn = view2;
        this.mapChooseView = view2;
        // Index 0 on the listener stands for the choose-map button.
        view2.setOnClickListener(new MapSelectorClickListener(onboardMapSelectorFragment, 0));
        onboardMapSelectorFragment.mapName = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.map_name, "field 'mapName'"), R.id.map_name, "field 'mapName'", TextView.class);
        View view3 = ViewFinder.findRequiredView(view, R.id.another_map, "field 'anotherMapBtn' and method 'onAnotherMapClicked'");
        // The cast result goes to the fragment, while the uncast view3 keeps the listener and is
        // kept for unbind.
        onboardMapSelectorFragment.anotherMapBtn = (TextView) ViewFinder.castView(view3, R.id.another_map, "field 'anotherMapBtn'", TextView.class);
        this.anotherMapView = view3;
        view3.setOnClickListener(new MapSelectorClickListener(onboardMapSelectorFragment, 1));
    }

    @Override
    public final void unbind() {
        OnboardMapSelectorFragment onboardMapSelectorFragment = this.target;
        if (onboardMapSelectorFragment == null) {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        onboardMapSelectorFragment.satellites = null;
        onboardMapSelectorFragment.onboardingGifView = null;
        onboardMapSelectorFragment.findingLocation = null;
        onboardMapSelectorFragment.proceedBtn = null;
        onboardMapSelectorFragment.mapChooseBtn = null;
        onboardMapSelectorFragment.mapName = null;
        onboardMapSelectorFragment.anotherMapBtn = null;
        // Removing the listeners detaches the MapSelectorClickListener objects, which were built
        // with the fragment, from views that may outlive this binding.
        this.mapChooseView.setOnClickListener(null);
        this.mapChooseView = null;
        this.anotherMapView.setOnClickListener(null);
        this.anotherMapView = null;
    }
}
