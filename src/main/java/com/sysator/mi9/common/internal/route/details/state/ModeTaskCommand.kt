package com.sysator.mi9.common.internal.route.details.state

import com.sysator.mi9.common.TaskCommand
import kotlinx.parcelize.Parcelize

/** Plan the session's route again in the standard mode. */
@Parcelize
object ModeTaskCommand : TaskCommand()
