// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter;

public final class SectionResponse {
    private Section section;

    public Section getSection() {
        return section;
    }
}
