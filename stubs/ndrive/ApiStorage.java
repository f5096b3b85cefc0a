// Stand-in for the Google Mobile Ads SDK's internal storage handed to its service bundle (only
// handed on).
package ndrive;

public class ApiStorage {
}
