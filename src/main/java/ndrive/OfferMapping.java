package ndrive;

import com.sysator.libmi9.liblicensing.objects.DownloadPackage;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.ArrayList;
import java.util.List;

/**
 * The licence manager's offer steps that need nothing captured, by kind. Mappers: 0 a list to its
 * items; 4 an offer to its id; 6 a library offer list to its offers; 9 a licensed file to its
 * path; 17 an offer to itself and its children; 20 a catalog entry to its path; 21 a list of paths
 * to a single of it. Filters: 2 and 3 the offers not enabled (an enabled offer's files come with
 * the app, in its expansion files or bundled assets); 7 offers of a known offer type. Reduction 5
 * adds a file's package (ManagerLambda 7) to a download package.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class OfferMapping implements Reducer, Predicate, Mapper {
    public final int kind;

    public OfferMapping(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return Observable2.fromIterable((Iterable) value);
            case 4:
                return ((ProductOffer) value).id;
            case 6:
                return value;
            case 9:
                return ((com.sysator.libmi9.liblicensing.objects.File) value).path;
            case 17: {
                ProductOffer offer = (ProductOffer) value;
                return Observable2.concat(Observable2.just(offer), Observable2.fromIterable((Iterable) offer.getChildren()));
            }
            case 20:
                return ((ResourceEntry) value).path;
            case 21:
                return SingleTask.of(new ArrayList((List) value));
            default:
                return test(value);
        }
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 7:
                return ((ProductOffer) value).offerType != ProductOffer.OfferType.UNKNOWN;
            default:
                // 2, 3: only offers not enabled bring files to download.
                return !((ProductOffer) value).isEnabled();
        }
    }

    @Override
    public final Object combine(Object first, Object second) {
        // 5: the package with the entry's files and urls added.
        DownloadPackage pkg = (DownloadPackage) first;
        DownloadPackage entry = (DownloadPackage) second;
        ArrayList files = new ArrayList(pkg.files);
        files.addAll(entry.files);
        ArrayList urls = new ArrayList(pkg.urls);
        urls.addAll(entry.urls);
        return new DownloadPackage(files, urls);
    }
}
