/*
 * Three mutable video flags, each false until set: muted start, custom controls, click to expand.
 */
package adapi;

public class VideoSettings {
    public boolean startMuted;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;
}
