/*
 * Kotlin coroutine body with no suspension point; it produces a CellInfoChangeListener bound to
 * the stored cell info source.
 */
package ndrive;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StartupSuspendFunction extends ContinuationImpl2 implements Function2<Object, Object, Object> {
	public final CellInfoSource source;

	public StartupSuspendFunction(final CellInfoSource source, final Continuation continuation) {
		super(2, continuation);
		this.source = source;
	}

	@Override
	public final Continuation create(final Object o, final Continuation continuation) {
		return new StartupSuspendFunction(this.source, continuation);
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		// Each invoke builds a fresh copy tied to the given continuation, then runs it with Unit
		// as the resumed value.
		return ((StartupSuspendFunction) this.create((CoroutineScope2) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		// A failed earlier result is rethrown before the listener is created.
		ResultKt.throwOnFailure(o);
		return new CellInfoChangeListener(this.source);
	}
}
