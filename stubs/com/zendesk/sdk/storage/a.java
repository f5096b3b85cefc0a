// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.storage;

// The SDK storage used while no user data is kept.
public final class a implements SdkStorage {
}
