package com.sysator.mi9.routing.commands.model.base

import android.location.Location
import com.sysator.mi9.common.TaskCommand
import kotlinx.parcelize.Parcelize

/** Route through the given points, in order. */
@Parcelize
class MappedTaskCommand(val source: List<Location>) : TaskCommand()
