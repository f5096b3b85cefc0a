package com.sysator.mi9.common

import com.sysator.mi9.routing.commands.model.base.NavCommand

/** A command that makes the route process run a task and answer with its route (or failure). */
abstract class TaskCommand : NavCommand()
