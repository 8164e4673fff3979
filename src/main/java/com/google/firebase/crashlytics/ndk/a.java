package com.google.firebase.crashlytics.ndk;

import android.content.Context;
import android.window.transition.ouSVdcDVlj;

import io.flutter.embedding.engine.renderer.YC.ebQpc;

import unnamed.ContextStore;
import unnamed.InstanceFactory;
import unnamed.NdkController;
import unnamed.ResourceUtils;

public final class a implements InstanceFactory {
  @Override
  public final Object k(ContextStore container) {
    final Context context = (Context) container.get(Context.class);
    // Enabled only when the identifier lookup returns 0.
    final boolean enabled = ResourceUtils.getIdentifier(context, ebQpc.TldbLc, ouSVdcDVlj.GLDkcrgcHBqF) == 0;
    NdkController controller = new NdkController(context,
            new JniNativeApi(context), new ContextStore(context));
    // Each call replaces the shared static instance, and the value returned is the one just
    // stored.
    FirebaseCrashlyticsNdk.e = new FirebaseCrashlyticsNdk(controller, enabled);
    return FirebaseCrashlyticsNdk.e;
  }
}
