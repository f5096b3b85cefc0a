package com.sysator.libmi9.liblicensing.objects;

import com.sysator.common.base.JniTarget;

public class Device {
    public final String deviceId;

    /** The app hash the device is also registered under; the licence check accepts either id. */
    public final String secondaryId;

    @SuppressWarnings("unused")
    public final String deviceName;

    @SuppressWarnings("unused")
    public final long registrationTime;

    @JniTarget
    public Device(String appHash, String devId, String devName, long regTime, long nowTime) {
        this.deviceId = devId;
        this.secondaryId = appHash;
        this.deviceName = devName;
        this.registrationTime = regTime;
    }
}
