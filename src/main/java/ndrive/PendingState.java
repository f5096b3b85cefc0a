/*
 * Holds an upstream reference, a mutable error slot that starts null, and a done flag.
 */
package ndrive;

public final class PendingState {
    public final AnimationUtils2 upstream;
    public TypedFactory error;
    public boolean done;
    
    public PendingState(AnimationUtils2 upstream){
      this.error=null;
      this.upstream=upstream;
    }
}
