/*
 * Makes offer and poll of the base queue mutually exclusive by running each under one private
 * lock; inherited methods not overridden here run unlocked.
 */
package ndrive;

public final class SynchronizedQueue extends ObjectQueue
{
	public final Object lock = new Object();

	public SynchronizedQueue(int capacity)
	{
		super(capacity);
	}

	@Override
	public final boolean offer(Object item)
	{
		boolean offer;
		synchronized(this.lock)
		{
			offer = super.offer(item);
		}
		return offer;
	}
	
	@Override
	public final Object poll()
	{
		Object poll;
		synchronized(this.lock)
		{
			poll = super.poll();
		}
		return poll;
	}
}
