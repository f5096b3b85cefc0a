/*
 * A click listener for QuickSearchTextFragment whose kind picks the action. Kind 0 reports a
 * locate click and puts the fine-location permission request into a one-item stream. It binds that
 * stream to the fragment's lifecycle, applies a LogConfig transformer and subscribes a callback.
 * Any other kind reports an action click and posts a task to the notifications hub.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.quick_search.QuickSearchTextFragment;

public final class OnClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final QuickSearchTextFragment fragment;

    public OnClickDispatcher(QuickSearchTextFragment f, int kind) {
        this.kind = kind;
        this.fragment = f;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BaseFragment fragment = this.fragment;
                fragment.localeManager.onLocateClick();
                Observable3 permissionRequest = Observable3.just(fragment.routeStore.requestPermissions("android.permission.ACCESS_FINE_LOCATION"));

                Observable3 bound = (Observable3) fragment.createLifecycleEvents().apply(permissionRequest);
                Observable3 transformed = (Observable3) LogConfig.of(null).apply(bound);
                transformed.subscribe(new CallbackDispatcher2(fragment, 3));
                break;
            }
            default: {
                BaseFragment fragment = this.fragment;
                fragment.localeManager.onActionClick();
                fragment.notificationsHub.post(new TaskDispatcher2(fragment, 3));
                break;
            }
        }
    }
}
