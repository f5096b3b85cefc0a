package com.sysator.mi9.routing.commands.model.base.route

import com.sysator.mi9.common.TaskCommand
import kotlinx.parcelize.Parcelize

/** Plan the session's route again. */
@Parcelize
object DefaultTaskCommand : TaskCommand()
