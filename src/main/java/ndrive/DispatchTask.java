/*
 * Runnable that defers one of two state changes, chosen by the constructor that built it. Kind 0
 * runs a three-step transition on a TransitionHandler, and kind 1 forwards to
 * StateSwitcher.switchState. The fields are typed loosely so one class serves both kinds, and run
 * casts them back according to kind.
 */
package ndrive;

public final class DispatchTask implements Runnable {
   public final Object first;
   public final long time;
   public final Object second;
   public final boolean flag;
   public final BaseComponent target;
   public final int kind;

   /**
    * Kind 0. The argument order differs from the kind 1 constructor, with time and flag placed
    * between the two states.
    */
   public DispatchTask(TransitionHandler handler, TransitionState first, long time, boolean flag, TransitionState second) {
      this.kind = 0;
      this.first = first;
      this.time = time;
      this.flag = flag;
      this.second = second;
      this.target = handler;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         TransitionHandler handler = (TransitionHandler)this.target;
         // The order matters: prepare the first state, apply it with the time and flag, then
         // finish the move from the first state to the second.
         handler.prepare((TransitionState)this.first);
         TransitionHandler.applyTransition((TransitionHandler)this.target, (TransitionState)this.first, this.time, false, this.flag);
         TransitionHandler.finishTransition(handler, (TransitionState)this.first, (TransitionState)this.second);
         return;
      // Kind 1 passes both states, the time and the flag, with null as the final argument.
      default:
         ((StateSwitcher)this.target).switchState((SwitchState)this.first, (SwitchState)this.second, this.time, this.flag, null);
      }
   }

   public DispatchTask(StateSwitcher switcher, SwitchState first, SwitchState second, long time, boolean flag) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.time = time;
      this.flag = flag;
      this.target = switcher;
   }
}
