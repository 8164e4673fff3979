/*
 * Holds one of many unrelated roles in a single final class, chosen by the kind value fixed at
 * construction, with the object that role needs kept in the mutable target field. Constructors
 * pick kind and fill target with a listener list, an event deque, an immutable empty list, a ja1
 * state cell, a map or an object passed in. Most instance methods then cast target to the type
 * their role expects, and several switch on kind first. The roles include answering Flutter
 * platform-channel calls for navigation, clipboard, system chrome, haptics and sounds, turning
 * back events into maps, delivering location updates, finishing an external billing offer flow, a
 * compare-and-set update of a ja1 cell, a bounded event stack, listener fan-out and a long
 * in-place bitwise update of a ug2 object. A process-wide instance of kind 0 is created lazily by
 * getInstance, and updatePaidPreference holds the same class-object lock.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;
import android.telephony.sim.tcUjReSegNSQZ;
import android.util.Log;
import android.view.View;
import android.window.BackEvent;
import android.window.transition.rnBWDnzZKWViI;

import androidx.datastore.core.io.mTwMJIsdJeX;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.ads.mediation.admob.bz.tEvZoB;
import com.google.android.gms.location.LocationResult;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.GNGG.FqpR;
import com.google.firebase.components.VWZy.SkpvWb;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing many callback interfaces lets one instance be handed to whichever API needs it.
 * Methods that do not switch on kind assume the constructor stored the matching type in target,
 * and a mismatched kind surfaces as a ClassCastException at the cast.
 */
public final class DispatchHolder implements yx, an0, xx, ConfigProvider,
        wb, xo4, og2, w23, rl0, e63, bg3, oi0, x1, tq3, h14 {
    /**
     * Fixed once per instance. The branches below test 3, 5, 7, 15, 19 and 22, and the
     * constructors assign 0, 1, 10, 12, 20, 24 or a caller-chosen value; any other value falls
     * into a method's default branch.
     */
    public final int kind;
    /**
     * Not final, because executeRequest replaces it with the qd3 that getBackingState later
     * returns. Its runtime type must match the kind or the methods' casts fail.
     */
    public Object target;

    /**
     * Read and written only inside the synchronized block of getInstance, so the first caller
     * creates it and later callers receive the same object.
     */
    public static DispatchHolder sharedInstance;

    /**
     * Chooses a default container by kind: 14 gets the copy-on-write list that notifyListeners
     * walks, 16 the deque used by enqueueEvent and peekEvent, 18 an empty list, and any other kind
     * a ja1 cell seeded with rf1.b, which currentValue and addHandler read.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14: {
                this.target = new CopyOnWriteArrayList<>();
                break;
            }
            case 16: {
                this.target = new ArrayDeque<>();
                break;
            }
            case 18: {
                // Collections.emptyList is immutable, so anything that tries to add to this target
                // gets UnsupportedOperationException.
                this.target = Collections.emptyList();
                break;
            }
            default: {
                // addHandler treats a cell still holding rf1.b like a jy0 value, so the first
                // handler it sees replaces this seed.
                this.target = new ja1(rf1.b);
            }
        }
    }

    /**
     * Stores target unchecked, so the caller must pair the kind with an object of the type the
     * corresponding methods cast to.
     */
    public DispatchHolder(int kind, Object target) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Leaves target null, so this instance only works with methods that assign target first, such
     * as executeRequest, or that never read it.
     */
    public DispatchHolder(int kind, boolean dummy) {
        this.kind = kind;
    }

    /**
     * Kind 0 wraps the shared hj2 held in hj2.D and creates it on first use. The check-then-create
     * is not locked here, but getInstance reaches it only while holding the class lock.
     */
    public DispatchHolder(Context context) {
        this.kind = 0;
        if (hj2.D == null) {
            hj2.D = new hj2(context);
        }
        this.target = hj2.D;
    }

    /**
     * Kind 1 opens a channel named flutter/backgesture on the given messenger. target is set
     * before y is called with the IntKey(2) codec object, so the instance already refers to the
     * channel when y runs.
     */
    public DispatchHolder(bp messenger) {
        this.kind = 1;
        IntKey codec = new IntKey(2);
        ag5 channel = new ag5(14, messenger, "flutter/backgesture", ea1.B);
        this.target = channel;
        channel.y(codec);
    }

    /**
     * Kind 24 keeps only the extras map, which the default branch of sendToJs later passes along
     * with each message. headers is only checked for null, and requireNonNull throws
     * NullPointerException if it is missing.
     */
    public DispatchHolder(el3 headers, Map<String, ?> extras) {
        this.kind = 24;
        this.target = extras;
        Objects.requireNonNull(headers);
    }

    /**
     * Kind 12. getClass is used purely as a null check, so a null pipeline fails here instead of
     * at a later cast.
     */
    public DispatchHolder(AdPipeline pipeline) {
        this.kind = 12;
        pipeline.getClass();
        this.target = pipeline;
    }

    /**
     * Kind 10, read by getConfig. A null tag throws NullPointerException immediately through
     * getClass.
     */
    public DispatchHolder(vb1 tag) {
        this.kind = 10;
        tag.getClass();
        this.target = tag;
    }

    /**
     * Kind 20. Only billingService is kept, and dispatchMessage forwards ad items to it.
     */
    public DispatchHolder(ww2 licensingClient, jw2 billingService) {
        this.kind = 20;
        this.target = billingService;
    }

    /**
     * Builds the three-entry map a back event is sent as. touchOffset is a two-element list, or
     * null when either coordinate is NaN: touches at 30.5 and 120.0 give [30.5, 120.0], while NaN
     * and 120.0 give null. progress and swipeEdge are copied through the v0 helpers.
     */
    public static HashMap<String, Object> backEventToMap(BackEvent backEvent) {
        // Sized for the three keys put below.
        HashMap<String, Object> result = new HashMap<>(3);
        float touchX = v0.d(backEvent);
        float touchY = v0.A(backEvent);
        List<Float> touchOffset;
        // A single NaN coordinate drops the whole offset, so receivers see either both coordinates
        // or null and never a half-valid pair.
        if (Float.isNaN(touchX) || Float.isNaN(touchY)) {
            touchOffset = null;
        } else {
            touchOffset = Arrays.asList(touchX, touchY);
        }
        result.put("touchOffset", touchOffset);
        result.put("progress", v0.D(backEvent));
        result.put("swipeEdge", v0.f(backEvent));
        return result;
    }

    /**
     * Accepts a character code and returns true only for the ASCII digits 0 through 9, '#' and
     * '*'. For example, '5' (53) gives true and '+' (43) gives false.
     */
    public static boolean isDialChar(int c) {
        return ('0' <= c && c <= '9') || c == '#' || c == '*';
    }

    /**
     * Lazily creates the kind 0 holder under the class lock, so concurrent first calls build only
     * one instance and the hj2 it wraps.
     */
    public static final DispatchHolder getInstance(Context context) {
        synchronized (DispatchHolder.class) {
            if (sharedInstance == null) {
                sharedInstance = new DispatchHolder(context);
            }
            return sharedInstance;
        }
    }

    private final void ignoreError(Throwable error) {
    }

    /**
     * Acts only when kind is 15, and every other kind ignores the failure. The exception message,
     * which may be null, is wrapped in an mr4 with code 3 and handed to S1 while holding the
     * target's monitor.
     */
    @Override
    public void onFailure(Throwable exception) {
        switch (kind) {
            case 15: {
                ew1 target = (eh3) this.target;
                String error = exception.getMessage();
                // Synchronizing on the target serializes this call with the equally locked S1 call
                // in sendToJs for kind 15.
                synchronized (target) {
                    target.S1(new mr4(error, 3));
                }
                break;
            }
        }
    }

    /**
     * Asks the binder from the r95 service for the request, tagged with the caller's uid.
     * Binder.getCallingUid returns the uid of the process that sent the current IPC transaction,
     * or this process's own uid when not inside one, so this must run on the binder thread
     * handling the call.
     */
    @Override
    public ListenableFuture requestBilling(tz2 request) {
        r95 service = (r95) ((yv2) this.target).C;
        cr3 binder = (cr3) service.d();
        int uid = Binder.getCallingUid();
        return binder.E4(request, uid);
    }

    /**
     * Same as executeRequest with no third argument. The returned future comes from
     * executeRequest, which also replaces target.
     */
    @Override
    public ListenableFuture beginRequest(eo2 loadReq, CaptureSourceFactory factory) {
        return executeRequest(loadReq, factory, null);
    }

    /**
     * The key must be non-null, because getClass throws NullPointerException otherwise. The
     * returned value wraps whatever r() of the vb1 target yields in an sb1.
     */
    @Override
    public f11 getConfig(String key) {
        key.getClass();
        return new sb1(((vb1) target).r());
    }

    /**
     * Delivers the last Location in the stored LocationResult to the callback's listeners, or
     * reports an error when no position listener (c.h) is registered. The whole body runs under
     * the callback's monitor, so it cannot interleave with other code locking the same p80.
     */
    @Override
    public void onLocationResult(Object callback) {
        p80 locationCallback = (p80) callback;
        LocationResult result = (LocationResult) this.target;
        synchronized (locationCallback) {
            if (locationCallback.c.h != null) {
                // The result's A field is treated as a list, and its last element is taken as the
                // location to deliver. An empty list yields null and the method returns without
                // notifying anyone.
                List locations = (List) result.A;
                int count = locations.size();
                Location location = count == 0 ? null : (Location) locations.get(count - 1);
                if (location == null) {
                    return;
                }
                // Extras can be absent, so an empty bundle is installed first, letting the
                // putBoolean below find a bundle to write into.
                if (location.getExtras() == null) {
                    location.setExtras(Bundle.EMPTY);
                }
                // The mslAltitude flag is added only when a (the options object) is present, and
                // its value comes from a.e.
                if (locationCallback.a != null) {
                    location.getExtras().putBoolean("geolocator_use_mslAltitude", locationCallback.a.e);
                }
                // Both listeners get the same Location object: d is notified first, then h.
                locationCallback.c.d.a(location);
                locationCallback.c.h.a(location);
            } else {
                Log.e("FlutterGeolocator", "LocationCallback was called with empty locationResult or no positionChangedCallback was registered.");
                // The error path calls g on the client's c field with its b field, then reports
                // code 2 to the error callback g if one is set.
                q80 client = locationCallback.c;
                client.c.g(client.b);
                bw onError = locationCallback.c.g;
                if (onError != null) {
                    onError.onError(2);
                }
            }
        }
    }

    /**
     * Finishes the billing proxy activity after an external offer flow. A non-success result code
     * is recorded in the bundle, the response code taken from the intent is sent to the result
     * receiver a0, and the activity always finishes, even when a0 is null.
     */
    @Override
    public void onActivityResult(Object result) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
        w1 activityResult = (w1) result;
        Intent data = activityResult.B;
        int resultCode = activityResult.A;
        // A missing intent leaves the bundle null. If the flow also failed, a fresh bundle is
        // created below to carry the error details.
        Bundle bundle = data == null ? null : data.getExtras();
        // -1 is Activity.RESULT_OK. Any other code, for example 0 for a cancelled flow, adds
        // reason 134 and a text naming that code to the bundle.
        if (resultCode != -1) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            xx2.h("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + resultCode);
            bundle.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + resultCode);
        }
        // The response code comes from xx2.e reading the returned intent, not from resultCode, so
        // a cancelled activity can still report whatever code that helper derives.
        int responseCode = xx2.e(data, "ProxyBillingActivityV2").a;
        if (activity.a0 != null) {
            activity.a0.send(responseCode, bundle);
        } else {
            xx2.h("ProxyBillingActivityV2", "External offer flow result receiver is null");
        }
        // Only a non-zero response code is logged. The message prefix is a string constant that is
        // not spelled out here.
        if (responseCode != 0) {
            xx2.h("ProxyBillingActivityV2", new StringBuilder(mTwMJIsdJeX.hwgj).append(responseCode).toString());
        }
        activity.finish();
    }

    /**
     * Reads the ja1 cell through ja1.E and turns the ju4.A marker back into null, since the cell
     * stores that marker in place of null.
     */
    public ha1 currentValue() {
        ja1 state = (ja1) this.target;
        state.getClass();
        b60 sentinel = ju4.A;
        Object value = ja1.E.get(state);
        return (ha1) (value == sentinel ? null : value);
    }

    /**
     * Kind 3 returns the package name of the Context supplied by the fx0 provider. Kind 5 returns
     * target itself. Every other kind wraps the j81 from the dx0 provider in a new t41 on each
     * call.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 3: {
                Context source = (Context) ((fx0) this.target).get();
                String currentPackageName = source.getPackageName();
                // A null package name is reported through bs0.f with a string constant, and null
                // is returned instead of throwing.
                if (currentPackageName == null) {
                    bs0.f(rnBWDnzZKWViI.jBUgbcFGG);
                    currentPackageName = null;
                }
                return currentPackageName;
            }
            case 5: {
                return this.target;
            }
        }
        j81 value = (j81) ((dx0) this.target).get();
        return new t41(value);
    }

    /**
     * Looks up a string resource by name, optionally in another locale. When the second argument
     * is non-null, wi0.a turns it into a Locale and a context with that locale is created. A copy
     * of the Configuration is changed, so the original context's resources stay as they were.
     */
    public String getLocalizedString(String name, String type) {
        Context context = ((wi0) this.target).b;
        Context context2;
        if (type != null) {
            Locale locale = wi0.a(type);
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            context2 = context.createConfigurationContext(configuration);
        } else {
            context2 = context;
        }
        // The package comes from the original context. The resource type passed to getIdentifier
        // is a string constant that is not spelled out here.
        String str = context.getPackageName();
        int id = context2.getResources().getIdentifier(name, tEvZoB.OniXDmEvEFmEMJH, str);
        // getIdentifier returns 0 when no resource matches, and in that case the method returns
        // null instead of throwing Resources.NotFoundException.
        if (id != 0) {
            return context2.getResources().getString(id);
        }
        return null;
    }

    /**
     * Forwards the code unchanged to h0 on the x90 target.
     */
    @Override
    public void setStatusFlag(int errorCode) {
        ((x90) this.target).h0(errorCode);
    }

    /**
     * All four arguments are ignored, and the call only triggers e on the hl2 target.
     */
    @Override
    public void onNotify(String libraryName, int libraryVersion, String moduleName, boolean lazy) {
        ((hl2) this.target).e();
    }

    /**
     * Installs a handler into the ja1 cell with a compare-and-set retry loop. jy0 or a cell value
     * that LogUtil.a matches with rf1.b is replaced outright. A jp current value is replaced only
     * by a handler with strictly larger a: current a=2 with new a=5 installs the new one, while
     * new a=2 keeps the current. fz is kept, dp0 ends in x0.e, and any other type throws oh.
     */
    public void addHandler(ha1 listFile) {
        // Null check, so a null handler fails before the loop starts.
        listFile.getClass();
        ja1 state = (ja1) this.target;
        while (true) {
            state.getClass();
            b60 emptyMarker = ju4.A;
            Object update = ja1.E.get(state);
            ha1 curT = update == emptyMarker ? null : (ha1) update;
            ha1 newT;
            if (curT instanceof jy0 || LogUtil.a(curT, rf1.b)) {
                newT = listFile;
            } else if (curT instanceof jp) {
                int priority = listFile.a;
                // Ties keep the existing handler, because only a strictly greater a wins.
                newT = priority > ((jp) curT).a ? listFile : curT;
            } else {
                if (!(curT instanceof fz)) {
                    if (curT instanceof dp0) {
                        // Leaving the loop without writing means only the x0.e call after the loop
                        // runs for a dp0 value.
                        break;
                    }
                    throw new oh(4, (byte) 0);
                }
                // Keeping fz still goes through the compare-and-set below with the same value on
                // both sides, which confirms that no other thread changed the cell in between.
                newT = curT;
            }
            b60 sentinel = ju4.A;
            // The cell holds ju4.A in place of null, so both the expected and new values are
            // translated before the compare-and-set, mirroring the translation in currentValue.
            Object expected = curT == null ? sentinel : curT;
            Object replacement = newT == null ? sentinel : newT;
            // If e fails because another thread changed the cell since it was read, the loop
            // re-reads the cell and decides again against the fresh value.
            if (state.e(expected, replacement)) {
                return;
            }
        }
        // Reached only from the dp0 branch, and it passes this fixed message to x0.e.
        x0.e("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
    }

    /**
     * Forwards to k0 on the x90 target. This is the same target that setStatusFlag drives through
     * h0.
     */
    @Override
    public void flush() {
        ((x90) this.target).k0();
    }

    /**
     * Returns the qd3 that executeRequest stored. Calling this before executeRequest fails with
     * ClassCastException if target holds something else.
     */
    @Override
    public Object getBackingState() {
        qd3 state = (qd3) this.target;
        return state;
    }

    /**
     * Kind 7 dispatches Flutter platform-channel methods to the handler held in the target
     * channel's C field. Any other kind serves a byte-array store with get and put. Replies use
     * result.d(value) for success, result.a(code, message, details) for errors and result.b() for
     * unrecognized methods.
     */
    @Override
    public void handleMethodCall(ai3 call, zm0 result) {
        switch (kind) {
            case 7: {
                ai3 channel = (ai3) this.target;
                nb4 platformChannelHandler = (nb4) channel.C;
                // With no handler attached, none of the result methods is called.
                if (platformChannelHandler != null) {
                    String method = (String) call.B;
                    Object args = call.C;
                    try {
                        // Switching on hashCode narrows the choice quickly. Each case still
                        // compares with equals, because a different string with the same hash must
                        // fall through to result.b().
                        switch (method.hashCode()) {
                            case -1501580720:
                                if (method.equals("SystemNavigator.setFrameworkHandlesBack")) {
                                    // The argument must be a Boolean. A null argument makes the
                                    // unboxing throw NullPointerException, which none of the catch
                                    // clauses here handle.
                                    boolean handlesBack = ((Boolean) args).booleanValue();
                                    zs0 plugin = (zs0) platformChannelHandler.B;
                                    x10 backCallback = (x10) plugin.E;
                                    // A missing back callback is not an error, and the call still
                                    // replies with success.
                                    if (backCallback != null) {
                                        backCallback.i(handlesBack);
                                    }
                                    result.d(null);
                                    break;
                                }
                                result.b();
                                break;
                            case -931781241:
                                if (method.equals("Share.invoke")) {
                                    // Sends the argument as plain text through the system share
                                    // chooser with no title. The extra's key is a string constant
                                    // that is not spelled out here.
                                    String share = (String) args;
                                    zs0 sharePlugin = (zs0) platformChannelHandler.B;
                                    Activity activity = (Activity) sharePlugin.C;
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.SEND");
                                    intent.setType("text/plain");
                                    intent.putExtra(SkpvWb.qcmCudOoHSEJPH, share);
                                    activity.startActivity(Intent.createChooser(intent, null));
                                    result.d(null);
                                    break;
                                }
                                result.b();
                                break;
                            case -766342101:
                                if (method.equals("SystemNavigator.pop")) {
                                    Activity activity2 = (Activity) ((zs0) platformChannelHandler.B).C;
                                    // Activities of type fi pop through the b call on the object
                                    // f() returns, and any other activity is finished.
                                    if (activity2 instanceof fi) {
                                        ((fi) activity2).f().b();
                                    } else {
                                        activity2.finish();
                                    }
                                    result.d(null);
                                    break;
                                }
                                result.b();
                                break;
                            case -720677196:
                                if (method.equals("Clipboard.setData")) {
                                    // getString throws JSONException when text is missing, and the
                                    // outer catch answers that with an error whose message starts
                                    // with JSON error.
                                    String clipText = ((JSONObject) args).getString("text");
                                    Activity activity3 = (Activity) ((zs0) platformChannelHandler.B).C;
                                    ClipboardManager clipboardManager = (ClipboardManager) activity3.getSystemService("clipboard");
                                    // The clip is created with a fixed label and the given text,
                                    // and it replaces the primary clip.
                                    ClipData clipData = ClipData.newPlainText("text label?", clipText);
                                    clipboardManager.setPrimaryClip(clipData);
                                    result.d(null);
                                    break;
                                }
                                result.b();
                                break;
                            case -577225884:
                                if (method.equals("SystemChrome.setSystemUIChangeListener")) {
                                    zs0 uiPlugin = (zs0) platformChannelHandler.B;
                                    Activity activity4 = (Activity) uiPlugin.C;
                                    final View view = activity4.getWindow().getDecorView();
                                    // The ys0 listener gets both the plugin and the decor view it
                                    // watches, so later visibility changes can be reported through
                                    // the plugin.
                                    ys0 listener = new ys0(uiPlugin, view);

                                    view.setOnSystemUiVisibilityChangeListener(listener);
                                    result.d(null);
                                    break;
                                }
                                result.b();
                                break;
                            case -548468504:
                                if (method.equals("SystemChrome.setApplicationSwitcherDescription")) {
                                    try {
                                        JSONObject json = (JSONObject) args;
                                        int value = json.getInt("primaryColor");
                                        // A non-zero colour is made fully opaque by OR-ing in the
                                        // 0xFF000000 alpha bits (-16777216): 0x00336699 becomes
                                        // 0xFF336699. Zero stays 0.
                                        if (value != 0) {
                                            value = value | -16777216;
                                        }
                                        String label = json.getString("label");
                                        zs0 taskPlugin = (zs0) platformChannelHandler.B;
                                        ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(label, 0, value);
                                        ((Activity) taskPlugin.C).setTaskDescription(taskDescription);
                                        result.d(null);
                                        break;
                                    } catch (JSONException exception) {
                                        result.a("error", exception.getMessage(), null);
                                        break;
                                    }
                                }
                                result.b();
                                break;
                            case -247230243:
                                if (method.equals("HapticFeedback.vibrate")) {
                                    try {
                                        if (false) {
                                            throw (NoSuchFieldException) null;
                                        }
                                        // StringBuilderUtil.b turns the argument into the int
                                        // passed to the handler's i0.
                                        int hapticFeedbackConstant = StringBuilderUtil.b((String) args);
                                        platformChannelHandler.i0(hapticFeedbackConstant);
                                        result.d(null);
                                        break;
                                    } catch (NoSuchFieldException exception) {
                                        result.a("error", exception.getMessage(), null);
                                        break;
                                    }
                                }
                                result.b();
                                break;
                            case -215273374:
                                if (method.equals("SystemSound.play")) {
                                    try {
                                        if (false) {
                                            throw (NoSuchFieldException) null;
                                        }
                                        int soundType = StringBuilderUtil.c((String) args);
                                        zs0 soundPlugin = (zs0) platformChannelHandler.B;
                                        // Only type 1 plays a sound, effect 0
                                        // (SoundEffectConstants.CLICK) on the decor view. Every
                                        // other type still replies with success.
                                        if (soundType == 1) {
                                            View decorView = ((Activity) soundPlugin.C).getWindow().getDecorView();
                                            decorView.playSoundEffect(0);
                                        }
                                        result.d(null);
                                        break;
                                    } catch (NoSuchFieldException exception) {
                                        result.a("error", exception.getMessage(), null);
                                        break;
                                    }
                                }
                                result.b();
                                break;
                            case 241845679:
                                if (method.equals("SystemChrome.restoreSystemUIOverlays")) {
                                    zs0 overlayPlugin = (zs0) platformChannelHandler.B;
                                    // The restore work is entirely inside t on the plugin.
                                    overlayPlugin.t();
                                    result.d(null);
                                    break;
                                }
                                result.b();
                                break;
                            case 875995648:
                                if (method.equals("Clipboard.hasStrings")) {
                                    Activity activity5 = (Activity) ((zs0) platformChannelHandler.B).C;
                                    ClipboardManager clipboard = (ClipboardManager) activity5.getSystemService("clipboard");
                                    boolean hasText = false;
                                    if (clipboard.hasPrimaryClip()) {
                                        ClipDescription clip = clipboard.getPrimaryClipDescription();
                                        boolean hasTextMime = clip != null ? clip.hasMimeType("text/*") : false;
                                        hasText = hasTextMime;
                                    }
                                    JSONObject json2 = new JSONObject();
                                    // The answer is wrapped as {"value": true|false}, not sent as
                                    // a bare boolean.
                                    json2.put("value", hasText);
                                    result.d(json2);
                                    break;
                                }
                                result.b();
                                break;
                            case 1128339786:
                                if (method.equals("SystemChrome.setEnabledSystemUIMode")) {
                                    try {
                                        if (false) {
                                            throw (JSONException) null;
                                        }
                                        if (false) {
                                            throw (NoSuchFieldException) null;
                                        }
                                        // ai3.A converts the mode name, together with the channel,
                                        // into the int handed to the handler's Z.
                                        int uiMode = ai3.A((String) args, channel);
                                        platformChannelHandler.Z(uiMode);
                                        result.d(null);
                                        break;
                                    } catch (JSONException | NoSuchFieldException exception) {
                                        result.a("error", exception.getMessage(), null);
                                        break;
                                    }
                                }
                                result.b();
                                break;
                            case 1390477857:
                                if (method.equals("SystemChrome.setSystemUIOverlayStyle")) {
                                    try {
                                        if (false) {
                                            throw (NoSuchFieldException) null;
                                        }
                                        // ai3.B parses the style object, and the plugin's e
                                        // applies it. Parse errors become error replies.
                                        sh style = ai3.B(channel, (JSONObject) args);
                                        zs0 stylePlugin = (zs0) platformChannelHandler.B;
                                        stylePlugin.e(style);
                                        result.d(null);
                                        break;
                                    } catch (JSONException | NoSuchFieldException exception) {
                                        result.a("error", exception.getMessage(), null);
                                        break;
                                    }
                                }
                                result.b();
                                break;
                            case 1514180520:
                                if (method.equals("Clipboard.getData")) {
                                    // A null format is passed through as null. An unknown name
                                    // makes ms0.a throw NoSuchFieldException, which is reported
                                    // with the offending format in the message.
                                    String format = (String) args;
                                    ms0 clipboardContentFormat = null;
                                    try {
                                        ms0 parsed = format == null ? null : ms0.a(format);
                                        clipboardContentFormat = parsed;
                                    } catch (NoSuchFieldException exception) {
                                        result.a("error", "No such clipboard content format: " + format, null);
                                        break;
                                    }
                                    CharSequence text = platformChannelHandler.J(clipboardContentFormat);
                                    // Text found is returned as {"text": ...}, and no text yields
                                    // a null success reply instead of an error.
                                    if (text != null) {
                                        JSONObject json3 = new JSONObject();
                                        json3.put("text", text);
                                        result.d(json3);
                                        break;
                                    } else {
                                        result.d(null);
                                        break;
                                    }
                                }
                                result.b();
                                break;
                            case 1674312266:
                                if (method.equals("SystemChrome.setEnabledSystemUIOverlays")) {
                                    try {
                                        // ai3.z converts the JSON array of overlay names into the
                                        // list the handler's T receives.
                                        ArrayList overlaysList = ai3.z(channel, (JSONArray) args);
                                        platformChannelHandler.T(overlaysList);
                                        result.d(null);
                                        break;
                                    } catch (JSONException | NoSuchFieldException exception) {
                                        result.a("error", exception.getMessage(), null);
                                        break;
                                    }
                                }
                                result.b();
                                break;
                            case 2119655719:
                                // The method name compared here is a string constant that is not
                                // spelled out. ai3.x converts the JSON array into one
                                // requested-orientation value for the activity.
                                if (method.equals(FqpR.AwGKWAvBPPnjya)) {
                                    try {
                                        if (false) {
                                            throw (JSONException) null;
                                        }
                                        if (false) {
                                            throw (NoSuchFieldException) null;
                                        }
                                        int orientationInt = ai3.x(channel, (JSONArray) args);
                                        zs0 orientationPlugin = (zs0) platformChannelHandler.B;
                                        ((Activity) orientationPlugin.C).setRequestedOrientation(orientationInt);
                                        result.d(null);
                                        break;
                                    } catch (JSONException | NoSuchFieldException exception) {
                                        result.a("error", exception.getMessage(), null);
                                        break;
                                    }
                                }
                                result.b();
                                break;
                            default:
                                result.b();
                                break;
                        }
                    } catch (JSONException exception2) {
                        result.a("error", "JSON error: " + exception2.getMessage(), null);
                    }
                }
                break;
            }
            default: {
                // The default kind keeps a byte array in the h01 store's d field.
                h01 store = (h01) this.target;
                String command = (String) call.B;
                Object argument = call.C;
                // A get sets c. When a is set and b is not, the result object is stored in f
                // instead of being answered now. Otherwise the reply is h01.a applied to the
                // stored bytes.
                if (command.equals("get")) {
                    store.c = true;
                    if (!store.b && store.a) {
                        store.f = result;
                    } else {
                        byte[] clipboardData = (byte[]) store.d;
                        result.d(h01.a(clipboardData));
                    }
                } else {
                    if (command.equals("put")) {
                        // A put replaces the stored bytes with the argument, which must be a byte
                        // array or the cast throws ClassCastException.
                        store.d = (byte[]) argument;
                        result.d(null);
                    } else {
                        result.b();
                    }
                }
            }
        }
    }

    /**
     * Pushes a new zc2 onto the front of the ArrayDeque target, unless the deque already holds the
     * limit computed from the constants and so1.A below, in which case ad2 is thrown. Because push
     * adds at the head, peekEvent sees the most recently added event first.
     */
    public void enqueueEvent(long time, long event, long value) {
        try {
            // The queue capacity is derived from these constants
            int[] parts = new int[9];
            parts[0] = 1857962504;
            parts[1] = 67802545;
            parts[2] = 822753858;
            parts[3] = 1178641841;
            parts[4] = 1658857550;
            parts[5] = -1514359837;
            parts[6] = 393474692;
            parts[7] = 1520223205;
            parts[8] = 452867621;
            int mixed = so1.A((parts[1] & (~parts[0])) | parts[2], (parts[3] & parts[0]) | parts[4], parts[5], parts[6]);
            int remainder = parts[7] % 452867621;
            zc2 entry = new zc2(time, event, value);
            ArrayDeque arrayDeque = (ArrayDeque) this.target;
            // The size is checked before push, so a full deque is left unchanged when ad2 is
            // thrown.
            if (!(arrayDeque.size() < (mixed ^ remainder))) {
                throw new ad2();
            }
            arrayDeque.push(entry);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Kind 19 sets g to 1 on the lu2 target when the response's A is null or its C() returns true.
     * Kind 22 hands the pm2 target to the result's a. Other kinds pass the b44 target's B and A to
     * the listener's a.
     */
    @Override
    public void consume(Object result) {
        switch (kind) {
            case 19: {
                lu2 target = (lu2) this.target;
                bu2 response = (bu2) result;
                target.getClass();
                AdRewardListener callback = response.A;
                // A non-null callback whose C() is false leaves g untouched.
                if (callback == null || callback.C()) {
                    target.g = 1;
                    break;
                }
                break;
            }
            case 22: {
                ((yf3) result).a((pm2) this.target);
                break;
            }
            default: {
                f44 listener = (f44) result;
                b44 affair = (b44) this.target;
                Object pending = affair.A;
                c44 request = (c44) pending;
                listener.a(affair.B, request);
            }
        }
    }

    /**
     * Runs one long bitwise round over the int fields of the ug2 target, reading many fields into
     * locals, mixing them with and, or, xor and not, and writing results back in place. The
     * arguments are not read. All fields belong to the shared target, so concurrent calls on one
     * target would interleave reads and writes.
     */
    @Override
    public void processBlock(byte[] block, byte[] previousBlock) {
        ug2 state = (ug2) this.target;
        // Locals like j1, a and c0 hold values from before this call. Later statements overwrite
        // those same fields (j1 near the end, for example) while still using the local copies, so
        // moving a write above a read changes the result.
        int j1 = state.j1;
        int a = state.a;
        int i = (j1 | a) ^ state.o0;
        int c0 = state.c0;
        int i1 = state.w1 & c0 ^ state.J0 | a;
        int i2 = ~state.K0 & c0 ^ state.w0 ^ state.N0;
        int i3 = ~state.O0 & c0;
        int i4 = ~a;
        int i5 = state.p1 & c0 ^ state.H0;
        int i6 = c0 & state.b2 ^ state.y0;
        int t1 = state.t1;
        int h = state.h;
        int i7 = ~h;
        int x = state.x;
        int i8 = (t1 & i7 | x) ^ state.q1;
        int i9 = state.F;
        int i10 = i8 & i9;
        int i11 = state.T;
        int i12 = i11 ^ h;
        int i13 = state.I0 ^ i12 ^ state.r1;
        int i14 = state.D;
        int i15 = state.D1;
        int i16 = i15 ^ (i14 | i12);
        int i17 = i16 ^ state.A ^ state.v1;
        int i18 = state.L;
        int i19 = ~i17 & i18;
        int i20 = i16 ^ state.A0;
        int j0 = state.j0;
        int i21 = state.d2 ^ (j0 | i20);
        int i22 = i14 | h;
        int i23 = i22 ^ state.m1;
        int i24 = ~j0;
        int i25 = ~(state.L1 ^ i23 & i24) & i18;
        int i26 = state.N;
        int i27 = state.M0 ^ i26 & i7;
        int i28 = ~(i27 ^ state.P0) & i9;
        int i29 = state.q0 ^ i28;
        int i30 = i26 ^ h ^ state.i2 ^ i10 ^ state.W0 ^ state.G;
        // G is updated as soon as i30 is known. Later steps use i30 instead of re-reading the
        // field, so the order of this write and those reads does not matter.
        state.G = i30;
        int f2 = state.f2;
        int i31 = i30 | f2;
        int e0 = state.e0;
        int i32 = e0 ^ (i30 | e0);
        int c = state.c;
        int i33 = c & i32;
        int i34 = state.O;
        int i35 = i30 | i34;
        int i36 = state.C1;
        int i37 = i36 ^ i35;
        int b1 = state.b1;
        int i38 = b1 ^ i35;
        int y = state.y;
        int i39 = ~c;
        int i40 = ~y;
        int i41 = c & (f2 ^ (i30 | b1));
        int g1 = state.g1;
        int i42 = i30 | g1;
        int i43 = c & (i36 ^ i42);
        int e1 = state.e1;
        int i44 = e1 ^ i30;
        int i45 = i44 ^ state.B1;
        int i46 = e1 ^ i42 | c;
        int i47 = ~i30;
        int i48 = b1 & i47;
        int i49 = y | i32 ^ (i36 ^ i48 | c);
        int i50 = i31 ^ i30 & i39;
        int i51 = i34 & i47;
        int i52 = e0 ^ i51 ^ c;
        int i53 = y | c & ~i51;
        int i54 = y | e0 ^ i35 ^ state.X1;
        int i55 = g1 ^ e1 & i47;
        int i110 = state.i1;
        int i56 = i110 ^ (c | i55);
        int i57 = y | i55 ^ i41;
        int i58 = c & (i110 ^ i48);
        int i59 = i110 ^ i35;
        int i60 = y | i59 & i39;
        int i61 = e0 ^ c & (g1 ^ i35);
        int c2 = state.c2;
        int i62 = state.V1 ^ i9 & (c2 ^ j0 & i7);
        int p = state.p;
        // The compound assignment reads the old Y, XORs it with the new term, stores the result
        // and yields the new value into i63 in one step.
        int i63 = state.Y ^= i29 ^ i62 & ~p;
        int v01 = state.v0;
        int i64 = i63 & v01;
        int i65 = ~v01;
        int i66 = ~i14;
        int b0 = state.b0;
        // e is read into the expression before it is overwritten with i67. The same
        // read-then-write pattern repeats for w, q, C, V, i and the other accumulating fields
        // below.
        int i67 = i21 ^ (state.K1 ^ h & i66 & b0 & i24) & i18 ^ state.e;
        state.e = i67;
        int u = state.u;
        int i68 = i67 | u;
        int i69 = state.K;
        int i70 = ~i69;
        int i71 = i69 & i68;
        int i72 = i67 ^ v01;
        int i73 = ~i67;
        int i74 = state.Z0;
        int i75 = ~i72;
        int i76 = i67 | v01;
        int i77 = ~i74;
        int i78 = i76 & i65;
        int i79 = ~i76;
        int i80 = i67 & i65;
        int i81 = i80 ^ i63 & i72;
        int i82 = i78 ^ i63 & i65;
        state.b2 = i82 ^ i81 & i77;
        int i83 = i67 & v01;
        int i84 = ~i78;
        int i85 = i63 & i83;
        int i86 = ~i83;
        int i87 = ~(v01 & i86);
        int i88 = v01 ^ i63 & i87;
        int i89 = i83 ^ i63;
        int i90 = i63 & i86;
        int i91 = i67 & u;
        int i92 = i69 & ~i91;
        int i93 = i67 ^ u;
        int i94 = v01 & i73;
        int i95 = i63 & i94;
        int i96 = i11 & i7;
        int i97 = i96 & i66;
        // Chained assignment: the new w is both stored in the field and kept in i98 for the many
        // later uses.
        int i98 = state.w = state.h1 ^ ~b0 & (i96 ^ i97) ^ (j0 | i22 ^ (b0 | i15 ^ i97)) ^ i25 ^ state.w;
        int i99 = i13 ^ (i12 ^ i97 ^ state.r0) & i24 ^ i19 ^ state.q;
        state.q = i99;
        int i100 = i99 | i30;
        int i101 = ~i99;
        int i102 = i30 & i101;
        int i103 = i30 ^ i102;
        int i104 = y | i103;
        int i105 = y | i30 ^ i100;
        int i106 = i30 ^ i99;
        int i107 = state.F1 ^ (i27 ^ (c2 & i7 | x)) ^ state.n0 ^ state.C;
        state.C = i107;
        int i108 = ~i107;
        int i109 = i68 & i108;
        int i111 = i69 & (i93 ^ i91 & i108);
        int i112 = u & i108;
        int i113 = i93 & i108;
        int i114 = i67 ^ i113;
        int i115 = i67 ^ (i107 | i93);
        int i116 = i69 & ~(i68 ^ i109);
        int m = state.m;
        int i117 = i91 ^ (i107 | u) ^ i71;
        int i118 = ~(i115 ^ i92) & m;
        int i119 = m & (i115 ^ i68 & i70);
        int i120 = i69 & (i68 ^ (i107 | i68));
        int i121 = m & ~(i68 ^ i112 ^ i69 & (i68 ^ i113));
        int i122 = m & ~(i67 ^ i112 ^ i69 & i113);
        int i123 = state.Q;
        int i124 = state.J1 | i123;
        int i125 = state.H1;
        int i126 = i63 & i75;
        int i127 = i125 ^ i124;
        int g0 = state.g0;
        int i128 = i114 ^ i111;
        int i129 = i93 ^ i107 ^ i116;
        int i130 = i93 ^ i109;
        int i131 = state.o1 ^ ~i127 & g0 ^ state.s1 ^ state.L0 ^ state.V;
        state.V = i131;
        int l0 = state.l0;
        int i132 = l0 | i131;
        int i133 = ~i131;
        int i134 = i9 & i133;
        int i135 = state.p0 ^ i134;
        int i136 = ~l0;
        int i137 = ~i134;
        int i138 = i9 & i137;
        int i139 = l0 | i138 ^ i26;
        int d0 = state.d0;
        int i140 = i26 & i137;
        int i141 = l0 | i134 ^ i140;
        int i142 = i131 & i9;
        int i143 = i26 & i142;
        int i144 = i142 ^ state.Q0;
        int i145 = i144 & l0;
        int i146 = i26 & i133;
        int i147 = i131 | i9;
        int i148 = ~d0;
        int i149 = i131 ^ i9;
        int i150 = i9 ^ i26 & i149;
        int i151 = i26 & ~i147;
        int i152 = i26 & i131;
        int i153 = i147 ^ i152;
        int i154 = l0 | i153;
        int b = state.b;
        int i155 = l0 | i138 ^ i26 & ~i149;
        int i156 = i131 & ~i9;
        int i157 = i9 | i156;
        int i158 = i26 & i157;
        int i159 = i9 ^ i158;
        int i160 = ~b;
        int m0 = state.m0;
        int i161 = i117 ^ i122;
        int i162 = i130 ^ i120 ^ i118;
        int i163 = i129 ^ i121;
        int i164 = i128 ^ i119;
        int i165 = i80 ^ i85;
        int i166 = i72 ^ i126;
        int i167 = i157 ^ i146;
        int i168 = i167 ^ i155 ^ m0 ^ (i143 ^ i154 ^ (i142 ^ i143 ^ i144 & i136) & i148) & i160 ^ state.i;
        state.i = i168;
        int i169 = ~i168;
        int i170 = i106 ^ y & i169;
        int i171 = i30 ^ i168;
        int i172 = i171 ^ i102;
        int i173 = i168 & i47;
        int i174 = i173 ^ i102;
        int i175 = i174 & i40;
        int i176 = y & ~i174;
        int i177 = y | i168 & ~i173 ^ i102;
        int i178 = i168 ^ i100;
        int i179 = i168 & i30;
        int i180 = i179 & i101 & y;
        int i181 = (i168 ^ i173 & i101) & i40;
        int i182 = i30 ^ y & ~(i179 ^ (i99 | i171));
        int i183 = y & ~(i30 | i168);
        int i184 = i106 ^ i183;
        int i185 = i168 ^ i105;
        int i186 = i30 & i169;
        int i187 = i186 & i101;
        int i188 = (i186 ^ (i99 | i186)) & i40;
        int i189 = i186 ^ (i99 | i168);
        int i190 = i189 & y;
        int i191 = i189 ^ i104;
        int i192 = i26 & ~i156;
        int i193 = i135 & i136;
        int k = state.k;
        int i194 = i63 & i67;
        int i195 = i63 & i73;
        int i196 = i63 & i84;
        int i197 = i63 & i79;
        int i198 = i67 ^ i194;
        int i199 = i67 ^ i195;
        // k is folded with its old value by the final XOR and stored, while i200 keeps the new
        // value for the later M1 and n1 updates.
        int i200 = state.k = i134 ^ i146 ^ (i157 ^ i151) & i136 ^ i139 & i148 ^ (i150 ^ i141 ^ (i192 ^ i193) & i148 | b)
                ^ k;
        int i201 = i149 ^ i158 ^ i167 & i136 ^ (d0 | i192 ^ state.d1)
                ^ (b | i138 ^ i152 ^ (i149 ^ i26 & i156) & i136 ^ (i159 ^ i193) & i148) ^ g0;
        state.K1 = i201;
        // b0 receives its new value here, but the earlier steps that used the local b0 already ran
        // with the old value.
        int i202 = state.b0 = i163 ^ i201 & i164 ^ b0;
        int i203 = ~i201;
        int i204 = state.X = i161 ^ i162 & i203 ^ state.X;
        int i205 = (i166 ^ i201 & i87) & i77;
        int i206 = (i165 ^ i201 & i76) & i77;
        int i207 = state.J;
        int i208 = (i153 ^ i145) & i148;
        int i209 = i149 ^ i140 ^ i132;
        int i210 = i94 ^ i196;
        int i211 = i72 ^ i90;
        int i212 = i83 ^ i194;
        int i213 = i72 ^ i197;
        int i214 = i161 ^ i201 & ~i162 ^ i207;
        state.J = i214;
        state.g1 = i72 ^ i95 ^ i201 & i63 ^ (i198 ^ i201 & i199 | i74);
        state.O1 = i89 ^ i201 & i211 ^ (i76 ^ i195 ^ i201 & ~i211) & i77;
        state.B1 = i64 ^ i201 & ~i88 ^ (i165 ^ i201 & i72) & i77;
        int i215 = (i76 ^ (i72 ^ i195) & i203) & i77;
        int i216 = i201 & i82;
        int i217 = state.e1 = (v01 ^ i201 & i85 | i74) ^ (i210 ^ i201 & ~i85);
        int i218 = i163 ^ (i164 | i201) ^ l0;
        state.A0 = i218;
        int i219 = i81 ^ i201 & ~i197;
        int i220 = i209 ^ (i167 ^ i131 & l0) & i148 ^ ((i131 ^ i146) & i136 ^ i208) & i160 ^ state.i0;
        state.i0 = i220;
        int i221 = state.M;
        int i222 = i220 | i221;
        int z0 = state.z0;
        int o = state.o;
        int i223 = ~o;
        int j2 = state.j2;
        int i224 = ~i220;
        int i225 = o | j2 & i224;
        int i226 = state.E;
        int i227 = i226 | o & ~(i220 | z0);
        int i228 = z0 ^ (i220 | state.Y0);
        int i229 = i221 ^ i222;
        int i230 = ~i226;
        int i231 = state.G1;
        int i232 = i220 | i231;
        int i233 = state.x0 ^ i232;
        int i234 = i98 & ~(z0 ^ (z0 ^ i222) & i223 ^ (i233 ^ state.c1 | i226));
        int i235 = state.F0 ^ (i220 ^ o & (i231 ^ i232)) & i230;
        int i236 = i107 & i224;
        int i237 = state.U1;
        int i238 = i231 & i224;
        int g = state.g;
        int i239 = i235 ^ i98 & (i220 ^ g & i224 & i223 ^ (i226 | i231 ^ i238)) ^ state.H;
        state.H = i239;
        // The trailing d0 is the local copy taken before this write, so the new d0 mixes in its
        // own previous value.
        int i240 = state.d0 = i228 ^ o & ~(i237 ^ i222) ^ i227 ^ i234 ^ d0;
        state.c1 = i240 & i218;
        int i241 = state.S;
        int i242 = state.a1 ^ i238;
        int i243 = i233 ^ o & i242 ^ (z0 ^ o & ~i242) & i230 ^ i98 & ~(i238 ^ i229 & i230) ^ i14;
        state.g2 = i243;
        int i244 = ~i241;
        // c2 was already read into the local c2 for the Y and C updates. This overwrite affects
        // only the next call.
        int i245 = state.c2 = i202 & i243;
        int i246 = ~i243;
        state.U1 = i243 ^ i202 & i246;
        state.K0 = i243 ^ i245;
        int i247 = i107 ^ i236;
        int i248 = i220 | i107;
        int i249 = j2 ^ i220 ^ i225 ^ (i226 | z0 ^ (i220 | i237) ^ (g ^ i237 & i224) & i223)
                ^ i98 & (i228 ^ (g ^ z0 & i224) & i230) ^ state.Z;
        state.Z = i249;
        int i250 = i249 ^ i214;
        int i251 = i214 | i249;
        int i252 = ~i214;
        int i253 = state.R1 ^ i125 & ~i123;
        int i254 = state.I;
        int i255 = i127 ^ (i123 | state.B0) & ~g0 ^ (i253 | i254) ^ state.s0 ^ state.v;
        state.v = i255;
        int f = state.f;
        int i256 = i255 | f;
        int n = state.n;
        int i257 = i18 & (n | i256);
        int i258 = n | i255;
        int i259 = ~i256 & i18;
        int i260 = ~f & i255;
        int i261 = f | i260;
        int i262 = ~n;
        int i263 = i18 & (i261 & i262);
        int i264 = state.V0 ^ i255;
        int i265 = i255 ^ f;
        int e2 = state.e2;
        int i266 = i6 ^ i3 & i4;
        int i267 = i265 & i262;
        int i268 = i14 | i264 ^ i18 & i267;
        int i269 = i255 & f;
        int i270 = i269 ^ state.t0;
        int i271 = ~i255 & f;
        int i272 = ~i271 & f;
        int i273 = i18 & ~(i272 ^ i267);
        int i274 = state.X0 ^ i273;
        int i275 = i272 ^ (n | i265);
        int h0 = state.h0;
        int i276 = i260 ^ i258 ^ i18 & (i272 ^ (n | i272)) ^ (i275 ^ i259) & i66;
        int k0 = state.k0;
        int i277 = i265 ^ e2 ^ i257 ^ (i14 | i270 ^ i273);
        int i278 = i277 ^ h0 & i276 ^ k0;
        state.k0 = i278;
        int i279 = (i275 ^ i269 & ~i18) & i66;
        int i280 = i266 ^ (state.f1 | i278) ^ j0;
        state.j0 = i280;
        int i281 = i280 | i243;
        state.f1 = i281;
        // This run of writes derives Q0, a1, O0, s0, H1, t0, p1, Q, R0, X0, G1, C1, o0, g0, k1 and
        // S1 only from i202, i243, i245 and i280, so their order among themselves does not matter.
        state.Q0 = i281 & i246 ^ i245;
        state.a1 = i281 ^ i245;
        int i282 = i202 & ~i281;
        state.O0 = i281 ^ i282;
        int i283 = state.s0 = i202 & i281;
        int i284 = i280 ^ i243;
        state.H1 = i202 & i284;
        state.t0 = i281 ^ i202 & ~i284;
        state.p1 = i284 ^ i283;
        state.Q = i284 ^ i202;
        int i285 = i280 & i243;
        int i286 = i243 & ~i285;
        state.R0 = i285 ^ i202 & ~i286;
        state.X0 = i286 ^ i202 & i285;
        state.G1 = i285 ^ i245;
        int i287 = i280 & i246;
        state.C1 = i285 ^ i202 & i287;
        state.o0 = i287 ^ i202;
        state.g0 = i287 ^ i282;
        int i288 = ~i280;
        state.k1 = i285 ^ i202 & i288;
        state.S1 = i285 ^ i202 & i280;
        int i289 = i2 ^ (state.E1 | i278);
        state.j ^= i289;
        int i290 = i249 & i252;
        int i291 = i172 ^ i190;
        int i292 = i186 ^ i175;
        int i293 = i186 ^ i176;
        int i294 = i168 ^ i188;
        int i295 = i178 ^ i183;
        int i296 = i174 ^ i181;
        int i297 = i172 ^ i177;
        int i298 = ~i278;
        // j1 is replaced near the end because its old value was consumed by i at the top of the
        // round.
        state.j1 = i5 ^ i1 ^ i & i298 ^ h0;
        int i299 = state.Q1 & i298;
        state.l = state.T0 ^ i299 ^ state.l;
        int i300 = i185 ^ (i278 | i186 ^ i187 ^ i180) ^ a & (i184 ^ i103 & i298) ^ state.u0;
        state.u0 = i300;
        int i301 = i204 & ~i300;
        state.r0 = i301;
        state.h2 = i301;
        state.h1 = i204 ^ i239 & i300;
        state.Q1 = i239 & i301;
        state.T0 = i301;
        state.q1 = (i300 ^ i301) & i239;
        state.I1 = a & (i293 & i298 ^ i295) ^ (i182 & i298 ^ i291) ^ n;
        int i302 = i170 ^ (i278 | i296) ^ a & ~(i292 ^ i297 & i298) ^ i9;
        state.F = i302;
        // The inner assignment stores m1 first. m0 is then the part of i302 not covered by m1,
        // computed from that new value.
        state.m0 = ~(state.m1 = ~i218 & i302) & i302;
        state.W1 = i240 & (state.V1 = i218 & i302);
        int i303 = i280 ^ i302;
        state.w1 = i280 & i302;
        int i304 = ~i302;
        int i305 = i280 & i304;
        state.E1 = i305;
        int i306 = i302 & i288;
        int i307 = state.y0 = i302 | i280;
        // A is assigned inside the expression, and z1 gets that value OR i302. The old A was used
        // earlier in i17.
        state.z1 = (state.A = i304 & i218) | i302;
        state.a2 = i218 ^ i302;
        int i308 = state.B ^ (a & ~(i292 ^ i278 & i191) ^ (i170 ^ i294 & i278));
        state.B = i308;
        int i309 = ~i308;
        int i310 = i249 & i309;
        int i311 = i310 & i252;
        int i312 = i214 | i310;
        int i313 = i310 | i308;
        int i314 = i313 & i252;
        int i315 = i214 | i308;
        int i316 = i308 & i249 & i252;
        int i317 = i308 & i252;
        int i318 = state.u1 = i308 & ~i317;
        int i319 = i249 | i308;
        int i320 = i249 ^ i308;
        int i321 = i320 ^ i214;
        int i322 = i320 & i252;
        int i323 = i249 ^ i322;
        int i324 = i249 ^ (i214 | i320);
        int i325 = state.d2 = i214 ^ i308;
        int i326 = i214 & i309;
        int i327 = state.s1 = i326 | i308;
        int i328 = i308 & ~i249;
        int i329 = i214 | i328;
        int i330 = i328 & i252;
        int i331 = i328 ^ i214;
        int i332 = i308 & i214;
        int i333 = ~i328;
        int i334 = i277 ^ (i276 | h0) ^ state.a0;
        state.a0 = i334;
        int i335 = i334 & i108;
        state.D = i335;
        int i336 = i335 & i244;
        int i337 = (i334 ^ i236) & i241;
        int i338 = i107 | i334;
        int i339 = i338 & i244;
        int i340 = i338 ^ i236;
        int i341 = i220 | i338;
        int i342 = i241 | i107 ^ i341;
        int i343 = i338 & i108;
        int i344 = (i343 ^ i248) & i244;
        int i345 = i334 ^ i107;
        int i346 = i220 | i345;
        int i347 = g & ~(i338 ^ i241 & ~(i343 ^ i236));
        int i348 = i345 & i224;
        int i349 = i345 ^ i220;
        int i350 = state.x = i349 ^ i342 ^ g & i342 ^ (i346 ^ g & ~(i334 ^ i346 ^ i241)) & i70 ^ x;
        int i351 = i308 & i333;
        int i352 = i351 ^ i315;
        int i353 = i351 ^ i316;
        int i354 = i319 ^ i329;
        int i355 = i328 ^ i322;
        int i356 = i220 & i244;
        // These writes combine i350, the new x, with i280 and i302, and they read none of the
        // fields they set.
        state.y2 = i280 ^ i350 & ~i305;
        int i357 = i350 & i305;
        state.v2 = i302 ^ i357;
        state.u2 = i357;
        state.A2 = i280 ^ i357;
        state.B2 = i350 & i303 ^ i305;
        int i358 = i350 & ~i306;
        state.C2 = i302 ^ i358;
        state.D2 = i350 & i280 ^ i306;
        int i359 = i350 & i288;
        state.E2 = i359;
        state.F2 = i280 ^ i359;
        state.G2 = i358 ^ i303;
        state.H2 = i303 ^ i359;
        state.I2 = i307 ^ i350;
        state.P1 = i350 & ~i303 ^ i306;
        int i360 = i334 & i107;
        int i361 = i338 ^ (i220 | i360);
        int i362 = i107 & ~i360;
        int i363 = state.t2 = i362 ^ i339;
        int i364 = i328 ^ i329;
        int i365 = i320 ^ i317;
        int i366 = i319 ^ i312;
        int i367 = i313 ^ i314;
        int i368 = i310 ^ i290;
        int i369 = i241 | (i220 | i362);
        int i370 = i69 | i337 ^ g & (i349 ^ i344);
        int i371 = (g & ((state.N0 = i335 ^ i360 & i224) ^ i336) ^ i363 | i69)
                ^ (g & ~((i335 ^ i334 & i224) & i241) ^ (i340 ^ i344)) ^ f;
        state.f = i371;
        // Each of these writes picks bits with i371 (the new f) or its complement i372 between
        // terms built from i249, i308 and i214.
        state.s2 = i371 & i352 ^ i331;
        state.V0 = i311 ^ ~i355 & i371;
        state.F1 = i353 ^ ~i323 & i371;
        state.n2 = i316 ^ i371 & i330;
        state.d1 = i325 ^ i371 & i365;
        int i372 = ~i371;
        state.t1 = i365 ^ i353 & i372;
        state.k2 = i367 ^ i354 & i372;
        state.E0 = i371 & i333 ^ i310;
        state.o1 = i355 ^ i371 & i329;
        state.z0 = i365 ^ i250 & i372;
        state.r2 = i324 ^ ~(i351 ^ i317) & i371;
        state.H0 = i321 ^ i371 & i251;
        state.o2 = i366 ^ ~i331 & i371;
        state.r1 = i368 ^ ~i310 & i371;
        state.S0 = i364 ^ i371 & i367;
        int i373 = i107 & ~i334;
        int i374 = i373 & i224;
        int i375 = state.d = i360 ^ i341 ^ i241 ^ g & ~(i247 ^ (i373 ^ i348) & i244) ^ (i362 ^ i374 ^ i347 | i69) ^ state.d;
        int i376 = i361 ^ i356 ^ g & ~(i360 ^ i374 ^ i369) ^ i370 ^ state.r;
        state.r = i376;
        int i377 = i239 ^ i376;
        int i378 = ~i376 & i239;
        int i379 = ~i239;
        int i380 = i376 & i379;
        state.l2 = i380;
        int i381 = ~i380;
        int i382 = i239 & i376;
        int i383 = state.z2 = i376 | i239;
        int i384 = i274 ^ i268;
        int i385 = i61 ^ i54;
        int i386 = i59 ^ i58 ^ i60;
        int i387 = i52 ^ i57;
        int i388 = i45 ^ i56 & i40;
        int i389 = i44 ^ i43 ^ i53;
        int i390 = i38 ^ (i38 ^ i38 & i39) & i40;
        int i391 = i261 ^ i271 & i262 ^ i263 ^ i279;
        int i392 = state.W ^ (i384 ^ ~i391 & h0);
        state.W = i392;
        int i393 = state.t ^ (i37 ^ i46 ^ i50 & i40 ^ i392 & (i33 ^ i49));
        state.t = i393;
        int i394 = ~i393;
        int i395 = i214 & i394;
        // Reading t into the expression first makes the new t depend on its old value. i394 is the
        // complement that the following l0, n0 and P writes mask with.
        state.q0 = i375 & ~i395;
        int i396 = i393 | i315;
        state.B0 = i326 ^ i317 & i394;
        int i397 = i325 ^ i395;
        state.J1 = i318 ^ i393;
        int i398 = state.R1 = i325 ^ (i393 | i308);
        int i399 = i376 | i378;
        int i400 = i376 & i381;
        int i401 = i213 ^ i216 ^ i205;
        int i402 = i393 | i214;
        state.w2 = i317 ^ i402;
        state.D1 = i214 ^ (i393 | i318);
        state.b1 = i327 ^ i393;
        int i403 = i326 & i394;
        state.l0 = i325 ^ i403;
        int i404 = i332 & i394;
        state.P = i315 ^ i402;
        state.D0 = i332 ^ i403;
        state.p2 = i308 ^ i404;
        state.n0 = i325 ^ i327 & i394;
        int i405 = state.L1 = i393 | i326;
        // p is read and written with its old value folded in by XOR. The local p captured near the
        // top holds the same old value.
        state.p = i387 ^ i392 & ~i390 ^ p;
        state.L = i392 & ~i385 ^ i388 ^ i18;
        int i406 = i389 ^ i392 & ~i386 ^ b;
        state.b = i406;
        int i407 = i406 & i239;
        state.i1 = i377 ^ i407;
        int i408 = i379 & i406;
        state.W0 = i399 ^ i408;
        int i409 = state.X1 = i406 & i399;
        state.f2 = ~i383 & i406;
        state.I0 = i406 & i377 ^ i380;
        state.M0 = i407;
        state.p0 = i378 ^ i408;
        state.C0 = i406 & i380 ^ i380;
        int i410 = i381 & i406;
        state.N1 = i382 ^ i410;
        int i411 = ~i378 & i406;
        state.q2 = i380 ^ i411;
        state.v1 = i382 ^ i411;
        state.L0 = i378 ^ i409;
        state.m2 = i400 ^ i407;
        state.x2 = i408;
        state.x0 = i406 & ~i377 ^ i382;
        state.F0 = i377 ^ i410;
        int i412 = i384 ^ i391 & ~h0 ^ i254;
        state.I = i412;
        // The new h XORs in the local h taken at the start of the round.
        state.h = (i412 | i401) ^ (i219 ^ i215) ^ h;
        int i413 = state.U0;
        int i414 = ~i412;
        int i415 = i413 & i414;
        int i416 = state.A1;
        state.Z1 = i416 ^ i415;
        int i417 = state.Y1 & i414;
        int y1 = state.y1;
        int s = state.s;
        int i418 = ~(y1 ^ i417) & s;
        state.e2 = ~(i416 ^ (i412 | i416)) & s;
        int i419 = i212 ^ i201 & i210 ^ i206;
        int l1 = state.l1;
        state.Y0 = i417 ^ l1;
        int i420 = i200 & ((i412 | l1) ^ y1 ^ state.n1);
        state.J0 = i415 ^ l1;
        int i421 = i413 ^ i412;
        state.x1 ^= i421;
        state.h0 = i421 ^ s & i412;
        int i422 = e0 & i414;
        state.U0 = i422;
        // M1 is read before it is written, so the old value is XORed with i422 and the result is
        // masked by i200.
        state.M1 = i200 & ~(state.M1 ^ i422);
        state.l1 = i422 & s;
        // w0 is assigned inside the expression before n1 uses it, so n1 depends on the freshly
        // computed w0.
        state.n1 = c & ((state.w0 = i422 ^ i418) ^ i420);
        int i423 = i217 ^ (i412 | i419) ^ state.f0;
        state.f0 = i423;
        // The closing writes depend on i423, the new f0, so they must stay after f0 is computed.
        state.i2 = i423 | i396;
        state.n = i397 ^ i423;
        state.P0 = i398 ^ i423;
        state.j2 = i404 & ~i423 ^ i405;
    }

    /**
     * Passes the value from the item's d() to t on the jw2 target. A RemoteException is only
     * logged through AdLogger.g with an empty message, and the caller sees no failure.
     */
    @Override
    public void dispatchMessage(d2 adItem) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((jw2) this.target).t(adItem.d());
        } catch (RemoteException e) {
            AdLogger.g("", e);
        }
    }

    /**
     * Kind 15 wraps the ih2 message in a dh2 with code 18 and hands it to S1 under the target's
     * monitor, like onFailure. Any other kind treats the data as an AdRewardListener and calls a
     * with sendMessageToNativeJs and the map stored in target, as set up by the kind 24
     * constructor.
     */
    @Override
    public void sendToJs(Object data) {
        switch (kind) {
            case 15: {
                ew1 target = (eh3) this.target;
                ih2 message = (ih2) data;
                synchronized (target) {
                    target.S1(new dh2(18, message));
                }
                break;
            }
            default: {
                ((AdRewardListener) data).a("sendMessageToNativeJs", (Map) this.target);
            }
        }
    }

    /**
     * Resolves the l73 for the request's C through the factory, installs a fresh j14 in its c
     * field and replaces target with the qd3 that c() returns. It then builds the future from that
     * qd3's executor, chaining f0 and g0 of jk5 with qo4.INSTANCE. The third parameter is not
     * read.
     */
    public ListenableFuture executeRequest(eo2 loadReq, CaptureSourceFactory factory, qd3 unused) {
        l73 dependencies = factory.c((f14) loadReq.C);
        j14 pair = new j14();
        // Whatever dependencies.a holds, a fresh j14 is stored in c before c() is called.
        switch (dependencies.a) {
            case 0:
                dependencies.c = pair;
                break;
            default:
                dependencies.c = pair;
        }
        // Overwrites target, so getBackingState returns this qd3 from now on.
        this.target = (qd3) dependencies.c();
        nc3 scheduledExecutor = ((qd3) this.target).a();
        l34 task = new l34();
        so4 mutators = so4.s(scheduledExecutor.b());
        bg2 block = new bg2(task, 13, scheduledExecutor);
        qo4 job = qo4.INSTANCE;
        // The inner future comes from the so4 built on the executor's b() and the bg2 block. g0
        // then continues it with an r22 built around the same l34 task.
        return jk5.g0(jk5.f0(mutators, block, job), new r22(8, task), job);
    }

    /**
     * Returns the head of the deque, which is the most recently pushed event, without removing it.
     * An empty deque makes peek return null, and orElseThrow then throws whatever yc2.b supplies.
     */
    public zc2 peekEvent() {
        zc2 value = (zc2) ((ArrayDeque) this.target).peek();
        return (zc2) Optional.ofNullable(value).orElseThrow(yc2.b);
    }

    /**
     * Holds the same class lock as getInstance. The flag is passed to q with the key
     * paidv2_publisher_option, and when it is false, four keys (the first a string constant) are
     * each passed to D.
     */
    public void updatePaidPreference(boolean usePaid) {
        synchronized (DispatchHolder.class) {
            hj2 target = (hj2) this.target;
            target.q(usePaid, "paidv2_publisher_option");
            if (!usePaid) {
                target.D(tcUjReSegNSQZ.VyFxF);
                target.D("paidv2_id");
                target.D("vendor_scoped_gpid_v2_id");
                target.D("vendor_scoped_gpid_v2_creation_time");
            }
        }
    }

    /**
     * The iterator of a CopyOnWriteArrayList works over a snapshot, so listeners added or removed
     * during the loop do not disturb it and no ConcurrentModificationException occurs. Entries
     * whose c flag is set are skipped, and every other entry gets an sr1 carrying the three values
     * posted through its a field.
     */
    public void notifyListeners(int state, long offset, long position) {
        Iterator<tr1> iterator = ((CopyOnWriteArrayList<tr1>) this.target).iterator();
        while (iterator.hasNext()) {
            tr1 next = (tr1) iterator.next();
            if (!next.c) {
                next.a.post(new sr1(next, state, offset, position));
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails, and the original throwable is
        // thrown as is. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(th), and the method never returns normally.
        throw (T) thrown;
    }

}
