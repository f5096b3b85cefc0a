/*
 * Stands in for identity storage when the Zendesk SDK has not been initialised. Every method logs
 * the same warning and then either does nothing or returns an empty result. Nothing is kept
 * between calls, so stored tokens and identities are dropped and reads never reflect earlier
 * writes.
 */
package ndrive;

import com.zendesk.logger.Logger;
import com.zendesk.sdk.model.access.AccessToken;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.storage.IdentityStorage;

public final class NoopIdentityStorage implements IdentityStorage {
    /**
     * Each call returns a new AnonymousIdentity, so callers never share an instance or see a
     * previously stored identity.
     */
    @Override // com.zendesk.sdk.storage.IdentityStorage
    public final Identity anonymiseIdentity() {
        Logger.w("StubIdentityStorage", "Zendesk not initialised");
        return new AnonymousIdentity();
    }

    @Override // com.zendesk.sdk.storage.IdentityStorage
    public final void clearUserData() {
        Logger.w("StubIdentityStorage", "Zendesk not initialised");
    }

    /**
     * The string getters return an empty string rather than null, so callers can use the result
     * without a null check.
     */
    @Override // com.zendesk.sdk.storage.IdentityStorage
    public final String getCacheKey() {
        Logger.w("StubIdentityStorage", "Zendesk not initialised");
        return "";
    }

    @Override // com.zendesk.sdk.storage.IdentityStorage
    public final Identity getIdentity() {
        Logger.w("StubIdentityStorage", "Zendesk not initialised");
        return new AnonymousIdentity();
    }

    /**
     * Returns a fresh default AccessToken rather than null.
     */
    @Override // com.zendesk.sdk.storage.IdentityStorage
    public final AccessToken getStoredAccessToken() {
        Logger.w("StubIdentityStorage", "Zendesk not initialised");
        return new AccessToken();
    }

    @Override // com.zendesk.sdk.storage.IdentityStorage
    public final String getStoredAccessTokenAsBearerToken() {
        Logger.w("StubIdentityStorage", "Zendesk not initialised");
        return "";
    }

    @Override // com.zendesk.sdk.storage.IdentityStorage
    public final String getUUID() {
        Logger.w("StubIdentityStorage", "Zendesk not initialised");
        return "";
    }

    @Override // com.zendesk.sdk.storage.IdentityStorage
    public final void storeAccessToken(AccessToken accessToken) {
        Logger.w("StubIdentityStorage", "Zendesk not initialised");
    }

    @Override // com.zendesk.sdk.storage.IdentityStorage
    public final void storeIdentity(Identity identity) {
        Logger.w("StubIdentityStorage", "Zendesk not initialised");
    }
}
