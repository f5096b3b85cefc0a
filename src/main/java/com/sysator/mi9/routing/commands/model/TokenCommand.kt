package com.sysator.mi9.routing.commands.model

import com.sysator.mi9.routing.commands.model.base.NavCommand
import kotlinx.parcelize.Parcelize

/** Hands the main process's token to the route process (null: none known). */
@Parcelize
class TokenCommand(val token: String?) : NavCommand()
