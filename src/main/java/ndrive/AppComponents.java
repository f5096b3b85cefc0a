package ndrive;

import android.content.Context;

/**
 * What the measurement service's parts reach through it: its context, its clock and its log.
 */
public interface AppComponents {
    Context getContext();

    Object clock();

    TriggerService.TriggerLog logger();
}
