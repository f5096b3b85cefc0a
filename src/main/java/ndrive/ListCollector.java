/*
 * Coroutine lambda that receives a list and starts loading it. create builds a fresh instance
 * holding the same WorkSpecDao and the given list. invoke creates that instance and runs
 * invokeSuspend at once, which launches LoadCoroutine on the holder's scope and returns Unit
 * without waiting for it.
 */
package ndrive;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

public final class ListCollector extends ContinuationImpl2 implements Function2<Object, Object, Object> {
	public Object items;
	public final WorkSpecDao holder;

	public ListCollector(WorkSpecDao holder, Continuation continuation) {
		super(2, continuation);
		this.holder = holder;
	}

	@Override
	public final Continuation create(Object object, Continuation continuation) {
		ListCollector collector = new ListCollector(this.holder, continuation);
		// The list is stored on the new instance, not on this one, so each call carries its own
		// items.
		collector.items = object;
		return collector;
	}

	@Override
	public final Object invoke(Object object, Object continuation) {
		ListCollector collector = (ListCollector) this.create((List) object, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		// Rethrows if the resumed result holds a failure, before the list is read.
		kotlin.ResultKt.throwOnFailure(object);
		List items = (List) this.items;
		WorkSpecDao holder = this.holder;
		// With DEFAULT start, launch only schedules LoadCoroutine, so invokeSuspend finishes
		// without suspending.
		BuildersKt.launch((CoroutineScope) holder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCoroutine(holder, items, null));
		return Unit.INSTANCE;
	}
}
