package ndrive;

import com.sysator.libmi9.liblicensing.objects.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Lambda;

/**
 * A step that needs a captured value besides its owner, by kind: 4 queries the download packages
 * of the captured product list; 5 keeps the paths not yet in the captured map and adds them to it;
 * 22 looks up the device of the captured id in the licensing library (absent when unknown).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PairedLambda extends Lambda implements Invoker {
    public final Object captured;
    public final int kind;
    public final Object owner;

    public PairedLambda(Object captured, int kind, Object owner) {
        super(1);
        this.captured = captured;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 4:
                return ((LicenseManager) owner).queryProducts((List) captured);
            case 5: {
                Map map = (Map) captured;
                ArrayList fresh = new ArrayList();
                synchronized (map) {
                    for (Object path : (List) value) {
                        if (!map.containsKey(path)) {
                            map.put(path, Boolean.TRUE);
                            fresh.add(path);
                        }
                    }
                }
                return SingleTask.of(fresh);
            }
            default: {
                // 22: captured is the license state holder, owner the device id.
                LicenseStateHolder holder = (LicenseStateHolder) captured;
                Device device = holder.licensing.getDevice((String) owner);
                return SingleTask.of(Deferred2.of(device));
            }
        }
    }
}
