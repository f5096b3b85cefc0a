package landeto.cits.sdk.core.interfaces;

import kotlin.Unit;
import landeto.cits.sdk.core.manager.CITSPriorityManager;

import kotlin.coroutines.Continuation;

/**
 * An interface for handling priority results.
 */
public interface PriorityResultListener {
	/**
	 * This function will be called each time a priority result is available.
	 * @param priority {@link CITSPriorityManager.Priority} associated with the current priority
	 * @param continuation The coroutine continuation
	 * @return The coroutine result.
	 */
	Object onPriorityResult(CITSPriorityManager.Priority priority, Continuation<? super Unit> continuation);
}
