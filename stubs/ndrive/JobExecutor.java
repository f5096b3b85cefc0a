// Stand-in for the ads SDK's per-request module (not served): the request's values that its
// providers hand out (SessionSupplier gives its value, the request's Session; ValueProvider asks
// for it anew on each get, and the stand-in's request holds just the one).
package ndrive;

public class JobExecutor {
    // The engine's configuration and handle, the session's name and the truck profile a service
    // graph (ServiceGraph) reads; the stand-in's request holds none of them.
    public Object config;
    public Object handle;
    public Object sessionName;
    public TruckProfile truckProfile;

    public Object value;
    // The request's unit, descriptor, ad string and format, as AdRequestComponent reads them.
    public Object adUnitConfig;
    public Object adDescriptor;
    public Object adString;
    public AdFormat adFormat;

    public Object createValue() {
        return value;
    }

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public TruckProfile truckProfile() {
        return truckProfile;
    }
}
