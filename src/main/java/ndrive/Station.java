package ndrive;

import java.util.List;

/**
 * A public transport stop on a route: its code (and every code it is known by), the departure it
 * shows, and the lines serving it (items).
 */
public final class Station {
    public final String code;
    public final List codes;
    public final String departure;
    public final List items;

    public Station(String code, List codes, String departure, List items) {
        this.code = code;
        this.codes = codes;
        this.departure = departure;
        this.items = items;
    }
}
