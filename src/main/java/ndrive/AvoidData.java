package ndrive;

import java.io.Serializable;

/**
 * Avoid data carried in RouteOptions. It holds no values yet, so any two are equal, which keeps
 * RouteOptions equality to its other fields.
 */
public final class AvoidData implements Serializable {

    @Override
    public boolean equals(Object other) {
        return other instanceof AvoidData;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "AvoidData()";
    }
}
