package com.sysator.libmi9.liblicensing;

import com.sysator.libmi9.liblicensing.objects.ChildOffer;
import com.sysator.libmi9.liblicensing.objects.FileWithSize;
import com.sysator.libmi9.liblicensing.objects.LicenseState;
import com.sysator.libmi9.liblicensing.objects.PackageOffer;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.store.server.StoreStandInServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the native licensing library ("liblicensing"). It never licenses: checkLicense and
 * isLicensed answer no, there are no licences or licensed features, and the status is unlicensed.
 * Its offers are the catalog the library holds: the store's maps (package offers and their child
 * maps, each missing, installed or outdated), read once from the store stand-in's data file
 * (com/sysator/store/server/store.json); products are those offers and their children. The
 * files of a product are those the data file lists for it, each with the size of the store
 * stand-in's copy.
 */
public final class LibLicensingMi9 {
    public final List<ProductOffer> offers;
    /** The files of each product, by its id. */
    private final Map<Long, List<FileWithSize>> files = new HashMap<>();

    public LibLicensingMi9(List<ProductOffer> offers) {
        this.offers = offers == null ? Collections.<ProductOffer>emptyList() : offers;
    }

    /** The library with its catalog. */
    public LibLicensingMi9() {
        this.offers = readCatalog(files);
    }

    private static List<ProductOffer> readCatalog(Map<Long, List<FileWithSize>> files) {
        List<ProductOffer> offers = new ArrayList<>();
        try {
            JSONArray maps = StoreStandInServer.readData().getJSONArray("maps");
            for (int i = 0; i < maps.length(); i++) {
                JSONObject map = maps.getJSONObject(i);
                List<ChildOffer> children = new ArrayList<>();
                JSONArray childMaps = map.getJSONArray("children");
                for (int j = 0; j < childMaps.length(); j++) {
                    JSONObject child = childMaps.getJSONObject(j);
                    List<FileWithSize> childFiles = new ArrayList<>();
                    JSONArray paths = child.optJSONArray("files");
                    for (int k = 0; paths != null && k < paths.length(); k++) {
                        byte[] bytes = StoreStandInServer.mapFile(paths.getString(k));
                        childFiles.add(new FileWithSize(paths.getString(k), bytes == null ? 0L : bytes.length));
                    }
                    files.put(child.getLong("id"), childFiles);
                    children.add(new ChildOffer(child.getLong("id"), child.getString("name"), child.optString("description"), ProductOffer.OfferType.MAP,
                            map.getString("sku"), ProductOffer.GroupType.MAP, Collections.<String>emptyList(), ChildOffer.InstallationState.valueOf(child.getString("state"))));
                }
                offers.add(new PackageOffer(map.getLong("id"), map.getString("name"), map.optString("description"), ProductOffer.OfferType.MAP,
                        map.getString("sku"), ProductOffer.GroupType.MAP, Collections.<String>emptyList(), children, LicenseState.NONE, map.optBoolean("enabled")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException("store.json", e);
        }
        return offers;
    }

    /** Checks a licence text against the bundled and folder files: always refused. */
    public boolean checkLicense(String licence, List bundleFiles, List folderFiles) {
        return false;
    }

    /** Buys a licence with its sale options: refused, as nothing is licensed here. */
    public ndrive.PurchaseRequest purchase(ndrive.ProductLicense license, List saleOptions) {
        return new ndrive.PurchaseRequest(null, new IllegalStateException("Purchase refused: not licensed"));
    }

    public boolean isLicensed() {
        return false;
    }

    /** Hands the licence server the device's billing info: there is no server here, so it is refused. */
    public boolean submit(org.json.JSONObject billingInfo) {
        return false;
    }

    /** Fetches the licence of a key from the licence server: there is none, so no licence comes back. */
    public String fetch(String key) {
        return null;
    }

    public List getOffers() {
        return offers;
    }

    public List getProducts() {
        List products = new ArrayList();
        for (ProductOffer offer : offers) {
            products.add(offer);
            products.addAll(offer.getChildren());
        }
        return products;
    }

    public List getLicenses() {
        return Collections.emptyList();
    }

    /** Paths of installed files no licence covers any more: none, as nothing is ever licensed. */
    public List getObsoleteFiles() {
        return Collections.emptyList();
    }

    public List getFeatures() {
        return Collections.emptyList();
    }

    /** The device registered under this id: none, as no licence ever registers one. */
    public com.sysator.libmi9.liblicensing.objects.Device getDevice(String deviceId) {
        return null;
    }

    public LicenseState getStatus() {
        return LicenseState.NONE;
    }

    /** The children of the offer with this id (empty when there is none). */
    public List itemsFor(long id) {
        ProductOffer offer = find(id);
        return offer == null ? Collections.emptyList() : offer.getChildren();
    }

    /** The files of the product with this id (FileWithSize: a path in the map folder and its size; empty when it has none). */
    public List entriesFor(long id) {
        List<FileWithSize> entries = files.get(id);
        return entries == null ? Collections.emptyList() : entries;
    }

    ProductOffer find(long id) {
        for (Object item : getProducts()) {
            ProductOffer offer = (ProductOffer) item;
            if (offer.id == id) {
                return offer;
            }
        }
        return null;
    }
}
