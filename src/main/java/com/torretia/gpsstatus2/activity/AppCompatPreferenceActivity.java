/*
 * Routes a PreferenceActivity's menu inflater, options-menu invalidation, lifecycle callbacks,
 * title changes and content-view calls through an AppCompatDelegateImpl built in onCreate. Most
 * overrides call the superclass first and then the matching delegate method, while the
 * setContentView and addContentView overrides skip the superclass entirely. The delegate is the
 * only shared state, and every override except onCreate and onCreateView dereferences it, so each
 * of them needs onCreate to have run first.
 */
package com.torretia.gpsstatus2.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegateImpl;

import p.g;

/**
 * PreferenceActivity that forwards its lifecycle and content calls to an AppCompat delegate.
 */
public abstract class AppCompatPreferenceActivity extends PreferenceActivity {
    /**
     * Null until onCreate assigns it, so any forwarding override called before onCreate would
     * throw NullPointerException.
     */
    public g delegate;

    @Override
    public MenuInflater getMenuInflater() {
        return delegate.h();
    }

    @Override
    public void invalidateOptionsMenu() {
        delegate.k();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.l(newConfig);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The delegate is built and given its two calls before super.onCreate, so it is already in
        // place when the framework's own creation steps run.
        delegate = new AppCompatDelegateImpl(this, null, null, this);
        delegate.j();
        delegate.m(bundle);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Both branches return the superclass result unchanged, null included.
        View result = super.onCreateView(name, context, attrs);
        if (result != null) {
            return result;
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        delegate.n();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        delegate.o(bundle);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        delegate.p();
    }

    @Override
    public void onStop() {
        super.onStop();
        delegate.s();
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        delegate.A(title);
    }

    @Override
    public void setContentView(int layoutResID) {
        delegate.v(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        delegate.w(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        delegate.x(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        delegate.c(view, params);
    }
}
