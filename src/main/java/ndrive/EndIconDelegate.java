/*
 * Sets up the end icon of a TextInputLayout once its edit text is attached. The variant given at
 * construction picks one of three behaviours, and the held mode object is cast to the delegate
 * type that variant expects. Variant 0 shows the icon only while the field is focused and
 * non-empty. Variant 1 turns an AutoCompleteTextView into a dropdown with popup backgrounds,
 * ripples and listeners. Every other variant sets up a checkable toggle driven by a
 * PasswordToggleIconDelegate. If the variant and the mode type do not match, the cast throws
 * ClassCastException.
 */
package ndrive;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.batch.android.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class EndIconDelegate {
   /**
    * Selects the branch in onEditTextAttached; it must agree with the runtime type of delegate.
    */
   public final int variant;
   public final EndIconMode delegate;

   public EndIconDelegate(EndIconMode delegate, int variant) {
      this.variant = variant;
      this.delegate = delegate;
   }

   public final void onEditTextAttached(TextInputLayout layout) {
      final EndIconMode mode = this.delegate;
      switch(this.variant) {
      case 0: {
         final EditText editText = layout.getEditText();
         boolean visible;
         // The icon starts hidden unless the field already has focus and at least one character;
         // later changes are left to the focus listener and text watcher registered below.
         if(editText.hasFocus() && editText.getText().length() > 0) {
            visible = true;
         } else {
            visible = false;
         }

         layout.setEndIconVisible(visible);
         layout.setEndIconCheckable(false);

         ClearTextIconDelegate clearText = (ClearTextIconDelegate)mode;
         editText.setOnFocusChangeListener(clearText.focusListener);
         ClearTextWatcher watcher = clearText.textWatcher;
         // Removing before adding keeps a single registration of the watcher when the same layout
         // is attached again.
         editText.removeTextChangedListener(watcher);
         editText.addTextChangedListener(watcher);
         break;
      }
      case 1: {
         EditText editText = layout.getEditText();
         // The dropdown branch needs AutoCompleteTextView methods, so any other EditText is
         // rejected before any state is changed.
         if(!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
         }

         AutoCompleteTextView dropdownView = (AutoCompleteTextView)editText;
         DropdownIconDelegate dropdown = (DropdownIconDelegate)mode;
         int popupMode = dropdown.textInputLayout.getBoxBackgroundMode();
         // Box background mode 2 takes the outlined popup background and mode 1 the filled one;
         // any other mode leaves the popup background as it was.
         if(popupMode == 2) {
            dropdownView.setDropDownBackgroundDrawable(dropdown.outlinedPopupBackground);
         } else if(popupMode == 1) {
            dropdownView.setDropDownBackgroundDrawable(dropdown.filledPopupBackground);
         }

         // Non-editable dropdowns get a ripple on the box background.
         if(!DropdownIconDelegate.isEditable(dropdownView)) {
            TextInputLayout boxLayout = dropdown.textInputLayout;
            int boxBackgroundMode = boxLayout.getBoxBackgroundMode();
            ShapedBackground boxBackground = boxLayout.getBoxBackground();
            int highlightColor = ThemeColors.resolveColor(dropdownView, R.attr.colorControlHighlight);
            // Two state specs: the first entry of each colour list applies when that single state
            // is set, and the empty second spec matches every other state.
            int[][] stateSpecs = new int[][]{{16842919}, new int[0]};
            // Mode 2 puts a ripple, drawn over a pressed-state fill, as the bottom layer under the
            // box background; mode 1 uses the box background as both ripple content and mask;
            // other modes add no ripple.
            if(boxBackgroundMode == 2) {
               int colorSurface = ThemeColors.resolveColor(dropdownView, com.kartatech.karta.gps.fr.R.attr.colorSurface);
               ShapedBackground pressedBackground = new ShapedBackground(boxBackground.state.shapeModel);
               int value = ThemeColors.blendColors(highlightColor, colorSurface, 0.1F);
               int[] colorStateValues = new int[]{value, 0};
               pressedBackground.setFillColor(new ColorStateList(stateSpecs, colorStateValues));
               pressedBackground.setTint(colorSurface);
               int[] rippleColorValue = new int[]{value, colorSurface};
               ColorStateList rippleColors = new ColorStateList(stateSpecs, rippleColorValue);
               ShapedBackground mask = new ShapedBackground(boxBackground.state.shapeModel);
               mask.setTint(-1);
               Drawable[] layers = new Drawable[]{new RippleDrawable(rippleColors, pressedBackground, mask), boxBackground};
               LayerDrawable layered = new LayerDrawable(layers);
               ViewCompat.setBackground(dropdownView, layered);
            } else if(boxBackgroundMode == 1) {
               int boxBackgroundColor = boxLayout.getBoxBackgroundColor();
               int[] rippleColorValue = new int[]{ThemeColors.blendColors(highlightColor, boxBackgroundColor, 0.1F), boxBackgroundColor};
               ColorStateList rippleColors = new ColorStateList(stateSpecs, rippleColorValue);
               ViewCompat.setBackground(dropdownView, new RippleDrawable(rippleColors, boxBackground, boxBackground));
            }
         }

         dropdownView.setOnTouchListener(new DropdownTouchListener(dropdown, dropdownView));
         dropdownView.setOnFocusChangeListener(dropdown.focusListener);
         dropdownView.setOnDismissListener(new DropdownDismissListener(dropdown));
         // Threshold 0 lets suggestions show without typing any character.
         dropdownView.setThreshold(0);
         TextChangeWatcher watcher = dropdown.textWatcher;
         dropdownView.removeTextChangedListener(watcher);
         dropdownView.addTextChangedListener(watcher);
         layout.setEndIconCheckable(true);
         layout.setErrorIconDrawable((Drawable)null);
         // With no key listener the view takes no typed input, and the end icon's accessibility
         // importance is set to 2.
         if(dropdownView.getKeyListener() == null) {
            CheckableImageButton endIconView = dropdown.endIconView;
            WeakHashMap layerCache = ViewLayerCache.entries;
            ViewCompat.setImportantForAccessibility(endIconView, 2);
         }

         layout.setTextInputAccessibilityDelegate(dropdown.accessibilityDelegate);
         layout.setEndIconVisible(true);
         break;
      }
      default: {
         TextView editText = layout.getEditText();
         layout.setEndIconVisible(true);
         layout.setEndIconCheckable(true);
         PasswordToggleIconDelegate passwordToggle = (PasswordToggleIconDelegate)mode;
         // The toggle is checked exactly when hasPasswordTransformation returns false.
         passwordToggle.endIconView.setChecked(PasswordToggleIconDelegate.hasPasswordTransformation(passwordToggle) ^ true);
         TextChangeWatcher watcher = passwordToggle.textWatcher;
         editText.removeTextChangedListener(watcher);
         editText.addTextChangedListener(watcher);
      }
      }

   }
}
