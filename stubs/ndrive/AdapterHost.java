// Stand-in for the Google Mobile Ads mediation adapter host.
package ndrive;

public final class AdapterHost {
}
