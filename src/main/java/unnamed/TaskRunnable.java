/*
 * Bundles many small deferred tasks into one Runnable, so a single object can be handed to
 * executors, handlers and callbacks whatever the work is. Each constructor stores an integer kind
 * and two untyped slots. run() switches on kind and casts first and second to the types that task
 * expects, so the constructor and kind must match the shapes that case reads, or a
 * ClassCastException follows. Most kinds read the slots once, but the serial-executor worker (kind
 * 7) and the limited-dispatcher worker (kind 5) also write first to hold the task now running.
 * toString reports that running task or the executor state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbyy;
import com.google.firebase.provider.resources.JjUXlFqzBTn;

import io.flutter.plugins.sharedpreferences.xbzF.RlNTVgxBW;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Result;
import kotlin.Unit;

/**
 * Instances are not thread-safe as a whole; the serial-executor worker writes first outside any
 * lock, so each instance is meant to be run by one thread at a time.
 */
public final class TaskRunnable
implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * For most kinds this is the owner, listener or target of the task; for kind 3 it is a
     * WeakReference to the filter, and for kind 7 the SerialExecutor whose queue is drained.
     */
    public final Object second;
    /**
     * Left non-final because kinds 5 and 7 overwrite it with the next task to run; for kind 3 it
     * holds a WeakReference to the button.
     */
    public Object first;

    /**
     * The boolean is ignored, and the first object goes to second and the second to first, the
     * reverse of the (Object, int, Object) constructor.
     */
    public TaskRunnable(int n, Object object, Object object2, boolean bl) {
        this.kind = n;
        this.second = object;
        this.first = object2;
    }

    /**
     * Weak references let the view and filter be collected while this task is pending; run() then
     * finds a cleared reference and does nothing.
     */
    public TaskRunnable(AppCompatButton appCompatButton, ProcessingInputFilter inputFilter) {
        this.kind = 3;
        this.first = new WeakReference<>(appCompatButton);
        this.second = new WeakReference<>(inputFilter);
    }

    /**
     * Stores the slots in argument order, with the kind passed between them.
     */
    public TaskRunnable(Object object, int n, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    /**
     * first stays null until drainQueue polls a task, which toString reads as "no task running".
     */
    public TaskRunnable(SerialExecutor serialExecutor) {
        this.kind = 7;
        this.second = serialExecutor;
    }

    /**
     * Kind 26 fetches the advertising id info for the context on the running thread and reports
     * success or failure to the callback.
     */
    public TaskRunnable(AdRequestBuilder adRequestBuilder, Context context, AdIdCallback adIdCallback) {
        this.kind = 26;
        this.first = context;
        this.second = adIdCallback;
    }

    /**
     * Kind 18 reports a service-unavailable result to the purchase callback.
     */
    public TaskRunnable(BillingClientImpl billingClientImpl, PurchaseCallback purchaseCallback, ProductHolder productHolder) {
        this.kind = 18;
        this.first = billingClientImpl;
        this.second = purchaseCallback;
    }

    /**
     * RuntimeExceptions are already caught per task inside drainQueue, so only an Error reaches
     * here; the state is reset to 1 (shown as IDLE by toString) under the queue lock so the
     * executor is not left marked as running, then the Error is rethrown.
     */
    private final void runGuarded() {
        try {
            this.drainQueue();
        } catch (Error error) {
            synchronized (((SerialExecutor) this.second).queue) {
                ((SerialExecutor) this.second).state = 1;
            }
            throw error;
        }
    }

    /**
     * Reads the response for the key while holding only the cache lock, then releases it before
     * taking the loader lock, so the two locks are never held together.
     */
    private final void updateCachedAd() {
        AdCacheStore adCacheStore = ((AdLoaderImpl) this.second).pipeline.cache;
        String key = (String) this.first;
        Object lock = adCacheStore.lock;
        AdResponse adResponse;
        synchronized (lock) {
            // A missing entry leaves adResponse null, and nothing is stored.
            CacheEntry entry = adCacheStore.find(key);
            if (entry != null) {
                adResponse = entry.response;
            } else {
                adResponse = null;
            }
        }
        // A response whose key equals AdKeys.DEFAULT is skipped; otherwise the response and a
        // freshly built renderer are stored under the same WebViewSupport.keyOf key, replacing any
        // earlier pair for that key.
        if (adResponse != null && !LogUtil.equal(AdKeys.DEFAULT, adResponse.key)) {
            synchronized (((AdLoaderImpl) this.second).lock) {
                ((AdLoaderImpl) this.second).responses.put(WebViewSupport.keyOf(adResponse), adResponse);
                AdLoaderImpl adLoaderImpl = (AdLoaderImpl) this.second;
                AdRenderer adRenderer = AdRenderers.create(adLoaderImpl.rendererFactory, adResponse,
                        (AdSlot) ((AdPipeline) adLoaderImpl.slotPipeline).adSlot, adLoaderImpl);
                ((AdLoaderImpl) this.second).renderers.put(WebViewSupport.keyOf(adResponse), adRenderer);
            }
        }
    }

    /**
     * Runs the task at once when the service is connected, queues it when a bind is in flight, and
     * starts a bind when neither holds.
     */
    private final void bindAndRun() {
        ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager) this.first;
        Runnable runnable = (Runnable) this.second;
        // Not connected and not binding: this task is queued first, so it is pending before the
        // bind is started.
        if ((IInterface) serviceConnectionManager.service == null && !serviceConnectionManager.binding) {
            if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                Log.i("ServiceConnMgrImpl", "Initiate binding to the service.");
            }
            ArrayList pendingTasks = (ArrayList) serviceConnectionManager.pendingTasks;
            synchronized (pendingTasks) {
                pendingTasks.add(runnable);
            }
            int i = 6 << 1;
            ServiceConnectionListener connection = new ServiceConnectionListener(1, serviceConnectionManager);
            // The binding flag is set before bindService, so tasks arriving while the bind is
            // pending take the waiting branch below and join the queue.
            serviceConnectionManager.connection = connection;
            serviceConnectionManager.binding = true;
            if (!((Context) serviceConnectionManager.context).bindService((Intent) serviceConnectionManager.intent, connection, 65)) {
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "Failed to bind to the service.");
                }
                // When bindService refuses, the flag is cleared and every queued task, this one
                // included, is dropped without running.
                serviceConnectionManager.binding = false;
                ArrayList tasks = (ArrayList) serviceConnectionManager.pendingTasks;
                synchronized (tasks) {
                    tasks.clear();
                    return;
                }
            }
            return;
        }
        // A bind is already in flight, so the task is only queued here.
        if (serviceConnectionManager.binding) {
            if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                Log.i("ServiceConnMgrImpl", "Waiting to bind to the service.");
            }
            ArrayList pendingTasks = (ArrayList) serviceConnectionManager.pendingTasks;
            synchronized (pendingTasks) {
                pendingTasks.add(runnable);
                return;
            }
        }
        // Connected: the task runs synchronously on the calling thread.
        runnable.run();
    }

    /**
     * Builds a request from the task's fields, skips views already tagged with this content,
     * extracts the view's content and queues the request for later processing when the result
     * calls for it.
     */
    private final void fetchContent() {
        ContentFetchTask contentFetchTask = (ContentFetchTask) this.second;
        View view = (View) this.first;
        try {
            ContentRequest contentRequest = new ContentRequest(contentFetchTask.adUnitId, contentFetchTask.slotId,
                    contentFetchTask.requestId, contentFetchTask.timestamp, contentFetchTask.locale,
                    contentFetchTask.adFormat, contentFetchTask.extras, contentFetchTask.flags);
            // The application context is read under the cache's lock; with no holder set, the tag
            // check is skipped and extraction goes ahead.
            ClearcutHolder contentCache = AdsGlobals.INSTANCE.contentCache;
            Object lock = contentCache.clearcut;
            Context context;
            synchronized (lock) {
                AppContextHolder contextHolder = (AppContextHolder) contentCache.contextHolder;
                if (contextHolder != null) {
                    context = contextHolder.context;
                } else {
                    context = null;
                }
            }
            if (context != null) {
                String contentTag = contentFetchTask.contentTag;
                if (!TextUtils.isEmpty(contentTag)) {
                    Resources resources = context.getResources();
                    FlagKey flagKey = FlagKeys.VIEW_ID_NAME;
                    // The tag key is the resource id whose name comes from a flag setting, looked
                    // up in the app's own package.
                    String tag = (String) view.getTag(resources.getIdentifier(
                            (String) FlagSettings.INSTANCE.values.get(flagKey), "id", context.getPackageName()));
                    // Skip views already tagged with this content.
                    if (tag != null && tag.equals(contentTag)) {
                        return;
                    }
                }
            }
            ContentResult contentResult = contentFetchTask.extract(view, contentRequest);
            contentRequest.prepare();
            // Trace: status 0 and resultCode 0 returns at once; status 1, resultCode 0, retries 0
            // also returns without queuing; status 1, resultCode 0, retries 2 checks for a
            // duplicate and then queues; resultCode 3 queues with no duplicate check.
            if (contentResult.status != 0 || contentResult.resultCode != 0) {
                int resultCode = contentResult.resultCode;
                if (resultCode != 0 || contentRequest.retries != 0) {
                    if (resultCode == 0) {
                        ContentQueue queue = contentFetchTask.queue;
                        Object queueLock = queue.lock;
                        synchronized (queueLock) {
                            // The duplicate test runs under the queue lock so it sees a stable
                            // pending list; a request already pending is not queued twice.
                            if (((LinkedList) queue.pending).contains(contentRequest)) {
                                return;
                            }
                        }
                    }
                    contentFetchTask.queue.enqueue(contentRequest);
                    return;
                }
            }
            return;
        } catch (Exception exception) {
            int level = AdLogger.logLevel;
            AdLogger.error("Exception in fetchContentOnUIThread", exception);
            AdsGlobals.INSTANCE.errorReporter.reportError("ContentFetchTask.fetchContent", exception);
            return;
        }
    }

    private final void evaluateScript() {
        WebView webView = (WebViewWrapper) this.first;
        String script = (String) this.second;
        boolean supported;
        // Probe once whether evaluateJavascript can be used; otherwise fall back to javascript: URLs.
        synchronized (WebViewSupport.class) {
            // Only the first caller probes, under the class lock; the cached Boolean decides for
            // every later call.
            if (WebViewSupport.jsSupported == null) {
                try {
                    webView.evaluateJavascript(RlNTVgxBW.ZfxoYxy, null);
                    WebViewSupport.jsSupported = Boolean.TRUE;
                } catch (IllegalStateException illegalStateException) {
                    // Only IllegalStateException marks the feature as unsupported; any other
                    // exception escapes and leaves the cache null, so the next call probes again.
                    WebViewSupport.jsSupported = Boolean.FALSE;
                }
            }
            supported = WebViewSupport.jsSupported;
        }
        if (supported) {
            webView.evaluateJavascript(script, null);
        } else {
            // The fallback loads the script as a URL with the "javascript:" scheme prefix.
            webView.loadUrl("javascript:".concat(script));
        }
    }

    // Runs queued tasks one after another until the queue is empty.
    public void drainQueue() {
        // started makes the state check and run-count increment happen once per call, on the first
        // pass through the loop.
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                SerialExecutor serialExecutor = (SerialExecutor) this.second;
                synchronized (serialExecutor.queue) {
                    if (!started) {
                        // State 4 means a worker is already draining, so this call leaves the
                        // queue to it.
                        if (serialExecutor.state == 4) {
                            return;
                        }
                        serialExecutor.runCount += 1L;
                        serialExecutor.state = 4;
                        started = true;
                    }
                    // Polling and the switch to idle happen under one lock, so the idle state is
                    // only set once the queue has been seen empty; the polled task is kept in
                    // first so toString can show it.
                    if ((this.first = (Runnable) serialExecutor.queue.poll()) == null) {
                        serialExecutor.state = 1;
                        return;
                    }
                }
                // Clears any interrupt before each task so it does not leak into the next one,
                // remembering that one occurred; the flag is restored at the end.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.first).run();
                } catch (RuntimeException runtimeException) {
                    Logger logger = SerialExecutor.LOGGER;
                    Level level = Level.SEVERE;
                    String string2 = String.valueOf((Runnable) this.first);
                    // 35 is the length of the fixed prefix, so the builder is sized to hold prefix
                    // and name without growing.
                    StringBuilder stringBuilder = new StringBuilder(string2.length() + 35);
                    stringBuilder.append("Exception while executing runnable ");
                    stringBuilder.append(string2);
                    logger.log(level, stringBuilder.toString(), runtimeException);
                } finally {
                    // first is cleared after each task, whether it returned or threw.
                    this.first = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        // Shared scratch counter: kind 0 uses it as an interrupted flag, kind 3 as the text length
        // and kind 5 as the number of tasks run.
        int count = 0;
        ClearcutLogger clearcutLogger = null;
        switch (this.kind) {
            // Kind 0 completes a billing override check from a finished future: a stored failure
            // or an execution failure goes to fail, a positive value is delivered as a result, and
            // zero or less runs the fallback.
            case 0: {
                OverrideCheck check = (OverrideCheck) this.second;
                Future future = (PendingFuture) this.first;
                if (future instanceof FailableFuture) {
                    Throwable failure = ((FailableFuture) future).failure();
                    if (failure != null) {
                        check.fail(failure);
                        return;
                    }
                }
                Object value;
                try {
                    if (!future.isDone()) {
                        String message = Messages.format("Future was expected to be done: %s", future);
                        throw new IllegalStateException(message);
                    }
                    // get() on a done future returns without blocking, but an InterruptedException
                    // is still retried; the interrupt is recorded in count and re-raised after the
                    // value or error is obtained.
                    while (true) {
                        try {
                            value = future.get();
                        } catch (InterruptedException e) {
                            count = 1;
                            continue;
                        } catch (Throwable e) {
                            if (count != 0) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (count != 0) {
                            Thread.currentThread().interrupt();
                        }
                        break;
                    }
                } catch (ExecutionException e) {
                    check.fail(e.getCause());
                    return;
                } catch (Throwable e) {
                    check.fail(e);
                    return;
                }
                Integer integer = (Integer) value;
                int intValue = integer;
                BillingEventLogger logger = (BillingEventLogger) check.logger;
                // Example: a value of 3 becomes a result with code 3, is logged as event 93 with
                // the operation id and passed to the consumer; a value of 0 runs the fallback
                // instead.
                if (intValue > 0) {
                    int operationId = check.operationId;
                    int overrideValue = integer;
                    BillingResult billingResult = BillingResults.create(overrideValue, "Billing override value was set by a license tester.");
                    logger.log(93, operationId, billingResult);
                    ((ResultConsumer) check.resultConsumer).accept(billingResult);
                } else {
                    ((Runnable) check.fallback).run();
                }
                return;
            }
            // Forwards the map as the payload of an "onAdEvent" dispatch.
            case 1: {
                ((EventDispatcher) ((AdEventBridge) this.second).dispatcher).dispatch("onAdEvent", (HashMap) this.first, null);
                return;
            }
            case 2: {
                ((BundleHolder) this.second).receiver.onMediationResponse((Bundle) this.first);
                return;
            }
            case 3: {
                // Either reference may already be cleared, in which case the task does nothing.
                TextView view = (TextView) ((WeakReference) this.first).get();
                InputFilter filter = (InputFilter) ((WeakReference) this.second).get();
                if (filter != null && view != null) {
                    InputFilter[] filters = view.getFilters();
                    if (filters != null) {
                        // Identity comparison: the text is reformatted only while this exact
                        // filter instance is still installed on the view.
                        for (int index = 0; index < filters.length; index++) {
                            if (filters[index] == filter) {
                                // Detached views are left untouched.
                                if (view.isAttachedToWindow()) {
                                    CharSequence text = view.getText();
                                    TextFormatter formatter = TextFormatter.instance();
                                    if (text != null) {
                                        // count becomes the full text length, or stays 0 when the
                                        // text is null.
                                        count = text.length();
                                    }
                                    CharSequence sequence = formatter.format(text, count);
                                    // When the formatter returns the same instance, setText is
                                    // skipped.
                                    if (text == sequence) {
                                        return;
                                    }
                                    // Selection bounds are read from the formatted text before
                                    // setText and then reapplied to it; a negative bound means
                                    // none is set.
                                    int selectionStart = Selection.getSelectionStart(sequence);
                                    int selectionEnd = Selection.getSelectionEnd(sequence);
                                    view.setText(sequence);
                                    if (sequence instanceof Spannable) {
                                        Spannable spannable = (Spannable) sequence;
                                        // Both bounds set restores the range; with only one set,
                                        // the cursor is placed at that bound.
                                        if (selectionStart >= 0 && selectionEnd >= 0) {
                                            Selection.setSelection(spannable, selectionStart, selectionEnd);
                                            return;
                                        }
                                        if (selectionStart >= 0) {
                                            Selection.setSelection(spannable, selectionStart);
                                            return;
                                        }
                                        if (selectionEnd >= 0) {
                                            Selection.setSelection(spannable, selectionEnd);
                                        }
                                        return;
                                    }
                                }
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
            // Kind 4 starts Mobile Ads initialization: callers arriving during initialization join
            // the listener list, callers after it get the status at once, and only the first
            // caller does the work.
            case 4: {
                Context context = (Context) this.first;
                InitializationListener listener = (InitializationListener) this.second;
                MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
                Object lock = manager.lock;
                // The state lock is released before the heavy work, which is serialized separately
                // on initLock.
                synchronized (lock) {
                    if (manager.initializing) {
                        manager.listeners.add(listener);
                        return;
                    }
                    if (manager.initialized) {
                        listener.onInitializationComplete(manager.getStatus());
                        return;
                    }
                    manager.initializing = true;
                    manager.listeners.add(listener);
                }
                if (context != null) {
                    Object initLock = manager.initLock;
                    synchronized (initLock) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            manager.initializeContext(context);
                            AdsService adsService = manager.adsService;
                            if (adsService != null) {
                                adsService.initialize(new InitializeTask(1, manager));
                                manager.adsService.setRequestListener(new AdEventAdapter());
                            }
                            RequestConfig requestConfig = manager.requestConfig;
                            // The request configuration is pushed to the service only when either
                            // tag differs from -1.
                            if (requestConfig.tagForChild != -1 || requestConfig.tagForUnderage != -1) {
                                AdsService service = manager.adsService;
                                if (service != null) {
                                    try {
                                        if (false) {
                                            throw (RemoteException) null;
                                        }
                                        service.setRequestConfiguration(new RequestConfigurationParcel(requestConfig));
                                    } catch (RemoteException e) {
                                        AdLogger.error("Unable to set request configuration parcel.", e);
                                    }
                                }
                            }
                        } catch (RemoteException e) {
                            AdLogger.warn("MobileAdsSettingManager initialization failed", e);
                        }
                        FlagKeys.init(context);
                        // Chooses where the final initialization runs: the background executor,
                        // the calling executor, or directly on this thread; both executor branches
                        // also need the INIT_ON_BACKGROUND_THREAD flag.
                        if ((Boolean) FeatureFlags.BACKGROUND_INIT.get()
                                && (Boolean) FlagSettings.INSTANCE.values.get(FlagKeys.INIT_ON_BACKGROUND_THREAD)) {
                            AdLogger.debug("Initializing on bg thread");
                            AdExecutors.background.execute(new InitRunnable(manager, 1));
                        } else if ((Boolean) FeatureFlags.CALLING_INIT.get()
                                && (Boolean) FlagSettings.INSTANCE.values.get(FlagKeys.INIT_ON_BACKGROUND_THREAD)) {
                            AdExecutors.calling.execute(new InitRunnable(manager, 0));
                        } else {
                            AdLogger.debug("Initializing on calling thread");
                            manager.initializeNow();
                        }
                        // The format adapters are created after initialization is started,
                        // whichever branch ran, still inside initLock.
                        manager.interstitialAdapter = new InterstitialAdapter(context, AdFormat.INTERSTITIAL);
                        manager.rewardedAdapter = new RewardedAdapter(context, AdFormat.REWARDED);
                        manager.appOpenAdapter = new AppOpenAdapter(context, AdFormat.APP_OPEN_AD);
                    }
                } else {
                    ClientLogger.error("Context cannot be null.");
                }
                return;
            }
            // Kind 5 is a worker loop for a limited dispatcher: it runs tasks until the dispatcher
            // has none left, handing failures of single tasks to the uncaught-exception handler.
            case 5: {
                try {
                    while (true) {
                        try {
                            ((Runnable) this.first).run();
                        } catch (Throwable e) {
                            ExceptionHandling.handleUncaught(EmptyContext.INSTANCE, e);
                        }
                        // first already holds the next task when this runnable is dispatched
                        // again, so the resumed worker starts with it.
                        Runnable runnable = ((LimitedDispatcher) this.second).nextTask();
                        if (runnable == null) {
                            return;
                        }
                        this.first = runnable;
                        // Yield to the underlying dispatcher after a batch of tasks.
                        if (++count >= 16) {
                            LimitedDispatcher dispatcher = (LimitedDispatcher) this.second;
                            if (DispatcherSupport.isDispatchNeeded(dispatcher.dispatcher, dispatcher)) {
                                LimitedDispatcher limitedDispatcher = (LimitedDispatcher) this.second;
                                DispatcherSupport.dispatch(limitedDispatcher.dispatcher, limitedDispatcher, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable e) {
                    LimitedDispatcher dispatcher = (LimitedDispatcher) this.second;
                    synchronized (dispatcher.workerLock) {
                        LimitedDispatcher.RUNNING_WORKERS.decrementAndGet(dispatcher);
                    }
                    throw e;
                }
            }
            // Resumes the continuation with Unit on the given dispatcher.
            case 6: {
                ((ResumableContinuation) this.second).resumeOn((TaskDispatcher) this.first, Unit.INSTANCE);
                return;
            }
            case 7: {
                this.runGuarded();
                return;
            }
            case 8: {
                this.updateCachedAd();
                return;
            }
            // Kind 9 bridges a future to a coroutine continuation: cancellation cancels it,
            // otherwise it resumes with the value or the failure's cause.
            case 9: {
                ListenableFutureHolder future = (ListenableFutureHolder) this.first;
                boolean cancelled = future.isCancelled();
                ResumableContinuation continuation = (ResumableContinuation) this.second;
                if (cancelled) {
                    continuation.cancel(null);
                } else {
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        continuation.resumeWith(Result.constructor_impl(FutureUtils.awaitResult(future)));
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        // An ExecutionException without a cause cannot be passed on, so a new
                        // exception with a trimmed stack trace is thrown instead.
                        if (cause == null) {
                            SyntheticException exception = new SyntheticException();
                            LogUtil.trimStackTrace(exception, LogUtil.class.getName());
                            throw exception;
                        }
                        continuation.resumeWith(Result.constructor_impl(new Result.Failure(cause)));
                    }
                }
                return;
            }
            case 10: {
                ResultHolder holder = (ResultHolder) this.first;
                ValueConsumer consumer = (ValueConsumer) this.second;
                Object value = holder.value;
                // A null value is not delivered; the consumer is simply not called.
                if (value != null) {
                    consumer.accept(value);
                }
                return;
            }
            case 11: {
                LoadRequest loadRequest = (LoadRequest) this.first;
                AdRequestParcel requestParcel = (AdRequestParcel) this.second;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // A remote failure while loading is logged and not rethrown.
                    loadRequest.loader.loadAd(AdParcelFactory.create(loadRequest.params, requestParcel));
                } catch (RemoteException e) {
                    AdLogger.error("Failed to load ad.", e);
                }
                return;
            }
            case 12: {
                LinkedValue linkedValue = (LinkedValue) this.first;
                NativeUpdate nativeUpdate = (NativeUpdate) this.second;
                String tag = LogTags.TAG;
                PlayerHost host = (PlayerHost) linkedValue.link;
                NativeUpdateEvent event = new NativeUpdateEvent(nativeUpdate);
                ListenerSet listeners = host.player.listeners;
                // The event is queued under id 25 and flushed at once, so listeners receive it
                // before this task returns.
                listeners.queueEvent(25, event);
                listeners.flushEvents();
                return;
            }
            case 13: {
                LinkedValue linkedValue = (LinkedValue) this.first;
                SurfaceEvent surfaceEvent = (SurfaceEvent) this.second;
                String tag = LogTags.TAG;
                ((PlayerHost) linkedValue.link).player.analytics.onError(surfaceEvent);
                return;
            }
            // Kind 14 reports the billing result with no purchases to the broadcast manager's
            // listener, warning when none is set.
            case 14: {
                BillingClientImpl billingClient = (BillingClientImpl) this.first;
                BillingResult billingResult = (BillingResult) this.second;
                PurchaseListener listener = (PurchaseListener) billingClient.broadcastManager.listener;
                BroadcastManager broadcastManager = billingClient.broadcastManager;
                if (listener != null) {
                    ((PurchaseListener) broadcastManager.listener).onResult(billingResult, null);
                } else {
                    BillingLogger.warn("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 15: {
                try {
                    ((QueueHolder) this.second).queue.put((QueuedItem) this.first);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
            }
            case 16: {
                ((BillingClientImpl) this.first).deliver((PurchaseCallback) this.second, BillingResults.UNAVAILABLE, 24, null);
                return;
            }
            // Kind 17 is a timeout watchdog: a future that is still pending is cancelled with
            // interruption, a warning is logged and the optional follow-up runs; a finished or
            // cancelled future is left alone.
            case 17: {
                Future future = (Future) this.first;
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable runnable = (Runnable) this.second;
                    future.cancel(true);
                    BillingLogger.warn("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return;
            }
            case 18: {
                BillingClientImpl billingClient = (BillingClientImpl) this.first;
                PurchaseCallback callback = (PurchaseCallback) this.second;
                BillingResult unavailable = BillingResults.UNAVAILABLE;
                // Logs the unavailable result as event 24 with 4 before passing its response code
                // to the callback's sink.
                billingClient.logEvent(24, 4, unavailable);
                ResultSink source = callback.source;
                ResultDispatch.dispatch(BillingResultsUtil.toCode(unavailable), source);
                return;
            }
            case 19: {
                this.bindAndRun();
                return;
            }
            case 20: {
                this.fetchContent();
                return;
            }
            case 21: {
                BillingClientImpl billingClient = (BillingClientImpl) this.first;
                ProductListener listener = (ProductListener) this.second;
                BillingResult unavailable = BillingResults.UNAVAILABLE;
                // Like kind 18 but logged with 7; the listener gets the unavailable result plus a
                // value built from two EMPTY descriptors.
                billingClient.logEvent(24, 7, unavailable);
                BillingMessage message = BillingMessages.DEFAULT;
                PurchaseDescriptor empty = PurchaseDescriptor.EMPTY;
                listener.onResult(unavailable, new LinkedValue(empty, 15, empty));
                return;
            }
            case 22: {
                FlagKey flagKey = FlagKeys.CLEARCUT_ENABLED;
                boolean enabled = (Boolean) FlagSettings.INSTANCE.values.get(flagKey);
                Context context = (Context) this.second;
                ClearcutHolder holder = (ClearcutHolder) this.first;
                // Nothing is loaded unless the clearcut flag is enabled.
                if (enabled) {
                    try {
                        IBinder binder = (IBinder) DynamiteLoader.loadModule(context)
                                .instantiate("com.google.android.gms.ads.clearcut.DynamiteClearcutLogger");
                        int version = ClearcutVersions.version;
                        if (binder != null) {
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
                            // queryLocalInterface returns the object itself when it lives in this
                            // process; otherwise calls go through a proxy on the binder.
                            clearcutLogger = localInterface instanceof ClearcutLogger ? (ClearcutLogger) localInterface
                                    : new ClearcutLoggerProxy(binder, "com.google.android.gms.ads.clearcut.IClearcut", 5);
                        }
                    } catch (Exception e) {
                        // A failed module load ends the task with loaded still false.
                        AdLogger.debug("Cannot dynamite load clearcut");
                        return;
                    }
                    try {
                        if (false) {
                            throw (ClearcutException) null;
                        }
                        if (false) {
                            throw (RemoteException) null;
                        }
                        holder.clearcut = clearcutLogger;
                        ObjectWrapper wrapper = new ObjectWrapper(context);
                        ((ClearcutLoggerProxy) (ClearcutLogger) holder.clearcut).initialize(wrapper);
                        // loaded is set only after initialize returns normally.
                        holder.loaded = true;
                        return;
                    } catch (ClearcutException | RemoteException | NullPointerException e) {
                        AdLogger.debug("Cannot dynamite load clearcut");
                    }
                }
                return;
            }
            case 23: {
                this.evaluateScript();
                return;
            }
            case 24: {
                AdOverlayLauncher launcher = AdsGlobals.INSTANCE.overlayLauncher;
                // Launches the overlay described by the parcel, passing true for the third
                // argument.
                AdOverlayLauncher.launch(((zzbyy) this.second).a, (AdOverlayInfoParcel) this.first, true, null);
                return;
            }
            case 25: {
                ((MessageReceiver) this.first).receive((String) this.second, null);
                return;
            }
            case 26: {
                AdIdCallback callback = (AdIdCallback) this.second;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (AdvertisingException) null;
                    }
                    // The fetch runs on whatever thread runs this task; only IOException,
                    // IllegalStateException and AdvertisingException reach onError, and they are
                    // logged after the callback.
                    callback.onSuccess(AdvertisingIdFetcher.fetch((Context) this.first));
                } catch (IOException | IllegalStateException | AdvertisingException e) {
                    callback.onError(e);
                    AdLogger.error("Exception while getting advertising Id info", e);
                }
                return;
            }
            case 27: {
                Context context = (Context) this.first;
                AudioCallback callback = (AudioCallback) this.second;
                // The AudioManager is stored in the shared static before onReady, so the callback
                // can use it.
                AudioState.audioManager = (AudioManager) context.getSystemService("audio");
                callback.onReady();
                return;
            }
            case 28: {
                PlayerAdapter adapter = (PlayerAdapter) this.first;
                String extra = (String) this.second;
                PlayerEventListener eventListener = adapter.eventListener;
                if (eventListener != null) {
                    // The error text is sent as key-value pairs, and only when a listener is
                    // attached.
                    eventListener.dispatch("error", "what", "ExoPlayerAdapter error", "extra", extra);
                }
                return;
            }
            // Any kind not listed above ends here. Under the session lock, when both handle and
            // view are present, a release callback for the target is posted to the UI thread, the
            // handle is cleared so a second run does nothing, and the view's listener is removed.
            default: {
                ReleaseTarget target = (ReleaseTarget) this.first;
                CallbackTask task = new CallbackTask(21, target);
                AdSession session = (AdSession) this.second;
                synchronized (session) {
                    SessionHandle handle = session.handle;
                    if (handle != null) {
                        SessionView view = session.view;
                        if (view != null) {
                            UiThread.post(new ScheduledTask(handle, 16, task));
                            session.handle = null;
                            view.setListener(null);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Gives a readable form for kinds 0 and 7 and falls back to Object.toString for all others.
     */
    @Override
    public String toString() {
        Object object = this.second;
        switch (this.kind) {
            case 0: {
                // Appends an entry holding the check to the helper's chain and lets the helper
                // render the class name with it.
                EventDispatcher helper = new EventDispatcher(TaskRunnable.class.getSimpleName(), 27);
                OverrideCheck check = (OverrideCheck) object;
                LinkedValue entry = new LinkedValue(28, false);
                ((LinkedValue) helper.last).link = entry;
                helper.last = entry;
                entry.value = check;
                return helper.toString();
            }
            case 7: {
                Runnable runnable = (Runnable) this.first;
                if (runnable != null) {
                    String running = String.valueOf(runnable);
                    // 34 is the 33-character prefix plus the closing brace, so the builder needs
                    // no resize.
                    return StringFormat.format(running.length() + 34, "SequentialExecutorWorker{running=", running, "}");
                }
                int n = ((SerialExecutor) object).state;
                // States 1 to 3 map to IDLE, QUEUING and QUEUED, 4 to a shared constant, and
                // anything else to "null"; 32 is the 31-character prefix plus the closing brace.
                String string2 = n != 1 ? (n != 2 ? (n != 3 ? (n != 4 ? "null" : JjUXlFqzBTn.SctEJjn) : "QUEUED") : "QUEUING") : "IDLE";
                return StringFormat.format(string2.length() + 32, "SequentialExecutorWorker{state=", string2, "}");
            }
            default: {
                return super.toString();
            }
        }
    }
}
