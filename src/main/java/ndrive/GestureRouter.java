/*
 * Receives gesture callbacks through the PathSink interface and routes each one according to kind,
 * which is fixed together with target at construction. With kind 0, target is a
 * GestureTouchListener, and each callback is repeated with the same arguments on every PathSink in
 * its listeners collection. With any other kind, target is a MapPresenter, and gestures become map
 * operations: zoomOn, rotateOn, tilt and zoom calls, or named commands queued on its nativeMap,
 * which are sent only while mapReady is true. Because target is cast on every call, a target whose
 * type does not match kind fails with ClassCastException at the first gesture.
 */
package ndrive;

import android.view.MotionEvent;

import java.util.Iterator;

// Kind 0 fans every gesture out to the registered listeners; any other kind drives the map presenter
public final class GestureRouter implements PathSink {
   /**
    * Chooses the branch in every callback: 0 treats target as a GestureTouchListener, and any
    * other value treats it as a MapPresenter.
    */
   public final int kind;
   /**
    * Cast afresh on each call according to kind, so the two must agree or the first gesture throws
    * ClassCastException.
    */
   public final Object target;


   public GestureRouter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   private final void onScrollEnd(float x, float y) {
   }

   private final void onScrollStart(float x, float y) {
   }

   @Override
   public final void onSpin(float x, float y) {
      switch(this.kind) {
      case 0:
         // Listeners are called one after another in the collection's iteration order, each with
         // the unchanged arguments.
         Iterator listeners = ((GestureTouchListener)this.target).listeners.iterator();

         while(listeners.hasNext()) {
            ((PathSink)listeners.next()).onSpin(x, y);
         }

         return;
      // Zooms in by a fixed factor of 3 around the given point, eased with QUADRATIC_EASE_OUT over
      // 0.5.
      default:
         ((MapPresenter)this.target).zoomOn(3.0F, x, y, AnimationCurve.QUADRATIC_EASE_OUT, 0.5F);
         return;
      }
   }

   @Override
   public final void onSwipe(float dx, float dy) {
      Object target = this.target;
      switch(this.kind) {
      case 0:
         Iterator listeners = ((GestureTouchListener)target).listeners.iterator();

         while(listeners.hasNext()) {
            ((PathSink)listeners.next()).onSwipe(dx, dy);
         }

         return;
      default:
         // Duration grows with the swipe's length: for dx = 30 and dy = 40 the speed is 50 and the
         // duration is 50 * 0.45 = 22.5.
         float speed = (float)Math.sqrt(dy * dy + dx * dx);
         // The horizontal part is negated and the vertical part is not, and both are truncated
         // toward zero, so dx = 30.7 becomes -30.
         int x = (int)-dx;
         int y = (int)dy;
         float duration = speed * 0.45F;
         AnimationCurve curve = AnimationCurve.QUADRATIC_EASE_OUT;
         MapPresenter presenter = (MapPresenter)target;
         // While the map is not ready, the command is dropped rather than held back for later.
         if(presenter.mapReady) {
            // Sends the int swipe vector, the computed duration, the curve's label name and 0.5
            // with the Swipe command.
            presenter.nativeMap.enqueue("Swipe", ListUtils.listOf((Object[]) new Integer[]{x, y}), duration, curve.labelName, 0.5F);
         }

         return;
      }
   }

   @Override
   public final void onScale(float scale, float x, float y) {
      switch(this.kind) {
      case 0:
         Iterator listeners = ((GestureTouchListener)this.target).listeners.iterator();

         while(listeners.hasNext()) {
            ((PathSink)listeners.next()).onScale(scale, x, y);
         }

         return;
      // Applies the scale around the point at once, with curve NONE and zero duration.
      default:
         ((MapPresenter)this.target).zoomOn(scale, x, y, AnimationCurve.NONE, 0.0F);
         return;
      }
   }

   @Override
   public final void onAnimate(float scale, float x, float y, float duration) {
      switch(this.kind) {
      case 0:
         Iterator listeners = ((GestureTouchListener)this.target).listeners.iterator();

         while(listeners.hasNext()) {
            ((PathSink)listeners.next()).onAnimate(scale, x, y, duration);
         }

         return;
      // Performs the same zoom as onScale, but eased over the duration the caller supplies.
      default:
         ((MapPresenter)this.target).zoomOn(scale, x, y, AnimationCurve.QUADRATIC_EASE_OUT, duration);
         return;
      }
   }

   @Override
   public final void onDoubleTap(float x, float y) {
      switch(this.kind) {
      case 0:
         Iterator listeners = ((GestureTouchListener)this.target).listeners.iterator();

         while(listeners.hasNext()) {
            ((PathSink)listeners.next()).onDoubleTap(x, y);
         }

         return;
      // Double taps have no effect on the map presenter.
      default:
      }
   }

   @Override
   public final void onRelease(float angle, float x, float y, float duration) {
      switch(this.kind) {
      case 0:
         Iterator listeners = ((GestureTouchListener)this.target).listeners.iterator();

         while(listeners.hasNext()) {
            ((PathSink)listeners.next()).onRelease(angle, x, y, duration);
         }

         return;
      // Coordinates are truncated to ints before rotateOn, and the rotation is eased over the
      // given duration.
      default:
         ((MapPresenter)this.target).rotateOn(angle, (int)x, (int)y, AnimationCurve.QUADRATIC_EASE_OUT, duration);
         return;
      }
   }

   @Override
   public final void onScaleChanged(float value) {
      switch(this.kind) {
      case 0:
         Iterator listeners = ((GestureTouchListener)this.target).listeners.iterator();

         while(listeners.hasNext()) {
            ((PathSink)listeners.next()).onScaleChanged(value);
         }

         return;
      // Passes the single value to tilt, applied at once with no curve and zero duration.
      default:
         ((MapPresenter)this.target).tilt(value, AnimationCurve.NONE, 0.0F);
         return;
      }
   }

   @Override
   public final void onTouchEvent(MotionEvent event) {
      switch(this.kind) {
      case 0:
         Iterator listeners = ((GestureTouchListener)this.target).listeners.iterator();

         while(listeners.hasNext()) {
            ((PathSink)listeners.next()).onTouchEvent(event);
         }

         return;
      default:
         // A new pointer going down stops any running map animation
         switch(event.getActionMasked()) {
         case MotionEvent.ACTION_DOWN:
         case MotionEvent.ACTION_POINTER_DOWN:
            MapPresenter presenter = (MapPresenter)this.target;
            if(presenter.mapReady) {
               presenter.nativeMap.enqueue("StopAnimations");
            }
         // Every other action, such as moves and pointer ups, is ignored on this side.
         default:
         }
      }
   }

   @Override
   public final void onLongPress(float x, float y) {
      switch(this.kind) {
      case 0:
         Iterator listeners = ((GestureTouchListener)this.target).listeners.iterator();

         while(listeners.hasNext()) {
            ((PathSink)listeners.next()).onLongPress(x, y);
         }

         return;
      // Long presses have no effect on the map presenter.
      default:
      }
   }

   @Override
   public final void onScaleEnd(float angle, float x, float y) {
      switch(this.kind) {
      case 0:
         Iterator listeners = ((GestureTouchListener)this.target).listeners.iterator();

         while(listeners.hasNext()) {
            ((PathSink)listeners.next()).onScaleEnd(angle, x, y);
         }

         return;
      // Applies the rotation at once, unlike onRelease, which eases it over a duration.
      default:
         ((MapPresenter)this.target).rotateOn(angle, (int)x, (int)y, AnimationCurve.NONE, 0.0F);
         return;
      }
   }

   @Override
   public final void onPinchZoom(float delta) {
      switch(this.kind) {
      case 0:
         Iterator listeners = ((GestureTouchListener)this.target).listeners.iterator();

         while(listeners.hasNext()) {
            ((PathSink)listeners.next()).onPinchZoom(delta);
         }

         return;
      default:
         MapPresenter presenter = (MapPresenter)this.target;
         // Zoom factors for the two directions are reciprocal: delta -100 gives 1 + 0.7 = 1.7,
         // delta 100 gives 1 / 1.7 ≈ 0.588, and delta 0 gives exactly 1.
         if(delta < 0.0F) {
            presenter.zoom(delta * -1.0F * 0.007F + 1.0F);
         } else {
            presenter.zoom(1.0F / (delta * 0.007F + 1.0F));
         }
      }
   }

   @Override
   public final void onRotate(float x, float y) {
      switch(this.kind) {
      case 0:
         Iterator listeners = ((GestureTouchListener)this.target).listeners.iterator();

         while(listeners.hasNext()) {
            ((PathSink)listeners.next()).onRotate(x, y);
         }

         return;
      // Zooms by one third, the inverse of onSpin's factor 3, with the same eased 0.5 animation.
      default:
         ((MapPresenter)this.target).zoomOn(0.33333334F, x, y, AnimationCurve.QUADRATIC_EASE_OUT, 0.5F);
         return;
      }
   }

   @Override
   public final void onPanStart(float x, float y) {
      Object target = this.target;
      switch(this.kind) {
      case 0:
         Iterator listeners = ((GestureTouchListener)target).listeners.iterator();

         while(listeners.hasNext()) {
            ((PathSink)listeners.next()).onPanStart(x, y);
         }

         return;
      default:
         // The point is truncated toward zero to int before it is sent with StartPan.
         int panX = (int)x;
         int panY = (int)y;
         MapPresenter presenter = (MapPresenter)target;
         if(presenter.mapReady) {
            presenter.nativeMap.enqueue("StartPan", ListUtils.listOf((Object[]) new Integer[]{panX, panY}));
         }

         return;
      }
   }

   @Override
   public final void onPanChanged(float x, float y) {
      Object target = this.target;
      switch(this.kind) {
      case 0:
         Iterator listeners = ((GestureTouchListener)target).listeners.iterator();

         while(listeners.hasNext()) {
            ((PathSink)listeners.next()).onPanChanged(x, y);
         }

         return;
      default:
         // Uses the same int truncation and mapReady check as onPanStart.
         int panX = (int)x;
         int panY = (int)y;
         MapPresenter presenter = (MapPresenter)target;
         if(presenter.mapReady) {
            presenter.nativeMap.enqueue("PanChanged", ListUtils.listOf((Object[]) new Integer[]{panX, panY}));
         }

         return;
      }
   }

   @Override
   public final void onReset() {
      switch(this.kind) {
      case 0:
         Iterator listeners = ((GestureTouchListener)this.target).listeners.iterator();

         while(listeners.hasNext()) {
            ((PathSink)listeners.next()).onReset();
         }

         return;
      // Queues a single argument-less command on the native map, and only when it is ready.
      default:
         MapPresenter presenter = (MapPresenter)this.target;
         if(presenter.mapReady) {
            presenter.nativeMap.enqueue("");
         }

         return;
      }
   }

}
