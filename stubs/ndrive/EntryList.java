// Stand-in for the Google Mobile Ads SDK's internal entry list its view registry is built with
// (only kept).
package ndrive;

public class EntryList {
}
