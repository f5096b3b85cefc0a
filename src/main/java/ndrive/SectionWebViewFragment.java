/*
 * Settings screen that shows a web page for one section, chosen by the serializable ARG_SECTION
 * argument. onCreate reads the section, and getTitleConfig, loadInitialUrl and onViewCreated then
 * use it for the title and the page request, so they need onCreate to have run first.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.ui.settings.SettingsDataCallback;
import com.sysator.ui.settings.WebViewFragment;

import java.util.HashMap;

public class SectionWebViewFragment extends WebViewFragment {
    public SectionType section;

    @Override
    public final ResourceKey getTitleConfig() {
        return section.resourceKey;
    }

    @Override
    public final void loadInitialUrl() {
        Observable2 request;

        // Sections 0, 1 and 2 issue requests 25, 24 and 23 with the user's uid. Any other section
        // leaves the request null, and it is still bound and subscribed below.
        switch (section.ordinal()) {
            case 0: {
                HashMap map = new HashMap<>();
                map.put("uid", permissionsHelper.uid);
                request = permissionsHelper.request(25, map);
                break;
            }
            case 1: {
                HashMap map = new HashMap<>();
                map.put("uid", permissionsHelper.uid);
                request = permissionsHelper.request(24, map);
                break;
            }
            case 2: {
                HashMap map = new HashMap<>();
                map.put("uid", permissionsHelper.uid);
                request = permissionsHelper.request(23, map);
                break;
            }
            default:
                request = null;
                break;
        }

        setLoadingVisible(true);

        Observable2 result = request;

        ((Observable2) createBindingChain().bind(result))
                .subscribe(
                        new SettingsDataCallback(this, 8),
                        new ActionConsumer2(this, 26)
                );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle b = getArguments();

        // A missing arguments bundle throws here; a missing key leaves section null.
        section = (SectionType) b.getSerializable("ARG_SECTION");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must be a ToolbarActivity; the title is set only when it has an action
        // bar controller.
        final ActionBarController actionBar = ((ToolbarActivity) getActivity()).getActionBarController();
        if (actionBar != null) {
            actionBar.setTitleRes(section.titleRes);
        }
    }
}
