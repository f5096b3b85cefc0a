/*
 * Adapts one of several source shapes into a completable flow: an error to emit, an action to run,
 * a handle, an array or iterable of flowables to merge, or a maybe-style source. The kind fixed at
 * construction decides how subscribeActual casts source, so the two must agree or a
 * ClassCastException follows. Every branch except the error and maybe ones calls onSubscribe
 * before any terminal signal. Those branches then stop signalling once their disposable is
 * disposed.
 */
package ndrive;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableSourceAdapter extends AbstractFlowable
{
	/**
	 * Kind values are 0 for an error, 1 for an action, 2 for a handle, 3 for an array, 4 for an
	 * iterable, and any other value for a maybe source.
	 */
	public final int kind;
	public final Object source;
	
	public CompletableSourceAdapter(final Object source, final int kind)
	{
		this.kind = kind;
		this.source = source;
	}
	
	@Override
	public final void subscribeActual(final FlowSubscriber s)
	{
		switch(this.kind)
		{
			case 0:
			{
				ErrorDisposables.error((Throwable)this.source, s);
				return;
			}
			case 1:
			{
				// The action runs synchronously after onSubscribe. If the subscriber has disposed
				// by then, a thrown error goes to LogConfig.reportError and completion is dropped.
				final RunnableDisposable bd = new RunnableDisposable(RxFunctions.EMPTY_RUNNABLE, 1);
				s.onSubscribe(bd);
				try
				{
					((Action)this.source).run();
				}
				catch(final Throwable ex)
				{
					RxPlugins.throwIfFatal(ex);
					if(!bd.isDisposed())
					{
						s.onError(ex);
					}
					else
					{
						LogConfig.reportError(ex);
					}
					return;
				}
				if(!bd.isDisposed())
				{
					s.onComplete();
				}
				return;
			}
			case 2:
			{
				final MultiTypeAdapter observer = new MultiTypeAdapter(s, 5);
				((Handle)this.source).subscribe(observer);
				return;
			}
			case 3:
			{
				final DisposableContainer mainTask = new DisposableContainer(0);
				final AtomicBoolean once = new AtomicBoolean();
				// The extra slot matches the onComplete call after the loop, so completion cannot
				// be signalled before every child has been subscribed. An empty array completes at
				// once.
				final MergeCompletableObserver obs = new MergeCompletableObserver(s, once, mainTask, ((AbstractFlowable[])this.source).length + 1);
				s.onSubscribe(mainTask);
				final AbstractFlowable[] flowableArray;
				final int length = (flowableArray = (AbstractFlowable[])this.source).length;
				for(int i = 0; i < length; ++i)
				{
					final AbstractFlowable child = flowableArray[i];
					if(mainTask.disposed)
					{
						return;
					}
					// A null element disposes the whole group and ends with a
					// NullPointerException. Children already subscribed are cut off.
					if(child == null)
					{
						mainTask.dispose();
						obs.onError(new NullPointerException("A completable source is null"));
						return;
					}
					child.subscribe(obs);
				}
				obs.onComplete();
				return;
			}
			case 4:
			{
				final DisposableContainer set = new DisposableContainer(0);
				s.onSubscribe(set);
				Iterator iterator;
				try
				{
					// A failure to obtain the iterator is reported straight to the subscriber,
					// before any child observer exists.
					iterator = ((Iterable)this.source).iterator();
					Checks.requireNonNull(iterator, "The source iterator returned is null");
				}
				catch(final Throwable e)
				{
					RxPlugins.throwIfFatal(e);
					s.onError(e);
					return;
				}
				// wip starts at 1 for the iteration itself and gains one before each child
				// subscribes. The onComplete sent when hasNext is false releases that first unit.
				final AtomicInteger wip = new AtomicInteger(1);
				final IterableCompletableObserver lastObserver = new IterableCompletableObserver(s, set, wip);
				while(!set.disposed)
				{
					boolean hasNext;
					try
					{
						hasNext = iterator.hasNext();
					}
					catch(final Throwable e2)
					{
						RxPlugins.throwIfFatal(e2);
						set.dispose();
						lastObserver.onError(e2);
						break;
					}
					if(!hasNext)
					{
						lastObserver.onComplete();
						break;
					}
					// Disposal is checked again after hasNext and after next, so a child that
					// disposes the set while being iterated stops further subscriptions.
					if(set.disposed)
					{
						break;
					}
					AbstractFlowable next;
					try
					{
						final Object element = iterator.next();
						Checks.requireNonNull(element, "The iterator returned a null CompletableSource");
						next = (AbstractFlowable)element;
					}
					catch(final Throwable e3)
					{
						RxPlugins.throwIfFatal(e3);
						set.dispose();
						lastObserver.onError(e3);
						break;
					}
					if(set.disposed)
					{
						break;
					}
					wip.getAndIncrement();
					next.subscribe(lastObserver);
				}
				return;
			}
			default:
			{
				// Default branch bridges a maybe-style source into the subscriber.
				final MaybeBridgeObserver parent = new MaybeBridgeObserver(s, 0);
				((MaybeSourceBase)this.source).subscribeObserver(parent);
				return;
			}
		}
	}
}
