/*
 * Opens a named asset as a stream, holds the loading inputs (cache file, callback executor and
 * listener), and picks a byte set from the running SDK level. Results reach the listener through
 * dispatchResult, which wraps them in a CallbackTask.
 */
package app.asset;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileLoader {

	public boolean done = false;
	public AssetEntry[] entries;
	public byte[] bytes;
	public final Executor callbackExecutor;
	public final ResultListener listener;
	public final byte[] sdkBytes;
	public final String assetName;
	public final File cacheFile;

	public AssetFileLoader(
			final AssetManager assetManager,
			final Executor callbackExecutor,
			final ResultListener listener,
			final String assetName,
			final File cacheFile
	) {
		this.callbackExecutor = callbackExecutor;
		this.listener = listener;
		this.assetName = assetName;
		this.cacheFile = cacheFile;
		// byte set for the running SDK level; none outside 26..34
		this.sdkBytes = Build.VERSION.SDK_INT <= 34 ? switch (Build.VERSION.SDK_INT) {
			// SDK 35 and above fail the outer check and get null, and levels below 26 hit the
			// default case. For example, SDK 29 selects SDK_28_TO_30, while SDK 25 leaves sdkBytes
			// null.
			case 31, 32, 33, 34 -> SdkSpecificBytes.SDK_31_TO_34;
			case 30, 29, 28 -> SdkSpecificBytes.SDK_28_TO_30;
			case 27 -> SdkSpecificBytes.SDK_27;
			case 26 -> SdkSpecificBytes.SDK_26;
			default -> null;
		} : null;
	}

    public final FileInputStream openAssetStream(final AssetManager assetManager, final String assetName) throws IOException {
        // openFd only works for assets stored uncompressed in the package. When it throws
        // FileNotFoundException this method returns null instead, so callers must check for null,
        // while other IOExceptions still propagate.
        try {
            return assetManager.openFd(assetName).createInputStream();
        } catch (final FileNotFoundException exception) {
            final String message = exception.getMessage();
            if (message != null) {
                // the result of this check is not used
                message.contains("compressed");
            }
            return null;
        }
    }

    /**
     * The listener is called on whatever thread callbackExecutor runs tasks on, not necessarily
     * the caller's.
     */
    public final void dispatchResult(final int eventCode, final Serializable payload) {
        final CallbackTask task = new CallbackTask(this, eventCode, payload);
        this.callbackExecutor.execute(task);
    }

}
