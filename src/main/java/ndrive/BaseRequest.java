/*
 * Base for path-node requests. applyMapOverlapSettings enqueues a "Set" command that hides no
 * content, forbids POI overlaps, allows non-POI overlaps and uses detection scale 1.0.
 */
package ndrive;

public abstract class BaseRequest extends PathNode {
   public void applyMapOverlapSettings(Integer value) {
      enqueue("Set", MapFactory.mapOf(new Pair2[]{new Pair2("hide_content", Boolean.FALSE), new Pair2("allow_poi_overlaps", Boolean.FALSE), new Pair2("allow_non_poi_overlaps", Boolean.TRUE), new Pair2("overlap_detection_scale", 1.0F)}));
   }

   public BaseRequest(PathElement queue, String name, Transport callback) {
      super(queue, name, callback);
   }
}
