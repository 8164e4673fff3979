/*
 * Implements Runnable by dispatching on taskId in run(), where each case casts first and second to
 * the types it needs and performs one short action. The actions include completing chained
 * futures, cancelling scheduled work, forwarding listener events, resolving deferred components,
 * recording Crashlytics user ids and errors, answering Crashlytics method calls through
 * continuations, unregistering a GNSS callback, finishing a job and notifying execution listeners.
 * The three fields are final and set only by the constructors, so one instance always runs the
 * same task on the same pair. Callers must pass arguments of the types their case casts to.
 */
package unnamed;

import android.app.job.JobParameters;
import android.location.GnssMeasurementsEvent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.flutter.plugins.firebase.crashlytics.FlutterError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicMarkableReference;

import kotlin.Result;
import kotlin.Unit;

/**
 * Runs one of several small tasks, selected by taskId, on its two arguments.
 */
public final class CrashlyticsTaskRunner implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 28 have their own case, and any other value runs
     * the default branch that notifies execution listeners.
     */
    public final int taskId;
    /**
     * Expected type depends on taskId, for example a ChainedFuture for 0 and 1 and a CrashReporter
     * for 9 to 11.
     */
    public final Object first;
    public final Object second;

    /**
     * General constructor whose argument order is (first, taskId, second), not (taskId, first,
     * second).
     */
    public CrashlyticsTaskRunner(Object obj, int taskId, Object obj2) {
        this.taskId = taskId;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * No case checks its argument types, so a mismatched pair fails with ClassCastException when
     * run, not when constructed.
     */
    @Override
    public void run() {
        switch (this.taskId) {
            case 0:
                ChainedFuture chainedFuture = (ChainedFuture) this.first;
                Future future = (ListenableFuture) this.second;
                try {
                    // A cancelled input cancels the chained future without interrupting, and the
                    // input reference is dropped first.
                    if (future.isCancelled()) {
                        chainedFuture.inputFuture = null;
                        chainedFuture.cancel(false);
                    } else {
                        try {
                            if (false) {
                                throw ((ExecutionException) null);
                            }
                            // Reads the finished input; an ExecutionException passes on its cause,
                            // while any other Throwable is set as it is.
                            FutureUtils.getDone(future);
                        } catch (ExecutionException e) {
                            chainedFuture.setException(e.getCause());
                        } catch (Throwable e2) {
                            chainedFuture.setException(e2);
                        }
                    }
                    return;
                } finally {
                    // The finally block runs on every path, including the cancel branch, so
                    // complete is called with a null outcome once the input has been handled.
                    chainedFuture.complete((FutureOutcome) null);
                }
            // Hands an already built outcome straight to complete.
            case 1:
                ((ChainedFuture) this.first).complete((FutureOutcome) this.second);
                return;
            case 2:
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                WorkScheduler scheduler = (WorkScheduler) this.second;
                WorkSpecQueries queries = workDatabase.w();
                queries.getClass();
                // Each string returned by the query on queries.database is taken as a work id and
                // cancelled through the scheduler; an empty result cancels nothing.
                for (String workId : (List<String>) WebViewSupport.performQuery(queries.database, true, false, new IndexedFunction(22))) {
                    TaskHelpers.cancelWorkById(scheduler, workId);
                }
                return;
            case 3:
                // Single-id form of case 2: the UUID is turned into its string form before
                // cancelling.
                TaskHelpers.cancelWorkById((WorkScheduler) this.first, ((UUID) this.second).toString());
                return;
            case 4:
                ForwardingListener forwardingListener = (ForwardingListener) this.first;
                ListenerEvent event = (ListenerEvent) this.second;
                // The event is not delivered on the calling thread but wrapped and handed to the
                // listener's own executor.
                forwardingListener.executor.execute(new EventDispatch(event, forwardingListener));
                return;
            case 5:
                DeferredComponent deferred = (DeferredComponent) this.first;
                ComponentSupplier supplier = (ComponentSupplier) this.second;
                // Only a component still holding EMPTY_DELEGATE accepts a supplier; any later call
                // reaches stateError with the provide-once message.
                if (deferred.delegate == DeferredComponent.EMPTY_DELEGATE) {
                    SupplierCallback pendingCallback;
                    // The pending callback is taken and cleared and the delegate is set while
                    // holding the component's lock, so these three steps are never seen half done.
                    synchronized (deferred) {
                        pendingCallback = deferred.pendingCallback;
                        deferred.pendingCallback = null;
                        deferred.delegate = supplier;
                    }
                    // The callback is invoked outside the lock, after the supplier is published as
                    // the delegate.
                    pendingCallback.onSupplied(supplier);
                    return;
                }
                Preconditions.stateError("provide() can be called only once.");
                return;
            case 6:
                LazyComponentSet lazySet = (LazyComponentSet) this.first;
                ComponentSupplier addedSupplier = (ComponentSupplier) this.second;
                synchronized (lazySet) {
                    // While values is still null the supplier is queued in pendingSuppliers; once
                    // values exists the supplier's value is fetched with get() and added at once.
                    // Both paths hold the set's lock.
                    if (lazySet.values == null) {
                        lazySet.pendingSuppliers.add(addedSupplier);
                    } else {
                        lazySet.values.add(addedSupplier.get());
                    }
                }
                return;
            case 7:
                List pairs = (List) this.first;
                StateTracker tracker = (StateTracker) this.second;
                for (CheckerListenerPair pair : (List<CheckerListenerPair>) pairs) {
                    // The state is read again for each pair, so every checker sees the tracker's
                    // state as it is at its turn.
                    Object state = tracker.currentState;
                    StateChecker checker = pair.checker;
                    // A blocked checker yields a BlockedResult with its blockReason; otherwise the
                    // shared PassedResult instance is reported.
                    CheckResult result = checker.isBlocked(state) ? new BlockedResult(checker.blockReason()) : PassedResult.INSTANCE;
                    CheckResultListener listener = pair.listener;
                    listener.getClass();
                    listener.onResult(result);
                }
                return;
            // Sets the setting named by second to false.
            case 8:
                ((CrashReportController) this.first).updateSetting((String) this.second, Boolean.FALSE);
                return;
            case 9:
                CrashReporter reporter = (CrashReporter) this.first;
                String userId = (String) this.second;
                CrashDataStore metadata = reporter.controller.metadataStore;
                metadata.getClass();
                // The id is passed through KeySanitizer.sanitize with 1024 before comparing, so
                // the stored value is the sanitized form.
                String sanitized = KeySanitizer.sanitize(1024, userId);
                // The compare and the set on userIdRef happen while holding its monitor, and set
                // marks the reference true.
                synchronized (((AtomicMarkableReference) metadata.userIdRef)) {
                    String current = (String) ((AtomicMarkableReference) metadata.userIdRef).getReference();
                    // Null-safe equality: an unchanged id, including null against null, returns
                    // here, so only a changed id is stored and followed by an IndexedRunnable(10)
                    // submitted to the serial worker.
                    if (sanitized == null ? current == null : sanitized.equals(current)) {
                        return;
                    }
                    ((AtomicMarkableReference) metadata.userIdRef).set(sanitized, true);
                }
                ((SerialWorker) ((WorkerBundle) metadata.workerHolder).worker).submit(new IndexedRunnable(10, metadata));
                return;
            case 10:
                CrashReporter errorReporter = (CrashReporter) this.first;
                Throwable error = (Throwable) this.second;
                Map emptyMap = Collections.EMPTY_MAP;
                CrashReportController controller = errorReporter.controller;
                Thread currentThread = Thread.currentThread();
                controller.getClass();
                // The time is taken before the crash check and later cut to whole seconds, e.g.
                // 12345678 ms becomes 12345.
                long currentTimeMillis = System.currentTimeMillis();
                CrashHandler crashHandler = controller.crashHandler;
                // Errors are skipped while a crash is being handled; a missing crashHandler counts
                // as not handling.
                if (crashHandler == null || !crashHandler.handlingCrash.get()) {
                    long timestampSeconds = currentTimeMillis / 1000;
                    String sessionId = controller.currentSessionId();
                    // With no open session the error is only logged as a warning and then dropped.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", (Throwable) null);
                        return;
                    }
                    EventMetadata eventMetadata = new EventMetadata(sessionId, timestampSeconds, emptyMap);
                    CrashDataStore reportingStore = controller.reportingStore;
                    reportingStore.getClass();
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Persisting non-fatal event for session ".concat(sessionId), (Throwable) null);
                    }
                    // Persisted under the type "error" with the session id, the seconds timestamp
                    // and an empty map.
                    reportingStore.persistEvent(error, currentThread, "error", eventMetadata, false);
                    return;
                }
                return;
            case 11:
                CrashReporter flutterReporter = (CrashReporter) this.first;
                FlutterError flutterError = (FlutterError) this.second;
                CrashReportController keyController = flutterReporter.controller;
                SavedStateRegistryRef counters = flutterReporter.exceptionCounters;
                // Before the error is handled, the two counters in exceptionCounters are written
                // as internal keys in decimal, e.g. 3 recorded and 0 dropped become "3" and "0".
                keyController.setInternalKey("com.crashlytics.on-demand.recorded-exceptions", Integer.toString(((AtomicInteger) counters.first).get()));
                flutterReporter.controller.setInternalKey("com.crashlytics.on-demand.dropped-exceptions", Integer.toString(((AtomicInteger) counters.second).get()));
                CrashReportController errorController = flutterReporter.controller;
                Thread errorThread = Thread.currentThread();
                SettingsProvider settingsProvider = errorController.settingsProvider;
                // Without a settings provider the error is only logged; otherwise handleException
                // gets the current thread and the flag true.
                if (settingsProvider == null) {
                    Log.w("FirebaseCrashlytics", "settingsProvider not set", (Throwable) null);
                } else {
                    errorController.handleException(settingsProvider, errorThread, flutterError, true);
                }
                return;
            case 12:
                ThreadSettings threadSettings = (ThreadSettings) this.first;
                Runnable runnable = (Runnable) this.second;
                // The priority and, when present, the StrictMode policy are set on the current
                // thread before the wrapped runnable runs, and nothing here restores them
                // afterwards.
                android.os.Process.setThreadPriority(threadSettings.priority);
                StrictMode.ThreadPolicy threadPolicy = threadSettings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 13:
                Callable callable = (Callable) this.first;
                SettableTask settableTask = (SettableTask) ((TaskHolder) this.second).task;
                try {
                    // A value returned by the callable becomes the task's result; any Exception it
                    // throws becomes the task's error instead.
                    settableTask.setResult(callable.call());
                    return;
                } catch (Exception e5) {
                    settableTask.setError(e5);
                    return;
                }
            case 14:
                Map.Entry entry = (Map.Entry) this.first;
                SettingsEntry settingsEntry = (SettingsEntry) this.second;
                ((EntryKey) entry.getKey()).getClass();
                // The flag is read before locking; the shared instance is then used under the
                // SharedState class lock and must be non-null.
                boolean enabled = settingsEntry.settings.enabled;
                synchronized (SharedState.class) {
                    SharedState sharedState = SharedState.instance;
                    LogUtil.checkNotNull(sharedState);
                    Dispatcher dispatcher = sharedState.component.dispatcher;
                    dispatcher.dispatch(new FlagUpdate(dispatcher, enabled));
                }
                return;
            // Reports the saved file's path to the callback.
            case 15:
                ((SaveResultCallback) this.first).success(((Uri) this.second).getPath());
                return;
            // Reports a failure with a fixed message and the exception's message as details.
            case 16:
                ((SaveResultCallback) this.first).error("Error while saving file", ((Exception) this.second).getMessage());
                return;
            case 17:
                String appName = (String) this.first;
                CompletionCallback completion = (CompletionCallback) this.second;
                try {
                    // An IllegalStateException from the lookup or the delete is reported as
                    // success just like a normal delete; any other Exception goes to onError.
                    AppRegistry.getInstance(appName).delete();
                    completion.onSuccess(Unit.INSTANCE);
                    return;
                } catch (IllegalStateException ignored) {
                    completion.onSuccess(Unit.INSTANCE);
                    return;
                } catch (Exception e6) {
                    completion.onError(e6);
                    return;
                }
            case 18:
                ResultContinuation continuation = (ResultContinuation) this.first;
                CrashlyticsMethodHandler handler = (CrashlyticsMethodHandler) this.second;
                ExecutorService sendExecutor = CrashlyticsMethodHandler.EXECUTOR;
                handler.getClass();
                try {
                    // Sends unsent reports, then resumes the continuation with a successful Unit
                    // result; any Exception goes to failWith instead.
                    FirebaseCrashlytics.getInstance().sendUnsentReports();
                    continuation.resumeWith(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    return;
                } catch (Exception e7) {
                    CrashlyticsMethodHandler.failWith(continuation, e7);
                    return;
                }
            case 19:
                EventSink eventSink = (EventSink) this.first;
                String message = (String) this.second;
                ExecutorService eventExecutor = CrashlyticsMethodHandler.EXECUTOR;
                // Pushes the string message to the event sink.
                eventSink.emit(message);
                return;
            case 20:
                ResultContinuation checkContinuation = (ResultContinuation) this.first;
                CrashlyticsMethodHandler checkHandler = (CrashlyticsMethodHandler) this.second;
                ExecutorService checkExecutor = CrashlyticsMethodHandler.EXECUTOR;
                checkHandler.getClass();
                try {
                    // The result of TaskHelpers.await on the unsent-report check, cast to Boolean,
                    // becomes the success value.
                    checkContinuation.resumeWith(Result.box_impl(Result.constructor_impl((Boolean) TaskHelpers.await(FirebaseCrashlytics.getInstance().checkForUnsentReports()))));
                    return;
                } catch (Exception e8) {
                    CrashlyticsMethodHandler.failWith(checkContinuation, e8);
                    return;
                }
            case 21:
                ResultContinuation crashContinuation = (ResultContinuation) this.first;
                CrashlyticsMethodHandler crashCheckHandler = (CrashlyticsMethodHandler) this.second;
                ExecutorService crashExecutor = CrashlyticsMethodHandler.EXECUTOR;
                crashCheckHandler.getClass();
                try {
                    // Resumes with the Crashlytics answer on whether the previous run crashed.
                    crashContinuation.resumeWith(Result.box_impl(Result.constructor_impl(FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution())));
                    return;
                } catch (Exception e9) {
                    CrashlyticsMethodHandler.failWith(crashContinuation, e9);
                    return;
                }
            case 22:
                ResultContinuation deleteContinuation = (ResultContinuation) this.first;
                CrashlyticsMethodHandler deleteHandler = (CrashlyticsMethodHandler) this.second;
                ExecutorService deleteExecutor = CrashlyticsMethodHandler.EXECUTOR;
                deleteHandler.getClass();
                try {
                    // Delete counterpart of case 18, with the same success and failure paths.
                    FirebaseCrashlytics.getInstance().deleteUnsentReports();
                    deleteContinuation.resumeWith(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    return;
                } catch (Exception e10) {
                    CrashlyticsMethodHandler.failWith(deleteContinuation, e10);
                    return;
                }
            case 23:
                LocationManager locationManager = (LocationManager) this.first;
                GnssMeasurementsEvent.Callback callback = (GnssMeasurementsEvent.Callback) this.second;
                // A null manager is skipped, and a RuntimeException from unregistering is logged
                // under the GNSS tag instead of thrown.
                if (locationManager != null) {
                    try {
                        locationManager.unregisterGnssMeasurementsCallback(callback);
                    } catch (RuntimeException e11) {
                        Log.w("GnssStatusChannel", "GNSS measurements unregister failed", e11);
                    }
                }
                return;
            case 24:
                EventSink mapSink = (EventSink) this.first;
                Map payload = (Map) this.second;
                ExecutorService mapExecutor = CrashlyticsMethodHandler.EXECUTOR;
                // Map counterpart of case 19: pushes the payload to the sink.
                mapSink.emit(payload);
                return;
            // Resumes the given continuation with Unit on the given dispatcher.
            case 25:
                ((Continuation2) this.first).resumeOn((DispatcherRef) this.second, Unit.INSTANCE);
                return;
            case 26:
                JsChannel jsChannel = (JsChannel) this.first;
                String postedMessage = (String) this.second;
                JsChannelApi channelApi = jsChannel.api;
                IndexedFunction replyCallback = new IndexedFunction(4);
                postedMessage.getClass();
                AdPipeline pipeline = channelApi.registrar;
                pipeline.getClass();
                // Only a channel known to the instance manager is forwarded; otherwise a
                // missing-instance-error failure is created and nothing is sent.
                if (!((InstanceManager) pipeline.instanceManager).containsInstance(jsChannel)) {
                    ResultFactory.failure(new ChannelError("missing-instance-error", "Callback to `JavaScriptChannel.postMessage` failed because native instance was not in the instance manager.", ""));
                    return;
                } else {
                    // Sends the pair [channel, message] on the postMessage channel using the
                    // registrar's codec, with the reply going to IndexedReply(17) wrapping the
                    // IndexedFunction(4).
                    new MessageChannel(5, (MessengerHolder) pipeline.messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", pipeline.codec()).send(ListUtils.listOf(jsChannel, postedMessage), new IndexedReply(17, replyCallback));
                    return;
                }
            // Marks the job finished and passes false as the reschedule flag.
            case 27:
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                return;
            case 28:
                // The value goes to the delegate of first, not to first itself.
                WrappedResult wrappedResult = (WrappedResult) ((WrappedResult) this.first).delegate;
                Object value = this.second;
                try {
                    wrappedResult.success(value);
                    return;
                } catch (OutOfMemoryError ignored) {
                    wrappedResult.error("out_of_memory", "Selected files are too large to load into memory.", (Object) null);
                    return;
                }
            default:
                AdCacheStore adCacheStore = (AdCacheStore) this.first;
                WorkKey workKey = (WorkKey) this.second;
                // Listeners are copied under the lock and notified outside it, so changes to the
                // list during notification do not affect this pass.
                ArrayList arrayList = new ArrayList();
                synchronized (adCacheStore.lock) {
                    arrayList.addAll(adCacheStore.listeners);
                }
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object item = arrayList.get(i);
                    i++;
                    ((ExecutionListener) item).onExecuted(workKey, false);
                }
                return;
        }
    }

    /**
     * Shortcut for the error-recording task: taskId is fixed to 10.
     */
    public CrashlyticsTaskRunner(CrashReporter reporter, Throwable error) {
        this.taskId = 10;
        Map map = Collections.EMPTY_MAP;
        this.first = reporter;
        this.second = error;
    }

    /**
     * Shortcut for the chained-future task: taskId is fixed to 0 whatever the int argument.
     */
    public CrashlyticsTaskRunner(ChainedFuture chainedFuture, ListenableFuture listenableFuture, int i) {
        this.taskId = 0;
        this.first = chainedFuture;
        this.second = listenableFuture;
    }
}
