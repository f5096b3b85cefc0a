// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter;

public final class CategoryResponse {
    private Category category;

    public Category getCategory() {
        return category;
    }
}
