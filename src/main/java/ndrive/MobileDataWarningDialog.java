package ndrive;

import android.os.Bundle;

import com.sysator.ui.common.fragments.NDialogMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Warns before downloading over the mobile network: confirming requests the install of the
 * products it was given when the flag is set (the store), or else returns them to the caller
 * (products_to_install).
 */
public class MobileDataWarningDialog extends NDialogMessage {

    public static Bundle createArguments(String title, String message, String okText, String cancelText, List<ProductOffer2> products, boolean flag) {
        Bundle arguments = NDialogMessage.newArguments(title, message, okText, cancelText, null, null);
        arguments.putSerializable("products", new ArrayList(products));
        arguments.putBoolean("flag", flag);
        return arguments;
    }

    @Override
    public final void onConfirm() {
        final Bundle args = getArguments();
        final List<ProductOffer2> products = (List) args.getSerializable("products");
        final boolean flag = args.getBoolean("flag");
        if (!flag) {
            // Without the flag (the onboarding) the caller installs: it gets the products back.
            Bundle result = new Bundle();
            result.putBoolean("popup_mobile_data_warning", true);
            result.putSerializable("products_to_install", new ArrayList(products));
            returnResultToParent(result);
        } else if (products != null) {
            for (ProductOffer2 product : products) {
                ((OfferView) rootViewModel).requestInstall(product, flag);
            }
        }
        super.onConfirm();
    }
}
