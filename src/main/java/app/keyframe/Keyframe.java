/*
 * Keeps a value pair over a frame range and lazily turns that range into fractions of the
 * composition's duration. Each fraction is cached on first use, with Float.MIN_VALUE as the unset
 * mark. Constructors take one interpolator, separate x and y interpolators, or all three, while
 * the single-value one spans every progress.
 */
package app.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import animation.Composition;

public class Keyframe<T> {
	@Nullable
	public final Composition composition;
	public final T startValue;
	public T endValue;
	public final float startFrame;
	@Nullable
	public Float endFrame;
	public final Interpolator interpolator;
	@Nullable public final Interpolator xInterpolator;
	@Nullable public final Interpolator yInterpolator;

	/**
	 * Float.MIN_VALUE is the smallest positive float, not a negative number; a real progress equal
	 * to it is simply recomputed on each call.
	 */
	public float startProgress = Float.MIN_VALUE;
	public float endProgress = Float.MIN_VALUE;

	public PointF startPoint = null;
	public PointF endPoint = null;

	// Sentinel values marking the caches as not yet filled.
	public float startProgressCache = -3987645.8f;
	public float endProgressCache = -3987645.8f;
	public int startFrameCache = 784923401;
	public int endFrameCache = 784923401;

	public Keyframe(
			@Nullable Composition composition, @Nullable T startValue, @Nullable T endValue,
			Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = interpolator;
		this.xInterpolator = null;
		this.yInterpolator = null;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}

	public Keyframe(
			Composition composition, @Nullable T startValue, @Nullable T endValue,
			@Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame,
			@Nullable Float endFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = null;
		this.xInterpolator = xInterpolator;
		this.yInterpolator = yInterpolator;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}

	public Keyframe(
			Composition composition,
			@Nullable T startValue,
			@Nullable T endValue,
			@Nullable Interpolator interpolator,
			@Nullable Interpolator xInterpolator,
			@Nullable Interpolator yInterpolator,
			float startFrame,
			@Nullable Float endFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = interpolator;
		this.xInterpolator = xInterpolator;
		this.yInterpolator = yInterpolator;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}

	/**
	 * There is no composition here, so progress runs from 0 to 1 and containsProgress holds for
	 * any p with 0 <= p < 1.
	 */
	public Keyframe(T value) {
		this.composition = null;
		this.startValue = value;
		this.endValue = value;
		this.interpolator = null;
		this.xInterpolator = null;
		this.yInterpolator = null;
		this.startFrame = Float.MIN_VALUE;
		this.endFrame = Float.MAX_VALUE;
	}

	public boolean containsProgress(float progress) {
		// The range is half-open: a progress equal to the end belongs to the next keyframe, not
		// this one.
		return progress >= getStartProgress() && progress < getEndProgress();
	}

	public float getStartProgress() {
		if (composition == null) {
			return 0f;
		}
		if (startProgress == Float.MIN_VALUE) {
			// For example, a composition starting at frame 10 with getDurationFrames() of 100 and
			// a keyframe at frame 30 gives (30 - 10) / 100 = 0.2.
			startProgress = (startFrame - composition.startFrame) / composition.getDurationFrames();
		}
		return startProgress;
	}

	public float getEndProgress() {
		if (composition == null) {
			return 1f;
		}
		if (endProgress == Float.MIN_VALUE) {
			if (endFrame == null) {
				// A missing end frame means the keyframe lasts to the end of the composition.
				endProgress = 1f;
			} else {
				float startProgress = getStartProgress();
				float keyframeLength = (endFrame - startFrame) / composition.getDurationFrames();
				// Continuing the example, end frame 55 adds (55 - 30) / 100 = 0.25, giving 0.45.
				endProgress = startProgress + keyframeLength;
			}
		}
		return endProgress;
	}

	public boolean hasNoInterpolators() {
		// True only when all three are null, as after the single-value constructor.
		return interpolator == null && xInterpolator == null && yInterpolator == null;
	}

	@Override
	public String toString() {
		return "Keyframe{" + "startValue=" + startValue +
				", endValue=" + endValue +
				", startFrame=" + startFrame +
				", endFrame=" + endFrame +
				", interpolator=" + interpolator +
				'}';
	}
}
