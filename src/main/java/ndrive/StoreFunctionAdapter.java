/*
 * Bundles many small store and alarm functions into one class, with switching_field choosing the
 * one that runs. apply serves single-value mapping and hands codes 0, 1, 9 to 15, 17, 22 to 24 and
 * 26 to transform. combine serves two-value use, and test builds predicates on apply. accept
 * either opens an offer's products or passes the offer to click handling on the details screen.
 * Each branch casts its arguments to fixed types, so an instance must only be used through the
 * method and argument types its code expects.
 */
package ndrive;

import android.text.Editable;
import android.util.Log;

import com.sysator.ui.store.DownloadsManageFragment;
import com.sysator.ui.store.StoreLoadOsmCatalogPresenter;
import com.sysator.ui.store.StoreOfferDetailsFragment;
import com.sysator.ui.store.StoreOfferDetailsPresenter;
import com.sysator.ui.store.StoreProductsFragment;

import java.util.Collections;

public final class StoreFunctionAdapter implements Mapper, Reducer, Predicate, PairCallback {
    // Selects which of the functions below this instance performs.
    public final int switching_field;

    public StoreFunctionAdapter(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 2:
                return Boolean.valueOf(((WdwWarningType) obj) == WdwWarningType.NO_WARNING);
            case 3:
                Pair2 pair2 = (Pair2) obj;
                // Code 3 is the logical AND of two booleans; a null in either slot throws on
                // unboxing.
                return Boolean.valueOf(((Boolean) pair2.first).booleanValue() && ((Boolean) pair2.second).booleanValue());
            case 4:
                String alarmId = ((Alarm) obj).alarmId;
                // Code 4 is true when the alarm id equals one of the two listed ids.
                return CollectionUtils2.contains((Iterable) java.util.Arrays.asList(new String[]{"C840", "C124"}), alarmId);
            case 5:
                Alarm alarm = (Alarm) obj;
                // Codes 5 and 7 both pair primary with secondary, and codes 6 and 8 both read the
                // speed limit value.
                return new Pair2(alarm.primary, alarm.secondary);
            case 6:
                return ((SpeedLimitInfo) obj).value;
            case 7:
                Alarm alarm2 = (Alarm) obj;
                return new Pair2(alarm2.primary, alarm2.secondary);
            case 8:
                return ((SpeedLimitInfo) obj).value;
            case 0:
            case 1:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 17:
            case 22:
            case 23:
            case 24:
            case 26:
                return transform(obj);
            default:
                // Every code not listed above unwraps a Deferred2 into its offer, possibly null.
                ProductOffer2 productOffer2 = (ProductOffer2) ((Deferred2) obj).getValue();
                return productOffer2;
        }
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 16:
                return new Pair3((OfferDetailsState) obj, (Boolean) obj2);
            case 18:
                Boolean isBuyLoading = (Boolean) obj;
                Boolean isRestoreLoading = (Boolean) obj2;
                Logger4 logger4 = StoreOfferDetailsPresenter.logger;
                // Code 18 is true while either buy or restore is loading.
                return isBuyLoading.booleanValue() || isRestoreLoading.booleanValue();
            case 19:
                ProductOffer2 offer = (ProductOffer2) obj;
                Boolean isLoading = (Boolean) obj2;
                Logger4 logger42 = StoreOfferDetailsPresenter.logger;
                // Code 19 picks the load state: OK whenever an offer is present, else LOADING
                // while loading, else ERROR; e.g. (null, true) gives LOADING and (null, false)
                // gives ERROR.
                return offer != null ? LoadState.OK : isLoading.booleanValue() ? LoadState.LOADING : LoadState.ERROR;
            case 20:
                ProductOffer2 offer2 = (ProductOffer2) obj;
                Boolean isLoading2 = (Boolean) obj2;
                Logger4 logger43 = StoreOfferDetailsPresenter.logger;
                // Code 20 is true only for (null, false), the same case code 19 maps to ERROR.
                return Boolean.valueOf(offer2 == null && !isLoading2.booleanValue());
            case 21:
                Boolean isBuyLoading2 = (Boolean) obj;
                Boolean isRestoreLoading2 = (Boolean) obj2;
                Logger4 logger44 = StoreOfferDetailsPresenter.logger;
                // Code 21 needs both to be loading, unlike code 18.
                return Boolean.valueOf(isBuyLoading2.booleanValue() && isRestoreLoading2.booleanValue());
            default:
                ProductOffer2 productOffer22 = (ProductOffer2) obj;
                Boolean bool = (Boolean) obj2;
                Logger4 logger45 = StoreOfferDetailsPresenter.logger;
                // Other codes return the offer unchanged and ignore the boolean.
                return productOffer22;
        }
    }

    /**
     * Code 29 passes a present offer, code 13 a catalog category with a name; any other code passes
     * the values its function maps to true.
     */
    @Override
    public final boolean test(Object obj) {
        if (this.switching_field == 29) {
            return obj != null;
        }
        if (this.switching_field == 13) {
            return !android.text.TextUtils.isEmpty((String) apply(obj));
        }
        // Boolean.TRUE.equals makes a null or non-Boolean result count as false instead of
        // throwing.
        return Boolean.TRUE.equals(apply(obj));
    }

    public final Object transform(Object obj) {
        boolean z = true;
        switch (this.switching_field) {
            case 0:
                // Codes 0 and 1 chain into text extraction: an after-change event gives its
                // Editable, then an Editable gives its String.
                return ((TextAfterChangeEvent) obj).editable;
            case 1:
                return ((Editable) obj).toString();
            case 9:
                Boolean enabled = (Boolean) obj;
                int i = StoreLoadOsmCatalogPresenter.DEFAULT_VALUE;
                return enabled;
            case 10:
                Result3 result = (Result3) obj;
                // Code 10 is true for ContentItem results, the type that codes 14 and 23 produce.
                return Boolean.valueOf(result instanceof ContentItem);
            case 11:
                ThreeLists it2 = (ThreeLists) obj;
                int i2 = StoreLoadOsmCatalogPresenter.DEFAULT_VALUE;
                // Code 11 emits each element of the first list as a separate item.
                return Observable3.fromIterable(it2.first);
            case 12:
                ResultPayload it3 = (ResultPayload) obj;
                int i3 = StoreLoadOsmCatalogPresenter.DEFAULT_VALUE;
                return it3.status;
            case 13:
                // Code 13 reads the category name that test checks for emptiness.
                return ((CatalogItem) obj).info.name;
            case 14:
                CatalogItem item = (CatalogItem) obj;
                return new ContentItem(item);
            case 15:
                Throwable error = (Throwable) obj;
                int i4 = StoreLoadOsmCatalogPresenter.DEFAULT_VALUE;
                // Code 15 logs the failure and turns it into the second-kind Result3, so the error
                // becomes a value.
                Log.e("StoreLoadOsmCatalogPresenter", "error finding catalog", error);
                return Result3.createSecond();
            case 17:
                OfferType it6 = (OfferType) obj;
                Logger4 logger4 = StoreOfferDetailsPresenter.logger;
                // Code 17 is true for any offer type except NONE.
                return Boolean.valueOf(it6 != OfferType.NONE);
            case 22:
                Boolean it7 = (Boolean) obj;
                Logger4 logger42 = StoreOfferDetailsPresenter.logger;
                return it7;
            case 23:
                ProductOffer2 offer = (ProductOffer2) obj;
                return new ContentItem(offer);
            case 24:
                Logger4 logger43 = StoreOfferDetailsPresenter.logger;
                // Code 24 ignores its input and gives the same second-kind result as code 15.
                return Result3.createSecond();
            case 26:
                Boolean it9 = (Boolean) obj;
                Logger4 logger44 = StoreOfferDetailsPresenter.logger;
                // Code 26 negates its input; null throws on unboxing.
                return Boolean.valueOf(!it9.booleanValue());
            default:
                ProductOffer2 it10 = (ProductOffer2) obj;
                Logger4 logger45 = StoreOfferDetailsPresenter.logger;
                // The flag is true only when the offer, its buy options and showsProducts are all
                // present and true.
                if (it10 == null || it10.buyOptions == null || !it10.buyOptions.showsProducts) {
                    z = false;
                }
                return new Pair3(it10, Boolean.valueOf(z));
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        StoreOfferView storeOfferView = (StoreOfferView) obj;
        ProductOffer2 productOffer2 = (ProductOffer2) obj2;
        StoreOfferDetailsFragment storeOfferDetailsFragment = (StoreOfferDetailsFragment) storeOfferView;
        AdvancedBuyOptions advancedBuyOptions = productOffer2.buyOptions;
        // Absent buy options, or ones that show products, open the products screen, but only if
        // the offer has products; otherwise nothing happens. Any other buy options go to
        // handleOfferClick. The view must be a StoreOfferDetailsFragment.
        if (advancedBuyOptions == null || advancedBuyOptions.showsProducts) {
            if (productOffer2.products != null) {
                storeOfferDetailsFragment.navigateTo(StoreProductsFragment.createOfferBundle(Collections.singletonList(productOffer2), false), DownloadsManageFragment.class);
                return;
            }
            return;
        }
        storeOfferDetailsFragment.handleOfferClick(productOffer2, false);
    }
}
