/*
 * Joins CoroutineScope2 and SendChannel into one type and adds no members of its own.
 */
package ndrive;

import kotlinx.coroutines.channels.SendChannel;

public interface CoroutineScopeHost extends CoroutineScope2, SendChannel {
}
