// Stand-in for the crash-report SDK's report attribute type (Firebase Crashlytics' custom
// key/value attribute base; not served here): CustomAttribute is its one kind.
package ndrive;

public abstract class Attribute {
}
