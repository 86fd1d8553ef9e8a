/*
 * Receives a frame source together with its new left, top, right and bottom.
 */
package unnamed;

public interface OnFrameChangedListener {
    public abstract void onFrameChanged(FrameSource source, int left, int top, int right, int bottom);
}
