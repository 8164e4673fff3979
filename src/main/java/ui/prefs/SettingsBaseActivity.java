/*
 * Runs a PreferenceActivity through a delegate of type a0_2 that is created in onCreate. Content
 * views, menu inflation, title and configuration changes, and lifecycle steps are all handed to
 * it. Every override first checks that the field is set and otherwise throws Kotlin's
 * UninitializedPropertyAccessException, so calling any of them before onCreate fails. Subclasses
 * may override onCreate, onStop and the single-View setContentView; the others are final.
 */
package ui.prefs;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import appsupport.DelegateBase;
import appsupport.SharedDelegateState;

import h7.HzC.cziWyNUDFOfgd;

import i.a0_2;

import app.compat.g_2;

import menu.ThemedMenuInflater;

import kotlin.jvm.internal.Intrinsics;

import strings.ExportAndAdStrings;

public abstract class SettingsBaseActivity extends PreferenceActivity {
    public a0_2 delegate;

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        a0_2 delegate = this.delegate;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(params, ExportAndAdStrings.rqMbXagOIQL);
        if (delegate != null) delegate.a(view, params);
        else Intrinsics.throwUninitializedPropertyAccessException("delegate");
    }

    @Override
    public final MenuInflater getMenuInflater() {
        a0_2 delegate = this.delegate;
        if (delegate == null) Intrinsics.throwUninitializedPropertyAccessException("delegate");
        // The inflater is built on the first call and cached in F, so later calls reuse it. Its
        // context comes from y() on the E object when E() leaves that object non-null, and from A
        // otherwise.
        if (delegate.F == null) {
            delegate.E();
            g_2 compat = delegate.E;
            delegate.F = new ThemedMenuInflater(compat != null ? compat.y() : delegate.A);
        }

        ThemedMenuInflater inflater = delegate.F;
        Intrinsics.checkNotNullExpressionValue(inflater, "getMenuInflater(...)");
        return inflater;
    }

    @Override
    public final void invalidateOptionsMenu() {
        a0_2 delegate = this.delegate;
        if (delegate == null) Intrinsics.throwUninitializedPropertyAccessException("delegate");
        // Menu invalidation goes only to the delegate; super is not called.
        delegate.c();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        // super runs before the delegate sees the new configuration.
        super.onConfigurationChanged(newConfig);
        a0_2 delegate = this.delegate;
        if (delegate == null) Intrinsics.throwUninitializedPropertyAccessException("delegate");
        delegate.g(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // static read kept for its class-initialization side effect
        SharedDelegateState shared = DelegateBase.shared;
        this.delegate = new a0_2(this, null, null, this);
        a0_2 delegate = this.delegate;
        if (delegate == null) Intrinsics.throwUninitializedPropertyAccessException("delegate");
        // The field is assigned before either delegate call, and both calls run before
        // super.onCreate. Overrides invoked during super.onCreate therefore already find the
        // delegate.
        delegate.b();
        a0_2 delegate2 = this.delegate;
        if (delegate2 == null) Intrinsics.throwUninitializedPropertyAccessException("delegate");
        delegate2.h();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first and the delegate is told afterwards, the reverse of the order
        // in onCreate.
        super.onDestroy();
        a0_2 delegate = this.delegate;
        if (delegate == null) Intrinsics.throwUninitializedPropertyAccessException("delegate");
        delegate.i();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        a0_2 delegate = this.delegate;
        if (delegate == null) Intrinsics.throwUninitializedPropertyAccessException("delegate");
        delegate.z();
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        a0_2 delegate = this.delegate;
        if (delegate == null) Intrinsics.throwUninitializedPropertyAccessException("delegate");
        // E() runs first. If E is then non-null, it receives V(true) here and V(false) in onStop.
        delegate.E();
        g_2 compat = delegate.E;
        if (compat != null) compat.V(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        a0_2 delegate = this.delegate;
        if (delegate == null) Intrinsics.throwUninitializedPropertyAccessException("delegate");
        delegate.E();
        g_2 compat = delegate.E;
        if (compat != null) compat.V(false);
    }

    @Override
    public final void onTitleChanged(CharSequence title, int baseColor) {
        Intrinsics.checkNotNullParameter(title, "title");
        // The platform title change happens before the delegate receives the same title.
        super.onTitleChanged(title, baseColor);
        a0_2 delegate = this.delegate;
        if (delegate == null) Intrinsics.throwUninitializedPropertyAccessException("delegate");
        delegate.p(title);
    }

    @Override
    public final void setContentView(int resId) {
        // Each setContentView overload maps to its own delegate method (l, m or n), and none of
        // them calls super.
        a0_2 delegate = this.delegate;
        // Same check as in the other overrides, but the error text comes from a string constant.
        if (delegate == null) Intrinsics.throwUninitializedPropertyAccessException(cziWyNUDFOfgd.EyspHZHdOl);
        delegate.l(resId);
    }

    @Override
    public void setContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        a0_2 delegate = this.delegate;
        if (delegate == null) Intrinsics.throwUninitializedPropertyAccessException("delegate");
        delegate.m(view);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(params, "params");
        a0_2 delegate = this.delegate;
        if (delegate == null) Intrinsics.throwUninitializedPropertyAccessException("delegate");
        delegate.n(view, params);
    }
}
