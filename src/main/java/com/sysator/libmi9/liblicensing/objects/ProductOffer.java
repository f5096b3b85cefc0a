/*
 * Base type shared by packages and their child offers. It holds the catalogue fields, set once by
 * its JNI-target constructor. It also declares the queries each subclass answers from its own
 * place in the tree: enabled, install status, license state, parent and children.
 */
package com.sysator.libmi9.liblicensing.objects;

import com.sysator.common.base.JniTarget;

import java.io.Serializable;
import java.util.List;

import ndrive.InstallStatus;

public abstract class ProductOffer implements Serializable {
    public final long id;
    public final String name;
    public final String description;
    public final OfferType offerType;
    public final String sku;
    public final GroupType groupType;
    public final List features;

    @Override
    public final String toString() {
        // Shows only id and name; for example, id 42 and name Maps print as "42 - Maps", and a
        // null name prints as null.
        return id + " - " + name;
    }

    @JniTarget
    public ProductOffer(long id, String name, String description, OfferType offerType, String sku, GroupType groupType, List<String> features) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.offerType = offerType;
        this.sku = sku;
        this.groupType = groupType;
        // The features list is stored as given, not copied.
        this.features = features;
    }

    public abstract boolean isEnabled();

    public abstract InstallStatus getInstallStatus();

    public abstract LicenseState getLicenseState();

    public abstract ProductOffer getParent();

    public abstract List getChildren();

    @JniTarget
    public enum OfferType {
        UNKNOWN, VOICE, MAP, RESOURCE, SERVICE, ADS, LOCATOR, MIXED
    }

    @JniTarget
    public enum GroupType {
        NONE, _3DC, TRAFFIC, SPEED_CAMERA, POI, MAP
    }
}
