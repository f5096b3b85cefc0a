// Stand-in for the Google Mobile Ads Facebook mediation adapter's native-ad mapper (no ad is shown).
package ndrive;

public final class FacebookNativeMapper {
}
