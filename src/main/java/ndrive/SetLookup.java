package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import kotlin.jvm.internal.Lambda;

import java.util.Set;

/**
 * Kind 1: true when the offer's id is in the set of ids.
 */
@SuppressWarnings("rawtypes")
public final class SetLookup extends Lambda implements Invoker {
    public final Set ids;
    public final int kind;

    public SetLookup(Set ids, int kind) {
        super(1);
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object offer) {
        return ids.contains(((ProductOffer) offer).id);
    }
}
