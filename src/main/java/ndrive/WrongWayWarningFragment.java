/*
 * Builds the settings screen for the wrong-way warning: a header, a toggle for the warning, one
 * conditional row and a footer. refreshSettings rebuilds these rows into the adapter that
 * onViewCreated installs. When the warning is on and the feature is available, the conditional row
 * is a safe-mode toggle if notifications pass the importance check. Otherwise it is a link to the
 * notification permission. setWrongWayEnabled saves the switch and rebuilds the rows.
 */
package ndrive;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.ui.settings.SettingsFragment;
import com.sysator.ui.settings.SettingsRowDelegate;

import java.util.Arrays;
import java.util.List;

public final class WrongWayWarningFragment extends SettingsFragment {

    public NotificationHelper notificationHelper;
    public FeatureAvailability featureAvailability;

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.SETTINGS_DISPLAY_MAP_WDW;
    }

    @Override
    public final void refreshSettings() {
        // Rebuilds the whole row list each time. extraRow stays null when the warning is off or
        // the feature is unavailable, and listOfNotNull then drops it, leaving three rows.
        DelegateAdapter delegateAdapter = this.adapter;
        Object extraRow = null;
        if (delegateAdapter == null) {
            delegateAdapter = null;
        }
        WrongWayHeaderItem header = new WrongWayHeaderItem();
        ToggleRowBuilder build = new ToggleRowBuilder();
        BooleanSetting warningSetting = AppSettings.display.wrongWayWarning;
        build.setSource(warningSetting);
        build.title = getString(R.string.settings_display_wrong_way_warning_lbl);
        build.summary = getString(R.string.settings_display_wrong_way_warning_msg);
        // The listeners share one class and differ by kind: 2 and 3 for this toggle, 0 and 1 for
        // the safe-mode toggle.
        build.primaryAction = new WrongWayRowListener(this, 2);
        build.secondaryAction = new WrongWayRowListener(this, 3);
        ToggleEntry item = build.build();
        if (warningSetting.isEnabled() && featureAvailability.isAvailable()) {
            NotificationHelper helper = this.notificationHelper;
            helper.getClass();
            boolean z = true;
            // From API 26 on, the channel must also have a high enough importance
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // An empty channel id, or notifications turned off for the app, fails the check
                // without reading the channel.
                if (!TextUtils.isEmpty(NotificationHelper.channelId(4)) && NotificationManagerCompat.from(helper.context).areNotificationsEnabled()) {
                    NotificationChannel notificationChannel = helper.notificationManager.getNotificationChannel(NotificationHelper.channelId(4));
                    // The importance threshold comes from ordinal(4): ordinals 0 to 2 need at
                    // least 2, ordinal 3 needs at least 4, and any other ordinal throws
                    // ExceptionWithCode(14). Example: with ordinal 3, a channel of importance 3
                    // gives false, so the permission link is shown.
                    int iC = EnumUtil.ordinal(4);
                    if (iC != 0 && iC != 1 && iC != 2) {
                        if (iC != 3) {
                            throw new ExceptionWithCode(14);
                        }
                        iC = 4;
                    } else {
                        iC = 2;
                    }
                    z = notificationChannel.getImportance() >= iC;
                } else {
                    z = false;
                }
            } else {
                // Before API 26 there are no notification channels, so only the app-wide
                // notification switch counts.
                if (!NotificationManagerCompat.from(helper.context).areNotificationsEnabled()) {
                    z = false;
                }
            }
            if (z) {
                ToggleRowBuilder build2 = new ToggleRowBuilder();
                build2.setSource(AppSettings.display.wrongWaySafeMode);
                build2.title = getString(R.string.settings_display_wrong_way_safe_mode_lbl);
                build2.summary = getString(R.string.settings_display_wrong_way_safe_mode_msg);
                build2.primaryAction = new WrongWayRowListener(this, 0);
                build2.secondaryAction = new WrongWayRowListener(this, 1);
                extraRow = build2.build();
            } else {
                // Notifications are off: offer a link to the permission instead
                SettingsItemDetails settingsItemDetails = SettingsRowDelegate.createDefaultDetails();
                settingsItemDetails.title = getString(R.string.settings_display_wrong_way_notifications_permission);
                settingsItemDetails.textColor = ThemeUtils.resolveColor(requireContext(), R.attr.general_link_text_color);
                settingsItemDetails.enabled = true;
                settingsItemDetails.clickListener = new ClickDispatcher(this, 9);
                extraRow = settingsItemDetails.build();
            }
        }
        delegateAdapter.setItems(ArrayUtils.listOfNotNull(new Object[]{header, item, extraRow, new WrongWayFooterItem()}));
    }

    /**
     * Stores the new value, passes it to WrongWayWarnings, then rebuilds the rows so the extra row
     * appears or disappears with it.
     */
    public final void setWrongWayEnabled(boolean z) {
        AppSettings.display.wrongWayWarning.setEnabled(z);
        WrongWayWarnings.setEnabled(z);
        refreshSettings();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs on attach, which comes before onViewCreated.
        Application.currentInstance.component.inject(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupToolbar(R.string.settings_display_wrong_way_warning_header);
        // One delegate per row type: header, two settings-row delegates, then footer.
        // Arrays.copyOf with length 4 copies all four.
        AdapterDelegate[] delegates = {new HeaderAdapterDelegate(WrongWayHeaderItem.class, R.layout.settings_wdw_header_row, 3), new SettingsRowDelegate(4),
                new SettingsRowDelegate(2), new HeaderAdapterDelegate(WrongWayFooterItem.class, R.layout.settings_wdw_footer_row, 2)};
        List list = ArrayUtils.listOf(Arrays.copyOf(delegates, 4));
        // The adapter starts empty; rows arrive when refreshSettings calls setItems.
        this.adapter = new DelegateAdapter(new java.util.ArrayList(), list);
        RecyclerView recyclerView = this.settingsList;
        if (recyclerView == null) {
            recyclerView = null;
        }
        recyclerView.setAdapter(this.adapter);
        RecyclerView recyclerView2 = this.settingsList;
        EnumUtil.setupRecyclerView(recyclerView2 != null ? recyclerView2 : null);
    }
}
