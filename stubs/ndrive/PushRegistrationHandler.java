// Stand-in for the Zendesk support SDK's push registration provider (outside SDK internals, not served).
package ndrive;

import com.zendesk.sdk.storage.PushRegistrationResponseStorage;

// Keeps the storage a push registration response is written to.
public final class PushRegistrationHandler {
    public final PushRegistrationResponseStorage responseStorage;

    public PushRegistrationHandler(PushRegistrationResponseStorage responseStorage) {
        this.responseStorage = responseStorage;
    }
}
