package app.asset;

import android.os.Handler;
import android.os.Looper;

import platform.compat.ApiCompatHelper;

/** Factory for creating message handlers. */
public abstract class HandlerFactory {
	
	/**
	 * Creates a Handler for the given looper.
	 * Delegates to ApiCompatHelper.
	 * 
	 * @param looper Looper for message processing
	 * @return Handler bound to the looper
	 */
	public static Handler createHandler(final Looper looper) {
		// Any API-level handling is left to ApiCompatHelper; this method adds no checks on looper.
		final Handler handler = ApiCompatHelper.createAsync(looper);
		return handler;
	}

}
