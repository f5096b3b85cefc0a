/*
 * Reads the operator codes of the LTE cell identity captured at construction. Type 0 gives its
 * mobile country code string and any other type gives its mobile network code string; each is null
 * below Android P, where those getters are not available.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;
import android.os.Build;
import android.telephony.CellIdentityLte;

public final class CellLteOperatorLambda extends Lambda implements Invoker {
    public final int type;
    public final CellIdentityLte lte;

    public CellLteOperatorLambda(CellIdentityLte lte, int type) {
        super(1);
        this.type = type;
        this.lte = lte;
    }

    @Override
    public final Object invoke(Object o) {
        CellIdentityLte cellIdentityLte = (CellIdentityLte) o;
        switch (this.type) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return lte.getMccString();
                }
                return null;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return lte.getMncString();
                }
                return null;
        }
    }
}
