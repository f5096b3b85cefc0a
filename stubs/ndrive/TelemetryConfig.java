// Stand-in for Google Play services' client telemetry options (Play services are not on this
// machine): the telemetry client adds none of them to its requests.
package ndrive;

public final class TelemetryConfig {
}
