/*
 * Shows a warning before products are uninstalled and starts those uninstalls when the user
 * confirms. createArguments stores the texts, a fixed popup tag and the product list in a Bundle.
 * onConfirm reads that list back, so the dialog needs arguments built this way. Confirming
 * prepares the OfferView once, starts each product's uninstall, then runs the base confirm.
 */
package ndrive;

import android.os.Bundle;

import com.sysator.ui.common.fragments.NDialogMessage;

import java.util.ArrayList;
import java.util.List;

public class UninstallWarningDialog extends NDialogMessage {
    public static Bundle createArguments(String str, String str2, String str3, List<ProductOffer2> list) {
        Bundle newArguments = NDialogMessage.newArguments(null, str, str2, str3, "popup_uninstall_single_warning", null);
        // The list is copied into an ArrayList so the Bundle holds a Serializable list.
        newArguments.putSerializable("products_to_uninstall", new ArrayList(list));
        return newArguments;
    }

    @Override // com.sysator.ui.common.fragments.NDialogMessage
    public final ResourceKey getTitleConfig() {
        return ResourceKey.DOWNLOADS_UNINSTALL_WARNING;
    }

    @Override // com.sysator.ui.common.fragments.NDialogMessage
    public final void onConfirm() {
        final OfferView offerView;
        List<ProductOffer2> list = (List) getArguments().getSerializable("products_to_uninstall");
        // A null or empty list skips all uninstall work but still reaches super.onConfirm.
        if (!(list == null || list.isEmpty())) {
            offerView = (OfferView) rootViewModel;
            offerView.prepareUninstall();
            for (ProductOffer2 productOffer2 : list) {
                final OfferView offerView2 = (OfferView) rootViewModel;
                ArrayList<ProductOffer2> arrayList = offerView2.products;
                // Holding the products lock makes the contains-then-add on uninstallingIds one
                // step, so a product listed twice starts only one uninstall.
                synchronized (arrayList) {
                    // Skip products whose uninstall is already in progress
                    if (offerView2.uninstallingIds.contains(productOffer2.getId())) {
                        productOffer2.toString();
                    } else {
                        productOffer2.toString();
                        offerView2.onUninstallStarted(productOffer2);
                        offerView2.uninstallingIds.add(productOffer2.getId());
                        // Runs on the IO scheduler; completion runs UninstallAction, and errors go
                        // to ActionOnError wrapping that same action.
                        Observable3 uninstallTask = offerView2.uninstall(productOffer2).filter(new ConstantFilter(16)).subscribeOn(IoSchedulers.get());
                        UninstallAction action = new UninstallAction(offerView2, 0, productOffer2);
                        ActionOnError errorHandler = new ActionOnError(action, 0);
                        uninstallTask.subscribe(RxFunctions.EMPTY_CONSUMER, errorHandler, action);
                    }
                }
            }
        }
        super.onConfirm();
    }
}
