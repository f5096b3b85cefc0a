// Stand-in for Google Play services' API client as ConnectionManager dumps it (ApiClient is the first
// commit's other client); Play services are not on this machine.
package ndrive;

import java.io.PrintWriter;

public interface DumpableClient {
    void dump(String prefix, PrintWriter writer);
}
