/*
 * Base for Parcelable states that also export a Bundle; each instance owns a ConfigValue built
 * around itself.
 */
package com.sysator.state.parcel;

import android.os.Bundle;
import android.os.Parcelable;

import ndrive.ConfigValue;
import ndrive.DispatchTask5;

public abstract class ParcelableState implements Parcelable {

    public final transient ConfigValue state =
            new ConfigValue(new DispatchTask5(this, 6));


    public abstract Bundle toBundle();


}
