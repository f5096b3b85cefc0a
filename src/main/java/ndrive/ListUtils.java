package ndrive;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ListUtils extends ListUtilsBase
{
	public static int lastIndex(java.util.List list)
	{
		return list.size() - 1;
	}
	
	public static java.util.List listOf(Object... elements)
    {
        // Zero arguments give the shared EMPTY list. Otherwise the list is backed by the array, so
        // writes to one show in the other.
        return elements.length > 0 ? Arrays.asList(elements) : MainThreadScheduler.EMPTY;
    }
	
	/**
	 * Zero or one element gets a replacement list; two or more return the same instance.
	 */
	public static final java.util.List optimizeReadOnlyList(List list)
	{
	    int size = list.size();
	    if (size == 0)
	    {
	    	list = MainThreadScheduler.EMPTY;
	    } else if (size == 1)
	    {
	    	list = Collections.singletonList(list.get(0));
	    }
	    return list;
	}
	
	public static void throwIndexOverflow()
    {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
