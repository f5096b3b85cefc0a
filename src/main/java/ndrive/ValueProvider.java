/*
 * Supplier that passes each get call to its JobExecutor's createValue and returns the result.
 */
package ndrive;

public class ValueProvider implements Supplier
{
    public final JobExecutor source;


    public ValueProvider(JobExecutor source)
    {
        this.source = source;
    }


    @Override
    public final Object get(){
        return this.source.createValue();
    }
}
