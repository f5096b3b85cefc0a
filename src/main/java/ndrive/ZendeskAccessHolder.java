/*
 * Holds an AccessService passed in at construction; all instances share one static ZendeskHelper
 * created when the class loads.
 */
package ndrive;

import com.zendesk.sdk.network.AccessService;

public final class ZendeskAccessHolder {

    public static final ZendeskHelper helper = new ZendeskHelper();

    public final AccessService accessService;

    public ZendeskAccessHolder(final AccessService accessService) {
        this.accessService = accessService;
    }
}
