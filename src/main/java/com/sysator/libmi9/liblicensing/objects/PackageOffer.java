/*
 * Models a top-level offer that groups child offers and holds its own license state and enabled
 * flag, which its children read through their parent link. The constructor copies each incoming
 * ChildOffer with this package as parent. It then folds the copies' install statuses into one
 * status for the whole package.
 */
package com.sysator.libmi9.liblicensing.objects;

import com.sysator.common.base.JniTarget;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ndrive.InstallStatus;

public class PackageOffer extends ProductOffer implements Serializable {
    public final ArrayList children;
    public final LicenseState licenseState;
    public final boolean enabled;
    public final InstallStatus installStatus;

    @Override
    public final InstallStatus getInstallStatus() {
        return installStatus;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final LicenseState getLicenseState() {
        return licenseState;
    }

    @Override
    public final ProductOffer getParent() {
        // A package is always top-level.
        return null;
    }

    @Override
    public final List getChildren() {
        return children;
    }

    @SuppressWarnings("unchecked")
    @JniTarget
    public PackageOffer(long id, String name, String description, OfferType type, String sku,
                        GroupType groupType, List<String> features, List<ChildOffer> children, LicenseState state, boolean enabled) {
        super(id, name, description, type, sku, groupType, features);
        // Incoming children have no parent, so each is rebuilt to point at this package; a null
        // children list throws NullPointerException here.
        this.children = new ArrayList(children.size());
        for (ChildOffer child : children) {
            this.children.add(new ChildOffer(
                    child.id, child.name, child.description, child.offerType, child.sku, child.groupType, child.features, child.installationState, this));
        }
        this.licenseState = state;
        this.enabled = enabled;
        // Starting from INSTALLED means an empty list stays INSTALLED: both counts stay 0, and 0
        // equals the size 0.
        InstallStatus installStatus = InstallStatus.INSTALLED;
        int notInstalledCount = 0;
        int installedCount = 0;
        for (Object item : this.children) {
            ProductOffer child = (ProductOffer) item;
            // The first child with an update ends the scan, because UPDATE_AVAILABLE wins whatever
            // the later children hold.
            if (child.getInstallStatus() == InstallStatus.UPDATE_AVAILABLE) {
                installStatus = InstallStatus.UPDATE_AVAILABLE;
                break;
            } else if (child.getInstallStatus() == InstallStatus.NOT_INSTALLED) {
                ++notInstalledCount;
            } else if (child.getInstallStatus() == InstallStatus.INSTALLED) {
                ++installedCount;
            }
        }
        // an available update on any child takes precedence over the counts
        if (installStatus != InstallStatus.UPDATE_AVAILABLE) {
            // With three children, three NOT_INSTALLED give NOT_INSTALLED, two INSTALLED and one
            // NOT_INSTALLED give PARTIAL, and three INSTALLED stay INSTALLED. A NOT_SET child is
            // in neither count, so two INSTALLED plus one NOT_SET give PARTIAL, while one
            // NOT_INSTALLED plus one NOT_SET give NOT_INSTALLED.
            if (notInstalledCount > 0 && installedCount == 0) {
                installStatus = InstallStatus.NOT_INSTALLED;
            } else if (notInstalledCount != 0 || installedCount != this.children.size()) {
                installStatus = InstallStatus.PARTIAL;
            }
        }
        this.installStatus = installStatus;
    }
}
