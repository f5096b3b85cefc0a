/*
 * Models one child offer inside a package. It carries the shared offer fields, an installation
 * state and a parent link, and it takes its enabled flag and license state from that parent. The
 * JNI-target constructor leaves the parent null. PackageOffer then rebuilds each child with itself
 * as parent, so those rebuilt copies answer getLicenseState, while a parentless child throws.
 */
package com.sysator.libmi9.liblicensing.objects;

import com.sysator.common.base.JniTarget;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import ndrive.InstallStatus;

public class ChildOffer extends ProductOffer implements Serializable {
    public final ProductOffer parent;
    public final InstallationState installationState;
    public final InstallStatus installStatus;

    @Override
    public final InstallStatus getInstallStatus() {
        return installStatus;
    }

    @Override
    public final boolean isEnabled() {
        // A parentless child counts as disabled instead of failing, unlike getLicenseState below.
        return parent != null && parent.isEnabled();
    }

    @Override
    public final ProductOffer getParent() {
        return parent;
    }

    @Override
    public final LicenseState getLicenseState() {
        if (parent == null) throw new RuntimeException("ChildOffer without a parent");
        return parent.getLicenseState();
    }

    @Override
    public final List getChildren() {
        // A child never has children of its own, and the empty list is immutable, so callers
        // cannot add to it.
        return Collections.emptyList();
    }

    @JniTarget @SuppressWarnings("unused")
    public ChildOffer(long id, String name, String description, OfferType offerType, String sku, GroupType groupType, List<String> features, InstallationState installationState) {
        // The parent is null here until a PackageOffer copies this child with itself as parent.
        this(id, name, description, offerType, sku, groupType, features, installationState, null);
    }

    public ChildOffer(long id, String name, String description, OfferType offerType, String sku, GroupType groupType, List features, InstallationState installationState, ProductOffer parent) {
        super(id, name, description, offerType, sku, groupType, features);
        this.parent = parent;
        this.installationState = installationState;
        // UNKNOWN and a null state both fall through to NOT_SET, which PackageOffer counts as
        // neither installed nor missing.
        if (installationState == InstallationState.OK) {
            this.installStatus = InstallStatus.INSTALLED;
        } else if (installationState == InstallationState.MISSING) {
            this.installStatus = InstallStatus.NOT_INSTALLED;
        } else if (installationState == InstallationState.OUTDATED) {
            this.installStatus = InstallStatus.UPDATE_AVAILABLE;
        } else {
            this.installStatus = InstallStatus.NOT_SET;
        }
    }

    @JniTarget
    public enum InstallationState {
        UNKNOWN, MISSING, OK, OUTDATED
    }
}
