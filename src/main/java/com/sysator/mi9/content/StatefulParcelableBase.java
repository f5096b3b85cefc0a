/*
 * Empty abstract subclass that gives content types the same invoker-holding parcelable base.
 */
package com.sysator.mi9.content;

import com.sysator.mi9.model.StatefulParcelable;

public abstract class StatefulParcelableBase extends StatefulParcelable {
}
