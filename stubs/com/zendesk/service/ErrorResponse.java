// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
