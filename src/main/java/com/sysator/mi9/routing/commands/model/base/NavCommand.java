package com.sysator.mi9.routing.commands.model.base;

import com.sysator.mi9.content.StatefulParcelableBase;

/**
 * A command to the navigation process, sent to the bound route service or as a broadcast extra.
 * Its state invoker receives the reply; each subclass supplies the Parcelable contract.
 */
public abstract class NavCommand extends StatefulParcelableBase {
}
