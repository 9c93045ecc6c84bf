package app.keyframe;

/**
 * The frame and progress values of one keyframe step.
 */
public class FrameInfo<T> {
	public float startFrame;
	public float endFrame;
	public T startValue;
	public T endValue;
	public float linearProgress;
	public float interpolatedProgress;
	public float overallProgress;
}
