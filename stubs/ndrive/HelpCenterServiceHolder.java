// Stand-in for the Zendesk support SDK's help-centre service wrapper (outside SDK internals, not served).
package ndrive;

import com.zendesk.sdk.network.HelpCenterService;

// Holds the help-centre REST service the help-centre provider's calls go through.
public final class HelpCenterServiceHolder {
    public final HelpCenterService service;

    public HelpCenterServiceHolder(HelpCenterService service) {
        this.service = service;
    }
}
