/*
 * Supplier that asks its SetValueProvider for a set on each get call and wraps that set in a new
 * SetBackedSubscriber.
 */
package ndrive;

import java.util.Set;

public final class SetSupplier implements Supplier
{
    public final Supplier source;


    public SetSupplier(SetValueProvider provider)
    {
        this.source = provider;
    }


    @Override
    public final Object get(){
        Set set = ((SetValueProvider) this.source).get();
        return new SetBackedSubscriber(set);
    }
}
