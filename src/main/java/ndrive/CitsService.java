package ndrive;

import java.util.Map;

/** The C-ITS server's event query. */
public interface CitsService {
    Handle fetchEvents(Map headers, String trailId, QueryArea area);
}
