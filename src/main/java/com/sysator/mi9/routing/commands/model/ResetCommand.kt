package com.sysator.mi9.routing.commands.model

import com.sysator.mi9.routing.commands.model.base.NavCommand
import kotlinx.parcelize.Parcelize

/** Drops the route process's session. */
@Parcelize
object ResetCommand : NavCommand()
