/*
 * Animates a zoom one frame at a time. Each run takes the fraction of zoomDuration elapsed since
 * construction, capped at 1, eases it through the attacher's interpolator and turns it into a
 * target value. It applies that value about the fixed pivot, then reposts itself on the image view
 * until the eased fraction reaches 1.
 */
package ndrive;

public final class InterpolatedFrameRunnable implements Runnable
{
	public final ScaleAttacher animator;
	
	public final float endValue;

	public final long startTime;

	public final float startValue;

	public final float pivotX, pivotY;

	public InterpolatedFrameRunnable(ScaleAttacher anim, float start, float end, float pivotX, float pivotY)
	{
		animator = anim;
		this.pivotX = pivotX;
		this.pivotY = pivotY;
		startTime = System.currentTimeMillis();
		startValue = start;
		endValue = end;
	}

	@Override
	public final void run()
	{
		float elapsedTime = (System.currentTimeMillis() - startTime) * 1.0F;

		ScaleAttacher attacher = animator;
		float percentComplete = Math.min(1.0F, elapsedTime / attacher.zoomDuration);
		float f = attacher.interpolator.getInterpolation(percentComplete);
		float value = MathUtils.interpolate(endValue, startValue, f, startValue);
		
		// Dividing by the current scale hands onScale a factor relative to the scale already
		// applied.
		float finalValue = value / attacher.getScale();
		attacher.scaleHandler.onScale(finalValue, pivotX, pivotY);
		
		// Keep posting until the interpolation reaches its end
		if (f < 1.0F)
		{
			attacher.imageView.postOnAnimation(this);
		}
	}
}
