// Stand-in for the ads SDK's dependency graph (ads are not served here): the store of registrations.
package ndrive;

public class RegistrationStore {
    public Object registrations;
}
