/*
 * Groups child transitions and runs them as one. A setting applied to the set goes to each current
 * child and is also recorded in flags, so that addChild can replay it on any child added later.
 * The capture calls pass values only to the children that accept the view. createAnimators adds
 * the set's own start delay to its children's delays. start() launches the children all at once or
 * one after another, as playTogether says. clone() copies the whole child tree.
 */
package ndrive;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public class TransitionSet extends TransitionBase {
   /**
    * Bits record which calls were made on the set: 1 cancelAll, 2 captureValues, 4 setPropagation,
    * 8 setPathMotion. Bits are only ever set, never cleared.
    */
   public int flags;
   /**
    * True by default: the children run in parallel. False makes them run in list order.
    */
   public boolean playTogether;
   public int startedCount;
   public boolean started;
   public ArrayList transitions;


   @Override
   public final void setPathMotion(FieldElement pathMotion) {
      this.pathMotion = pathMotion;
      this.flags |= 8;
      int size = this.transitions.size();

      for(int i = 0; i < size; ++i) {
         ((TransitionBase)this.transitions.get(i)).setPathMotion(pathMotion);
      }

   }

   @Override
   public final void captureValues() {
      this.flags |= 2;
      int size = this.transitions.size();

      for(int i = 0; i < size; ++i) {
         ((TransitionBase)this.transitions.get(i)).captureValues();
      }

   }

   @Override
   public final void setPropagation(StubSdkStorage propagation) {
      super.setPropagation(propagation);
      this.flags |= 4;
      if(this.transitions != null) {
         int i = 0;

         for(int size = this.transitions.size(); i < size; ++i) {
            ((TransitionBase)this.transitions.get(i)).setPropagation(propagation);
         }
      }

   }

   @Override
   public final void cancelAll() {
      this.flags |= 1;
      if(this.transitions != null) {
         int size = this.transitions.size();

         for(int i = 0; i < size; ++i) {
            ((TransitionBase)this.transitions.get(i)).cancelAll();
         }
      }

      // Runs after every child has been cancelled, so the set's own pending value is dropped last.
      this.pending = null;
   }

   // Replays every setting already applied to this set onto the new child
   public final void addChild(TransitionBase child) {
      this.transitions.add(child);
      child.parent = this;
      long duration;
      // A negative duration counts as unset, so the child keeps its own duration.
      if((duration = this.duration) >= 0L) {
         child.setDuration(duration);
      }

      if((this.flags & 1) != 0) {
         child.cancelAll();
      }

      if((this.flags & 2) != 0) {
         child.captureValues();
      }

      if((this.flags & 4) != 0) {
         child.setPropagation(this.propagation);
      }

      if((this.flags & 8) != 0) {
         child.setPathMotion(this.pathMotion);
      }

   }

   @Override
   public final void resume(View view) {
      super.resume(view);
      int size = this.transitions.size();

      for(int i = 0; i < size; ++i) {
         ((TransitionBase)this.transitions.get(i)).resume(view);
      }

   }

   @Override
   public final void pause(View view) {
      super.pause(view);
      int size = this.transitions.size();

      for(int i = 0; i < size; ++i) {
         ((TransitionBase)this.transitions.get(i)).pause(view);
      }

   }

   @Override
   public final String describe(String prefix) {
      String result = super.describe(prefix);

      for(int i = 0; i < this.transitions.size(); ++i) {
         // Each child's description goes on a new line, with two more spaces of indent at each
         // level. A set holding a set nests as prefix, then prefix plus two spaces, then prefix
         // plus four spaces.
         StringBuilder builder = vh0.d(result, "\n");
         result = builder.append(((TransitionBase)this.transitions.get(i)).describe(prefix + "  ")).toString();
      }

      return result;
   }

   @Override
   public final void setStartDelay(long startDelay) {
      // Only the set's own delay is stored here. The children get it later, in createAnimators.
      this.startDelay = startDelay;
   }

   @Override
   public final void setDuration(long duration) {
      this.duration = duration;
      if(duration >= 0L) {
         ArrayList transitions = this.transitions;
         if(transitions != null) {
            int size = transitions.size();

            for(int i = 0; i < size; ++i) {
               ((TransitionBase)this.transitions.get(i)).setDuration(duration);
            }
         }
      }

   }

   @Override
   public final TransitionBase clone() {
      TransitionSet copy = (TransitionSet)super.clone();
      copy.transitions = new ArrayList();
      int size = this.transitions.size();

      // Each child is cloned and re-parented to the copy, so the copy's tree never points back at
      // the original set.
      for(int i = 0; i < size; ++i) {
         TransitionBase child = ((TransitionBase)this.transitions.get(i)).clone();
         copy.transitions.add(child);
         child.parent = copy;
      }

      return copy;
   }

   @Override
   public final void createAnimators(ViewGroup sceneRoot, ServiceRegistry startValues, ServiceRegistry endValues, ArrayList startList, ArrayList endList) {
      long startDelay = this.startDelay;
      int size = this.transitions.size();

      for(int i = 0; i < size; ++i) {
         TransitionBase child = (TransitionBase)this.transitions.get(i);
         // With a set delay of 100 and a child delay of 50, the child gets 150; a child with no
         // delay gets 100. In sequential mode only the first child is shifted, because each later
         // child starts only when the one before it ends.
         if(startDelay > 0L && (this.playTogether || i == 0)) {
            long childDelay;
            if((childDelay = child.startDelay) > 0L) {
               child.setStartDelay(childDelay + startDelay);
            } else {
               child.setStartDelay(startDelay);
            }
         }

         child.createAnimators(sceneRoot, startValues, endValues, startList, endList);
      }

   }

   @Override
   public final void captureAll(CapturedViewValues values) {
      int size = this.transitions.size();

      for(int i = 0; i < size; ++i) {
         ((TransitionBase)this.transitions.get(i)).captureAll(values);
      }

   }

   @Override
   public final void addTarget(View view) {
      for(int i = 0; i < this.transitions.size(); ++i) {
         ((TransitionBase)this.transitions.get(i)).addTarget(view);
      }

      // Children take the target first, then the set records it in its own list.
      this.targets.add(view);
   }

   @Override
   public final void removeTarget(View view) {
      for(int i = 0; i < this.transitions.size(); ++i) {
         ((TransitionBase)this.transitions.get(i)).removeTarget(view);
      }

      this.targets.remove(view);
   }

   @Override
   public final void captureStartValues(CapturedViewValues values) {
      // The set has to accept the view before any child is asked. Each child that captures is
      // added to values.transitions, which records who took part.
      if(this.isValidTarget(values.view)) {
         Iterator iterator = this.transitions.iterator();

         while(iterator.hasNext()) {
            TransitionBase child;
            if((child = (TransitionBase)iterator.next()).isValidTarget(values.view)) {
               child.captureStartValues(values);
               values.transitions.add(child);
            }
         }

      }
   }

   @Override
   public final void captureEndValues(CapturedViewValues values) {
      if(this.isValidTarget(values.view)) {
         Iterator iterator = this.transitions.iterator();

         while(iterator.hasNext()) {
            TransitionBase child;
            if((child = (TransitionBase)iterator.next()).isValidTarget(values.view)) {
               child.captureEndValues(values);
               values.transitions.add(child);
            }
         }

      }
   }

   @Override
   public final void start() {
      // An empty set reports that it has started and ended at once, so listeners are never left
      // waiting.
      if(this.transitions.isEmpty()) {
         this.notifyStarted();
         this.notifyEnded();
      } else {
         // A single listener, pointing at this set, is added to every child.
         TransitionChainListener listener = new TransitionChainListener();
         listener.target = this;
         Iterator iterator = this.transitions.iterator();

         while(iterator.hasNext()) {
            ((TransitionBase)iterator.next()).addListener(listener);
         }

         // startedCount starts at the number of children.
         this.startedCount = this.transitions.size();
         if(!this.playTogether) {
            // Sequential mode: each child starts the next one when it ends
            for(int i = 1; i < this.transitions.size(); ++i) {
               TransitionBase previous;
               (previous = (TransitionBase)this.transitions.get(i - 1)).addListener(new TransitionChainListener((TransitionBase)this.transitions.get(i), 1));
            }

            TransitionBase first;
            // Only the first child is started here; the chain listeners start the rest.
            if((first = (TransitionBase)this.transitions.get(0)) != null) {
               first.start();
            }
         } else {
            // Parallel mode starts each child at once, in list order.
            iterator = this.transitions.iterator();

            while(iterator.hasNext()) {
               ((TransitionBase)iterator.next()).start();
            }
         }

      }
   }

   public TransitionSet() {
      this.transitions = new ArrayList();
      // A new set is empty, runs its children in parallel and has no recorded settings.
      this.playTogether = true;
      this.started = false;
      this.flags = 0;
   }
}
