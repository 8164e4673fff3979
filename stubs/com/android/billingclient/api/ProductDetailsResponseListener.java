// Stand-in for Play Billing's ProductDetailsResponseListener (not on Maven Central).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, List<ProductDetails> details);
}
