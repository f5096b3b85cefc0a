package ndrive;

import java.util.Collection;

/**
 * Small fixed functions, picked by kind: built with false it filters nothing (every test passes)
 * and maps every value to false; kind 17 collects each value into the collection it is given;
 * kind 18 lets everything through and maps to null (a bare signal, which its readers take as
 * Void); kinds 15 and 16 pass only truthy values (TRUE, or anything present); kind 20 maps a
 * collection of Booleans to whether any is TRUE; the other kinds pass values on unchanged.
 */
public final class ConstantFilter implements Predicate, Reducer, PairCallback {
    public final int kind;
    public final boolean constant;

    public ConstantFilter(int kind) {
        this.kind = kind;
        this.constant = true;
    }

    public ConstantFilter(boolean constant) {
        this.kind = -1;
        this.constant = constant;
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case -1:
                return !constant;
            case 15:
            case 16:
                return value instanceof Boolean ? (Boolean) value : value != null;
            default:
                return true;
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case -1:
                return Boolean.valueOf(constant);
            case 18:
                return null;
            case 20:
                return Boolean.valueOf(((Collection) value).contains(Boolean.TRUE));
            case 16:
                return Boolean.valueOf(test(value));
            default:
                return value;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object collection, Object value) {
        if (value instanceof Collection) {
            ((Collection) collection).addAll((Collection) value);
        } else {
            ((Collection) collection).add(value);
        }
    }
}
