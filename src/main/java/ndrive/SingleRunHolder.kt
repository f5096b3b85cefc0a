package ndrive

import java.util.concurrent.atomic.AtomicBoolean

/** An action to run once (runOnce), with the flag set when it starts; the action takes the check's status. */
class SingleRunHolder(@JvmField val action: suspend (CheckStatus) -> Any?) {
    @JvmField
    val started = AtomicBoolean()
}
