package ndrive;

/** The header row of the wrong-way warning settings (the countries the warnings cover). */
public final class WrongWayHeaderItem {
}
