package ndrive;

import android.os.Bundle;

import com.sysator.ui.common.fragments.NDialogMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Warns before downloading over the mobile network: confirming requests the install of the
 * products it was given, with the flag it was given.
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
        if (products != null) {
            for (ProductOffer2 product : products) {
                ((OfferView) rootViewModel).requestInstall(product, flag);
            }
        }
        super.onConfirm();
    }
}
