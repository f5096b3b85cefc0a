package com.sysator.mi9.routing.commands

import com.sysator.mi9.common.TaskCommand
import kotlinx.parcelize.Parcelize

/** Route through the places named in [text] (names separated by ';'). */
@Parcelize
class TextTaskCommand(val text: String) : TaskCommand()
