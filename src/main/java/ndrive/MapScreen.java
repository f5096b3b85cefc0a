package ndrive;

import kotlin.Triple;

/** The map screen as the navigation session reports it: (screen name, in map screen, camera following). */
public interface MapScreen {
    Triple getScreenFlags();
}
