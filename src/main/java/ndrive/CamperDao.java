/*
 * Declares the camper table's inserts, updates, deletes and lookups as abstract methods. Rows go
 * in as CamperBase and come back as CamperBase, as Object or as raw lists that carry no element
 * type, so callers cast what they receive. The long abandon values these methods take are row ids,
 * the same value CamperEntity.getId returns.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

/** Data access for the camper table; Room's CamperDao_Impl does the work. */
public abstract class CamperDao {
    public abstract long insertCamper(CamperBase camper);

    public abstract ArrayList insertCampers(List campers);

    public abstract ArrayList updateCampers(List campers);

    public abstract long insertCamperSingle(CamperBase camper);

    public abstract int updateCamper(CamperBase camper);

    public abstract int deleteByAbandon(long abandon);

    public abstract int deleteByAxles(long axles);

    public abstract CamperBase findByAbandon(long abandon);

    public abstract CamperBase findClosestByAxles(long target);

    /**
     * The return type is plain Object, so a caller must cast the result to what it expects.
     */
    public abstract Object findClosestByAvoids(long target, String acceptWindow);

    public abstract ArrayList findRecent(int limit);

    public abstract List findByAccept(int window, String keywords);

    public abstract List findByAvoidsAndBackdrop(int window, String keywords);

    public abstract int deleteCampers(List abandon);

    /**
     * The list holds abandon values, that is, row ids, as deleteCampers takes them.
     */
    public abstract int markBackEndPoints(ArrayList abandon);

    public abstract List findRecentLimited(int limit);

}
