/*
 * Builds the About list: a logotype row, then version, device id and SDK version rows, then
 * whatever AboutLoadHandler adds when the presenter's settings fetch delivers. onAttach injects
 * fields such as settingsStore, and refreshSettings reads them, so attach has to happen before any
 * refresh. onViewCreated prepares an adapter over an empty list and subscribes to toolbar events.
 * refreshSettings builds the fixed rows synchronously, then passes them, with an empty map, to
 * AboutLoadHandler.
 */
package com.sysator.automotive.ui.settings;

import ndrive.MainThreadScheduler;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import java.util.ArrayList;
import java.util.HashMap;

import ndrive.AboutClickListener;
import ndrive.AboutEventHandler;
import ndrive.AboutLoadHandler;
import ndrive.ConstantFilter;
import ndrive.DelegateAdapter;
import ndrive.Editor;
import ndrive.EnumUtil;
import ndrive.HandlerHolder;
import ndrive.IconProvider;
import ndrive.LogConfig;
import ndrive.LogotypeItem;
import ndrive.Observable3;
import ndrive.PresenterBinding;
import ndrive.RemoteSettingsTask;
import ndrive.ResourceKey;
import ndrive.RootViewSource;
import ndrive.SwitchedFunction;
import ndrive.TypedFunction;

import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsMultiTypeAdapter;

/**
 * The bound presenter type matches the generic parameter, so getPresenter() yields the
 * RemoteSettingsTask whose httpClient, session and fetchSettings refreshSettings uses.
 */
@PresenterBinding(RemoteSettingsTask.class)
public class AboutSettingsFragment extends AutomotiveSettingsFragment<RemoteSettingsTask> {
    public int selectedIndex = 0;
    /**
     * Set by injectObject in onAttach; refreshSettings calls isNightMode on it.
     */
    public IconProvider settingsStore;

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.SETTINGS_ABOUT_VERSION;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection follows super.onAttach, so the injected fields are in place before
        // onViewCreated or refreshSettings read them.
        Application.currentInstance.injectObject(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setToolbarTitle(R.string.settings_about_version_header);
        ArrayList items = new ArrayList<>();
        ArrayList delegates = new ArrayList<>();
        // Only this delegate names an item class and layout; the other two take just an int.
        delegates.add(new AutomotiveSettingsMultiTypeAdapter(LogotypeItem.class, R.layout.automotive_version_logotype, 4));
        delegates.add(new AutomotiveSettingsMultiTypeAdapter(0));
        delegates.add(new AutomotiveSettingsMultiTypeAdapter(1));
        // The adapter starts on an empty list, so no rows show until items are supplied later.
        this.adapter = new DelegateAdapter(items, delegates);
        this.settingsList.setAdapter(this.adapter);
        EnumUtil.setupRecyclerView(this.settingsList);
        AutomotiveToolbar toolbar = this.toolbar;
        // Toolbar events are observed on the main thread and pass through doOnNext, filter, map
        // and takeWhile, in that order, before reaching AboutEventHandler mode 0.
        Observable3.create(new RootViewSource(toolbar, 2)).observeOn(MainThreadScheduler.INSTANCE)
                .doOnNext(new TypedFunction(9)).filter(new ConstantFilter(15))
                .map(new TypedFunction(10)).takeWhile(new ConstantFilter(16)).subscribe(new AboutEventHandler(this, 0));
    }

    @Override
    public final void refreshSettings() {
        ArrayList items = new ArrayList<>();
        HashMap hashMap = new HashMap();
        // The theme at refresh time picks the logotype's defaultLogo flag.
        boolean isEnabled = this.settingsStore.isNightMode();
        LogotypeItem logotypeItem = new LogotypeItem();
        logotypeItem.defaultLogo = isEnabled;
        items.add(logotypeItem);
        // Each row is an Editor from createDefaultItem, filled, then turned into an item by
        // build(). The version and device id rows get AboutClickListener modes 0 and 1; the SDK
        // row gets no click listener.
        Editor versionItem = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
        versionItem.title = getString(R.string.settings_about_version_lbl);
        versionItem.subtitle = Application.currentInstance.getVersionString();
        versionItem.clickListener = new AboutClickListener(this, 0);
        items.add(versionItem.build());
        Editor deviceIdItem = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
        deviceIdItem.title = getString(R.string.settings_about_device_id_lbl);
        deviceIdItem.subtitle = getPresenter().httpClient.getDeviceId();
        deviceIdItem.clickListener = new AboutClickListener(this, 1);
        items.add(deviceIdItem.build());
        Editor sdkVersionItem = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
        sdkVersionItem.title = getString(R.string.settings_about_sdk_lbl);
        // The SDK subtitle is returned as a String within this call, so the session load's mapped
        // value is read before the list is passed on.
        sdkVersionItem.subtitle = (String) LogConfig.awaitValue(Observable3.wrap(getPresenter().session.load().map(new SwitchedFunction(14))));
        items.add(sdkVersionItem.build());
        // Results reach AboutLoadHandler, together with the rows built above. Errors reach
        // AboutEventHandler mode 1.
        Observable3 settingsObservable = Observable3.wrap(getPresenter().fetchSettings());
        ((Observable3) createBindingChain().bind(settingsObservable)).subscribe(new AboutLoadHandler(this, items, hashMap, 0), new AboutEventHandler(this, 1));
    }
}
