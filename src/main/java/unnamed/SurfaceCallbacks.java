/*
 * Bridges both surface-holder and texture-view lifecycle callbacks to a video player, attaching or
 * detaching its output surface and keeping its surface size current. Texture events create and
 * clear the surface, while holder events only update the size.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final VideoPlayer player;

    public SurfaceCallbacks(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        VideoPlayer videoPlayer = this.player;
        videoPlayer.getClass();
        // The wrapping Surface is set on the player and also recorded on it, so the player keeps
        // the instance it was given.
        Surface surface = new Surface(surfaceTexture);
        videoPlayer.setSurface(surface);
        videoPlayer.ownedSurface = surface;
        videoPlayer.updateSurfaceSize(width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        VideoPlayer videoPlayer = this.player;
        // Returning true lets the texture view release the SurfaceTexture itself. A size of 0x0
        // marks that no surface is attached.
        videoPlayer.setSurface(null);
        videoPlayer.updateSurfaceSize(0, 0);
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        this.player.updateSurfaceSize(width, height);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        this.player.updateSurfaceSize(width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.player.updateSurfaceSize(0, 0);
    }
}
