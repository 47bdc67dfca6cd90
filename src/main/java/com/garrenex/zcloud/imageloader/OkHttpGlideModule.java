package com.garrenex.zcloud.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.dalvotix.yhlocaltool.stetho.utils.OkHttpHooker;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Routes Glide's GlideUrl loading through OkHttp; replace swaps out the default URL loader rather
 * than adding a second one.
 */
public class OkHttpGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);

        // A client with default settings and the developer tool's hooks; timeouts or interceptors
        // would be added on this builder.
        OkHttpClient client = OkHttpHooker.hook(new OkHttpClient().newBuilder())
                .build();
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
