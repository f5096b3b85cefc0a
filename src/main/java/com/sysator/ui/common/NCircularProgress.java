/*
 * Draws a circular progress ring: a full-circle track in one paint, with a clockwise arc over it
 * that starts at the top and sweeps the progress fraction of 360 degrees. Progress changes go
 * through animateTo, which replaces any running animator and then redraws. onMeasure forces a
 * square content area, and onSizeChanged recomputes the arc bounds that onDraw uses, so layout
 * must run before the first useful draw. The animator is torn down when the view leaves its
 * window.
 */
package com.sysator.ui.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import ndrive.DisplayUtils;
import ndrive.ProgressUpdateListener;
import ndrive.ThemeAttrs;

public class NCircularProgress
  extends View
{
  /**
   * measuredSize holds this value until onMeasure or onSizeChanged sets it.
   */
  public static final int NO_VALUE = 0;
  public ValueAnimator animator;
  public final RectF arcBounds;
  public int measuredSize;
  /**
   * Fixed at 1.0, so progress is a fraction: 0.5 draws half the ring.
   */
  public final float maxProgress;
  public final Paint progressPaint;
  public float progress;
  public int strokeWidth;
  public final Paint trackPaint;
  
  public NCircularProgress(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.measuredSize = NO_VALUE;
    this.maxProgress = 1.0F;
    this.progress = 0.0F;
    int strokeWidth;
    // In the layout editor a fixed 4 px is used; otherwise 2 dp is converted to pixels for the
    // screen density.
    if (isInEditMode()) {
      strokeWidth = 4;
    } else {
      strokeWidth = DisplayUtils.dpToPx(2.0F, getContext());
    }
    this.strokeWidth = strokeWidth;
    float defaultProgress = 0.0F;
    int backgroundColor;
    // Without attributes both colours stay 0, a fully transparent ARGB value, until setBackground
    // or setTint is called.
    int trackColor = 0;
    int progressColor = 0;
    float initialProgress = defaultProgress;
    float progressAttr;
    if (attrs != null)
    {
      // index 0: background colour, 1: initial progress, 2: stroke width, 3: tint
      TypedArray typedArray = context.obtainStyledAttributes(attrs, ThemeAttrs.ids, 0, 0);
      backgroundColor = typedArray.getColor(0, 0);
      progressColor = typedArray.getColor(3, 0);
      progressAttr = typedArray.getFloat(1, defaultProgress);
      // A stroke width given in XML overrides the default computed above.
      this.strokeWidth = typedArray.getDimensionPixelSize(2, this.strokeWidth);
      typedArray.recycle();
      initialProgress = progressAttr;
      trackColor = backgroundColor;
    }
    this.progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.progressPaint.setColor(progressColor);
    this.progressPaint.setStyle(Paint.Style.STROKE);
    this.progressPaint.setStrokeWidth(this.strokeWidth);
    // Butt caps end the arc exactly at its angle instead of extending it by half the stroke width.
    this.progressPaint.setStrokeCap(Paint.Cap.BUTT);
    this.trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.trackPaint.setColor(trackColor);
    this.trackPaint.setStyle(Paint.Style.STROKE);
    this.trackPaint.setStrokeWidth(this.strokeWidth);
    this.trackPaint.setStrokeCap(Paint.Cap.BUTT);
    this.arcBounds = new RectF();
    // A positive initial value goes through the usual 300 ms animation, so the ring grows from
    // zero on first display.
    if (initialProgress > 0.0F) {
      setProgress(initialProgress);
    }
  }
  
  public final void animateTo(float target, long durationMillis)
  {
    // Cancelling first keeps two animators from writing progress at once; the new one starts from
    // the current value, which may be partway through an animation.
    if ((this.animator != null) && (this.animator.isRunning())) {
      this.animator.cancel();
    }
    // A zero or negative duration sets the value at once and creates no animator.
    if (durationMillis > 0L)
    {
      this.animator = ValueAnimator.ofFloat(new float[] { this.progress, target });
      this.animator.setDuration(durationMillis);
      this.animator.setInterpolator(new LinearInterpolator());
      this.animator.addUpdateListener(new ProgressUpdateListener(this));
      this.animator.start();
    }
    else
    {
      this.progress = target;
    }
    invalidate();
  }
  
  public final void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    if (this.animator != null)
    {
      // Listeners are removed before cancelling so nothing calls back into the detached view;
      // nulling the field makes the next animateTo build a new animator.
      this.animator.removeAllUpdateListeners();
      this.animator.cancel();
    }
    this.animator = null;
  }
  
  public final void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    canvas.drawArc(this.arcBounds, 0.0F, 360.0F, false, this.trackPaint);
    // Starts at 270 degrees, the top of the circle, and sweeps clockwise: progress 0.25 gives 0.25
    // / 1.0 * 360 = 90 degrees, ending at three o'clock.
    canvas.drawArc(this.arcBounds, 270.0F, this.progress / this.maxProgress * 360.0F, false, this.progressPaint);
  }
  
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int horizontalPadding = getPaddingLeft() + getPaddingRight();
    int verticalPadding = getPaddingTop() + getPaddingBottom();
    // The smaller content side wins and padding is added back, so the content is square: 100 by 80
    // px with 10 px padding on every side gives min(80, 60) = 60 and a measured size of 80 by 80.
    this.measuredSize = Math.min(getMeasuredWidth() - horizontalPadding, getMeasuredHeight() - verticalPadding);
    setMeasuredDimension(this.measuredSize + horizontalPadding, this.measuredSize + verticalPadding);
  }
  
  public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
  {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    this.measuredSize = Math.min(width, height);
    float halfStroke = this.strokeWidth / 2.0F;
    // The stroke is centred on the arc path, so insetting by half its width keeps it inside the
    // view: size 80, padding 10 and stroke 4 give bounds from 12 to 68 on each axis.
    this.arcBounds.set(getPaddingLeft() + halfStroke, getPaddingTop() + halfStroke, this.measuredSize - getPaddingRight() - halfStroke, this.measuredSize - getPaddingBottom() - halfStroke);
  }
  
  public void setBackground(int color)
  {
    this.trackPaint.setColor(color);
    invalidate();
  }
  
  public void setProgress(float progress)
  {
    // Always animates over 300 ms; animateTo with a duration of 0 jumps straight to the value.
    animateTo(progress, 300L);
  }
  
  public void setTint(int color)
  {
    this.progressPaint.setColor(color);
    invalidate();
  }
}
