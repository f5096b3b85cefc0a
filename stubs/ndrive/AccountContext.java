// Stand-in for Google Mobile Ads' internal device/account context, as the app's copy of the ads
// request graph provides it (only handed on).
package ndrive;

public class AccountContext {
}
