/*
 * Each instance is a no-argument function whose result depends on kind and source, both fixed at
 * construction. Kind 0 checks a preferences file's extension, 1 starts a billing product query, 2
 * wraps a DataStoreState in a DataStoreFlow, 3 fetches a HandlesViewModel from a
 * ViewModelStoreOwner, and any other kind claims a file path for a DataStoreImpl. Each branch
 * casts source to the type it expects, so a mismatched pair throws ClassCastException when c()
 * runs.
 */
package app.settings;

import app.task.BillingClient;
import app.task.ProductBuilder;
import app.task.Product;
import app.task.ProductQuery;

import app.billing.BillingConstants;

import app.poilist.PurchaseCallback;

import app.back.ViewModelStoreOwner;

import app.measurement.startup.CollectionsBase;

import base.Unit;

import billing.ProLicenseManager;

import com.torretia.gpsstatus2.GPSStatusApp;

import storage.FileProvider;

import provider.AdWrapper;

import flow.DataStoreFlow;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import lifecycle.StateHandlesFactory;
import lifecycle.HandlesViewModel;

import functions.Function0;

import params.ControllerHolder;

import text.messages.MessageConstants;

import runtime.KotlinIntrinsics;
import runtime.Lambda;
import runtime.Reflection;

import files.FileNames;

import datastore.DataStoreImpl;
import datastore.DataStoreState;

// Several unrelated functions share this class; kind selects which one runs.
public final class MultiTask extends Lambda implements Function0 {
    /**
     * Values 0 to 3 pick a branch in c(); every other value falls to the default branch.
     */
    public final int kind;
    public final Object source;

    public MultiTask(int i, Object obj) {
        super(0);
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                File file = (File) ((FileProvider) this.source).get();
                String name = file.getName();
                KotlinIntrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Any other extension reported by FileNames.getExtension, including an empty one,
                // throws IllegalStateException before the file is returned.
                if (!FileNames.getExtension(name, "").equals("preferences_pb")) {
                    String message = "File extension for file: " + file + MessageConstants.EXTENSION_ERROR_SUFFIX;
                    throw new IllegalStateException(message.toString());
                }
                return file;
            case 1:
                ProLicenseManager proLicenseManager = (ProLicenseManager) this.source;
                // getClass() throws NullPointerException when the manager is null, before any
                // billing work starts.
                proLicenseManager.getClass();
                GPSStatusApp gPSStatusApp = GPSStatusApp.instance;
                ProductQuery queryProductOrBuilder = new ProductQuery(0, false);
                ProductBuilder productBuilder = new ProductBuilder();
                productBuilder.productId = "com.torretia.gpstoolbox.pro";
                productBuilder.productType = "inapp";
                Product product = new Product(productBuilder);
                List products = CollectionsBase.listOf(product);
                // With the single inapp product, this check and the type check below both pass.
                if (products.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                HashSet hashSet = new HashSet();
                Iterator it = products.iterator();
                while (it.hasNext()) {
                    Product product2 = (Product) it.next();
                    // play_pass_subs entries stay out of the type set, so they may sit beside one
                    // other type; the single inapp product gives a set of size one.
                    if (!"play_pass_subs".equals(product2.productType)) {
                        hashSet.add(product2.productType);
                    }
                }
                if (hashSet.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                List productList = BillingConstants.copyOf(products);
                queryProductOrBuilder.productList = productList;
                if (productList == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                // Product details come back through the callback bound to the manager, and owned
                // purchases are queried right after the details request is issued.
                ControllerHolder params = new ControllerHolder(queryProductOrBuilder);
                PurchaseCallback purchaseCallbackprivate = new PurchaseCallback(proLicenseManager);
                ((BillingClient) proLicenseManager.billingClient).queryProductDetailsAsync(params, purchaseCallbackprivate);
                proLicenseManager.queryOwnedPurchases();
                return Unit.INSTANCE;
            case 2:
                return new DataStoreFlow((DataStoreState) this.source);
            case 3:
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.source;
                // Built from the owner's store, a StateHandlesFactory and the owner's default
                // creation extras, then asked for HandlesViewModel under a fixed key string.
                return (HandlesViewModel) new AdWrapper(viewModelStoreOwner.getViewModelStore(), new StateHandlesFactory(), viewModelStoreOwner.getDefaultViewModelCreationExtras()).get(Reflection.getOrCreateKotlinClass(HandlesViewModel.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
            default:
                File file2 = (File) ((DataStoreImpl) this.source).fileProvider.get();
                String absolutePath = file2.getAbsolutePath();
                // Holding the shared LOCK makes the contains check and the add one atomic step, so
                // two stores opening the same path at once cannot both pass.
                synchronized (DataStoreImpl.LOCK) {
                    Set activeFiles = DataStoreImpl.ACTIVE_FILES;
                    // Paths are compared as absolute strings; a second store for a path already in
                    // ACTIVE_FILES throws instead of registering.
                    if (activeFiles.contains(absolutePath)) {
                        String message2 = "There are multiple DataStores active for the same file: " + file2 + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                        throw new IllegalStateException(message2.toString());
                    }
                    KotlinIntrinsics.checkNotNullExpressionValue(absolutePath, "it");
                    activeFiles.add(absolutePath);
                }
                return file2;
        }
    }
}
