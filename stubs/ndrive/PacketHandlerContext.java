// Stand-in for the outside packet-handling session that MultiProtocolHandler.createInitialized builds and starts
// (only that method's own continuation calls it): it keeps what it is given and its start completes at once.
package ndrive;

import android.content.Context;
import kotlin.Unit;

public final class PacketHandlerContext {
    public final Context context;
    public final AX0 ax;
    public final PL pl;
    public final db1 db;

    public PacketHandlerContext(Context context, AX0 ax, PL pl, db1 db) {
        this.context = context;
        this.ax = ax;
        this.pl = pl;
        this.db = db;
    }

    // The continuation is taken as a plain Object: this is the continuation-passing form MultiProtocolHandler calls.
    public final Object C(Object continuation) {
        return Unit.INSTANCE;
    }
}
