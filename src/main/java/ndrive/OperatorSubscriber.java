/*
 * Connects a downstream subscriber to a source with scheduling, in one of two ways chosen by mode.
 * Mode 0 subscribes the source with a SchedulingObserver built from the subscriber and mapper. Any
 * other mode first hands the observer to the subscriber, then schedules it on mapper and stores
 * the returned Disposable in the observer's slot.
 */
package ndrive;

public final class OperatorSubscriber extends AbstractFlowable
{
	public final int mode;
	
	public final AbstractFlowable source;

	public final Scheduler mapper;

	public OperatorSubscriber(AbstractFlowable source, Scheduler mapper, int mode)
	{
		super();
		this.mode = mode;
		this.source = source;
		this.mapper = mapper;
	}
	
	
	@Override
	public final void subscribeActual(FlowSubscriber subscriber)
	{
		switch (mode)
		{
		case 0:
			SchedulingObserver observer = new SchedulingObserver(subscriber, mapper);
			source.subscribe(observer);
			break;
		default:
			SchedulingObserver observer2 = new SchedulingObserver(subscriber, source);
			subscriber.onSubscribe(observer2);
			Disposable disposable = mapper.schedule(observer2);
			DisposableSlot disposableSlot = (DisposableSlot)observer2.resource;
			disposableSlot.getClass();
			DisposableHelper.replace(disposableSlot, disposable);
		}
	}
}
