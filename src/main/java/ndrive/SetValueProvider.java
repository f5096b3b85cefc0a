package ndrive;

import java.util.Set;

/** A provider of one of the graph's sets (SetSupplier wraps what it gives). */
public interface SetValueProvider extends Supplier {
    @Override
    Set get();
}
