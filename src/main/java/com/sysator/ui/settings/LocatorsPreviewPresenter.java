/*
 * Drives a preview screen for map locators. On creation it points the camera at the current
 * location text with three constant values and switches to the default camera mode. It then starts
 * a continuous linear rotation. On a fresh start it also records the camera's current mode and
 * attributes. Each locator pushed into currentLocator is selected in the store on the main thread.
 * It then passes through this presenter's mapping and pipeline transforms to a toolbar title
 * updater. An attached fragment gets previous and next handlers only when more than one locator is
 * held; otherwise those controls are dimmed.
 */
package com.sysator.ui.settings;

import ndrive.MainThreadScheduler;
import android.os.Bundle;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;

import ndrive.AbstractBundler;
import ndrive.AddressText;
import ndrive.AnimationCurve;
import ndrive.Logger4;
import ndrive.BaseViewModel;
import ndrive.CameraAttributes;
import ndrive.CameraModeSet;
import ndrive.ConfigFlags;
import ndrive.LocationService;
import ndrive.RxFunctions;
import ndrive.ObservableFactory2;
import ndrive.LocatorData;
import ndrive.LocatorStore;
import ndrive.LoggerFactory;
import ndrive.NavMonitorMode;
import ndrive.MapPresenter;
import ndrive.RoutingSource;
import ndrive.StateSubject;

public class LocatorsPreviewPresenter extends ObservableFactory2 {

    public final static Logger4 logger = LoggerFactory.create(LocatorsPreviewPresenter.class).build();
    public LocatorStore locatorStore;
    public RoutingSource locatorSource;
    public CameraModeSet cameraModeSet;
    public MapPresenter camera;
    public ConfigFlags resources;

    /**
     * Locators the preview can step through, kept across recreation by the state library;
     * attachView reads its size to decide whether navigation is enabled.
     */
    @State
    ArrayList<LocatorData> locators;
    @State
    NavMonitorMode originalCameraMode;
    @State
    LocatorData originalLocator;
    @State
    CameraAttributes originalCameraAttributes;
    @State(AbstractBundler.class)
    StateSubject<LocatorData> currentLocator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The original mode and attributes are captured only on a fresh start. A restored instance
        // gets them back through the @State fields instead of reading a camera this presenter has
        // already changed.
        if (savedInstanceState == null) {
            originalCameraMode = camera.mapMode;
            camera.getCameraAttributes().subscribe(new CameraAttributesCallback(this), RxFunctions.ERROR_CONSUMER);
        }

        // The location is null-guarded, so the attributes are still applied, with a null text,
        // when no current location exists.
        AddressText locatorSrc = ((LocationService) locatorSource).currentLocation();
        CameraAttributes cameraAttributes = new CameraAttributes(locatorSrc != null ? locatorSrc.getText() : null, 0.0f, 60.0f, 1.0f);
        camera.applyCameraAttributes(cameraAttributes, false);

        camera.setCameraMode(cameraModeSet.defaultMode);

        startAutoRotation();

        // doOnNext runs before both transforms, so the store already holds the new locator by the
        // time the toolbar title is updated.
        currentLocator
            .observeOn(MainThreadScheduler.INSTANCE)
            .doOnNext(locator -> locatorStore.selectLocator((LocatorData) locator))
            .compose(buildMapper())
            .compose(buildPipeline())
            .subscribe(ObservableFactory2.create(new ToolbarTitleUpdater()));
    }

    @Override
    public final void attachView(Object view) {
        LocatorsPreviewFragment fragment = (LocatorsPreviewFragment) view;
        super.attachView(fragment);

        // With zero or one locator there is nothing to step to.
        final boolean hasPreview = locators.size() > 1;
        if (hasPreview) {
            fragment.nextLocatorBtn.setOnClickListener(new PreviewNavigationClickListener(fragment, 0));
            fragment.previousLocatorBtn.setOnClickListener(new PreviewNavigationClickListener(fragment, 1));
        } else {
            // Without a preview the four controls are dimmed to 20% opacity and get no click
            // listeners.
            fragment.previousIcon.setAlpha(0.2f);
            fragment.previousLabel.setAlpha(0.2f);
            fragment.nextLabel.setAlpha(0.2f);
            fragment.nextIcon.setAlpha(0.2f);
        }
    }

    /** Makes the locator now shown the one the map uses. */
    public final void applyCurrentLocator() {
        locatorStore.selectLocator(currentLocator.getValue());
    }

    public final void startAutoRotation() {
        // Clamps the configured time to at least 10, then multiplies by 360 for the duration; e.g.
        // a dimension of 4 becomes 10 and gives 3600, while 12 gives 4320.
        final float time = Math.max(resources.getDimension(R.dimen.moca_camera_locator_viewer_auto_rotation_time), 10.0f);
        final int bearing = 129600;
        camera.rotate(bearing, AnimationCurve.LINEAR, time * 360);
    }
}
