/*
 * Names ten lifecycle stages, from ATTACH to DETACH, in declaration order.
 */
package ndrive;

public enum LifecycleEvent2 {
   ATTACH,
   CREATE,
   CREATE_VIEW,
   START,
   RESUME,
   PAUSE,
   STOP,
   DESTROY_VIEW,
   DESTROY,
   DETACH;


}
