/*
 * Acts as a one-argument function with two modes, chosen by kind. Mode 0 turns a DownloadPackage
 * into a DownloadBatch, resolving a source location for each of its URLs. Any other mode turns a
 * voice File into a VoiceRequest for the stored offer. The location depends on the offer's state:
 * enabled offers read from expansion files or bundled assets, and others join the file source's
 * base URL with the path.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;
import com.sysator.common.services.extension_files.ExpansionDownloadManager;
import com.sysator.libmi9.commoncode.Epa;
import com.sysator.libmi9.liblicensing.objects.DownloadPackage;
import com.sysator.libmi9.liblicensing.objects.DownloadUrl;
import com.sysator.libmi9.liblicensing.objects.File;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class DownloadMapper extends Lambda implements Invoker {
    public final int kind;
    public final LicenseManager licenseManager;
    public final ProductOffer offer;

    public DownloadMapper(LicenseManager licenseManager, ProductOffer productOffer, int kind) {
        super(1);
        this.kind = kind;
        this.licenseManager = licenseManager;
        this.offer = productOffer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DownloadPackage downloadPackage = (DownloadPackage) obj;
                Iterable iterable = (Iterable) downloadPackage.urls;
                // The list is sized from the collection's size when it has one.
                ArrayList arrayList = new ArrayList(CollectionUtils3.collectionSizeOrDefault(iterable));
                for (Object object : iterable) {
                    DownloadUrl downloadUrl = (DownloadUrl) object;
                    String str;
                    if (this.offer.isEnabled()) {
                        ExpansionDownloadManager expansionDownloadManager = this.licenseManager.apkBundle;
                        if (expansionDownloadManager.hasExpansionFiles()) {
                            ArrayList expansionFiles = expansionDownloadManager.expansionFiles;
                            // With two expansion files the second is tried first, and the first is
                            // used only if the second yields no URL.
                            if (expansionFiles.size() == 2) {
                                str = expansionDownloadManager.getApkUrl(downloadUrl.path, (ExpansionFile) expansionFiles.get(1));
                                if (str == null) {
                                    str = expansionDownloadManager.getApkUrl(downloadUrl.path, (ExpansionFile) expansionFiles.get(0));
                                }
                            } else {
                                str = expansionDownloadManager.getApkUrl(downloadUrl.path, (ExpansionFile) expansionFiles.get(0));
                            }
                        } else {
                            PreferenceStore preferenceStore = this.licenseManager.assetSource;
                            // A build without a bundle has nothing to read here, so the error is
                            // logged and the item gets a null location.
                            if (preferenceStore.bundleBuild) {
                                str = preferenceStore.resolve("apk_bundle/".concat(downloadUrl.path));
                            } else {
                                RuntimeException runtimeException = new RuntimeException("Trying to load from a bundle in a non bundle build".concat(downloadUrl.path));
                                this.licenseManager.logger.error(runtimeException);
                                str = null;
                            }
                        }
                    } else {
                        // Locale.ENGLISH keeps the format output independent of the device locale;
                        // the result is base URL, a slash, then the path.
                        str = String.format(Locale.ENGLISH, "%s/%s", Arrays.copyOf(new Object[]{this.licenseManager.fileSource.baseUrl, downloadUrl.path}, 2));
                    }
                    // An item is added for every URL even when its location is null.
                    arrayList.add(new DownloadItem(downloadUrl, str, downloadUrl.path));
                }
                return new DownloadBatch(arrayList, downloadPackage.files);
            default:
                File file = (File) obj;
                String path = file.path;
                // The voice's locale and its engine type both come from properties encoded in the
                // file path.
                String localeProperty = Epa.getEpaProperty(path, "locale");
                boolean isNuance = StringUtils2.equal(Epa.getEpaProperty(path, "type"), "nuance");
                Locale locale = LocaleUtils.toLocale(localeProperty);
                // The nuance flag is passed in two constructor positions, and the argument between
                // them is fixed to false.
                return new VoiceRequest(String.valueOf(this.offer.id), this.offer.name, file, isNuance, false, isNuance, locale);
        }
    }
}
