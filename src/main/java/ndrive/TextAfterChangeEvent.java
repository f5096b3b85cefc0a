/*
 * Value object for a text view's after-text-change event. It carries the view, held by the base
 * class, and the edited text, and builds its equality, hashing and readable string from both.
 */
package ndrive;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

public final class TextAfterChangeEvent extends AsyncTaskBase {
   public final Editable editable;

   public TextAfterChangeEvent(TextView textView, Editable editable2) {
      super(textView, 5);
      this.editable = editable2;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof TextAfterChangeEvent)) {
         return false;
      } else {
         TextAfterChangeEvent other = (TextAfterChangeEvent)obj;
         // Views compare by identity and editables by equals, so two events match only for the
         // same view instance.
         if ((View)other.view == (View)this.view && this.editable.equals(other.editable)) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Follows the 17/37 pattern, since 629 is 17*37: (17*37 + view hash)*37 + editable hash.
      return this.editable.hashCode() + (629 + ((TextView)((View)this.view)).hashCode()) * 37;
   }

   @Override
   public final String toString() {
      return "TextViewAfterTextChangeEvent{editable=" + this.editable + ", view=" + (View)this.view + "}";
   }
}
