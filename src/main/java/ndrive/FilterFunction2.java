/*
 * A Kotlin one-argument function whose rule is picked by kind. Cases 0 to 4 decide whether a
 * Favourite is kept, case 5 tests a SignCell's route number, and the default builds a label for a
 * SignCell.
 */
package ndrive;

import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * The kind value picks the case. inverted is fixed at construction and is the flag each case tests
 * against. Every case returns a Boolean except the default, which returns a Pair2.
 */
public final class FilterFunction2 extends Lambda implements Invoker, kotlin.jvm.functions.Function1 {
    public final int kind;
    public final boolean inverted;

    public FilterFunction2(int index) {
        // super(1) gives the Kotlin Lambda base an arity of one.
        super(1);
        this.kind = index;
        this.inverted = false;
    }

    public FilterFunction2(int index, boolean value) {
        super(1);
        this.kind = index;
        this.inverted = value;
    }

    @Override
    public final Object invoke(Object p0) {
        int index = this.kind;
        boolean flag = this.inverted;
        switch (index) {
            case 0:
                Favourite it = (Favourite) p0;
                // An item is kept unless inverted is true and it has the primary state, or
                // inverted is false and it has the secondary state.
                return flag && it.hasPrimaryState() || !flag && it.hasSecondaryState() ? false : true;
            case 1:
                // Cases 1, 3 and 4 keep only items whose stateFlag equals inverted.
                return ((Favourite) p0).stateFlag != flag ? false : true;
            case 2:
                Favourite it2 = (Favourite) p0;
                // When inverted is true, every item is kept.
                return !flag && it2.hasTertiaryState() ? false : true;
            case 3:
                return ((Favourite) p0).stateFlag != flag ? false : true;
            case 4:
                return ((Favourite) p0).stateFlag != flag ? false : true;
            case 5:
                SignCell it3 = (SignCell) p0;
                // When inverted is false, the result is always false. When it is true, only cells
                // with an empty routeNumber pass.
                return flag ? Boolean.valueOf(it3.routeNumber.length() == 0) : Boolean.FALSE;
            default:
                SignCell searchItemArg = (SignCell) p0;
                // When inverted is set and routeNumber has text, the route number is the label.
                // Otherwise text is used only for the four listed road types, and any other type
                // gets an empty string.
                String str2 = (flag && ActionBarController.hasText(searchItemArg.routeNumber)) ? searchItemArg.routeNumber : null;
                if (str2 != null) {
                    return new Pair2(str2, searchItemArg);
                }
                List<RoadType> listOf = ListUtils.listOf(new RoadType[]{RoadType.NAMED_PLACE, RoadType.OTHER_DESTINATIONS, RoadType.STREET_NAME, RoadType.EXIT_NAME});
                RoadType itemType = searchItemArg.roadType;
                String str = listOf.contains(itemType) ? searchItemArg.text : null;
                if (str == null) {
                    str = "";
                }
                return new Pair2(str, searchItemArg);
        }
    }
}
