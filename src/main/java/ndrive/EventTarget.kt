package ndrive

import com.sysator.mi9.routing.commands.model.base.NavCommand

/** An event meant for the route process: it carries the command to deliver there. */
interface EventTarget : StartFlowEvent {
    val command: NavCommand
}
