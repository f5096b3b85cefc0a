// Stand-in for the Google Mobile Ads SDK's binder of an ad's assets to its views (no ad is shown here).
package ndrive;

public class ViewBinder {
}
