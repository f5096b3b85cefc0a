package ndrive;

import java.io.Serializable;
import java.util.List;

/**
 * What a store offer's catalog entry sells, as the status label reads it: its kind (the catalog
 * entry's type; 7: maps, 8: the removal of ads) and its files (the licensing products it unlocks;
 * none: no map of it fits).
 */
public final class OfferAsset implements Serializable {
    public final int type;
    public final List files;

    public OfferAsset(int type, List files) {
        this.type = type;
        this.files = files;
    }
}
