/*
 * Adapts a FrameObserver to FrameMetadataListener by passing each frame-about-to-render
 * notification to onFrame with the same arguments in the same order.
 */
package unnamed;

import android.media.MediaFormat;

public final class FrameForwarder implements FrameMetadataListener {
    public final FrameObserver delegate;

    public FrameForwarder(FrameObserver delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onFrameAboutToRender(long timeUs, long byteCountEstimate, TrackFormat player, MediaFormat callArgument) {
        this.delegate.onFrame(timeUs, byteCountEstimate, player, callArgument);
    }
}
