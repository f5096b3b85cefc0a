// Stand-in for the Zendesk support SDK's shared helper (that SDK is not part of this build): it holds nothing.
package ndrive;

public final class ZendeskHelper {
}
