// Stand-in for kotlinx.coroutines' scope coroutine (an internal class of that library): the job of
// a coroutineScope-like block, which an emission check may climb through to its parent.
package ndrive

import kotlinx.coroutines.Job

interface ScopedJob : Job
