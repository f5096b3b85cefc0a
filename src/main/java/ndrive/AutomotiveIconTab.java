/*
 * A badge-carrying tab icon that inflates its own automotive layout and hides its warning icon
 * while the tab is selected.
 */
package ndrive;

import android.content.Context;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.TabIconWithBadge;

public final class AutomotiveIconTab extends TabIconWithBadge {
    @Override // com.sysator.ui.common.views.TabIconWithBadge
    public int getLayout() {
        return R.layout.automotive_icon_tab;
    }

    @Override
    public void setSelected(boolean z) {
        super.setSelected(z);
        // Alpha 0 hides the icon without changing layout, so the tab does not shift when selection
        // toggles.
        this.warningIcon.setAlpha(z ? 0.0f : 1.0f);
    }

    public AutomotiveIconTab(Context context) {
        super(context);
    }
}
