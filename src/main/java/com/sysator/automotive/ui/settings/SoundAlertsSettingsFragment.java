/*
 * Builds the sound-alert toggles. A traffic row appears only when a Boolean read from the injected
 * dataSource is true; safety camera and speed limit rows always follow, bound to their alert sound
 * configs. refreshSettings takes the first value of onPurchaseFailed synchronously, blocking the
 * calling thread on a latch until the subscription signals. An error from that read is rethrown:
 * runtime exceptions and errors unchanged, anything else wrapped. onAttach must run first so that
 * dataSource is injected.
 */
package com.sysator.automotive.ui.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import ndrive.DelegateAdapter;
import ndrive.EnumUtil;
import ndrive.FieldElement;
import ndrive.LatchSubscriber;
import ndrive.Observable3;
import ndrive.Presenter;
import ndrive.ProductOfferPresenter;
import ndrive.SettingsItemExtras;
import ndrive.Subscription;

import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsMultiTypeAdapter;

public class SoundAlertsSettingsFragment extends AutomotiveSettingsFragment {
    /**
     * Injected in onAttach. refreshSettings casts it to ProductOfferPresenter, so a Presenter of
     * another type fails there with ClassCastException.
     */
    public Presenter dataSource;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Application.currentInstance.injectObject(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setToolbarTitle(R.string.settings_sound_alerts_header);
        ArrayList items = new ArrayList<>();
        ArrayList delegates = new ArrayList<>();
        delegates.add(new AutomotiveSettingsMultiTypeAdapter(0));
        delegates.add(new AutomotiveSettingsMultiTypeAdapter(3));
        this.adapter = new DelegateAdapter(items, delegates);
        this.settingsList.setAdapter(this.adapter);
        EnumUtil.setupRecyclerView(this.settingsList);
    }

    @Override
    public final void refreshSettings() {
        Boolean firstOrError;
        ArrayList items = new ArrayList<>();
        // take(1) limits the read to a single element, after FieldElement.IDENTITY is lifted onto
        // the observed stream.
        Observable3 first = ((ProductOfferPresenter) this.dataSource).onPurchaseFailed.observe().lift(FieldElement.IDENTITY).take(1);
        AtomicReference atomicReference = new AtomicReference();
        AtomicReference atomicReference2 = new AtomicReference();
        // A count of one means the first terminal signal from LatchSubscriber releases the wait.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // LatchSubscriber gets the latch and both references. The code below treats
        // atomicReference2 as the error and atomicReference as the value.
        Subscription subscribe = new LatchSubscriber(countDownLatch, atomicReference2, atomicReference);
        first.subscribe((LatchSubscriber) subscribe);
        // Block until the subscription has delivered its value or an error.
        if (countDownLatch.getCount() != 0) {
            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                // On interrupt, the subscription is cancelled and the thread's interrupt flag is
                // restored before failing, so callers can still see the interrupt.
                subscribe.cancel();
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Interrupted while waiting for subscription to complete.", e);
            }
        }
        // With no error recorded, the Boolean held in atomicReference is the result.
        if (atomicReference2.get() == null) {
            firstOrError = (Boolean) atomicReference.get();
        } else {
            Throwable th = (Throwable) atomicReference2.get();
            // Unchecked throwables propagate as they are. Anything else is wrapped, because
            // refreshSettings declares no checked exceptions.
            if (th instanceof RuntimeException) {
                throw ((RuntimeException) th);
            } else if (th instanceof Error) {
                throw ((Error) th);
            } else {
                throw new RuntimeException(th);
            }
        }
        // Example: a true value gives three rows (traffic, safety cameras, speed limit); false
        // gives two.
        if (firstOrError.booleanValue()) {
            SettingsItemExtras trafficRow = AutomotiveSettingsMultiTypeAdapter.createDefaultRow();
            trafficRow.title = getString(R.string.settings_alerts_traffic_lbl);
            trafficRow.bindConfig(this.settings.alertGroup.trafficSound);
            items.add(trafficRow.build());
        }
        SettingsItemExtras safetyCamerasRow = AutomotiveSettingsMultiTypeAdapter.createDefaultRow();
        safetyCamerasRow.title = getString(R.string.settings_alerts_safety_cameras_lbl);
        safetyCamerasRow.bindConfig(this.settings.alertGroup.cameraSound);
        items.add(safetyCamerasRow.build());
        SettingsItemExtras speedLimitRow = AutomotiveSettingsMultiTypeAdapter.createDefaultRow();
        speedLimitRow.title = getString(R.string.settings_alerts_legal_speed_limit_lbl);
        speedLimitRow.bindConfig(this.settings.alertGroup.speedLimitSound);
        items.add(speedLimitRow.build());
        // Replaces the whole list, so the traffic row appears or disappears on each refresh
        // according to the freshly read value.
        this.adapter.setItems(items);
    }
}
