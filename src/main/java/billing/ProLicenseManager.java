/*
 * Wraps a Play Billing client that uses this object as its purchase listener. launch, launchFrom
 * and launchPurchase query the product details and then open the billing flow. queryOwnedPurchases
 * feeds owned purchases into the same onPurchasesUpdated handler. That handler records ownership
 * in pro and, when the user cancels, may show the pro advantages dialog. container links a started
 * purchase to the handler that runs later.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.torretia.gpsstatus2.GPSStatus;

import app.ui.CompatUtils;

import java.util.Collections;
import java.util.List;

/**
 * Buys the pro product through Play Billing and tells whether it is owned. container is the
 * activity that started the last purchase or query.
 */
public final class ProLicenseManager implements PurchasesUpdatedListener {
    /**
     * This one id is used for the details query, the ownership check and the store link.
     */
    public static final String PRO_PRODUCT_ID = "com.torretia.gpstoolbox.pro";

    public final BillingClient billingClient;
    /**
     * Only launchPurchase sets this; it stays null until the first purchase, so the cancel branch
     * in onPurchasesUpdated does nothing before then.
     */
    public Activity container;
    /**
     * Starts false. Since onPurchasesUpdated only ORs into it, once true it stays true for the
     * life of this object.
     */
    public boolean pro;

    public ProLicenseManager(Context context) {
        // Registering this as the listener sends every purchase update from launchBillingFlow to
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    public void launch(Activity activity) {
        launchPurchase(activity, null);
    }

    public void launchFrom(Activity activity, String source) {
        launchPurchase(activity, source);
    }

    /** Starts the purchase of the pro product; source tags where it was started. */
    public void launchPurchase(Activity activity, String source) {
        container = activity;
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PRO_PRODUCT_ID).setProductType(BillingClient.ProductType.INAPP).build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product)).build();
        // The query runs asynchronously. A non-OK response or an empty details list ends it
        // silently, with no billing flow and no message.
        billingClient.queryProductDetailsAsync(params, (result, details) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || details.isEmpty()) {
                return;
            }
            BillingFlowParams.ProductDetailsParams item = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details.get(0)).build();
            // The flow uses the activity argument captured by the lambda, which is the same one
            // stored in container at the start.
            billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(item)).build());
        });
    }

    public void queryOwnedPurchases() {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
        // Owned purchases go through the same handler, so a product bought earlier sets pro
        // exactly as a new purchase does.
        billingClient.queryPurchasesAsync(params, this::onPurchasesUpdated);
    }

    /** Opens the store page of the pro product, where a pro key problem is explained. */
    public void openProKeyHelp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PRO_PRODUCT_ID)));
    }

    /** A purchase the user cancelled on the main screen is followed by the pro advantages. */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // The instanceof check is false for a null container, so no dialog appears.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED && container instanceof GPSStatus) {
            CompatUtils.showProAdvantagesDialog((GPSStatus) container);
        }
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Example: two purchases with products [other] and [com.torretia.gpstoolbox.pro]
                // leave pro false after the first and true after the second.
                pro |= purchase.getProducts().contains(PRO_PRODUCT_ID);
            }
        }
    }
}
