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

	/** A duration in nanoseconds as the job log shows it, in whole milliseconds. */
	public static String formatDuration(long nanos)
	{
		return String.format(java.util.Locale.US, "%6d ms", nanos / 1000000L);
	}

	/** Logs a job's step: queue, step, then the job. */
	public static void logTask(Object task, Object queue, String message)
	{
		JobRunner.logger.fine(queue + " " + message + ": " + task);
	}
}
