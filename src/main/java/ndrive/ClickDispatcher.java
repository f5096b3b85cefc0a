/*
 * Serves as one click listener for many screens: the action code chosen at construction decides
 * how the stored target object is cast and which of its methods runs. Each case assumes the target
 * has the class that matches its code, so a mismatched pair fails with ClassCastException when the
 * click happens. Cases 10 and 11 and the default case forward the clicked view to static handlers
 * of a messaging library.
 */
package ndrive;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.sysator.app.Application;
import com.sysator.ui.near_by.NearByFragment;
import com.sysator.ui.route_planner.RoadbookPresenter;
import com.sysator.ui.store.StoreFragment;
import com.sysator.ui.support.SendFeedbackFragment;

public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    /**
     * Despite its name, it holds whatever object the chosen action needs: a fragment, a row, a
     * binding or a text label.
     */
    public final Object fragment;

    public ClickDispatcher(Object obj, int action) {
        this.action = action;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((MenuFragment) this.fragment).showFragment(null, StoreMenuFragment.class);
                return;
            case 1:
                ((StoreMenuFragment) this.fragment).openFragment(null, StoreFragment.class);
                return;
            case 2:
                BaseFragment baseFragment = (BaseFragment) this.fragment;
                baseFragment.drawerHolder.toggle();
                return;
            case 3:
                ((NearByFragment) this.fragment).requestDismiss();
                return;
            case 4:
                LabeledText labeledText = (LabeledText) this.fragment;
                // Passes the label's highlighted flag to its store to set the read-more state.
                labeledText.store.setReadMoreLessExpanded(labeledText.highlighted);
                return;
            case 5:
                ClickBinding clickBinding = (ClickBinding) this.fragment;
                // Calls the binding's callback with the item it was bound to.
                clickBinding.onClick.invoke(clickBinding.item);
                return;
            case 6:
                ((ReviewRow) this.fragment).callback.refreshDetails();
                return;
            case 7:
                RoadbookSettings roadbookSettings = ((RoadbookPresenter) this.fragment).settings;
                // If the presenter has no settings yet, the click does nothing.
                if (roadbookSettings != null) {
                    // Hides the roadbook sheet with a 300 millisecond argument.
                    roadbookSettings.sheet.setRoadbookVisible(false, 300L);
                    return;
                }
                return;
            case 8:
                ((SendFeedbackFragment) this.fragment).requestDismiss();
                return;
            case 9:
                BaseFragment notificationsFragment = (WrongWayWarningFragment) this.fragment;
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                // Before Android O the notification settings screen reads package and uid extras;
                // from O on it uses the public package-name extra.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    intent.putExtra("app_package", Application.currentInstance.getPackageName());
                    intent.putExtra("app_uid", Application.currentInstance.getApplicationInfo().uid);
                } else {
                    intent.putExtra("android.provider.extra.APP_PACKAGE", Application.currentInstance.getPackageName());
                }
                IntentLauncher.startActivitySafely(intent);
                // The warning is dismissed after the settings screen is requested.
                notificationsFragment.localeManager.dismiss();
                return;
            case 10:
                com.batch.android.debug.fragment.c.k0((com.batch.android.debug.fragment.c) this.fragment, view);
                return;
            case 11:
                com.batch.android.messaging.view.formats.d.b((com.batch.android.messaging.view.formats.d) this.fragment, view);
                return;
            // Every code other than 0 to 11 ends up here, including any invalid code.
            default:
                com.batch.android.messaging.view.formats.e.f((com.batch.android.messaging.view.formats.e) this.fragment, view);
                return;
        }
    }
}
