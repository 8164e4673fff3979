/*
 * Gathers unrelated static helpers: saved-state handles for view models, home-screen widget views,
 * media parsing (SEI caption payloads, MPEG-TS PCR values, image track rotation), proto parameter
 * parsing, map merging and lenient message formatting. enableSavedStateHandles must run while the
 * lifecycle is still INITIALIZED or CREATED. Only after that can createSavedStateHandle find its
 * provider and cache one handle per key in the view model that getSavedStateHandlesVM returns.
 * updateAllWidgets refreshes each installed widget kind and uses buildLargeWidgetViews for
 * GPSWidget. parseSeiMessages hands accepted payloads to parseCaptionData, and formatMessage
 * stringifies its arguments through lenientToString.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.cache.QYKzFKhQjrxTS;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.UserManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.widget.RemoteViews;

import com.torretia.gpsstatus2.R;
import com.torretia.gpsstatus2.widget.AGPSWidget;
import com.torretia.gpsstatus2.widget.GPSWidget;
import com.google.firebase.provider.resources.JjUXlFqzBTn;
import com.fentanor.gpsstatus.MainActivity;
import com.fentanor.gpsstatus.agps.AGpsDownloadActivity;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Subclasses must supply onError and onResponse, and must override buildClient before
 * buildClientCompat can return a client.
 */
public abstract class SharedUtils {
    public static final b60 RESUME_TOKEN = new b60("RESUME_TOKEN", 3);
    /**
     * createSavedStateHandle looks up the registry owner, the store owner and the optional default
     * arguments in the extras map under these keys.
     */
    public static final j3 SAVED_STATE_REGISTRY_OWNER_KEY = new j3(28);
    public static final lw5 VIEW_MODEL_STORE_OWNER_KEY = new lw5(29);
    public static final y1 DEFAULT_ARGS_KEY = new y1(29);
    public static final bk2 INSTANCE_WITH_MODE_SIX = new bk2(6);
    public static final qh3 INSTANCE_WITH_MODE_TWENTY = new qh3(20);
    public static final ry3 OTHER_INSTANCE_WITH_MODE_TWENTY = new ry3(20);

    public static kh createDefaultState() {
        kh bundle = new kh(true);
        bundle.K(null);
        return bundle;
    }

    /**
     * Returns null after reporting through x0 when the registry owner, the store owner or the view
     * model key is missing, or when no g21 provider is registered. Handles are cached per key, so
     * a second call with the same key returns the first instance.
     */
    public static final d21 createSavedStateHandle(ao0 extras) {
        LinkedHashMap values = extras.a;
        k21 savedStateRegistryOwner = (k21) values.get(SAVED_STATE_REGISTRY_OWNER_KEY);
        if (savedStateRegistryOwner == null) {
            x0.h("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
            return null;
        }
        ei1 viewModelStoreOwner = (ei1) values.get(VIEW_MODEL_STORE_OWNER_KEY);
        if (viewModelStoreOwner == null) {
            x0.h("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        // Default arguments may be absent; they are only used when a new handle has to be created.
        Bundle bundle = (Bundle) values.get(DEFAULT_ARGS_KEY);
        String str = (String) values.get(gn1.c);
        if (str == null) {
            x0.h("CreationExtras must have a value by `VIEW_MODEL_KEY`");
            return null;
        }
        j21 registeredProvider = savedStateRegistryOwner.c().l();
        g21 provider = registeredProvider instanceof g21 ? (g21) registeredProvider : null;
        if (provider == null) {
            x0.e("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
            return null;
        }
        // The cache is checked before any restored state is touched, so the saved bundle for a key
        // is consumed at most once.
        LinkedHashMap handles = getSavedStateHandlesVM(viewModelStoreOwner).b;
        d21 existing = (d21) handles.get(str);
        if (existing != null) {
            return existing;
        }
        provider.b();
        Bundle restoredStates = provider.c;
        Bundle restoredState = null;
        if (restoredStates != null && restoredStates.containsKey(str)) {
            restoredState = restoredStates.getBundle(str);
            // A key that is present but holds no bundle still gives fr5.f a non-null, empty bundle
            // built from zero pairs rather than null.
            if (restoredState == null) {
                restoredState = r33.e(Arrays.copyOf(new jr0[0], 0));
            }
            // Each restored entry is removed once it has been taken. For example, with keys "a"
            // and "b" stored, creating "a" leaves only "b", and creating "b" then sets c to null.
            restoredStates.remove(str);
            if (restoredStates.isEmpty()) {
                provider.c = null;
            }
        }
        d21 created = fr5.f(restoredState, bundle);
        // The new handle is cached under its key before it is returned, so later calls take the
        // early return above.
        handles.put(str, created);
        return created;
    }

    /**
     * Throws IllegalArgumentException once the lifecycle has moved past CREATED. A provider is
     * registered and attached as a lifecycle observer only when the registry has none yet, so
     * repeated calls add nothing.
     */
    public static final void enableSavedStateHandles(k21 owner) {
        hh0 currentState = owner.d().h;
        if (currentState != hh0.INITIALIZED && currentState != hh0.CREATED) {
            throw new IllegalArgumentException(("Failed to enable `SavedStateHandle` for `" + owner + "`. The `Lifecycle.State` must be `INITIALIZED` or `CREATED`, but was `" + currentState + "`. You must call `enableSavedStateHandles()` before the `Lifecycle.State` moves to `STARTED`.").toString());
        }
        if (owner.c().l() == null) {
            g21 provider = new g21(owner.c(), (ei1) owner);
            owner.c().q("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
            owner.d().a(new ny0(3, provider));
        }
    }

    /**
     * Fetches the h21 view model stored under a fixed key in the owner's store and creates it if
     * needed. Default extras come from the owner when it is a qa0, otherwise from vn.b.
     */
    public static final h21 getSavedStateHandlesVM(ei1 viewModelStoreOwner) {
        f21 factory = new f21();
        wn defaultExtras;
        if (viewModelStoreOwner instanceof qa0) {
            defaultExtras = ((qa0) viewModelStoreOwner).a();
        } else {
            defaultExtras = vn.b;
        }
        di1 store = viewModelStoreOwner.b();
        l13 helper = new l13(store, factory, defaultExtras);
        wf kClass = sy0.a(h21.class);
        zh1 model;
        // The check and the store update both run under helper.E's monitor, so other code locking
        // the same object cannot interleave between them.
        synchronized ((r31) helper.E) {
            model = (zh1) ((di1) helper.B).b.get("androidx.lifecycle.internal.SavedStateHandlesVM");
            // A stored model of the right class is reused. If the factory is an l21 that holds a
            // lifecycle, e84.b is called with the model, its registry and that lifecycle.
            if (kClass.d(model)) {
                ci1 storedFactory = (ci1) helper.C;
                if (storedFactory instanceof l21) {
                    l21 requeryFactory = (l21) storedFactory;
                    ih0 lifecycle = requeryFactory.D;
                    if (lifecycle != null) {
                        sk0 registry = requeryFactory.E;
                        e84.b(model, registry, lifecycle);
                    }
                }
            } else {
                ao0 extras = new ao0((wn) helper.D);
                j51 key = gn1.c;
                // The view model key is added to the extras so the factory is told which key it is
                // creating for.
                extras.a.put(key, "androidx.lifecycle.internal.SavedStateHandlesVM");
                ci1 storedFactory = (ci1) helper.C;
                // Falls back to the older factory methods when the newer ones are not implemented.
                try {
                    model = storedFactory.l(kClass, extras);
                } catch (AbstractMethodError e) {
                    try {
                        Class modelClass = kClass.a;
                        model = storedFactory.g(modelClass, extras);
                    } catch (AbstractMethodError e1) {
                        Class modelClass = kClass.a;
                        model = storedFactory.e(modelClass);
                    }
                }
                di1 modelStore = (di1) helper.B;
                // put returns the entry it replaced, and a() is called on that displaced model.
                zh1 previous = (zh1) modelStore.b.put("androidx.lifecycle.internal.SavedStateHandlesVM", model);
                if (previous != null) {
                    previous.a();
                }
            }
        }
        return (h21) model;
    }

    /**
     * SDK level 30 is the threshold; any newer level also passes.
     */
    public static boolean isAndroid11OrLater() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isUserUnlocked(Context context) {
        // Asks UserManager whether the calling user is unlocked. The system service result is used
        // without a null check.
        return ((UserManager) context.getSystemService(UserManager.class)).isUserUnlocked();
    }

    /**
     * Wires three click targets, using PendingIntent request codes 0, 1 and 2 (updateAllWidgets
     * uses 3), then fills the data text with a bold label and the A-GPS data age.
     */
    public static RemoteViews buildLargeWidgetViews(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_large);
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Falls back to an explicit MainActivity intent when the package manager reports no launch
        // intent.
        Intent appLaunch = launchIntent != null ? launchIntent : new Intent(context, MainActivity.class);
        appLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent appPendingIntent = PendingIntent.getActivity(
                context, 0, appLaunch, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.iv_widget_app, appPendingIntent);
        Intent appUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("gpsstatus://save-location"), context, MainActivity.class);
        appUrlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent appUrlPendingIntent = PendingIntent.getActivity(
                context, 1, appUrlIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.iv_widget_location, appUrlPendingIntent);
        Intent downloadIntent = new Intent(context, AGpsDownloadActivity.class);
        downloadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent downloadPendingIntent = PendingIntent.getActivity(
                context, 2, downloadIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.iv_widget_agps, downloadPendingIntent);
        String label = context.getString(R.string.agps_age);
        // The timestamp may come back as a Long or an Integer depending on how it was stored; any
        // other type, or a missing key, is treated as 0.
        Object storedValue = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).getAll().get("flutter.pref.agpsLastInjection");
        long timestamp = storedValue instanceof Long ? ((Number) storedValue).longValue() : (storedValue instanceof Integer ? ((Number) storedValue).intValue() : 0L);
        String dataText;
        // A zero or negative timestamp shows a dash instead of an age.
        if (timestamp <= 0) {
            dataText = "–";
        } else {
            long elapsedMillis = System.currentTimeMillis() - timestamp;
            // Negative elapsed time is clamped to 0, and integer division gives whole hours. For
            // example, 30 hours exceeds 23 and becomes 30/24 = 1 day, while 23 hours is shown as
            // 23 hours.
            long ageHours = (elapsedMillis >= 0 ? elapsedMillis : 0L) / 3600000L;
            dataText = ageHours > 23
                    ? (ageHours / 24) + " " + context.getString(R.string.period_day)
                    : ageHours + " " + context.getString(R.string.period_hour);
        }
        SpannableString content = new SpannableString(label + "\n" + dataText);
        // The bold span covers only the label's characters, not the newline or the value.
        content.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        views.setTextViewText(R.id.tv_widget_data, content);
        return views;
    }

    /**
     * Takes the first track whose MIME type starts with "image/" and ignores the rest. Any
     * exception is logged and swallowed, and metadata is left unchanged if no image track exists.
     */
    public static void readImageTrackMetadata(qm0 metadata, MediaExtractor extractor) {
        try {
            int trackCount = extractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("image/")) {
                    int rotation = format.containsKey(MediaFormat.KEY_ROTATION) ? format.getInteger(MediaFormat.KEY_ROTATION) : 0;
                    int imageWidth = metadata.g;
                    int imageHeight = metadata.f;
                    // A quarter turn swaps the dimensions. For example, g=4000 and f=3000 with
                    // rotation 90 store c=3000 and a=4000.
                    if (rotation == 90 || rotation == 270) {
                        int temp = imageWidth;
                        imageWidth = imageHeight;
                        imageHeight = temp;
                    }
                    metadata.c = imageWidth;
                    metadata.a = imageHeight;
                    metadata.d = rotation;
                    break;
                }
            }
        } catch (Exception e) {
            Log.e("MediaMetadataReader", JjUXlFqzBTn.cFoDdvuKCkmAGIy, e);
        }
    }

    /**
     * Refreshes the provider classes in the order given and skips any that have no placed widgets.
     * Each provider receives one RemoteViews for all of its widget ids at once.
     */
    public static void updateAllWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        List<Class> widgetProviders = (List<Class>) qg.X(new Class[]{GPSWidget.class, AGPSWidget.class});
        for (Class providerClass : widgetProviders) {
            ComponentName component = new ComponentName(context, providerClass);
            int[] widgetIds = manager.getAppWidgetIds(component);
            if (widgetIds.length == 0) continue;
            RemoteViews views;
            if (zd0.a(providerClass, GPSWidget.class)) {
                views = buildLargeWidgetViews(context);
            } else {
                // Widgets other than GPSWidget get the smaller layout with only the A-GPS download
                // button, using request code 3.
                views = new RemoteViews(context.getPackageName(), R.layout.widget_agps);
                Intent downloadIntent = new Intent(context, AGpsDownloadActivity.class);
                downloadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent downloadPendingIntent = PendingIntent.getActivity(
                        context, 3, downloadIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                views.setOnClickPendingIntent(R.id.iv_widget_agps, downloadPendingIntent);
            }
            manager.updateAppWidget(widgetIds, views);
        }
    }

    /**
     * Maps 0 to 1, 1 to 2 and 2 to 3; any other input, such as 5 or -1, returns 1.
     */
    public static int toOneBasedValue(int value) {
        for (int candidate : new int[]{1, 2, 3}) {
            if (candidate - 1 == value) {
                return candidate;
            }
        }
        return 1;
    }

    /**
     * Accepts only a "file" URI with no query and no authority and throws ng otherwise. A null
     * scheme makes the equals call throw NullPointerException.
     */
    public static final File uriToFile(Uri uri) {
        try {
            if (!uri.getScheme().equals("file")) {
                throw new ng("Scheme must be 'file'");
            }
            if (!TextUtils.isEmpty(uri.getQuery())) {
                throw new ng("Did not expect uri to have query");
            }
            if (!TextUtils.isEmpty(uri.getAuthority())) {
                throw new ng("Did not expect uri to have authority");
            }
            return new File(uri.getPath());
        } catch (Throwable thrown) {
            // Rethrows the caught throwable itself, unwrapped, so checked exceptions pass through
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses the SEI payloads in {@code seiBuffer} and passes supported caption data to {@code output}.
     *
     * @param presentationTimeUs The presentation time in microseconds.
     * @param seiBuffer          The sample to be parsed.
     * @param output             The caption outputs.
     */
    public static void parseSeiMessages(
            long presentationTimeUs, ix3 seiBuffer, vz1[] output) {
        // Loops while more than one byte remains in the buffer.
        while (seiBuffer.B() > 1) {
            int payloadType = 0;
            int b;
            // Type and size are both sums of bytes in which each 0xFF byte means another byte
            // follows. For example, FF FF 05 gives 255+255+5 = 515. Running out of bytes mid-value
            // yields -1.
            do {
                if (seiBuffer.B() == 0) {
                    payloadType = -1;
                    break;
                }
                b = seiBuffer.K();
                payloadType += b;
            } while (b == 0xFF);
            int payloadSize = 0;
            do {
                if (seiBuffer.B() == 0) {
                    payloadSize = -1;
                    break;
                }
                b = seiBuffer.K();
                payloadSize += b;
            } while (b == 0xFF);

            // The end of the payload is fixed before the body is parsed, so any bytes the caption
            // parser leaves unread are skipped.
            int nextPayloadPosition = seiBuffer.b + payloadSize;
            // A missing or oversized size moves to seiBuffer.c instead of trusting the size.
            if (payloadSize == -1 || payloadSize > seiBuffer.B()) {
                zd0.X("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPayloadPosition = seiBuffer.c;
            } else if (payloadType == 4
                    && payloadSize >= 8) {
                int countryCode = seiBuffer.K();
                int providerCode = seiBuffer.L();
                int userIdentifier = 0;
                // Provider 0x31 has an identifier read before the user data type, and provider
                // 0x2F calls G(1) after it.
                if (providerCode == 0x31) {
                    userIdentifier = seiBuffer.b();
                    providerCode = 0x31;
                }
                int userDataType = seiBuffer.K();
                if (providerCode == 0x2F) {
                    seiBuffer.G(1);
                    providerCode = 0x2F;
                }

                // A payload is accepted only with country code 181, one of the two provider codes
                // and user data type 3. For 0x31 the identifier must also match.
                boolean messageIsSupportedCeaCaption =
                        countryCode == 181
                                && (providerCode == 0x31 || providerCode == 0x2F)
                                && userDataType == 3;
                if (providerCode == 0x31) {
                    // user_identifier "GA94"
                    messageIsSupportedCeaCaption &= userIdentifier == 1195456820;
                }

                if (messageIsSupportedCeaCaption) {
                    parseCaptionData(presentationTimeUs, seiBuffer, output);
                }
            }
            // Repositions after every payload, whether or not it was parsed.
            seiBuffer.E(nextPayloadPosition);
        }
    }

    /**
     * Does nothing when the reference is empty. The listener is read once, so clearing the
     * reference afterwards does not affect this call. A RemoteException or NullPointerException is
     * logged; other exceptions propagate.
     */
    public static void invokeRemoteListener(AtomicReference reference, x04 caller) {
        Object listener = reference.get();
        if (listener == null) {
            return;
        }
        try {
            // Lets the RemoteException handler below compile.
            if (false) {
                throw (RemoteException) null;
            }
            caller.p(listener);
        } catch (RemoteException e) {
            zm3.l("#007 Could not call remote method.", e);
        } catch (NullPointerException e2) {
            zm3.j("NullPointerException occurs when invoking a method from a delegating listener.", e2);
        }
    }

    /**
     * Reads the PCR base from the TS packet starting at {@code startOfPacket}.
     *
     * @param tsBuffer The buffer to read the PCR from.
     * @param startOfPacket The offset of the start of the TS packet in the buffer.
     * @param pcrPid The expected PCR PID.
     * @return The PCR base, or -9223372036854775807L if the packet has none.
     */
    public static long readPcrFromPacket(ix3 tsBuffer, int startOfPacket, int pcrPid) {
        // Reads the 4-byte MPEG-TS header as an int. A set 0x800000 (transport error) bit, a PID
        // in bits 8 to 20 that differs from pcrPid, or a clear adaptation-field bit 0x20 each
        // return the sentinel.
        tsBuffer.E(startOfPacket);
        if (tsBuffer.B() < 5) {
            return -9223372036854775807L;
        }
        int tsPacketHeader = tsBuffer.b();
        if ((tsPacketHeader & 0x800000) != 0) {
            return -9223372036854775807L;
        }
        if ((tsPacketHeader >> 8 & 0x1FFF) != pcrPid) {
            return -9223372036854775807L;
        }
        if ((tsPacketHeader & 0x20) == 0) {
            return -9223372036854775807L;
        }

        int adaptationFieldLength = tsBuffer.K();
        // An adaptation field shorter than 7 cannot hold the flags byte plus the 6 PCR bytes.
        if (adaptationFieldLength < 7 || tsBuffer.B() < 7) {
            return -9223372036854775807L;
        }

        int pcrFlags = tsBuffer.K();
        if ((pcrFlags & 0x10) != 0x10) {
            return -9223372036854775807L;
        }

        byte[] pcrBytes = new byte[6];
        tsBuffer.H(pcrBytes, 0, 6);
        // Builds the 33-bit PCR base from bytes 0 to 3 and the top bit of byte 4; the remaining
        // bits are ignored. For example, bytes 00 00 00 01 80 give (1<<1)|1 = 3.
        long pcrBaseLsb =
                ((pcrBytes[0] & 0xFFL) << 25)
                        | ((pcrBytes[1] & 0xFFL) << 17)
                        | ((pcrBytes[2] & 0xFFL) << 9)
                        | ((pcrBytes[3] & 0xFFL) << 1)
                        | ((pcrBytes[4] & 0xFFL) >> 7);

        return pcrBaseLsb;
    }

    public static eq4 parseParametersFromProto(byte[] bArr) throws GeneralSecurityException {
        // The parser comes from hy0.I. When it is null, se1.r reports the problem and null is
        // returned.
        hq4 parametersParser = (hq4) (hq4.class.equals(hq4.class)
                ? hq4.class.cast(hy0.I)
                : (hq4.class.equals(mq4.class) && !((AtomicBoolean) pt4.a.B).get()
                        ? hq4.class.cast(new mq4(0))
                        : null));
        if (parametersParser == null) {
            se1.r("Provided configuration cannot be used to parse ProtoParametersFormat.");
            return null;
        }
        ry4 messageLite;
        try {
            // Lets the IOException handler below compile.
            if (false) {
                throw (IOException) null;
            }
            u45 schema = u45.a;
            int i = h45.a;
            // An IOException from parsing the bytes is rethrown as GeneralSecurityException with
            // the cause kept.
            messageLite = ry4.B(bArr, u45.b);
        } catch (IOException e) {
            throw new GeneralSecurityException("Failed to parse proto", e);
        }
        // Passes three fields of the parsed message to hu2.f, converting G() through of2.w, and
        // lets the parser's d build the result.
        return parametersParser.d(hu2.f(
                messageLite.z(),
                of2.w(messageLite.G()),
                messageLite.A()));
    }

    /**
     * Returns map1 itself when map2 is empty. Otherwise, when map1's A is false, the map from a()
     * receives the entries and is returned in its place. Because putAll is used, map2 wins on
     * duplicate keys.
     */
    public static final v55 mergeMaps(Object map1, Object map2) {
        v55 mutableMap = (v55) map1;
        AbstractMap other = (v55) map2;
        if (!other.isEmpty()) {
            if (!mutableMap.A) {
                mutableMap = mutableMap.a();
            }
            mutableMap.c();
            if (!other.isEmpty()) {
                mutableMap.putAll(other);
            }
        }
        return mutableMap;
    }

    public static void parseCaptionData(long presentationTimeUs, ix3 ccDataBuffer, vz1[] output) {
        // Entries are read only when flag 0x40 is set. The low five bits give the entry count, and
        // each entry is 3 bytes; for example, flags 0x43 give 3 entries and 9 bytes.
        int ccFlags = ccDataBuffer.K();
        if ((ccFlags & 0x40) != 0) {
            int ccCount = ccFlags & 0x1F;
            ccDataBuffer.G(1);
            int sampleStartPosition = ccDataBuffer.b;
            for (vz1 trackOutput : output) {
                int sampleLength = ccCount * 3;
                // Rewinding before each output gives every track the same bytes. Without it, the
                // second output would read past the first one's data.
                ccDataBuffer.E(sampleStartPosition);
                trackOutput.b(sampleLength, ccDataBuffer);
                // Fails through jl0.S when the presentation time is the unset sentinel.
                jl0.S(presentationTimeUs != -9223372036854775807L);
                trackOutput.c(presentationTimeUs, 1, sampleLength, 0, null);
            }
        }
    }

    /**
     * Replaces each "%s" in order with the next argument. Surplus "%s" stay literal, and surplus
     * arguments are appended in brackets. For example, ("a %s b %s", 1) gives "a 1 b %s", and ("x
     * %s", 1, 2, 3) gives "x 1 [2, 3]".
     */
    public static String formatMessage(String messageFormat, Object... args) {
        String[] stringArgs = new String[args.length];
        for (int i = 0; i < stringArgs.length; i++) {
            stringArgs[i] = lenientToString(args[i]);
        }
        // The capacity is only a starting guess of 16 characters per argument; the builder still
        // grows past it.
        int size = messageFormat.length() + (16 * stringArgs.length);
        StringBuilder builder = new StringBuilder(size);
        int templateStart = 0;
        int i2;
        for (i2 = 0; i2 < stringArgs.length; i2++) {
            int placeholderStart = messageFormat.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append((CharSequence)messageFormat, templateStart, placeholderStart);
            builder.append(stringArgs[i2]);
            // Adding 2 skips the "%s" that was just replaced.
            templateStart = placeholderStart + 2;
        }
        builder.append((CharSequence)messageFormat, templateStart, messageFormat.length());

        if (i2 < stringArgs.length) {
            builder.append(" [");
            builder.append(stringArgs[i2++]);
            while (i2 < stringArgs.length) {
                builder.append(", ");
                builder.append(stringArgs[i2++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Returns "null" for null. If toString throws, the exception is logged at WARNING and the
     * result is built from the class name, identity hash and the exception's class name instead of
     * propagating.
     */
    public static String lenientToString(Object v) {
        if (v == null) {
            return "null";
        }

        try {
            return v.toString();
        } catch (Exception e) {
            String objectToString = v.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(v));
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            String logMessage = String.valueOf(objectToString);
            logger.logp(Level.WARNING, "com.google.common.base.Strings", QYKzFKhQjrxTS.MSwmE, logMessage.length() != 0 ? "Exception during lenientFormat for ".concat(logMessage) : new String("Exception during lenientFormat for "), e);
            String failureMessage = e.getClass().getName();
            // The extra 8 characters cover "<" and " threw ", and the extra 1 covers ">".
            StringBuilder builder = new StringBuilder(objectToString.length() + 8 + failureMessage.length() + 1);
            yk.x(builder, "<", objectToString, " threw ", failureMessage);
            builder.append(">");
            return builder.toString();
        }
    }

    public j4 buildClientCompat(Context context, Looper looper, rd3 clientSettings, Object obj, x90 connectionCallbacks, y90 connectionFailedListener) {
        // The casts throw ClassCastException when the callbacks are not pn1.
        return buildClient(context, looper, clientSettings, obj, (pn1) connectionCallbacks, (pn1) connectionFailedListener);
    }

    public j4 buildClient(Context context, Looper looper, rd3 clientSettings, Object obj, pn1 connectionCallbacks, pn1 connectionFailedListener) {
        // Throws unless a subclass overrides it.
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    public abstract void onError(Throwable throwable);

    public abstract void onResponse(um0 result);

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, and the RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
