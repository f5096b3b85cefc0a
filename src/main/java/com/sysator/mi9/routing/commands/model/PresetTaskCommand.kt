package com.sysator.mi9.routing.commands.model

import com.sysator.mi9.common.TaskCommand
import kotlinx.parcelize.Parcelize

/** Plan the session's route again with the standard preset. */
@Parcelize
object PresetTaskCommand : TaskCommand()
