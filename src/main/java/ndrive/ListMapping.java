package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

/**
 * List steps of the licence manager, by kind: 26 keeps the enabled offers; 27 maps an offer to
 * its id; 22 maps a catalog entry to its product name.
 */
public final class ListMapping implements Reducer, Predicate {
    public final int kind;

    public ListMapping(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 27:
                return ((ProductOffer) value).id;
            case 22:
                return ((ResourceEntry) value).name;
            default:
                return test(value);
        }
    }

    @Override
    public final boolean test(Object value) {
        return ((ProductOffer) value).isEnabled();
    }
}
