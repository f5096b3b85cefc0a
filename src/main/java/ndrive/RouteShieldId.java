package ndrive;

import java.util.Objects;

/** Which road shield a card asks for: the stop's or road's code. */
public final class RouteShieldId {
    public final String code;

    public RouteShieldId(String code) {
        this.code = code;
    }

    public static RouteShieldId from(Station station) {
        return new RouteShieldId(station.code);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RouteShieldId && Objects.equals(code, ((RouteShieldId) other).code);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(code);
    }
}
