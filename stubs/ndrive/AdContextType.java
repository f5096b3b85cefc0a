// Stand-in for the ad measurement SDK's ad-session context type (HTML or native), named only as a
// constructor parameter type by ConfigFetchHandler's ad-session constructor.
package ndrive;

public enum AdContextType {
    HTML, NATIVE
}
