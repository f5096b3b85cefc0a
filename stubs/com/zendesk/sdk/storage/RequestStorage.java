// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.storage;

import java.util.List;


public interface RequestStorage {
    String getCacheKey();

    void storeRequestId(String requestId);

    List<String> getStoredRequestIds();

    void setCommentCount(String requestId, int count);

    Integer getCommentCount(String requestId);

    void clearUserData();
}
