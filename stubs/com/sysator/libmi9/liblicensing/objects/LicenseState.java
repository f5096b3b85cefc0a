package com.sysator.libmi9.liblicensing.objects;

import java.io.Serializable;

/**
 * Stand-in for the licensing library's licence state of an offer: its type, whether it is valid or
 * expired, and its period in days.
 */
public final class LicenseState implements Serializable {
    /** No licence at all. */
    public static final LicenseState NONE = new LicenseState(LicenseType.NONE, false, false, 0L, 0L, 0L, 0L);

    public enum LicenseType {
        NONE, TRIAL, RENTAL
    }

    public final LicenseType licenseType;
    public final boolean valid;
    public final boolean expired;
    public final long expiryTime;
    public final long remainingDays;
    public final long totalDays;
    public final long elapsedDays;

    public LicenseState(LicenseType licenseType, boolean valid, boolean expired, long expiryTime, long remainingDays, long totalDays, long elapsedDays) {
        this.licenseType = licenseType;
        this.valid = valid;
        this.expired = expired;
        this.expiryTime = expiryTime;
        this.remainingDays = remainingDays;
        this.totalDays = totalDays;
        this.elapsedDays = elapsedDays;
    }
}
