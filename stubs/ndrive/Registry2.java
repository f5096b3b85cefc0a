// Stand-in for an outside SDK's registry: its entries.
package ndrive;

import java.util.ArrayList;
import java.util.List;

public class Registry2 {
    public final List entries = new ArrayList();
}
