package ndrive;

import java.io.Serializable;

/**
 * A place's price range: level (tier) 0 to 4, drawn as four currency symbols of which the first
 * level are lit.
 */
public final class PriceInfo implements Serializable {
    public final int level;
    public final String symbol;

    public PriceInfo(int level, String symbol) {
        this.level = level;
        this.symbol = symbol;
    }
}
