package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * The road signs shown over maneuvers: the shield images are kept under the storage root's
 * "shields" folder (set at boot); its subscriptions start once that folder exists.
 */
public final class SignpostManager {
    public final AppConfig storage;
    public final List subscriptions = new ArrayList();
    public String shieldsPath;

    public SignpostManager(AppConfig storage) {
        this.storage = storage;
    }
}
