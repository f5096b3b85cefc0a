package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.Collection;

import kotlin.jvm.internal.Lambda;

/**
 * Keeps values of the wanted types: with a class, its instances; with a collection of types, the
 * values whose type is in it (an offer's type is its offer type; any other value is compared
 * itself). As a flat-map function it gives the value alone when it is wanted, else nothing.
 */
@SuppressWarnings("rawtypes")
public final class TypeFilter extends Lambda implements Invoker, Predicate, Reducer {
    public final Object types;

    public TypeFilter(Object types) {
        super(1);
        this.types = types;
    }

    @Override
    public final boolean test(Object value) {
        if (types instanceof Class) {
            return ((Class) types).isInstance(value);
        }
        Object type = value instanceof ProductOffer ? ((ProductOffer) value).offerType : value;
        return ((Collection) types).contains(type);
    }

    @Override
    public final Object apply(Object value) {
        return test(value) ? Observable2.just(value) : Observable2.empty();
    }

    @Override
    public final Object invoke(Object value) {
        return test(value);
    }
}
