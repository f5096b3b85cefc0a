/*
 * Builds threads from the default executor factory, then renames each one to the fixed name ls0.
 */
package ndrive;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory4 implements ThreadFactory
{
	@Override
	public final Thread newThread(final Runnable r)
	{
		final Thread thread = Executors.defaultThreadFactory().newThread(r);
		thread.setName("ls0");
		return thread;
	}
}
