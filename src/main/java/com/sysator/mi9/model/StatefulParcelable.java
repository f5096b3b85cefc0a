/*
 * Parcelable base whose instances start with the app's default invoker as their state.
 */
package com.sysator.mi9.model;

import ndrive.AppDefaults;
import ndrive.Invoker;

public abstract class StatefulParcelable extends ParcelableBase {
    public transient Invoker state = AppDefaults.invoker;
}
