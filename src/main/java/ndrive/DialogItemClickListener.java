/*
 * Reacts to a tap on a dialog list row by passing the dialog and the row position to the
 * AlertParams click listener.
 */
package ndrive;

import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
   public final AlertParams params;
   public final DialogController controller;

   public DialogItemClickListener(AlertParams params, DialogController controller) {
      this.params = params;
      this.controller = controller;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      AlertParams params = this.params;
      params.onClickListener.onClick(this.controller.dialog, position);
      // Single-choice lists stay open after the callback; other lists dismiss the dialog only once
      // the listener has run.
      if(!params.isSingleChoice) {
         this.controller.dialog.dismiss();
      }

   }
}
