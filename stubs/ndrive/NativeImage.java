// Stand-in for the Google Mobile Ads native ad image (no ad loads here).
package ndrive;

public abstract class NativeImage {
}
