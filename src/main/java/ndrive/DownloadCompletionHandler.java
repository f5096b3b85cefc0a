/*
 * One-argument callback whose behaviour is chosen by classId, both branches working on the
 * PoiTicketLoader's shared collections keyed by the path string. With classId 0 the argument must
 * be Unit, and the path is looked up as an id among the loaded pois, giving a one-item Observable2
 * or an empty one. Any other classId casts the argument to DownloadResult and records the path in
 * poiIds once a successful download has left a regular pin file on disk, then returns Unit. Each
 * collection is touched only while holding its own monitor.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class DownloadCompletionHandler extends Lambda implements Invoker {
    public final int classId;
    public final PoiTicketLoader owner;
    public final String path;

    public DownloadCompletionHandler(PoiTicketLoader poiTicketLoader, String s, int i) {
        super(1);
        this.classId = i;
        this.owner = poiTicketLoader;
        this.path = s;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.classId) {
            case 0:
                Unit unit = (Unit) object;
                PoiTicketLoader poiTicketLoader = this.owner;
                SearchResult2 poi = null;
                // Finds the first loaded entry whose id matches
                synchronized (poiTicketLoader.pois) {
                    Iterator it = poiTicketLoader.pois.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (Intrinsics.areEqual(this.path, ((SearchResult2) next).getId())) {
                            poi = (SearchResult2) next;
                            break;
                        }
                    }
                }
                if (poi != null) {
                    return Observable2.just(poi);
                }
                int bufferSize = Observable2.BUFFER_SIZE;
                return EmptyObservable.INSTANCE;
            default:
                // Both conditions are needed: a SUCCESS result with no regular file at the pin
                // path leaves poiIds unchanged, as does any other result.
                if (((DownloadResult) object) == DownloadResult.SUCCESS && new File(PoiTicketLoader.toPinFileName(this.owner, this.path)).isFile()) {
                    PoiTicketLoader poiTicketLoader2 = this.owner;
                    LinkedHashSet linkedHashSet = poiTicketLoader2.poiIds;
                    synchronized (linkedHashSet) {
                        poiTicketLoader2.poiIds.add(this.path);
                    }
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
