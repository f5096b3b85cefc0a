package ndrive;

/** The footer row of the wrong-way warning settings. */
public final class WrongWayFooterItem {
}
