// Stand-in for a Zendesk support SDK provider (outside SDK internals, not served).
package ndrive;

// The user provider: holds the user REST service.
public final class UserFieldsProvider {
    public final CoroutineScopeHolder holder;

    public UserFieldsProvider(CoroutineScopeHolder holder) {
        this.holder = holder;
    }
}
