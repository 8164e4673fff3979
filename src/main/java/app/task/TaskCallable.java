/*
 * Runs one of several deferred jobs, picked by an integer task type, with an owner object and a
 * payload that each branch casts to the types it expects. Type 0 pages owned in-app purchases from
 * the bound billing service and passes the outcome and a purchase list to a PoiListCallback. Types
 * 1 to 3 read app data or session values from the analytics core, and type 3 also checks storage
 * consent. Type 4 either deletes pending report files or completes a collection token and chains
 * the next task, type 5 opens a session, and any other type goes to DataCollectionRunner. The
 * constructor sets the three fields once and call() only reads them, so an instance is ready to
 * hand to an executor as soon as it is built.
 */
package app.task;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.material.button.ButtonStrings;
import com.google.firebase.provider.Kpo.mzVs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.PurchasesResult;

import app.billing.BillingServiceProxy;
import app.billing.BillingServiceInterface;
import app.billing.BillingLogger;
import app.billing.BillingResultHolder;
import app.billing.BillingConstants;
import app.billing.ListConstants;

import app.poilist.PoiListCallback;

import t.oOZQ.CtmsGt;

import app.measurement.AnalyticsCore;
import app.measurement.AppInstanceResult;
import app.measurement.ClientWrapper;
import app.measurement.ConsentSettings;
import app.measurement.ConsentType;
import app.measurement.RequestParams;
import app.measurement.SessionStore;

import app.measurement.startup.CollectionsBase;

import app.util.Checks;

import app.storage.FileCleaner;
import app.storage.FileMatcher;
import app.storage.FileStorage;

import app.consent.CollectionHelper;

import app.request.CollectionRequest;

import app.work.CollectionTask;

import app.collection.DataCollectionManager;
import app.collection.DataCollectionRunner;

import app.async.TaskQueue;
import app.async.TokenHolder;

/**
 * The owner and payload must have the classes that the chosen branch casts them to; a mismatch
 * shows up as a ClassCastException from call().
 */
public final class TaskCallable implements Callable {

    /**
     * Picks the branch in call(). Values 0 to 5 have their own branches and every other value goes
     * to the default branch.
     */
    public final int taskType;

    /**
     * Input for the branch: a PoiListCallback for 0, RequestParams for 1 and 3, a String for 2 and
     * 5, a Boolean for 4, and a CollectionRequest for the default.
     */
    public final Object payload;

    /**
     * Object the branch works on: BillingClientCore for 0, ClientWrapper for 1 and 2,
     * AnalyticsCore for 3, CollectionTask for 4, DataCollectionManager for 5, and
     * DataCollectionRunner for the default.
     */
    public final Object owner;


    public TaskCallable(Object owner, int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
        this.owner = owner;
    }


    /**
     * Returns null for types 0 and 5 and for type 3 when consent is denied; the other branches
     * return whatever the called code produces.
     */
    @Override
    public final Object call() {
        switch (taskType) {
            case 0:
                BillingClientCore billingClientImpl = (BillingClientCore) owner;
                billingClientImpl.getClass();
                BillingLogger.verbose(mzVs.reSTvdGy, "Querying owned items, item type: ".concat("inapp"));
                ArrayList arrayList = new ArrayList();
                boolean extraParams = billingClientImpl.extraParamsSupported;
                billingClientImpl.config.getClass();
                billingClientImpl.config.getClass();
                Long timestamp = billingClientImpl.timestamp;
                String packageName = billingClientImpl.packageName;
                long timestampValue = timestamp;
                // One bundle, filled with client info, is reused for every page request.
                Bundle bundle = new Bundle();
                BillingLogger.addClientInfo(bundle, packageName, timestampValue);
                if (extraParams) {
                    bundle.putBoolean(ButtonStrings.TrhHLOniesFeT, true);
                }
                // Null for the first request, then set from INAPP_CONTINUATION_TOKEN so that each
                // later call asks for the next page.
                String continuationToken = null;
                PurchasesResult purchasesResult;
                // Pages through the owned purchases until no continuation token is returned
                pages:
                while (true) {
                    Bundle bundleOwnedPurchases;
                    try {
                        BillingServiceInterface service;
                        // The service reference is read under the client's lock on every page. A
                        // disconnect between pages therefore ends paging with code 119 instead of
                        // calling a null service.
                        synchronized (billingClientImpl.lock) {
                            service = billingClientImpl.service;
                        }
                        if (service == null) {
                            purchasesResult = billingClientImpl.errorResult(BillingOutcomes.SERVICE_DISCONNECTED, 119, "Service has been reset to null", null);
                            break;
                        }
                        if (billingClientImpl.extraParamsSupported) {
                            // If newApiSupported is true, version 19 is sent; if it is false,
                            // version 9 is sent.
                            int apiVersion = true != billingClientImpl.newApiSupported ? 9 : 19;
                            String packageName2 = billingClientImpl.context.getPackageName();
                            bundleOwnedPurchases = ((BillingServiceProxy) service).getBuyIntentForType(apiVersion, packageName2, continuationToken, bundle);
                        } else {
                            String packageName2 = billingClientImpl.context.getPackageName();
                            bundleOwnedPurchases = ((BillingServiceProxy) service).getPurchasesByType(packageName2, continuationToken);
                        }
                    } catch (DeadObjectException e) {
                        purchasesResult = billingClientImpl.errorResult(BillingOutcomes.SERVICE_DISCONNECTED, 52, "Got exception trying to get purchases try to reconnect", e);
                        break;
                    } catch (Exception e) {
                        purchasesResult = billingClientImpl.errorResult(BillingOutcomes.ERROR, 52, "Got exception trying to get purchases try to reconnect", e);
                        break;
                    }
                    String tag = CtmsGt.jhXJCkLOizsNzp;
                    PurchaseResult purchaseResult;
                    // Validation builds a PurchaseResult whose code marks the case. Code 54 means
                    // a null bundle and 23 a non-zero response. Code 55 means missing keys, and
                    // 56, 57 and 58 mean a null SKU, purchase-data or signature list. Code 1 with
                    // OK means all three lists are present.
                    if (bundleOwnedPurchases == null) {
                        BillingLogger.warn(tag, "getPurchase() got null owned items list");
                        purchaseResult = new PurchaseResult(54, BillingOutcomes.ERROR);
                    } else {
                        int responseCode = BillingLogger.getResponseCode(bundleOwnedPurchases, tag);
                        String debugMessage = BillingLogger.getDebugMessage(bundleOwnedPurchases, tag);
                        BillingOutcomeBuilder builder = BillingOutcome.newBuilder();
                        builder.responseCode = responseCode;
                        builder.debugMessage = debugMessage;
                        BillingOutcome result = builder.build();
                        if (responseCode != 0) {
                            BillingLogger.warn(tag, "getPurchase() failed. Response code: " + responseCode);
                            // A non-zero response keeps the outcome built from the service's own
                            // response code and debug message, instead of the generic ERROR used
                            // in the other failure cases.
                            purchaseResult = new PurchaseResult(23, result);
                        } else if (bundleOwnedPurchases.containsKey("INAPP_PURCHASE_ITEM_LIST") && bundleOwnedPurchases.containsKey("INAPP_PURCHASE_DATA_LIST") && bundleOwnedPurchases.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            ArrayList<String> skuList = bundleOwnedPurchases.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> purchaseDataList = bundleOwnedPurchases.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList = bundleOwnedPurchases.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (skuList == null) {
                                BillingLogger.warn(tag, "Bundle returned from getPurchase() contains null SKUs list.");
                                purchaseResult = new PurchaseResult(56, BillingOutcomes.ERROR);
                            } else if (purchaseDataList == null) {
                                BillingLogger.warn(tag, "Bundle returned from getPurchase() contains null purchases list.");
                                purchaseResult = new PurchaseResult(57, BillingOutcomes.ERROR);
                            } else if (signatureList == null) {
                                BillingLogger.warn(tag, "Bundle returned from getPurchase() contains null signatures list.");
                                purchaseResult = new PurchaseResult(58, BillingOutcomes.ERROR);
                            } else {
                                purchaseResult = new PurchaseResult(1, BillingOutcomes.OK);
                            }
                        } else {
                            BillingLogger.warn(tag, "Bundle returned from getPurchase() doesn't contain required fields.");
                            purchaseResult = new PurchaseResult(55, BillingOutcomes.ERROR);
                        }
                    }
                    BillingOutcome bundleResult = (BillingOutcome) purchaseResult.result;
                    // Only an OK outcome goes on to parsing. Any other outcome, with the code
                    // chosen above, becomes the error result and ends paging.
                    if (bundleResult != BillingOutcomes.OK) {
                        purchasesResult = billingClientImpl.errorResult(bundleResult, purchaseResult.code, "Purchase bundle invalid", null);
                        break;
                    }
                    // All three lists are non-null here, because validation returned OK only after
                    // checking each one.
                    ArrayList<String> skuList = bundleOwnedPurchases.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> purchaseDataList = bundleOwnedPurchases.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = bundleOwnedPurchases.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean emptyToken = false;
                    // The three lists are read at the same index, so the signature and SKU lists
                    // must each be at least as long as the purchase-data list.
                    for (int i = 0; i < purchaseDataList.size(); i++) {
                        String purchaseData = purchaseDataList.get(i);
                        String signature = signatureList.get(i);
                        BillingLogger.verbose("BillingClient", "Sku is owned: ".concat(String.valueOf(skuList.get(i))));
                        Purchase purchase;
                        try {
                            purchase = new Purchase(purchaseData, signature);
                        } catch (JSONException e) {
                            purchasesResult = billingClientImpl.errorResult(BillingOutcomes.ERROR, 51, "Got an exception trying to decode the purchase!", e);
                            break pages;
                        }
                        JSONObject json = purchase.c;
                        // The token is read from "token" and falls back to "purchaseToken". A
                        // purchase with an empty token is still added to the list, but it sets the
                        // flag.
                        if (TextUtils.isEmpty(json.optString("token", json.optString("purchaseToken")))) {
                            BillingLogger.warn("BillingClient", "BUG: empty/null token!");
                            emptyToken = true;
                        }
                        arrayList.add(purchase);
                    }
                    // The event is logged at most once per page, however many purchases on that
                    // page had an empty token.
                    if (emptyToken) {
                        billingClientImpl.logEvent(26, 9, BillingOutcomes.ERROR);
                    }
                    continuationToken = bundleOwnedPurchases.getString("INAPP_CONTINUATION_TOKEN");
                    BillingLogger.verbose("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    // A missing or empty continuation token ends paging with OK. For example, if
                    // the first page has a non-empty token and the second page has none, the
                    // result is one OK result that holds the purchases from both pages.
                    if (TextUtils.isEmpty(continuationToken)) {
                        purchasesResult = new PurchasesResult(BillingOutcomes.OK, 3, arrayList);
                        break;
                    }
                }
                // When the result holds no purchase list, the callback gets ListConstants.EMPTY
                // instead of null, together with the outcome.
                List<Purchase> list = (ArrayList) purchasesResult.purchases;
                if (list != null) {
                    ((PoiListCallback) payload).deliver((BillingOutcome) purchasesResult.billingResult, list);
                } else {
                    PoiListCallback observer = (PoiListCallback) payload;
                    BillingOutcome billingResult = (BillingOutcome) purchasesResult.billingResult;
                    BillingResultHolder billingResultHolder = BillingConstants.INSTANCE;
                    observer.deliver(billingResult, ListConstants.EMPTY);
                }
                return null;
            case 1:
                ClientWrapper appInstanceIdDeferred = (ClientWrapper) this.owner;
                // The core is initialized before fetchAppData is called; type 2 does the same
                // before it reads sessionStore.
                appInstanceIdDeferred.core.ensureInitialized();
                // App data is fetched for the request's appId and returned wrapped in an
                // AppInstanceResult.
                return new AppInstanceResult(appInstanceIdDeferred.core.fetchAppData(((RequestParams) payload).appId));
            case 2:
                ClientWrapper remoteConfigValues = (ClientWrapper) this.owner;
                remoteConfigValues.core.ensureInitialized();
                SessionStore sessionStore = remoteConfigValues.core.sessionStore;
                // The session store is checked for initialization before it is queried with the
                // payload string.
                AnalyticsCore.checkInitialized(sessionStore);
                return sessionStore.query((String) payload);
            case 3:
                RequestParams requestParams = (RequestParams) payload;
                String appId = requestParams.appId;
                // The appId must be non-empty before the stored consent for that app is looked up.
                Checks.requireNotEmpty(appId);
                AnalyticsCore analyticsCore = (AnalyticsCore) this.owner;
                // Two checks must both grant ANALYTICS_STORAGE: the consent stored for the app and
                // the consent string carried by the request, which ConsentSettings.parse reads
                // together with 100. If either one denies it, the branch logs and returns null.
                if (analyticsCore.getConsent(appId).isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                    if (ConsentSettings.parse(requestParams.consent, 100).isGranted(consentType)) {
                        return analyticsCore.getAppData(requestParams).getAppInstanceId();
                    }
                }
                analyticsCore.getLogger().info.log("Analytics storage consent denied. Returning null app instance id");
                return null;
            case 4:
                Boolean bool = (Boolean) payload;
                boolean shouldSend = bool;
                CollectionTask collectionTask = (CollectionTask) this.owner;
                TaskQueue resultTask;
                // A false payload discards collected data. Files matching FILE_MATCHER in the file
                // store directory are deleted first, then every file in the reports, priority
                // reports and native reports directories.
                if (!shouldSend) {
                    DataCollectionManager dataCollectionManager = (DataCollectionManager) collectionTask.manager;
                    FileMatcher fileMatcher = DataCollectionManager.FILE_MATCHER;
                    for (File file : (List<File>) FileStorage.toList(((File) dataCollectionManager.fileStore.directory).listFiles(fileMatcher))) {
                        file.delete();
                    }
                    DataCollectionManager dataCollectionManager2 = (DataCollectionManager) collectionTask.manager;
                    FileStorage fileStorage = ((FileCleaner) dataCollectionManager2.reportStore.cleaner).storage;
                    FileCleaner.deleteAll(FileStorage.toList(((File) fileStorage.reportsDir).listFiles()));
                    FileCleaner.deleteAll(FileStorage.toList(((File) fileStorage.priorityReportsDir).listFiles()));
                    FileCleaner.deleteAll(FileStorage.toList(((File) fileStorage.nativeReportsDir).listFiles()));
                    // Completing unsentReports with null lets anything waiting on it go on. The
                    // branch then returns a task that is already resolved.
                    dataCollectionManager2.unsentReports.setResult(null);
                    resultTask = CollectionsBase.resolved(null);
                } else {
                    boolean validToken = bool;
                    // In this branch the payload is true, and it is copied into validToken before
                    // the helper's token task is completed.
                    CollectionHelper collectionHelper = ((DataCollectionManager) collectionTask.manager).collectionHelper;
                    if (!validToken) {
                        collectionHelper.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TokenHolder) collectionHelper.dataCollectionTask).setResult(null);
                    TaskQueue taskQueue = (TaskQueue) collectionTask.task;
                    DataCollectionManager dataCollectionManager3 = (DataCollectionManager) collectionTask.manager;
                    ExecutorService executorService = (ExecutorService) dataCollectionManager3.worker.executor;
                    resultTask = taskQueue.chain(executorService, new CollectionTask(this, executorService, 27, false));
                }
                return resultTask;
            case 5:
                // Opens a session on the owning manager for the payload string, with the flag set
                // to false.
                DataCollectionManager.openSession((DataCollectionManager) this.owner, (String) payload, false);
                return null;
            default:
                // Every task type not handled above is passed, with its CollectionRequest payload,
                // to DataCollectionRunner.handleRequest.
                return DataCollectionRunner.handleRequest((DataCollectionRunner) this.owner, (CollectionRequest) payload);
        }
    }
}
