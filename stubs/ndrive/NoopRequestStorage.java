// Stand-in for the Zendesk support SDK's request storage used before the SDK is initialised: stores nothing.
package ndrive;

import com.zendesk.logger.Logger;
import com.zendesk.sdk.storage.RequestStorage;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method only logs that Zendesk is not initialised and stores nothing: the cache key is
 * empty, the ID list is new and empty, and counts are null.
 */
public final class NoopRequestStorage implements RequestStorage {
    @Override // com.zendesk.sdk.storage.RequestStorage
    public final String getCacheKey() {
        Logger.w("StubRequestStorage", "Zendesk not initialised");
        return "";
    }

    @Override // com.zendesk.sdk.storage.RequestStorage
    public final void storeRequestId(String requestId) {
        Logger.w("StubRequestStorage", "Zendesk not initialised");
    }

    @Override // com.zendesk.sdk.storage.RequestStorage
    public final List<String> getStoredRequestIds() {
        Logger.w("StubRequestStorage", "Zendesk not initialised");
        return new ArrayList<>();
    }

    @Override // com.zendesk.sdk.storage.RequestStorage
    public final void setCommentCount(String requestId, int count) {
        Logger.w("StubRequestStorage", "Zendesk not initialised");
    }

    @Override // com.zendesk.sdk.storage.RequestStorage
    public final Integer getCommentCount(String requestId) {
        Logger.w("StubRequestStorage", "Zendesk not initialised");
        return null;
    }

    @Override // com.zendesk.sdk.storage.RequestStorage
    public final void clearUserData() {
        Logger.w("StubRequestStorage", "Zendesk not initialised");
    }
}
