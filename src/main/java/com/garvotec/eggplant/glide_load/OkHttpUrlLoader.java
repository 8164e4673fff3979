/*
 * Lets Glide fetch GlideUrl models over OkHttp. Factory holds a Call.Factory, either one passed in
 * or an OkHttpClient made on first use and shared by every no-argument Factory, and gives it to
 * each loader it builds. The loader then wraps each URL in an OkHttpStreamFetcher that uses that
 * client to produce the InputStream.
 */
package com.garvotec.eggplant.glide_load;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * Call source handed to every OkHttpStreamFetcher this loader creates.
     */
    private final Call.Factory a;

    public OkHttpUrlLoader(Call.Factory client) {
        a = client;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        // The GlideUrl itself serves as the key, and width, height and options play no part in the
        // fetch.
        return new ModelLoader.LoadData<>(model, new OkHttpStreamFetcher(a, model));
    }

    @Override
    public boolean handles(GlideUrl model) {
        // Accepts every GlideUrl it is asked about.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        /**
         * Marked volatile so a thread that reads a non-null value also sees the fully built
         * client.
         */
        private static volatile Call.Factory b;

        private final Call.Factory a;

        public Factory() {
            this(b());
        }

        public Factory(Call.Factory client) {
            a = client;
        }

        // Lazily creates one shared OkHttpClient for all factories built without a client
        private static Call.Factory b() {
            // The outer check skips the lock once the client exists. The inner check stops two
            // threads that both saw null from creating two clients.
            if (b == null) {
                synchronized (Factory.class) {
                    if (b == null) {
                        b = new OkHttpClient();
                    }
                }
            }

            return b;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Each call returns a fresh loader, but all of them share this factory's client.
            return new OkHttpUrlLoader(a);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
