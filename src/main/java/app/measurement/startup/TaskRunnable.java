/*
 * Runs one of many small jobs chosen by taskType, using the untyped owner and argument fields as
 * that job's two operands. Each switch case in run casts those fields to the types it needs, so a
 * caller must pair each taskType with matching objects. Type 26 performs the whole measurement
 * startup in initializeMeasurement on the scheduler's worker, wiring up components, consent
 * defaults, stored app ids and the upload service. Type 22 drains a sequential executor's queue
 * through runQueue, and type 13 runs up to 16 queued tasks before handing itself back to a
 * dispatcher. Other cases deliver billing timeouts, sign-in and connection results, ad loads,
 * trigger registrations and delayed callbacks, and toString has its own text for types 0 and 22.
 */
package app.measurement.startup;

import app.task.BillingClientCore;
import app.task.BillingResponseCode;
import app.task.BillingResult;
import app.task.ConnectionHandler;
import app.task.ResultHolder;
import app.task.StringPreference;
import app.task.TypefaceRequest;

import api.ApiConnection;
import api.ApiKey;
import api.ApiManager;
import api.ArraysBase;
import api.SignInHandler;

import text.DescriptionBuilder;
import text.triggers.TriggerMessages;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import app.constants.StringConstants;

import billing.AccessorStub;
import billing.AccountAccessorProxy;
import billing.BillingListener;
import billing.FieldFocusListener;
import billing.Preconditions;
import billing.ResolveAccountResponse;

import app.poilist.BillingCallback;
import app.poilist.TriggerReceiver;

import com.google.android.gms.ads.internal.util.client.zzp;
import com.google.android.gms.common.util.UtilMessages;
import com.google.android.gms.common.util.UtilStrings;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.strings.ThemeStrings;
import com.google.common.collect.AdTypeStrings;

import dispatch.LimitedQueue;

import coroutine.DefaultContext;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import ads.ipc.AdCrashReporter;
import ads.ipc.AdFlag;
import ads.ipc.AdFlagReader;
import ads.ipc.AdFlags;
import ads.ipc.AdMeasurementProxy;
import ads.ipc.BaseProxy;
import ads.ipc.ListenerRemoteProxy;
import ads.ipc.LogChannel;
import ads.ipc.ParcelHelper;
import ads.ipc.RemoteInterface;

import install.names.InstallerNames;

import ads.client.AdRequestData;
import ads.client.AdRequestParcels;
import ads.client.AdViewHost;
import ads.client.EmptyList;

import ui.insets.SparseArrays;
import ui.insets.ViewSupport;

import app.data.AnalyticsClient;
import app.data.AppMetadataParcel;
import app.data.ConsentFeature;
import app.data.InstallReferrerProxy;
import app.data.InstallReferrerService;
import app.data.PurchaseResult;
import app.data.PurchasesResult;
import app.data.TriggerFeature;

import app.billing.BillingConstants;
import app.billing.BillingLog;
import app.billing.BillingResultHolder;
import app.billing.DataList;

import concurrent.ClickListener;

import app.measurement.AppIdentity;
import app.measurement.AppInfo;
import app.measurement.AppLifecycle;
import app.measurement.ConditionalProperty;
import app.measurement.ConsentManager;
import app.measurement.ConsentSettings;
import app.measurement.ConsentStatus;
import app.measurement.ConsentType;
import app.measurement.DelayedTask;
import app.measurement.DmaSettings;
import app.measurement.Flag;
import app.measurement.Flags;
import app.measurement.InitParams;
import app.measurement.LocalStore;
import app.measurement.LoggableId;
import app.measurement.LongPreference;
import app.measurement.MeasurementConfig;
import app.measurement.MeasurementHub;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementPrefs;
import app.measurement.MeasurementService;
import app.measurement.MeasurementUtils;
import app.measurement.PrefChangeListener;
import app.measurement.ReferrerConnection;
import app.measurement.ReferrerService;
import app.measurement.ResourceNames;
import app.measurement.Scheduler;
import app.measurement.ServiceBinder;
import app.measurement.ServiceBridge;
import app.measurement.ServiceHost;
import app.measurement.ServiceTask;
import app.measurement.SessionTracker;
import app.measurement.TcfTask;
import app.measurement.TimedMonitor;
import app.measurement.TriggerUri;
import app.measurement.TriggerWorker;

import app.constants.MessageStrings;

import signin.BillingResultBuilder;

import init.notes.InitMessages;

import logs.service.ServiceMessages;

import recreate.LifecycleCheck;
import recreate.RecreationHelper;

import compat.ReceiverCompatApi33;
import compat.ReceiverCompatLegacy;

import font.TypefaceCallback;

import scheduling.TaskDispatcher;

import app.ui.CompatUtils;
import platform.PackageChecker;

import adview.AdViewBase;
import adview.LoaderHandle;
import adview.RequestHandle;

import dynamic.WrappedHandle;
import dynamic.WrappedObject;

import trigger.CollectionTask;

import callback.ResultConsumer;

import runtime.Registry;

import threads.ThreadChecks;

import batch.BatchProcessor;

import analytics.MeasurementApi;

import adsutil.AdUtil;

import observe.ValueObserver;

import state.StateSource;

import functions.RemoteCreator;

import items.Item;

import drag.DragHelper;

import connection.ConnectionStatus;

import client.ServiceClient;

import errors.ExceptionHandlers;

/**
 * One runnable class that dispatches on an integer code instead of one subclass per job. owner and
 * argument are mutable so that types 13 and 22 can replace the task they currently hold.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run and toString. A code with no case of its own in run falls to the
     * default branch, which treats argument as a ConsentManager and owner as a reset key string.
     */
    public final int taskType;
    /**
     * First operand; its type depends on taskType, for example a MeasurementHub for type 26 or a
     * ClickListener for type 22.
     */
    public Object owner;
    /**
     * Second operand. Types 13 and 22 overwrite it with the task they are running, and type 22
     * sets it back to null after each task so toString can tell idle from running.
     */
    public Object argument;

    /**
     * Leaves owner and argument null, so this constructor only fits codes whose case reads neither
     * field or gets them set later.
     */
    public TaskRunnable(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Builds a type-12 task that keeps the behavior as owner and the animated view as argument, so
     * the task can repost itself on that view every frame.
     */
    public TaskRunnable(SwipeDismissBehavior behavior, View view, boolean flag) {
        this.taskType = 12;
        this.owner = behavior;
        this.argument = view;
    }

    /**
     * Note the parameter order: argument comes first and owner last, the reverse of the
     * four-argument constructor.
     */
    public TaskRunnable(Object argument, int taskType, Object owner) {
        this.taskType = taskType;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * Fills the same fields as the three-argument form, but takes owner first and argument second.
     */
    public TaskRunnable(Object owner, Object argument, int taskType, boolean flag) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Builds the type-22 worker bound to the executor whose queue runQueue drains. argument starts
     * null, which toString reports as the executor's state.
     */
    public TaskRunnable(ClickListener clickListener) {
        this.taskType = 22;
        this.owner = clickListener;
    }

    /**
     * Builds the type-25 task. owner is the referrer connection whose package name is sent, and
     * argument is the remote referrer service that is called.
     */
    public TaskRunnable(ReferrerConnection connection, InstallReferrerService referrerService, ReferrerConnection other) {
        this.taskType = 25;
        this.argument = referrerService;
        this.owner = connection;
    }

    /**
     * Creates and initializes the hub's components in a fixed order, then applies consent and DMA
     * defaults, reconciles stored app ids and starts collection. It must run once, on the
     * scheduler's worker thread, because the utilities, preferences and identity each throw on a
     * second initialization.
     */
    private final void initializeMeasurement() {
        MeasurementHub hub = (MeasurementHub) this.owner;
        Scheduler scheduler = hub.scheduler;
        // Fails fast unless the scheduler is set up, then checks that the current thread is its
        // worker; every step below assumes that thread.
        MeasurementHub.requireInitialized(scheduler);
        scheduler.checkOnWorker();
        // Lifecycle, identity, local store and service bridge are created and stored on the hub
        // before utils and prefs are initialized, so later steps can reach them through the hub.
        AppLifecycle appLifecycle = new AppLifecycle(hub);
        appLifecycle.setUp();
        hub.appLifecycle = appLifecycle;
        // Only the client version is taken from the init params here; their metadata is read much
        // later to supply consent and DMA defaults.
        InitParams initParams = (InitParams) this.argument;
        long clientVersion = initParams.clientVersion;
        AppIdentity appIdentity = new AppIdentity(hub);
        appIdentity.resetTime = 0L;
        appIdentity.resetKey = null;
        appIdentity.clientVersion = clientVersion;
        // The new identity starts with no reset time or key and with the caller's client version.
        // Its fuller setup (package, installer, app ids) runs further down behind its own guard
        // against a second initialization.
        appIdentity.initialize();
        hub.appIdentity = appIdentity;
        LocalStore localStore = new LocalStore(hub);
        localStore.initialize();
        hub.localStore = localStore;
        ServiceBridge serviceBridge = new ServiceBridge(hub);
        serviceBridge.initialize();
        hub.serviceBridge = serviceBridge;
        // utils, prefs and identity all follow the same pattern: reject a second initialization,
        // do the setup, bump the hub's initializedComponents counter, then set their own
        // initialized flag. The counter is compared with expectedComponents further down.
        MeasurementUtils utils = hub.utils;
        if (utils.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.checkOnWorker();
        Random random = new SecureRandom();
        long nextLong = random.nextLong();
        // A zero seed is drawn again once. If the second draw is also zero, a warning is logged
        // and zero is stored anyway, so code that reads the seed must cope with zero.
        if (nextLong == 0L) {
            nextLong = random.nextLong();
            if (nextLong == 0L) {
                utils.getLog().warnLog.message("Utils falling back to Random for random id");
            }
        }
        // The seed goes into an atomic holder, which makes it readable from other threads once
        // this line has run.
        utils.randomSeed.set(nextLong);
        ((MeasurementHub) utils.hub).initializedComponents.incrementAndGet();
        utils.initialized = true;
        MeasurementPrefs prefs = hub.prefs;
        // Preferences are bound here, after utils, and before the identity block below reads the
        // package manager.
        if (prefs.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Opens the measurement preference file with mode 0 (private). has_been_opened is read
        // before it is written, so hasBeenOpened is false only on the very first run, and the
        // stored value reads true on every later run.
        prefs.preferences = ((MeasurementHub) prefs.hub).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        prefs.hasBeenOpened = prefs.preferences.getBoolean("has_been_opened", false);
        if (!prefs.hasBeenOpened) {
            SharedPreferences.Editor edit = prefs.preferences.edit();
            edit.putBoolean("has_been_opened", true);
            edit.apply();
        }
        // Negative flag values are clamped to zero: a flag of -5 gives a monitor interval of 0,
        // while 3600 stays 3600.
        long max = Math.max(0L, ((Long) Flags.monitorInterval.get(null)).longValue());
        prefs.monitor = new TimedMonitor(prefs, max);
        ((MeasurementHub) prefs.hub).initializedComponents.incrementAndGet();
        prefs.initialized = true;
        AppIdentity identity = hub.appIdentity;
        // Identity setup below fills in package, installer, version, app ids and safelisted
        // events, in that order.
        if (identity.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        MeasurementHub identityHub = (MeasurementHub) identity.hub;
        Context context = identityHub.context;
        String resourcePackage = identityHub.resourcePackage;
        String packageName = context.getPackageName();
        Context appContext = identityHub.context;
        PackageManager packageManager = appContext.getPackageManager();
        // Placeholder used both for a replaced installer name and as the starting value of both
        // app ids; its content is not interpreted here.
        String fallbackValue = AdTypeStrings.BlArgBuWbOk;
        String installer = "unknown";
        String versionName = "Unknown";
        // Integer.MIN_VALUE marks a version code that could not be read, and versionName stays
        // "Unknown" in the same cases.
        int versionCode = Integer.MIN_VALUE;
        // Without a PackageManager, installer stays "unknown" and the version fields keep their
        // defaults; the problem is logged and startup continues.
        if (packageManager == null) {
            MeasurementLog identityLog = identity.getLog();
            LoggableId loggableId = MeasurementLog.wrapAppId(packageName);
            identityLog.errorLog.messageWithArg(loggableId, "PackageManager is null, app identity information might be inaccurate. appId");
        } else {
            // An IllegalArgumentException here leaves installer as "unknown" and is only logged.
            try {
                installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                MeasurementLog identityLog = identity.getLog();
                LoggableId loggableId = MeasurementLog.wrapAppId(packageName);
                identityLog.errorLog.messageWithArg(loggableId, "Error retrieving app installer package name. appId");
            }
            // A null result becomes "manual_install", and one specific installer name is swapped
            // for the placeholder; any other name is kept as returned.
            if (installer == null) {
                installer = "manual_install";
            } else if (InstallerNames.replacedInstaller.equals(installer)) {
                installer = fallbackValue;
            }
            String appName = "Unknown";
            try {
                // Flags 0 asks for basic package info only. A missing package is logged with
                // appName still "Unknown", and an empty application label also falls back to
                // "Unknown"; the label is used only in that log message.
                PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                MeasurementLog identityLog = identity.getLog();
                LoggableId loggableId = MeasurementLog.wrapAppId(packageName);
                identityLog.errorLog.messageWithArgs(loggableId, appName, "Error retrieving package info. appId, appName");
            }
        }
        // installTime is reset to zero here no matter what the package info said.
        identity.packageName = packageName;
        identity.installer = installer;
        identity.versionName = versionName;
        identity.versionCode = versionCode;
        identity.installTime = 0L;
        String initAppId = identityHub.initAppId;
        // The init-params app id counts only when it is non-empty and the init origin is exactly
        // "am". It seeds admobAppId below and can then be overwritten by the resource value.
        boolean useInitAppId = !TextUtils.isEmpty(initAppId) && "am".equals(identityHub.initOrigin);
        int measurementState = identityHub.getMeasurementState();
        // Each state only picks a log line and its level; states 1 to 8 name a reason collection
        // is off, and any other value logs a generic message plus an internal error.
        switch (measurementState) {
            case 0:
                identity.getLog().verboseLog.message("App measurement collection enabled");
                break;
            case 1:
                identity.getLog().infoLog.message("App measurement deactivated via the manifest");
                break;
            case 2:
                identity.getLog().verboseLog.message("App measurement deactivated via the init parameters");
                break;
            case 3:
                identity.getLog().infoLog.message("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                identity.getLog().infoLog.message(UtilStrings.measurementDisabledMessage);
                break;
            case 5:
                identity.getLog().verboseLog.message("App measurement disabled via the init parameters");
                break;
            case 6:
                identity.getLog().noticeLog.message("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                identity.getLog().infoLog.message("App measurement disabled via the global data collection setting");
                break;
            case 8:
                identity.getLog().infoLog.message("App measurement disabled due to denied storage consent");
                break;
            default:
                identity.getLog().infoLog.message("App measurement disabled");
                identity.getLog().internalLog.message("Invalid scion state in identity");
                break;
        }
        // collectionEnabled only gates the verbose "enabled" log after the app ids are resolved;
        // nothing else in this method reads it.
        boolean collectionEnabled = measurementState == 0;
        identity.googleAppId = fallbackValue;
        identity.admobAppId = fallbackValue;
        // Both ids start as the placeholder; only the admob id can take the init-params value.
        if (useInitAppId) {
            identity.admobAppId = initAppId;
        }
        try {
            Resources resources = appContext.getResources();
            // Looks up the google_app_id string resource in resourcePackage, or in the package
            // resolved from the context when resourcePackage is empty. Identifier 0 means no such
            // resource exists.
            int identifier = resources.getIdentifier("google_app_id", "string",
                    !TextUtils.isEmpty(resourcePackage) ? resourcePackage : ResourceNames.packageFor(appContext));
            String string;
            if (identifier != 0) {
                try {
                    string = resources.getString(identifier);
                } catch (Resources.NotFoundException e) {
                    string = null;
                }
            } else {
                string = null;
            }
            // A missing or empty resource leaves googleAppId at the placeholder.
            identity.googleAppId = !TextUtils.isEmpty(string) ? string : fallbackValue;
            // admob_app_id is read only when a google app id resource exists. Its result, which
            // may be null, then replaces any admob id taken from the init params.
            if (!TextUtils.isEmpty(string)) {
                Resources resources2 = appContext.getResources();
                int identifier2 = resources2.getIdentifier("admob_app_id", "string",
                        TextUtils.isEmpty(resourcePackage) ? ResourceNames.packageFor(appContext) : resourcePackage);
                String string2;
                if (identifier2 != 0) {
                    try {
                        string2 = resources2.getString(identifier2);
                    } catch (Resources.NotFoundException e) {
                        string2 = null;
                    }
                } else {
                    string2 = null;
                }
                identity.admobAppId = string2;
            }
            if (collectionEnabled) {
                identity.getLog().verboseLog.messageWithArgs(identity.packageName,
                        TextUtils.isEmpty(identity.googleAppId) ? identity.admobAppId : identity.googleAppId,
                        "App measurement enabled for app package, google app id");
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException during resource access is logged, and the ids keep whatever
            // values they had reached.
            MeasurementLog identityLog = identity.getLog();
            LoggableId loggableId = MeasurementLog.wrapAppId(packageName);
            identityLog.errorLog.messageWithArgs(loggableId, e, "Fetching Google App Id failed with exception. appId");
        }
        // Safelisted events are cleared first, then rebuilt from a metadata integer that names a
        // string-array resource.
        identity.safelistedEvents = null;
        MeasurementConfig identityConfig = identityHub.config;
        Preconditions.checkNotEmpty("analytics.safelisted_events");
        BaseBundle metadataBundle = identityConfig.getMetadata();
        Integer arrayId;
        // A missing metadata bundle is logged as an error, while a bundle without the key simply
        // means there is no safelist.
        if (metadataBundle == null) {
            identityConfig.getLog().errorLog.message(MessageStrings.nullBundleMessage);
            arrayId = null;
        } else if (metadataBundle.containsKey("analytics.safelisted_events")) {
            arrayId = metadataBundle.getInt("analytics.safelisted_events");
        } else {
            arrayId = null;
        }
        List safelisted;
        // A resource that cannot be found is logged and treated like an absent list.
        if (arrayId != null) {
            try {
                String[] stringArray = ((MeasurementHub) identityConfig.hub).context.getResources().getStringArray(arrayId);
                if (stringArray != null) {
                    safelisted = Arrays.asList(stringArray);
                } else {
                    safelisted = null;
                }
            } catch (Resources.NotFoundException e) {
                identityConfig.getLog().errorLog.messageWithArg(e, "Failed to load string array from metadata: resource not found");
                safelisted = null;
            }
        } else {
            safelisted = null;
        }
        // There are three outcomes. A null list is stored as null, an empty list logs a notice and
        // leaves the field null, and a non-empty list is stored only if validation passes.
        if (safelisted != null) {
            if (safelisted.isEmpty()) {
                identity.getLog().noticeLog.message(ThemeStrings.CTLOV);
            } else {
                // The list is kept only when every entry is a valid event name.
                boolean allValid = true;
                Iterator iterator = safelisted.iterator();
                while (iterator.hasNext()) {
                    String eventName = (String) iterator.next();
                    if (!identity.getUtils().isValidEventName("safelisted event", eventName)) {
                        allValid = false;
                        break;
                    }
                }
                if (allValid) {
                    identity.safelistedEvents = safelisted;
                }
            }
        } else {
            identity.safelistedEvents = safelisted;
        }
        // supportFlag is 1 only when a PackageManager exists and the context is an instant app;
        // otherwise it is 0.
        if (packageManager != null) {
            identity.supportFlag = CompatUtils.isInstantApp(appContext) ? 1 : 0;
        } else {
            identity.supportFlag = 0;
        }
        // The identity counts toward initializedComponents just as utils and prefs did.
        identityHub.initializedComponents.incrementAndGet();
        identity.initialized = true;
        MeasurementLog log = hub.log;
        MeasurementHub.requireInitialized(log);
        Long version = 102001L;
        LogChannel infoLog = log.infoLog;
        infoLog.messageWithArg(version, "App measurement initialized, version");
        MeasurementHub.requireInitialized(log);
        infoLog.message("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String debugPackage = appIdentity.getPackage();
        // The debug-logging hints are printed only when no init-params app id was supplied. Which
        // hint appears depends on whether this package already matches the configured debug
        // package.
        boolean noInitAppId = TextUtils.isEmpty(hub.initAppId);
        MeasurementConfig config = hub.config;
        if (noInitAppId) {
            if (utils.isDebugApp(debugPackage, config.debugPackage)) {
                MeasurementHub.requireInitialized(log);
                infoLog.message("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                MeasurementHub.requireInitialized(log);
                infoLog.message("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        + debugPackage);
            }
        }
        MeasurementHub.requireInitialized(log);
        log.debugLog.message(InitMessages.completionMessage);
        // Every component above has counted itself by now. Any shortfall or excess against
        // expectedComponents is logged, but startup does not stop.
        int expectedComponents = hub.expectedComponents;
        AtomicInteger initializedComponents = hub.initializedComponents;
        if (expectedComponents != initializedComponents.get()) {
            MeasurementHub.requireInitialized(log);
            log.errorLog.messageWithArgs(Integer.valueOf(hub.expectedComponents), Integer.valueOf(initializedComponents.get()), "Not all components initialized");
        }
        // The hub counts as initialized from here on, even when the component count check above
        // failed.
        hub.initialized = true;
        AppMetadataParcel metadata = initParams.metadata;
        Scheduler workerScheduler = hub.scheduler;
        MeasurementHub.requireInitialized(workerScheduler);
        workerScheduler.checkOnWorker();
        TriggerFeature.check();
        // The trigger broadcast receiver is registered only when the triggers flag is on and
        // trigger support reports exactly 1.
        if (config.isEnabled(null, Flags.triggersEnabled)) {
            MeasurementHub.requireComponent(utils);
            utils.checkOnWorker();
            if (utils.getTriggerSupport() == 1L) {
                utils.checkOnWorker();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                MeasurementHub utilsHub = (MeasurementHub) utils.hub;
                TriggerReceiver receiver = new TriggerReceiver(utilsHub);
                Context receiverContext = utilsHub.context;
                // API 33 and later use the compat path that accepts receiver flags, and older
                // releases use the legacy path. Both get the same filter and flag value.
                if (Build.VERSION.SDK_INT >= 33) {
                    ReceiverCompatApi33.register(receiverContext, receiver, intentFilter, null, null, 2);
                } else {
                    ReceiverCompatLegacy.register(receiverContext, receiver, intentFilter, null, null, 2);
                }
                utils.getLog().debugLog.message(TriggerMessages.receiverLog);
            }
        }
        MeasurementHub.requireComponent(prefs);
        // Consent currently stored in preferences. It becomes the initial consent whenever no
        // default chosen below replaces it.
        ConsentSettings storedConsent = prefs.getConsent();
        ConsentFeature.check();
        Flag enumDefaultsFlag = Flags.enumConsentDefaults;
        // The flag chooses between tri-state enum defaults and nullable Boolean defaults read from
        // the manifest. Both branches apply the same priority rules.
        boolean enumDefaults = config.isEnabled(null, enumDefaultsFlag);
        ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
        ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
        long startTime = hub.startTime;
        ConsentManager consentManager = hub.consentManager;
        // Manifest defaults are built at priority -10 and metadata-extras defaults at 30. Each is
        // considered only when canOverrideConsent accepts that priority, and the stored priority
        // picks the fallback branch.
        int storedPriority = storedConsent.priority;
        ConsentSettings defaultConsent;
        // In the enum branch, a manifest default counts when either the ad status or the analytics
        // storage status is not UNINITIALIZED.
        if (enumDefaults) {
            ConsentStatus adStorage = config.getConsentDefault("google_analytics_default_allow_ad_storage", false);
            ConsentStatus analyticsStatus = config.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
            if ((adStorage != uninitialized || analyticsStatus != uninitialized) && prefs.canOverrideConsent(-10)) {
                EnumMap<ConsentType, ConsentStatus> enumMap = new EnumMap<>(ConsentType.class);
                enumMap.put(ConsentType.AD_STORAGE, adStorage);
                enumMap.put(analyticsStorage, analyticsStatus);
                defaultConsent = new ConsentSettings(enumMap, -10);
            } else if (!TextUtils.isEmpty(hub.getIdentity().getGoogleAppId())
                    && (storedPriority == 0 || storedPriority == 30 || storedPriority == 10 || storedPriority == 30 || storedPriority == 30 || storedPriority == 40)) {
                // No manifest default applies here, but a google app id exists and the stored
                // priority is one of the listed values. An empty -10 settings object is applied at
                // once and defaultConsent stays null, so the stored consent becomes the initial
                // consent.
                MeasurementHub.requireService(consentManager);
                consentManager.applyConsent(new ConsentSettings(null, null, -10), startTime, false);
                defaultConsent = null;
            } else {
                // Metadata extras are consulted only when there is no google app id. Parsed
                // settings are used only if they set at least one consent type.
                defaultConsent = null;
                Bundle extras;
                if (TextUtils.isEmpty(hub.getIdentity().getGoogleAppId()) && metadata != null
                        && (extras = metadata.extras) != null && prefs.canOverrideConsent(30)) {
                    ConsentSettings fromMetadata = ConsentSettings.fromBundle(30, extras);
                    if (fromMetadata.hasAny()) {
                        defaultConsent = fromMetadata;
                    }
                }
            }
        } else {
            // Same decision as the enum branch, with null meaning the manifest key is absent. For
            // example, ad storage true with analytics absent still produces a -10 default, because
            // one value is present.
            Boolean adStorage = config.getBooleanMeta("google_analytics_default_allow_ad_storage");
            Boolean analyticsStatus = config.getBooleanMeta("google_analytics_default_allow_analytics_storage");
            if ((adStorage != null || analyticsStatus != null) && prefs.canOverrideConsent(-10)) {
                defaultConsent = new ConsentSettings(adStorage, analyticsStatus, -10);
            } else if (!TextUtils.isEmpty(hub.getIdentity().getGoogleAppId())
                    && (storedPriority == 0 || storedPriority == 30 || storedPriority == 10 || storedPriority == 30 || storedPriority == 30 || storedPriority == 40)) {
                MeasurementHub.requireService(consentManager);
                consentManager.applyConsent(new ConsentSettings(null, null, -10), startTime, false);
                defaultConsent = null;
            } else {
                defaultConsent = null;
                Bundle extras;
                if (TextUtils.isEmpty(hub.getIdentity().getGoogleAppId()) && metadata != null
                        && (extras = metadata.extras) != null && prefs.canOverrideConsent(30)) {
                    ConsentSettings fromMetadata = ConsentSettings.fromBundle(30, extras);
                    if (fromMetadata.hasAny()) {
                        defaultConsent = fromMetadata;
                    }
                }
            }
        }
        // A chosen default is applied using the force-update flag; otherwise the stored consent is
        // reused unchanged.
        if (defaultConsent != null) {
            MeasurementHub.requireService(consentManager);
            consentManager.applyConsent(defaultConsent, startTime, config.isEnabled(null, Flags.forceConsentUpdate));
        } else {
            defaultConsent = storedConsent;
        }
        MeasurementHub.requireService(consentManager);
        // The initial consent is set after any default has been applied, so it reflects the chosen
        // default or the stored value.
        consentManager.setInitialConsent(defaultConsent);
        prefs.checkOnWorker();
        // Priority of the stored DMA settings, parsed from their saved string; a missing string
        // reaches the parser as null.
        int dmaPriority = DmaSettings.parse(prefs.getPreferences().getString("dma_consent_settings", null)).priority;
        ConsentFeature.check();
        boolean dmaApplied = false;
        // DMA defaults follow the consent pattern. A manifest ad_user_data default at priority -10
        // is applied when canOverride allows it against dmaPriority, while the manifest ad
        // personalization default is only logged.
        if (config.isEnabled(null, enumDefaultsFlag)) {
            ConsentStatus adPersonalization = config.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
            if (adPersonalization != uninitialized) {
                MeasurementHub.requireInitialized(log);
                log.verboseLog.messageWithArg(adPersonalization, "Default ad personalization consent from Manifest");
            }
            ConsentStatus adUserData = config.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
            if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaPriority)) {
                MeasurementHub.requireService(consentManager);
                EnumMap<ConsentType, ConsentStatus> userDataMap = new EnumMap<>(ConsentType.class);
                userDataMap.put(ConsentType.AD_USER_DATA, adUserData);
                consentManager.applyDma(new DmaSettings(userDataMap, -10, null, null), config.isEnabled(null, Flags.forceConsentUpdate));
                dmaApplied = true;
            }
        } else {
            Boolean adUserData = config.getBooleanMeta("google_analytics_default_allow_ad_user_data");
            if (adUserData != null && ConsentSettings.canOverride(-10, dmaPriority)) {
                MeasurementHub.requireService(consentManager);
                consentManager.applyDma(new DmaSettings(-10, adUserData, null, null), config.isEnabled(null, Flags.forceConsentUpdate));
                dmaApplied = true;
            }
        }
        // Runs only when no manifest DMA default was applied. With a google app id and a stored
        // DMA priority of 0 or 30, an empty -10 DMA setting is applied; otherwise the metadata
        // extras may supply DMA statuses and the personalized-ads property.
        if (!dmaApplied) {
            if (!TextUtils.isEmpty(hub.getIdentity().getGoogleAppId()) && (dmaPriority == 0 || dmaPriority == 30)) {
                MeasurementHub.requireService(consentManager);
                consentManager.applyDma(new DmaSettings(-10, null, null, null), config.isEnabled(null, Flags.forceConsentUpdate));
            } else {
                if (TextUtils.isEmpty(hub.getIdentity().getGoogleAppId()) && metadata != null) {
                    Bundle extras = metadata.extras;
                    if (extras != null && ConsentSettings.canOverride(30, dmaPriority)) {
                        DmaSettings metadataDma = DmaSettings.fromBundle(30, extras);
                        // The metadata DMA is applied at most once, and only if at least one of
                        // its statuses is not UNINITIALIZED.
                        Iterator iterator = metadataDma.statuses.values().iterator();
                        while (iterator.hasNext()) {
                            if ((ConsentStatus) iterator.next() != uninitialized) {
                                MeasurementHub.requireService(consentManager);
                                consentManager.applyDma(metadataDma, config.isEnabled(null, Flags.forceConsentUpdate));
                                break;
                            }
                        }
                    }
                }
                if (TextUtils.isEmpty(hub.getIdentity().getGoogleAppId()) && metadata != null) {
                    Bundle extras = metadata.extras;
                    // allow_personalized_ads is set from metadata only when no personalized-ads
                    // setting is stored yet and the extras hold a value; the metadata origin is
                    // passed along.
                    if (extras != null && prefs.personalizedAdsSetting.get() == null) {
                        Boolean personalizedAds = DmaSettings.readPersonalizedAds(extras);
                        if (personalizedAds != null) {
                            MeasurementHub.requireService(consentManager);
                            String value = personalizedAds.toString();
                            consentManager.setUserProperty(metadata.origin, "allow_personalized_ads", value, false);
                        }
                    }
                }
            }
        }
        Boolean tcfEnabled = config.getBooleanMeta("google_analytics_tcf_data_enabled");
        // TCF handling is on unless the manifest sets google_analytics_tcf_data_enabled to false;
        // an absent key counts as enabled.
        if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
            MeasurementHub.requireInitialized(log);
            log.debugLog.message("TCF client enabled.");
            MeasurementHub.requireService(consentManager);
            consentManager.checkOnWorker();
            consentManager.getLog().debugLog.message("Register tcfPrefChangeListener.");
            // The listener and its task are created once and reused on later calls.
            if (consentManager.tcfListener == null) {
                MeasurementHub consentHub = (MeasurementHub) consentManager.hub;
                consentManager.tcfTask = new TcfTask(consentManager, consentHub, 1);
                PrefChangeListener listener = new PrefChangeListener();
                listener.owner = consentManager;
                consentManager.tcfListener = listener;
            }
            // Registers the listener on the default shared preferences; refreshTcf then reads the
            // current values once instead of waiting for a change.
            consentManager.getPrefs().getDefaultPreferences().registerOnSharedPreferenceChangeListener(consentManager.tcfListener);
            MeasurementHub.requireService(consentManager);
            consentManager.refreshTcf();
        }
        // The first open time is written only when none is stored yet, using the hub's start time.
        LongPreference firstOpenTime = prefs.firstOpenTime;
        if (firstOpenTime.get() == 0L) {
            MeasurementHub.requireInitialized(log);
            Long firstOpen = startTime;
            log.verboseLog.messageWithArg(firstOpen, "Persisting first open");
            firstOpenTime.set(startTime);
        }
        MeasurementHub.requireService(consentManager);
        ReferrerService referrerService = consentManager.referrerService;
        // When the referrer service reports itself both available and connected, the upload marker
        // in its prefs is cleared.
        if (referrerService.isAvailable() && referrerService.isConnected()) {
            MeasurementPrefs referrerPrefs = referrerService.hub.prefs;
            MeasurementHub.requireComponent(referrerPrefs);
            referrerPrefs.uploadMarker.set(null);
        }
        // Two paths follow. With the service available, the stored app ids are reconciled and
        // collection may start; otherwise, if measurement is enabled, only configuration problems
        // are logged.
        if (hub.isServiceAvailable()) {
            boolean noGoogleAppId = TextUtils.isEmpty(hub.getIdentity().getGoogleAppId());
            StringPreference instanceId = prefs.instanceId;
            boolean hasAppId = !noGoogleAppId;
            // The app counts as having an id if the google app id is non-empty or, failing that,
            // the admob app id is.
            if (noGoogleAppId) {
                AppIdentity current = hub.getIdentity();
                current.checkInitialized();
                hasAppId = !TextUtils.isEmpty(current.admobAppId);
            }
            if (hasAppId) {
                hub.verifyState();
                String googleAppId = hub.getIdentity().getGoogleAppId();
                prefs.checkOnWorker();
                String storedGmpAppId = prefs.getPreferences().getString("gmp_app_id", null);
                AppIdentity current = hub.getIdentity();
                current.checkInitialized();
                String admobAppId = current.admobAppId;
                prefs.checkOnWorker();
                // Runs when appIdChanged reports a difference between the current ids and those
                // saved on the last run. All measurement preferences except measurement_enabled
                // are wiped, local data is cleared, the service is disconnected, the first open
                // time restarts at startTime and the instance id is dropped.
                if (MeasurementUtils.appIdChanged(googleAppId, storedGmpAppId, admobAppId, prefs.getPreferences().getString("admob_app_id", null))) {
                    MeasurementHub.requireInitialized(log);
                    log.infoLog.message("Rechecking which service to use due to a GMP App Id change");
                    prefs.checkOnWorker();
                    prefs.checkOnWorker();
                    Boolean measurementEnabledSetting;
                    // The saved measurement_enabled value is captured before clear() and written
                    // back after it, so a stored value survives the wipe; a value that was never
                    // set stays unset.
                    if (prefs.getPreferences().contains("measurement_enabled")) {
                        measurementEnabledSetting = prefs.getPreferences().getBoolean("measurement_enabled", true);
                    } else {
                        measurementEnabledSetting = null;
                    }
                    SharedPreferences.Editor edit = prefs.getPreferences().edit();
                    edit.clear();
                    edit.apply();
                    if (measurementEnabledSetting != null) {
                        prefs.checkOnWorker();
                        SharedPreferences.Editor edit2 = prefs.getPreferences().edit();
                        edit2.putBoolean("measurement_enabled", measurementEnabledSetting);
                        edit2.apply();
                    }
                    hub.getStore().clear();
                    hub.serviceBridge.disconnect();
                    hub.serviceBridge.clearLocalData();
                    firstOpenTime.set(startTime);
                    instanceId.set(null);
                }
                // The current ids are saved on every start with an id, so the next startup
                // compares against them.
                String newGoogleAppId = hub.getIdentity().getGoogleAppId();
                prefs.checkOnWorker();
                SharedPreferences.Editor edit = prefs.getPreferences().edit();
                edit.putString("gmp_app_id", newGoogleAppId);
                edit.apply();
                AppIdentity latest = hub.getIdentity();
                latest.checkInitialized();
                String newAdmobAppId = latest.admobAppId;
                prefs.checkOnWorker();
                SharedPreferences.Editor edit2 = prefs.getPreferences().edit();
                edit2.putString("admob_app_id", newAdmobAppId);
                edit2.apply();
            }
            // Without granted analytics storage consent, the stored instance id is discarded
            // before it reaches the consent manager.
            if (!prefs.getConsent().isGranted(analyticsStorage)) {
                instanceId.set(null);
            }
            MeasurementHub.requireService(consentManager);
            consentManager.setInstanceId(instanceId.get());
            MeasurementHub.requireComponent(utils);
            // Probes the app's class loader for the remote config class. If the class is absent
            // but rollouts are stored, the rollouts are cleared with a warning.
            boolean remoteConfigPresent = false;
            try {
                ((MeasurementHub) utils.hub).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                remoteConfigPresent = true;
            } catch (ClassNotFoundException e) {
            }
            if (!remoteConfigPresent) {
                StringPreference rollouts = prefs.rollouts;
                if (!TextUtils.isEmpty(rollouts.get())) {
                    MeasurementHub.requireInitialized(log);
                    log.warnLog.message("Remote config removed with active feature rollouts");
                    rollouts.set(null);
                }
            }
            // The collection setup below needs at least one of the two app ids.
            boolean hasIds = true;
            if (TextUtils.isEmpty(hub.getIdentity().getGoogleAppId())) {
                AppIdentity current = hub.getIdentity();
                current.checkInitialized();
                if (TextUtils.isEmpty(current.admobAppId)) {
                    hasIds = false;
                }
            }
            if (hasIds) {
                boolean measurementEnabled = hub.isMeasurementEnabled();
                SharedPreferences preferences = prefs.preferences;
                // The deferred-collection preference is written only when no value is stored and
                // the manifest does not deactivate collection. It stores the inverse of the
                // current enabled state.
                boolean deferredStored = preferences != null && preferences.contains("deferred_analytics_collection");
                if (!deferredStored) {
                    Boolean deactivated = config.getBooleanMeta("firebase_analytics_collection_deactivated");
                    if (!(deactivated != null && deactivated.booleanValue())) {
                        prefs.setDeferredCollection(!measurementEnabled);
                    }
                }
                // Collection starts only when measurement is enabled, but the session timer reset,
                // instance id fetch and service task below run either way.
                if (measurementEnabled) {
                    MeasurementHub.requireService(consentManager);
                    consentManager.startCollection();
                }
                SessionTracker sessionTracker = hub.sessionTracker;
                MeasurementHub.requireService(sessionTracker);
                sessionTracker.timer.reset();
                // A fresh AtomicReference is passed, and it is not read again in this method.
                hub.getServiceBridge().fetchInstanceId(new AtomicReference<>());
                ServiceBridge bridge = hub.getServiceBridge();
                Bundle defaultParams = prefs.defaultParams.read();
                bridge.checkOnWorker();
                bridge.checkInitialized();
                // App info is taken with false and enqueued on the bridge together with the stored
                // default parameters.
                AppInfo appInfo = bridge.getAppInfo(false);
                bridge.enqueue(new ServiceTask(bridge, appInfo, defaultParams, 0));
            }
        } else if (hub.isMeasurementEnabled()) {
            MeasurementHub.requireComponent(utils);
            if (!utils.hasPermission("android.permission.INTERNET")) {
                MeasurementHub.requireInitialized(log);
                log.errorLog.message("App is missing INTERNET permission");
            }
            if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                MeasurementHub.requireInitialized(log);
                log.errorLog.message("App is missing ACCESS_NETWORK_STATE permission");
            }
            Context hubContext = hub.context;
            if (!PackageChecker.forContext(hubContext).isRestricted() && !config.isServiceSide()) {
                if (!MeasurementUtils.isReceiverEnabled(hubContext)) {
                    MeasurementHub.requireInitialized(log);
                    log.errorLog.message("AppMeasurementReceiver not registered/enabled");
                }
                if (!MeasurementUtils.isServiceEnabled(hubContext)) {
                    MeasurementHub.requireInitialized(log);
                    log.errorLog.message("AppMeasurementService not registered/enabled");
                }
            }
            MeasurementHub.requireInitialized(log);
            log.errorLog.message("Uploading is not possible. App measurement disabled");
        }
        TriggerFeature.check();
        // A separate thread runs the trigger worker against the consent manager, under the same
        // flag and support check as the receiver registration above.
        if (config.isEnabled(null, Flags.triggersEnabled)) {
            MeasurementHub.requireComponent(utils);
            utils.checkOnWorker();
            if (utils.getTriggerSupport() == 1L) {
                MeasurementHub.requireService(consentManager);
                // The worker is built with 0 and given the consent manager as its target before
                // the thread starts.
                TriggerWorker triggerWorker = new TriggerWorker(0);
                triggerWorker.target = consentManager;
                new Thread(triggerWorker).start();
            }
        }
        // Set last, so startupDone becomes true only after every step above has returned without
        // throwing.
        prefs.startupDone.set(true);
    }

    // Drains the executor's queue on this worker until the queue is empty.
    public void runQueue() {
        // started makes the RUNNING transition and the runCount increment happen once per drain
        // rather than once per task. interrupted remembers any interrupt seen between tasks.
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                // Queue polling and state changes both happen while holding the queue's monitor.
                synchronized (((ClickListener) this.owner).queue) {
                    if (!started) {
                        ClickListener clickListener = (ClickListener) this.owner;
                        // State 4 prints as RUNNING in toString. If the executor is already
                        // running, this worker returns without taking a task.
                        if (clickListener.state == 4) {
                            return;
                        }
                        clickListener.runCount += 1L;
                        clickListener.state = 4;
                        started = true;
                    }
                    // The polled task is kept in argument so toString can show it while it runs.
                    this.argument = (Runnable) ((ClickListener) this.owner).queue.poll();
                    // An empty queue sets state 1 (IDLE) inside the lock before returning, so a
                    // task added after this point finds the executor idle, not running.
                    if (this.argument == null) {
                        ((ClickListener) this.owner).state = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the flag before each task, so one task's interrupt
                // does not leak into the next; the combined result is restored in the outer
                // finally.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.argument).run();
                } catch (RuntimeException e) {
                    // Only RuntimeExceptions are logged and swallowed here. Errors propagate out
                    // of runQueue to run, which resets the state.
                    ClickListener.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.argument, e);
                } finally {
                    // Clearing the current task lets toString report the executor's state between
                    // tasks.
                    this.argument = null;
                }
            }
        } finally {
            // Re-raises an interrupt that was seen and cleared during the drain, so code further
            // up the stack still sees it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        // i serves as a counter in type 13 and as a boolean flag in type 24 and the default
        // branch.
        int i = 0;
        switch (this.taskType) {
            // Waits for the registration future. An ExecutionException reports its cause and other
            // failures report themselves; in both cases no trigger state changes.
            case 0: {
                CollectionTask collectionTask = (CollectionTask) this.owner;
                RegistrationFuture registrationFuture = (RegistrationFuture) this.argument;
                try {
                    CompatUtils.waitForFuture(registrationFuture);
                } catch (ExecutionException e) {
                    collectionTask.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    collectionTask.onFailure(e);
                    return;
                }
                // The registration succeeded: the rest of this case updates the consent manager on
                // its worker thread.
                ConsentManager consentManager = (ConsentManager) collectionTask.consentManager;
                consentManager.checkOnWorker();
                boolean trackTimestamps = ((MeasurementHub) consentManager.hub).config.isEnabled(null, Flags.trackTriggerTimestamps);
                TriggerUri triggerUri = (TriggerUri) collectionTask.triggerUri;
                String uri = triggerUri.uri;
                // With timestamp tracking on, the trigger's timestamp is saved under its id and
                // registrationState becomes 1. Case 28 then skips a URI with that id unless its
                // timestamp is newer.
                if (trackTimestamps) {
                    SparseArray timestamps = consentManager.getPrefs().getTriggerTimestamps();
                    Long timestamp = triggerUri.timestamp;
                    timestamps.put(triggerUri.id, timestamp);
                    consentManager.getPrefs().setTriggerTimestamps(timestamps);
                    consentManager.registering = false;
                    consentManager.registrationState = 1;
                    consentManager.getLog().debugLog.messageWithArg(uri, "Successfully registered trigger URI");
                    consentManager.processTriggers();
                } else {
                    // Without tracking, registering is still cleared and processTriggers still
                    // runs, but no timestamp is stored and registrationState is left as it was.
                    consentManager.registering = false;
                    consentManager.processTriggers();
                    consentManager.getLog().debugLog.messageWithArg(uri, "registerTriggerAsync ran. uri");
                }
                return;
            }
            case 1: {
                // Types 1, 3 and 5 are timeout handlers. Each logs the shared timeout result under
                // its own operation code and reports it to the callback: type 1 adds the shared
                // empty data list and type 3 a new empty list.
                BillingClientCore billingClient = (BillingClientCore) this.argument;
                BillingResult timeout = BillingResponseCode.timeout;
                billingClient.logBillingResult(24, 9, timeout);
                BillingResultHolder holder = BillingConstants.defaultHolder;
                DataList empty = DataList.empty;
                ((BillingCallback) this.owner).onDataFailure(timeout, empty);
                return;
            }
            case 2: {
                // Cancels the future, with interruption, only if it is still pending, then runs
                // the optional owner callback. A future that already finished or was cancelled
                // leaves everything untouched.
                Future future = (Future) this.argument;
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    BillingLog.warn(MessageStrings.timeoutLogTag, "Async task is taking too long, cancel it!");
                    Runnable runnable = (Runnable) this.owner;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return;
            }
            case 3: {
                BillingClientCore billingClient = (BillingClientCore) this.argument;
                BillingResult timeout = BillingResponseCode.timeout;
                billingClient.logBillingResult(24, 7, timeout);
                ArrayList list = new ArrayList<>();
                ((BillingCallback) this.owner).onListFailure(timeout, list);
                return;
            }
            case 4: {
                // Forwards the result to the broadcast manager's listener with a null second
                // argument; with no listener, the result is dropped and a warning logged.
                BillingClientCore billingClient = (BillingClientCore) this.argument;
                BillingResult billingResult = (BillingResult) this.owner;
                if ((BillingListener) billingClient.broadcastManager.listener != null) {
                    ((BillingListener) billingClient.broadcastManager.listener).onResult(billingResult, null);
                } else {
                    BillingLog.warn("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 5: {
                BillingClientCore billingClient = (BillingClientCore) this.argument;
                BillingResult timeout = BillingResponseCode.timeout;
                billingClient.logBillingResult(24, 3, timeout);
                ((BillingCallback) this.owner).onFailure(timeout);
                return;
            }
            case 6: {
                // Handles a connection result for the API key. If the manager no longer tracks a
                // connection for that key, the result is ignored.
                ConnectionHandler handler = (ConnectionHandler) this.owner;
                ApiConnection connection = (ApiConnection) ((ApiManager) handler.apiManager).connections.get((ApiKey) handler.apiKey);
                if (connection != null) {
                    ConnectionStatus status = (ConnectionStatus) this.argument;
                    // Code 0 means success; any other status is passed unchanged to the
                    // connection's failure handler.
                    if (status.code == 0) {
                        handler.connected = true;
                        ServiceClient serviceClient = (ServiceClient) handler.client;
                        // For clients that require sign-in, the remote service is requested here
                        // only if sign-in has already stored an account accessor; otherwise case 8
                        // requests it when sign-in completes.
                        if (serviceClient.requiresSignIn()) {
                            if (handler.connected) {
                                FieldFocusListener accountAccessor = (FieldFocusListener) handler.accountAccessor;
                                if (accountAccessor != null) {
                                    serviceClient.getRemoteService(accountAccessor, (Set) handler.scopes);
                                }
                            }
                        } else {
                            // Clients without sign-in request the service with their own scopes. A
                            // SecurityException disconnects the client and fails the connection
                            // with status code 10.
                            try {
                                serviceClient.getRemoteService(null, serviceClient.getScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", ServiceMessages.securityErrorMessage, e);
                                serviceClient.disconnect("Failed to get service from broker.");
                                connection.onFailed(new ConnectionStatus(10), null);
                            }
                        }
                    } else {
                        connection.onFailed(status, null);
                    }
                }
                return;
            }
            case 7: {
                // Passes the holder's value to the consumer only when it is non-null; a null value
                // means the consumer is not called.
                ResultHolder resultHolder = (ResultHolder) this.argument;
                ArraysBase arraysBase = (ArraysBase) this.owner;
                Object value = resultHolder.value;
                if (value != null) {
                    arraysBase.accept(value);
                }
                return;
            }
            case 8: {
                // Completes sign-in. Every path ends by disconnecting the sign-in client, and
                // failures go to the connection handler's onConnectionFailed.
                BillingResultBuilder billingResultBuilder = (BillingResultBuilder) this.argument;
                ConnectionStatus status = billingResultBuilder.status;
                boolean succeeded = status.code == 0;
                SignInHandler signInHandler = (SignInHandler) this.owner;
                if (succeeded) {
                    ResolveAccountResponse accountResponse = billingResultBuilder.accountResponse;
                    Preconditions.checkNotNull(accountResponse);
                    ConnectionStatus accountStatus = accountResponse.status;
                    // Sign-in can succeed while account resolution fails; that resolution status
                    // is reported as the connection failure.
                    if (accountStatus.code != 0) {
                        String valueOf = String.valueOf(accountStatus);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator",
                                "Sign-in succeeded with resolve account failure: ".concat(valueOf), exception);
                        signInHandler.handler.onConnectionFailed(accountStatus);
                        signInHandler.signInClient.disconnect();
                        return;
                    }
                    ConnectionHandler handler = signInHandler.handler;
                    FieldFocusListener accountAccessor = null;
                    // The accessor comes from the response binder. A local object implementing the
                    // interface is used directly, and otherwise a proxy wraps the binder.
                    IBinder binder = accountResponse.accessorBinder;
                    if (binder != null) {
                        int stubVersion = AccessorStub.stubVersion;
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        accountAccessor = queryLocalInterface instanceof FieldFocusListener ? (FieldFocusListener) queryLocalInterface
                                : new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                    }
                    Set scopes;
                    // Accessor and scopes are stored on the handler so case 6 can use them if the
                    // connection succeeds later; if it is already connected, the service is
                    // requested now.
                    if (accountAccessor != null && (scopes = signInHandler.scopes) != null) {
                        handler.accountAccessor = accountAccessor;
                        handler.scopes = scopes;
                        if (handler.connected) {
                            ((ServiceClient) handler.client).getRemoteService(accountAccessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                new Exception());
                        // A missing accessor or missing scopes fail the connection with status
                        // code 4.
                        handler.onConnectionFailed(new ConnectionStatus(4));
                    }
                } else {
                    // A failed sign-in status goes straight to the handler, followed by the shared
                    // disconnect below.
                    signInHandler.handler.onConnectionFailed(status);
                }
                signInHandler.signInClient.disconnect();
                return;
            }
            // Hands the owner to the lifecycle check as its target.
            case 9:
                ((LifecycleCheck) this.argument).target = this.owner;
                return;
            // Removes the lifecycle check from the application's activity lifecycle callbacks.
            case 10:
                ((Application) this.argument).unregisterActivityLifecycleCallbacks((LifecycleCheck) this.owner);
                return;
            // Stops an activity through reflection, with owner as the token and argument as the
            // target.
            case 11: {
                try {
                    Method method = RecreationHelper.performStopWithReason;
                    Object token = this.owner;
                    Object target = this.argument;
                    // Prefers the method that also takes a reason string and falls back to the
                    // older form without one.
                    if (method != null) {
                        method.invoke(target, token, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    RecreationHelper.performStop.invoke(target, token, Boolean.FALSE);
                    return;
                } catch (RuntimeException e) {
                    // A plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Other runtime exceptions are dropped silently, and any other
                    // throwable is logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            }
            // While the helper keeps settling, this task reposts itself on the view's next
            // animation frame. It stops once settling ends or the helper is null.
            case 12: {
                DragHelper dragHelper = ((SwipeDismissBehavior) this.owner).q;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    WeakHashMap registry = ViewSupport.registry;
                    ((View) this.argument).postOnAnimation(this);
                }
                return;
            }
            // Runs the held task, then pulls the next one from the limited queue.
            case 13: {
                LimitedQueue limitedQueue;
                // Runs at most 16 tasks per invocation. With 20 queued, 16 run here, the 17th is
                // already stored in argument, and this runnable is dispatched again to continue
                // from it.
                do {
                    try {
                        ((Runnable) this.argument).run();
                    } catch (Throwable th) {
                        // A throwing task goes to the default exception handler and does not stop
                        // the loop.
                        ExceptionHandlers.handle(DefaultContext.instance, th);
                    }
                    limitedQueue = (LimitedQueue) this.owner;
                    // A null next task means the queue is drained, and the worker returns without
                    // dispatching itself again.
                    Runnable next = limitedQueue.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.argument = next;
                } while (++i < 16);
                // After 16 tasks, hand the rest back to the dispatcher.
                TaskDispatcher dispatcher = limitedQueue.dispatcher;
                // Passes this same runnable back, so the next run starts with the task already
                // stored in argument.
                dispatcher.dispatch(limitedQueue, this);
                return;
            }
            // Sends an ad request, built from the loader's context and the request data, to the
            // loader's remote service; a RemoteException is only logged.
            case 14: {
                AdRequestData requestData = (AdRequestData) this.owner;
                LoaderHandle loaderHandle = (LoaderHandle) this.argument;
                try {
                    loaderHandle.service.loadAd(AdRequestParcels.create(loaderHandle.context, requestData));
                } catch (RemoteException e) {
                    AdUtil.logError("Failed to load ad.", e);
                }
                return;
            }
            case 15: {
                AdViewBase adView = (AdViewBase) this.argument;
                RequestHandle requestHandle = (RequestHandle) this.owner;
                // An IllegalStateException from the delegate is reported through the crash
                // reporter for the view's context instead of propagating.
                try {
                    adView.delegate.load(requestHandle.data);
                } catch (IllegalStateException e) {
                    AdCrashReporter.forContext(adView.getContext()).report(e, "BaseAdView.loadAd");
                }
                return;
            }
            case 16: {
                Context context = (Context) this.argument;
                // The ad flags are initialized for this context before any of them is read.
                AdFlags.init(context);
                AdFlag skipMeasurement = AdFlags.skipMeasurement;
                EmptyList emptyList = EmptyList.instance;
                // Skipped entirely when the skip flag is set. Otherwise the bundle carries the
                // enabled flag and, when storage is denied, marks both storage types "denied".
                if (!(Boolean) emptyList.flagReader.read(skipMeasurement)) {
                    Bundle bundle = new Bundle();
                    AdFlag measurementEnabled = AdFlags.measurementEnabled;
                    AdFlagReader flagReader = emptyList.flagReader;
                    bundle.putBoolean("measurementEnabled", (Boolean) flagReader.read(measurementEnabled));
                    if ((Boolean) flagReader.read(AdFlags.denyStorage)) {
                        bundle.putString(UtilMessages.adStorageKey, "denied");
                        bundle.putString("analytics_storage", "denied");
                    }
                    // The owner string is passed to the analytics client along with the tag and
                    // the bundle.
                    MeasurementApi measurementApi = AnalyticsClient.getInstance(context, "FA-Ads", StringConstants.sourceName, (String) this.owner, bundle).api;
                    try {
                        // Loads the remote measurement manager and sends it the wrapped context
                        // and a measurement proxy as binders, in a one-way transaction with code
                        // 2. Load and transaction failures are only logged.
                        RemoteInterface remoteInterface = (RemoteInterface) AdUtil.loadRemote(context,
                                "com.google.android.gms.ads.measurement.DynamiteMeasurementManager",
                                new RemoteCreator(13));
                        WrappedObject wrappedContext = new WrappedObject(context);
                        AdMeasurementProxy measurementProxy = new AdMeasurementProxy(measurementApi);
                        BaseProxy proxy = (ListenerRemoteProxy) remoteInterface;
                        Parcel parcel = proxy.newParcel();
                        ParcelHelper.writeBinder(parcel, wrappedContext);
                        ParcelHelper.writeBinder(parcel, measurementProxy);
                        proxy.transactNoReply(parcel, 2);
                        return;
                    } catch (zzp | NullPointerException | RemoteException e) {
                        AdUtil.logException(e);
                    }
                }
                return;
            }
            // Passes the owner string to the creator's handle.
            case 17:
                ((RemoteCreator) this.argument).handle((String) this.owner);
                return;
            case 18: {
                TypefaceCallback typefaceCallback = (TypefaceCallback) ((TypefaceRequest) this.argument).callback;
                // Delivers the typeface only if the request still has a callback.
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceReady((Typeface) this.owner);
                }
                return;
            }
            // Passes owner to the consumer unchanged.
            case 19:
                ((ResultConsumer) this.argument).accept(this.owner);
                return;
            case 20: {
                AdViewHost adViewHost = (AdViewHost) this.argument;
                // Unwraps the handle into a view and adds it to the host's container. This changes
                // the view hierarchy, so it has to run on the thread that owns those views.
                View view = (View) WrappedObject.unwrap((WrappedHandle) this.owner);
                adViewHost.container.addView(view);
                return;
            }
            // Wraps the single item in an array and makes sure the registry is initialized before
            // the delegate processes it.
            case 21: {
                Registry registry = Registry.get();
                int count = BatchProcessor.count;
                Item[] items = {(Item) this.argument};
                registry.ensureInitialized();
                ((BatchProcessor) this.owner).delegate.process(items);
                return;
            }
            // Type 22: drains the executor's queue on the current thread.
            case 22:
                try {
                    runQueue();
                    return;
                } catch (Error e) {
                    // An Error escaping runQueue resets the executor to IDLE under the queue lock
                    // before being rethrown, so the state does not stay RUNNING with no worker
                    // draining the queue.
                    synchronized (((ClickListener) this.owner).queue) {
                        ((ClickListener) this.owner).state = 1;
                    }
                    throw e;
                }
            // Each observer is given the source's current value and then notified through its
            // listener; current is read again for every observer.
            case 23:
                for (ValueObserver observer : (ArrayList<ValueObserver>) this.argument) {
                    Object value = observer.value = ((StateSource) this.owner).current;
                    observer.notifyChange(observer.listener, value);
                }
                return;
            // Checks the service host first, then picks a path by thread.
            case 24:
                ((ServiceHost) this.argument).checkService();
                // On the main thread, this task is posted to the host's scheduler instead of
                // running here.
                if (ThreadChecks.isMainThread()) {
                    ((ServiceHost) this.argument).getScheduler().post(this);
                } else {
                    // Off the main thread, the scheduled time is cleared and the task fires only
                    // if a time had been set, so a task whose time was already zero does not fire.
                    if (((DelayedTask) this.owner).scheduledTime != 0L) {
                        i = 1;
                    }
                    ((DelayedTask) this.owner).scheduledTime = 0L;
                    if (i != 0) {
                        ((DelayedTask) this.owner).fire();
                    }
                }
                return;
            // Asks the install referrer service for data about the connection's package, on the
            // worker thread, through a transaction with code 1.
            case 25: {
                ReferrerConnection referrerConnection = (ReferrerConnection) this.owner;
                ReferrerService referrerService = referrerConnection.service;
                MeasurementHub hub = referrerService.hub;
                Scheduler scheduler = hub.scheduler;
                MeasurementHub.requireInitialized(scheduler);
                scheduler.checkOnWorker();
                InstallReferrerService installReferrerService = (InstallReferrerService) this.argument;
                MeasurementLog log = hub.log;
                // The request bundle carries only the package name.
                Bundle bundle = new Bundle();
                bundle.putString("package_name", referrerConnection.packageName);
                try {
                    BaseProxy proxy = (InstallReferrerProxy) installReferrerService;
                    Parcel request = proxy.obtainParcel();
                    PurchaseResult.writeBundle(request, bundle);
                    Parcel reply = proxy.transactForReply(request, 1);
                    Bundle response = (Bundle) PurchaseResult.readTyped(reply, Bundle.CREATOR);
                    // The reply parcel is recycled once the bundle has been read from it.
                    reply.recycle();
                    // A null response is logged as an error, and any exception during the call is
                    // logged with its message.
                    if (response == null) {
                        MeasurementHub.requireInitialized(log);
                        log.errorLog.message("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    MeasurementHub.requireInitialized(log);
                    String message = e.getMessage();
                    log.errorLog.messageWithArg(message, "Exception occurred while retrieving the Install Referrer");
                }
                Scheduler serviceScheduler = referrerService.hub.scheduler;
                MeasurementHub.requireInitialized(serviceScheduler);
                serviceScheduler.checkOnWorker();
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Full measurement startup; see initializeMeasurement.
            case 26:
                initializeMeasurement();
                return;
            // Applies a conditional user property after making sure the service is ready.
            case 27: {
                ServiceBinder serviceBinder = (ServiceBinder) this.owner;
                serviceBinder.service.ensureReady();
                ConditionalProperty conditionalProperty = (ConditionalProperty) this.argument;
                Object value = conditionalProperty.userProperty.getValue();
                MeasurementService measurementService = serviceBinder.service;
                // A null property value clears the conditional property and any other value stores
                // it. In both cases nothing happens unless the service knows the app id.
                if (value == null) {
                    String appId = conditionalProperty.appId;
                    Preconditions.checkNotNull(appId);
                    AppInfo appInfo = measurementService.findApp(appId);
                    if (appInfo != null) {
                        measurementService.clearConditional(conditionalProperty, appInfo);
                    }
                } else {
                    String appId = conditionalProperty.appId;
                    Preconditions.checkNotNull(appId);
                    AppInfo appInfo = measurementService.findApp(appId);
                    if (appInfo != null) {
                        measurementService.storeConditional(conditionalProperty, appInfo);
                    }
                }
                return;
            }
            case 28: {
                ConsentManager consentManager = (ConsentManager) this.argument;
                consentManager.checkOnWorker();
                // Runs only on API 30 and later.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = consentManager.getPrefs().getTriggerTimestamps();
                    for (TriggerUri triggerUri : (List<TriggerUri>) this.owner) {
                        // A trigger URI is queued unless a timestamp stored for its id is at least
                        // the URI's own. With 100 stored, a URI stamped 100 is skipped and one
                        // stamped 150 is queued.
                        if (SparseArrays.containsKey(timestamps, triggerUri.id) && (Long) timestamps.get(triggerUri.id) >= triggerUri.timestamp) {
                            continue;
                        }
                        consentManager.pendingTriggers().add(triggerUri);
                    }
                    // Runs once after all URIs have been considered, even if none were queued.
                    consentManager.processTriggers();
                }
                return;
            }
            // Handles a new reset key for the identity.
            default: {
                MeasurementHub hub = (MeasurementHub) ((ConsentManager) this.argument).hub;
                AppIdentity identity = hub.getIdentity();
                String previous = identity.resetKey;
                String current = (String) this.owner;
                // With previous key "a" and new key "b", the key is stored and the identity reset.
                // With no previous key or an equal one, only the key is stored.
                if (previous != null && !previous.equals(current)) {
                    i = 1;
                }
                identity.resetKey = current;
                if (i != 0) {
                    hub.getIdentity().reset();
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Type 0 and type 22 get their own text; all other types use the default Object
        // description.
        switch (this.taskType) {
            case 0:
                // Type 0 appends a node holding the collection task to a description builder named
                // after this class.
                DescriptionBuilder builder = new DescriptionBuilder(TaskRunnable.class.getSimpleName(), 5);
                PurchasesResult node = new PurchasesResult(21, false);
                ((PurchasesResult) builder.tail).next = node;
                builder.tail = node;
                node.value = (CollectionTask) this.owner;
                return builder.toString();
            case 22:
                String str;
                Runnable runnable = (Runnable) this.argument;
                // Type 22 shows the running task if there is one, and otherwise the executor's
                // state name.
                if (runnable != null) {
                    str = "SequentialExecutorWorker{running=" + runnable + "}";
                } else {
                    StringBuilder stringBuilder = new StringBuilder("SequentialExecutorWorker{state=");
                    int state = ((ClickListener) this.owner).state;
                    // States 1 to 4 map to IDLE, QUEUING, QUEUED and RUNNING; any other value
                    // prints "null".
                    switch (state) {
                        case 1:
                            str = "IDLE";
                            break;
                        case 2:
                            str = "QUEUING";
                            break;
                        case 3:
                            str = "QUEUED";
                            break;
                        case 4:
                            str = "RUNNING";
                            break;
                        default:
                            str = "null";
                            break;
                    }
                    str = stringBuilder.append(str).append("}").toString();
                }
                return str;
            default:
                return super.toString();
        }
    }
}
