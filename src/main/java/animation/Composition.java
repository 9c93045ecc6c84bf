/*
 * Stores fixed start and end frames; getDurationFrames subtracts them, so 10 to 70 gives 60, and a
 * reversed range goes negative.
 */
package animation;

/**
 * An animation's frame range.
 */
public class Composition {
    public final float startFrame;
    public final float endFrame;

    public Composition(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public float getDurationFrames() {
        return endFrame - startFrame;
    }
}
