package app.emoji;

import android.content.Context;

import app.fonts.CollectionHelper;

/** Loads the emoji font that a font query names. */
public final class EmojiFontLoader {
    public final Context context;
    public final CollectionHelper request;

    public EmojiFontLoader(Context context, CollectionHelper request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }
}
