/*
 * A ToggleButton subclass that adds support background tinting and text handling through two
 * helpers, both loaded from layout attributes in the constructor. Background changes and drawable
 * state changes are forwarded to the helpers. The tint getters and setters go through the
 * background helper.
 */
package ndrive;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public final class ToggleButtonCompat extends ToggleButton {
   public final BackgroundTintHelper backgroundHelper;
   public final TextHelper textHelper;


   public ToggleButtonCompat(Context context, AttributeSet attrs) {
      // The same default style attribute value is given to the superclass and to both helpers, so
      // all three resolve attributes against one style.
      super(context, attrs, 16842827);
      EmojiCompatHelper.process(this.getContext(), this);
      this.backgroundHelper = new BackgroundTintHelper(this);
      this.backgroundHelper.loadFromAttributes(attrs, 16842827);
      this.textHelper = new TextHelper(this);
      this.textHelper.loadFromAttributes(attrs, 16842827);
   }

   @Override
   public final void drawableStateChanged() {
      super.drawableStateChanged();
      // A superclass constructor may call this override before the helper fields are assigned,
      // while they are still null, so each helper use is guarded.
      if(this.backgroundHelper != null) {
         this.backgroundHelper.onDrawableStateChanged();
      }

      if(this.textHelper != null) {
         this.textHelper.onDrawableStateChanged();
      }

   }

   public final ColorStateList getSupportBackgroundTintList() {
      // Both tint getters return null while no background helper exists.
      return this.backgroundHelper != null?this.backgroundHelper.getSupportBackgroundTintList():null;
   }

   public final PorterDuff.Mode getSupportBackgroundTintMode() {
      return this.backgroundHelper != null?this.backgroundHelper.getSupportBackgroundTintMode():null;
   }

   public final void setBackgroundDrawable(Drawable drawable) {
      // The superclass applies the drawable first, and only then is the helper told that the
      // background changed.
      super.setBackgroundDrawable(drawable);
      if(this.backgroundHelper != null) {
         this.backgroundHelper.onSetBackgroundDrawable();
      }

   }

   public final void setBackgroundResource(int resId) {
      super.setBackgroundResource(resId);
      if(this.backgroundHelper != null) {
         this.backgroundHelper.onSetBackgroundResource(resId);
      }

   }

   public final void setSupportBackgroundTintList(ColorStateList tint) {
      if(this.backgroundHelper != null) {
         this.backgroundHelper.setSupportBackgroundTintList(tint);
      }

   }

   public final void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
      if(this.backgroundHelper != null) {
         this.backgroundHelper.setSupportBackgroundTintMode(tintMode);
      }

   }
}
