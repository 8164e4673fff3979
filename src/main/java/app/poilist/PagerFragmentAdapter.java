/*
 * Keeps the fragments of the GPSStatus activity's ViewPager in step through one pending
 * transaction. Calls to a() add a step for a fragment, creating the transaction on first use. b()
 * runs the transaction and then drops it, so the next a() starts a new one. c() checks that the
 * pager has an id, and getFragment finds a page by a tag built from a view id and an item id.
 * transactionManager and fragmentManager are the same object.
 */
package app.poilist;

import android.database.DataSetObservable;

import androidx.viewpager.widget.ViewPager;

import com.torretia.gpsstatus2.GPSStatus;

import i5.Zikv.UUlsY;

import j1.f0_2;
import j1.g0_2;
import j1.z_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class PagerFragmentAdapter extends l2.a_2 {
    public final GPSStatus activity;
    public final z_2 transactionManager;
    public j1.a_2 transaction = null;
    public j1.n_2 currentFragment = null;
    public final z_2 fragmentManager;
    public boolean finishingUpdate;

    public PagerFragmentAdapter(GPSStatus activity, z_2 manager) {
        this.activity = activity;
        new DataSetObservable();
        this.transactionManager = manager;
        this.fragmentManager = manager;
    }

    @Override
    public final void a(j1.n_2 fragment) {
        // Created lazily, so several a() calls made before b() share one transaction.
        if (this.transaction == null) {
            this.transactionManager.getClass();
            this.transaction = new j1.a_2(this.transactionManager);
        }
        j1.a_2 transaction = this.transaction;
        transaction.getClass();
        z_2 attachedManager = fragment.I;
        if (attachedManager != null && attachedManager != transaction.p) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        transaction.b(new g0_2(6, fragment));
        // Drops currentFragment when it is the fragment passed here, so no stale reference to it
        // is kept.
        if (fragment.equals(this.currentFragment)) {
            this.currentFragment = null;
        }
    }

    @Override
    public final void b() {
        j1.a_2 transaction = this.transaction;
        if (transaction != null) {
            // finishingUpdate stops the transaction from running again if b() is re-entered while
            // it executes. The finally block resets the flag even when a step throws. The steps
            // run only while manager.n is set and A is false.
            if (!this.finishingUpdate) {
                try {
                    this.finishingUpdate = true;
                    if (!transaction.g) {
                        z_2 manager = transaction.p;
                        if (manager.n != null && !manager.A) {
                            manager.v(true);
                            transaction.a(manager.C, manager.D);
                            manager.b = true;
                            try {
                                manager.M(manager.C, manager.D);
                            } finally {
                                manager.d();
                            }
                            manager.U();
                            boolean deferred = manager.B;
                            a8.a_2 store = manager.c;
                            // When B is set, each state whose fragment has X set is handled in one
                            // of two ways. If manager.b is still true, B is set again and the
                            // state is left for a later pass. Otherwise X is cleared and k() is
                            // called.
                            if (deferred) {
                                manager.B = false;
                                ArrayList<f0_2> stateManagers = (ArrayList<f0_2>) store.l();
                                int size = stateManagers.size();
                                for (int i = 0; i < size; i++) {
                                    f0_2 stateManager = stateManagers.get(i);
                                    j1.n_2 fragment = stateManager.c;
                                    if (fragment.X) {
                                        if (manager.b) {
                                            manager.B = true;
                                        } else {
                                            fragment.X = false;
                                            stateManager.k();
                                        }
                                    }
                                }
                            }
                            ((HashMap) store.s).values().removeAll(Collections.singleton((Object) null));
                        }
                    } else {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                } finally {
                    this.finishingUpdate = false;
                }
            }
            // Cleared whenever a transaction existed, even on a re-entrant call that skipped it.
            // If a step throws, this line is not reached and the transaction stays pending.
            this.transaction = null;
        }
    }

    @Override
    public final void c(ViewPager viewPager) {
        // -1 is View.NO_ID, so a pager without an id is rejected here.
        if (viewPager.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    public final j1.n_2 getFragment(int viewId, int itemId) {
        String tag = t1.a_2.l(viewId, itemId, "android:switcher:", UUlsY.cEKUEwDuggdlpXa);
        return this.fragmentManager.z(tag);
    }
}
