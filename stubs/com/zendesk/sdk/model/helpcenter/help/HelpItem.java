// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter.help;

public interface HelpItem {
    int TYPE_CATEGORY = 1;
    int TYPE_SECTION = 2;
    int TYPE_ARTICLE = 3;

    Long getId();

    String getName();

    int getViewType();
}
