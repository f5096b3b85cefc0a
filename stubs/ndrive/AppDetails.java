// Stand-in for an outside SDK's app-details record, named only as a constructor parameter type by
// ConfigFetchHandler's string-fields constructor.
package ndrive;

public final class AppDetails {
}
