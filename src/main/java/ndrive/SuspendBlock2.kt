package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Builds AppContextFlow's next step: its delegate when the condition holds for the context. When it
 * does not, the start callback (if any) is told of the failure and the bus goes back to its first
 * step (EffectHandler(1)), which answers a later start again.
 */
class SuspendBlock2(
    val condition: Invoker,
    val flow: AppContextFlow,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> FlowStep {
    override suspend fun invoke(scope: CoroutineScope): FlowStep {
        if (condition.invoke(flow.context) == true) {
            return flow.delegate
        }
        flow.callback?.invoke(ErrorState(IllegalStateException("the app's resources are missing")))
        return EffectHandler(1)
    }
}
