/*
 * Gathers errors in a shared AtomicReference until the TERMINATED marker seals it: addThrowable
 * merges each new error with those already held, terminate swaps in the marker and returns what
 * was gathered, and attach appends the offending value to an error's cause chain.
 */
package ndrive;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public enum ExceptionHelper {
	;

	public static final Throwable TERMINATED = new Throwable("Terminated");

	/**
	 * Returns false only after termination. Example: null plus A stores A; A plus B stores
	 * CombinedException(A, B); adding C copies that list into a new exception holding all three.
	 */
	public static boolean addThrowable(AtomicReference atomicReference, Throwable th) {
		boolean z;
		do {
			Throwable th2 = (Throwable) atomicReference.get();
			if (th2 == TERMINATED) {
				return false;
			}
			Throwable th3;
			if (th2 == null) {
				th3 = th;
			} else if (th2 instanceof CombinedException) {
				ArrayList arrayList = new ArrayList(((CombinedException) th2).exceptions);
				arrayList.add(th);
				th3 = new CombinedException(arrayList);
			} else {
				th3 = new CombinedException(th2, th);
			}
			while (true) {
				z = true;
				if (atomicReference.compareAndSet(th2, th3)) {
					break;
				}
				// If the CAS failed but the value is unchanged, it is retried as is; if the value
				// changed, the outer loop rebuilds the merge from the new one.
				if (atomicReference.get() != th2) {
					z = false;
					break;
				}
			}
		} while (!z);
		return true;
	}

	/**
	 * A second call finds the marker and returns TERMINATED without writing again.
	 */
	public static Throwable terminate(AtomicReference atomicReference) {
		Throwable th = (Throwable) atomicReference.get();
		Throwable th2 = TERMINATED;
		return th != th2 ? (Throwable) atomicReference.getAndSet(th2) : th;
	}

	/** Names the value that caused the error at the end of its causes. */
	public static void attach(Object value, Throwable error) {
		Throwable last = error;
		while (last.getCause() != null && last.getCause() != last) {
			last = last.getCause();
		}
		try {
			last.initCause(new IllegalStateException("OnError while emitting onNext value: " + value));
		} catch (IllegalStateException alreadySet) {
			// A cause given at construction can't be replaced: the error goes on as it is.
		}
	}
}
