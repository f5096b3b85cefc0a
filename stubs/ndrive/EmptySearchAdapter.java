// Stand-in for the Google Mobile Ads SDK's search ad adapter that shows nothing (no ad loads here).
package ndrive;

public final class EmptySearchAdapter {
}
