// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter;

import java.util.List;

public final class SectionsResponse {
    private List<Section> sections;

    public List<Section> getSections() {
        return sections;
    }
}
