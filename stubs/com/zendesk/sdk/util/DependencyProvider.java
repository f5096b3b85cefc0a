// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.util;

public interface DependencyProvider {
    Object provideDependency();
}
