/*
 * Creates its object on the first get and reuses it afterwards; synchronization limits concurrent
 * first calls to one create.
 */
package ndrive;

public abstract class LazyHolder
{
    public HeldObject cached;

    public abstract HeldObject create();

    public final synchronized HeldObject get()
    {
        if (cached == null) {
            cached = create();
        }

        return cached;
    }

}
