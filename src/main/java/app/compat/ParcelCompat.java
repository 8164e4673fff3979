/*
 * Reads Google Play services safe-parcel data. readObjectHeader validates an object header and
 * returns the object's end position. Each field reader decodes the field size with getFieldSize:
 * fixed-size readers check that size before reading, and variable-size readers seek to the
 * declared field end afterwards. validateParcelEnd then confirms that reading stopped exactly at
 * that end. Alongside sit index and range checks with their messages, view helpers using
 * reflection or API-level branches, component spec builders, a task await bridge, a duration
 * encoder and a lazily created loader thread, with static caches shared by all callers.
 */
package app.compat;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;

import ads.ipc.AdRequestSender;

import app.action.ResolvedAction;
import app.components.ComponentDependency;
import app.components.ComponentSpec;
import app.components.ComponentSpecBuilder;
import app.coroutines.ContinuationHandle;
import app.data.PurchasesResult;
import app.duration.TimeUnit;
import app.executor.InlineExecutor;
import app.factory.NamedFactory;
import app.flipper.ViewFlipperHandler;
import app.format.Formatting;
import app.ipc.IPCStateService;
import app.measurement.startup.SettingsHelper;
import app.message.MessageFormatter;
import app.poilist.StatusHolder;
import app.provider.ComponentFactory;
import app.provider.ContextProvider;
import app.runtime.FileNames;
import app.strings.StringParts;
import app.suspend.PendingResult;
import app.task.TaskCallback;
import app.tasks.CompletionListener;
import app.tasks.TaskQueue;
import app.transition.AlphaHelper;
import app.version.ComponentInfo;
import app.widget.EdgeEffectApi;
import app.widget.EdgeEffectApi31;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.util.UtilMessages;
import com.google.android.material.navigation.strings.ThemeStrings;

import coroutine.restricted.SettingKeys;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import app.constants4.ZFVNgrQ;

import app.savedstate.KeyStrings;

import y7.kHad.DJzrfbmidEs;

/**
 * Safe-parcel field readers, index checks and view helpers, together with abstract hooks that
 * subclasses implement.
 */
public abstract class ParcelCompat {

    /**
     * Thread whose context class loader getDynamiteClassLoader returns; it is stored once found or
     * created, and stays null when enumeration failed so that a later call retries.
     */
    public static Thread loaderThread;
    /**
     * Cached class loader; only a non-null value stops getDynamiteClassLoader from repeating its
     * lookup.
     */
    public static ClassLoader dynamiteClassLoader;
    /**
     * View.mViewFlags reached by reflection, or null when that field does not exist.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt whether it succeeded or not, so a missing field is not
     * searched for on every call.
     */
    public static boolean viewFlagsFetched;
    /**
     * Cleared for good on the first NoSuchMethodError from AlphaHelper; getAlphaCompat and
     * setAlphaCompat share it.
     */
    public static boolean alphaSupported = true;

    /**
     * Checks that parcel data position matches the expected end position.
     *
     * @param parcel The parcel.
     * @param end    Expected position.
     * @throws SafeParcelReader.ParseException if positions don't match.
     */
    public static void validateParcelEnd(Parcel parcel, int end) {
        // Called with the end returned by readObjectHeader once all fields are read; a mismatch
        // means the readers consumed more or fewer bytes than the object declared.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(
                StringParts.joinInt("Overread allowed size end=", end), parcel
            );
        }
    }

    /**
     * Skips a field in a SafeParcel.
     */
    public static void skipField(Parcel parcel, int header) {
        // The size must be decoded first, because an extended size consumes an extra int and so
        // moves the position to the start of the payload.
        int fieldSize = getFieldSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + fieldSize);
    }

    /**
     * Reads boolean field value.
     * @return boolean value of field.
     * @throws SafeParcelReader.ParseException if field is malformed.
     */
    public static boolean readBoolean(Parcel parcel, int header) {
        // The size is checked before reading, so a field declaring anything but 4 bytes throws
        // instead of being misread.
        validateHeaderSize(parcel, header, 4);
        // Any nonzero int reads as true, so both 1 and 5 give true.
        return parcel.readInt() != 0;
    }

    /**
     * Reads long field value.
     * @return long value of field.
     * @throws SafeParcelReader.ParseException if field is malformed.
     */
    public static long readLongField(Parcel parcel, int header) {
        // A long field must declare exactly 8 bytes.
        validateHeaderSize(parcel, header, 8);
        return parcel.readLong();
    }

    /**
     * Reads bundle field.
     * @return Bundle value of field, or null if field has zero size.
     */
    public static Bundle readBundleField(Parcel parcel, int header) {
        // The size is decoded before the position is saved, so pos marks the payload start even
        // when an extended size int was consumed.
        int fieldSize = getFieldSize(parcel, header);
        int pos = parcel.dataPosition();
        // A zero-size field stands for null, and nothing more is read from the parcel.
        if (fieldSize == 0) return null;
        Bundle bundle = parcel.readBundle();
        // Seeking to pos plus the declared size skips any bytes the read left over, so the next
        // field header is read from the right place.
        parcel.setDataPosition(pos + fieldSize);
        return bundle;
    }

    /**
     * Reads integer field.
     * @return int value.
     * @throws SafeParcelReader.ParseException if field is malformed.
     */
    public static int readIntField(Parcel parcel, int header) {
        validateHeaderSize(parcel, header, 4);
        return parcel.readInt();
    }

    /**
     * Reads string field.
     * @return String value of field, or null if field has zero size.
     */
    public static String readStringField(Parcel parcel, int header) {
        int fieldSize = getFieldSize(parcel, header);
        int pos = parcel.dataPosition();
        if (fieldSize == 0) return null;
        String s = parcel.readString();
        // Same seek to the declared field end as the other variable-size readers, independent of
        // how much readString consumed.
        parcel.setDataPosition(pos + fieldSize);
        return s;
    }

    /**
     * Reads IBinder strong reference field.
     * @return IBinder value of field, or null if field has zero size.
     */
    public static IBinder readStrongBinder(Parcel parcel, int header) {
        int fieldSize = getFieldSize(parcel, header);
        int pos = parcel.dataPosition();
        if (fieldSize == 0) return null;
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(pos + fieldSize);
        return binder;
    }

    /**
     * Reads a field of type T[].
     *
     * <p>The creator is used to create an instance of T from Parcel data.
     * @return Array of T, or null if field has zero size.
     */
    public static Object[] readTypedArrayField(Parcel parcel, int header, Parcelable.Creator creator) {
        int fieldSize = getFieldSize(parcel, header);
        int pos = parcel.dataPosition();
        if (fieldSize == 0) return null;
        // createTypedArray reads its own element count; the seek afterwards still goes by the
        // declared field size.
        Object[] result = parcel.createTypedArray(creator);
        parcel.setDataPosition(pos + fieldSize);
        return result;
    }

    /**
     * Reads a field of type List<T>.
     *
     * <p>The creator is used to create an instance of T from Parcel data.
     */
    public static ArrayList readTypedListField(Parcel parcel, int header, Parcelable.Creator creator) {
        int fieldSize = getFieldSize(parcel, header);
        int pos = parcel.dataPosition();
        if (fieldSize == 0) return null;
        ArrayList result = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(pos + fieldSize);
        return result;
    }

    /**
     * Reads a field of List<String>.
     */
    public static ArrayList readStringListField(Parcel parcel, int header) {
        int fieldSize = getFieldSize(parcel, header);
        int pos = parcel.dataPosition();
        if (fieldSize == 0) return null;
        ArrayList result = parcel.createStringArrayList();
        parcel.setDataPosition(pos + fieldSize);
        return result;
    }

    /**
     * Reads a field that was created by a parcelable class.
     *
     * <p>The creator is used to create the value from Parcel data.
     *
     * @return value of field, or null if field has zero size.
     */
    public static Parcelable readParcelableField(Parcel parcel, int header, Parcelable.Creator creator) {
        int fieldSize = getFieldSize(parcel, header);
        int pos = parcel.dataPosition();
        if (fieldSize == 0) return null;
        // The creator reads from the current position; the seek that follows keeps the parcel
        // aligned even if it consumed fewer bytes than the field holds.
        Parcelable result = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(pos + fieldSize);
        return result;
    }

    /**
     * Reads and validates the object header at the current parcel data position.
     *
     * @return End position of the object.
     */
    public static int readObjectHeader(Parcel parcel) {
        // The object header has the field-header layout, with an id in the low 16 bits and the
        // size in the high bits or in a following int.
        int headerSize = parcel.readInt();
        // The size is decoded before the id check, so an extended size int is consumed even for a
        // header that then fails.
        int size = getFieldSize(parcel, headerSize);
        int pos = parcel.dataPosition();
        // Casting to char keeps only the low 16 bits; any value other than 20293 there is rejected
        // as not an object header.
        if ((char) headerSize != 20293) {
            throw new SafeParcelReader.ParseException(
                "Expected object header. Got 0x" + Integer.toHexString(headerSize),
                parcel
            );
        }
        int end = pos + size;
        // end < pos catches int overflow from a huge size, and end > dataSize catches an object
        // longer than the parcel. Example: pos 100 and size 40 give end 140, which must not exceed
        // dataSize.
        if (end < pos || end > parcel.dataSize()) {
            throw new SafeParcelReader.ParseException(
                StringParts.joinRange(pos, end, UtilMessages.invalidSizeMessage, " end="),
                parcel
            );
        }
        return end;
    }

    /**
     * Validates the size header for a field.
     *
     * @throws SafeParcelReader.ParseException if size is not expected.
     */
    public static void validateHeaderSize(Parcel parcel, int header, int expectedSize) {
        // Used by the fixed-size readers: int and boolean fields must declare 4 bytes, long fields
        // 8.
        int fieldSize = getFieldSize(parcel, header);
        if (fieldSize != expectedSize) {
            String hex = Integer.toHexString(fieldSize);
            StringBuilder sb = new StringBuilder("Expected size ");
            sb.append(expectedSize);
            sb.append(" got ");
            sb.append(fieldSize);
            sb.append(" (0x");
            // The builder already holds the expected size, the actual size and an opening hex
            // marker; MessageFormatter combines it with the hex size and the closing text.
            throw new SafeParcelReader.ParseException(MessageFormatter.format(sb, hex, ")"), parcel);
        }
    }

    /**
     * Validates an already read field size.
     *
     * @throws SafeParcelReader.ParseException if size is not expected.
     */
    public static void validateSize(Parcel parcel, int size, int expectedSize) {
        // Unlike validateHeaderSize, this reads nothing from the parcel, so it suits callers that
        // have already decoded the size.
        if (size != expectedSize) {
            String hex = Integer.toHexString(size);
            StringBuilder sb = new StringBuilder("Expected size ");
            sb.append(expectedSize);
            sb.append(" got ");
            sb.append(size);
            sb.append(" (0x");
            throw new SafeParcelReader.ParseException(MessageFormatter.format(sb, hex, ")"), parcel);
        }
    }

    /**
     * Gets the field size from the field header; a size of 0xFFFF means the size follows as an int.
     *
     * @param header Field header.
     * @return The size of the field.
     */
    public static int getFieldSize(Parcel parcel, int header) {
        // -65536 is 0xFFFF0000: when the high half is all ones, the real size follows as the next
        // int, which this call consumes from the parcel.
        if ((header & 0xFFFF0000) != -65536) {
            // Otherwise the size is the high 16 bits as an unsigned value; header 0x00080003 gives
            // size 8, with 3 left in the low half.
            return (char) (header >> 16);
        }
        return parcel.readInt();
    }

    /** Throws the given throwable without the compiler requiring it to be declared. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so checked
        // throwables pass without being declared; the method never returns, and its return type
        // lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    /**
     * Default reports no scrolling; subclasses may override it.
     */
    public boolean canScroll() {
        return false;
    }

    /**
     * Event and state hooks that each concrete subclass must implement; no method in this class
     * calls them.
     */
    public abstract boolean onKeyEvent(int i, KeyEvent keyEvent);

    public abstract void setRequest(IPCStateService stateService);

    public abstract void setSender(AdRequestSender sender);

    public abstract void setHandler(ViewFlipperHandler flipperHandler);

    public abstract void onError(Throwable throwable);

    public abstract void prepare();

    public abstract boolean isReady();

    public abstract void release();

    public abstract void reset();

    public abstract void clear();

    public abstract void setEnabledState(boolean enabled);

    public abstract void setActive(boolean active);

    public abstract void setMode(int mode);

    public abstract void setRunning(boolean running);

    public abstract void setVisible(boolean visible);

    public abstract Context getContext();

    public abstract int getMode();

    public abstract boolean isInitialized();

    /**
     * Returns the context class loader of the "GmsDynamite" thread, creating that thread in the
     * "dynamiteLoader" thread group if needed. The result is cached once non-null.
     */
    public static ClassLoader getDynamiteClassLoader() {
        // The class-level lock keeps concurrent callers from starting two loader threads or racing
        // on the two caches.
        synchronized (ParcelCompat.class) {
            // A null cache means no loader has been obtained yet, so the whole lookup repeats on
            // each call until one is.
            if (dynamiteClassLoader == null) {
                Thread thread = loaderThread;
                ClassLoader loader = null;
                // Enumeration runs only while no thread is cached; a thread found earlier is
                // reused even if its loader came back null.
                if (thread == null) {
                    Thread mainThread = Looper.getMainLooper().getThread();
                    ThreadGroup tg = mainThread.getThreadGroup();
                    if (tg != null) {
                        // Void.class is locked around group and thread enumeration, so other code
                        // holding the same lock cannot interleave with it.
                        synchronized (Void.class) {
                            try {
                                int numGroups = tg.activeGroupCount();
                                ThreadGroup[] groups = new ThreadGroup[numGroups];
                                tg.enumerate(groups);
                                ThreadGroup targetGroup = null;
                                for (int i = 0; i < numGroups; i++) {
                                    if ("dynamiteLoader".equals(groups[i].getName())) {
                                        targetGroup = groups[i];
                                        break;
                                    }
                                }
                                // Reuses an existing dynamiteLoader group under the main thread's
                                // group, and creates one only when none is found.
                                if (targetGroup == null) {
                                    targetGroup = new ThreadGroup(tg, "dynamiteLoader");
                                }
                                int numThreads = targetGroup.activeCount();
                                Thread[] threads = new Thread[numThreads];
                                targetGroup.enumerate(threads);
                                Thread found = null;
                                for (int i = 0; i < numThreads; i++) {
                                    if ("GmsDynamite".equals(threads[i].getName())) {
                                        found = threads[i];
                                        break;
                                    }
                                }
                                // A live GmsDynamite thread in the group is reused; otherwise a
                                // new one is started with a null context class loader.
                                if (found != null) {
                                    thread = found;
                                } else {
                                    thread = new DynamiteThread(targetGroup, "GmsDynamite");
                                    thread.setContextClassLoader(null);
                                    thread.start();
                                }
                            } catch (SecurityException e) {
                                android.util.Log.w("DynamiteLoaderV2CL",
                                    "Failed to enumerate thread/threadgroup " + e.getMessage());
                            }
                        }
                    }
                    // Stores null when the main thread has no group or enumeration failed, which
                    // leaves the next call to try again.
                    loaderThread = thread;
                }
                if (thread != null) {
                    // Reads the context class loader while holding the thread's own monitor.
                    synchronized (thread) {
                        try {
                            loader = loaderThread.getContextClassLoader();
                        } catch (SecurityException e) {
                            android.util.Log.w("DynamiteLoaderV2CL",
                                "Failed to get thread context classloader " + e.getMessage());
                        }
                    }
                }
                // A null loader is stored as well, which keeps the cache empty so the next call
                // asks the thread again.
                dynamiteClassLoader = loader;
            }
            return dynamiteClassLoader;
        }
    }

    /** Logs the exception when TRuntime error logging is enabled for the tag. */
    public static void logError(String tag, String prefix, Exception e) {
        // Every tag gets the TRuntime. prefix, so logging is switched on per prefixed tag.
        String fullTag = "TRuntime.".concat(tag);
        // Level 6 is Log.ERROR; when that level is not loggable for the tag, the exception is
        // dropped.
        if (android.util.Log.isLoggable(fullTag, 6)) {
            android.util.Log.e(fullTag, prefix, e);
        }
    }

    /** Formats the message when TRuntime debug logging is enabled for the tag; nothing is logged. */
    public static void logDebug(String tag, String message, Object arg) {
        // Level 3 is Log.DEBUG. The formatted string is discarded, but formatting still runs, so a
        // bad format string throws only while debug logging is on.
        if (android.util.Log.isLoggable("TRuntime.".concat(tag), 3)) {
            String.format(message, arg);
        }
    }

    /**
     * Default resolves nothing; subclasses may override it.
     */
    public ResolvedAction resolveAction(PurchasesResult result) { return null; }

    public abstract void setTitle(CharSequence cs);

    public abstract void attach(StatusHolder pos);

    public void setViewFlagsCompat(View view, int flags) {
        // Looks the field up once; viewFlagsFetched is set even when the field is missing, so a
        // failed lookup is not retried.
        if (!viewFlagsFetched) {
            try {
                Field f = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = f;
                f.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        // Reads the shared static; null means the field was not found, and then the call changes
        // nothing.
        Field flagsField = viewFlagsField;
        if (flagsField != null) {
            try {
                int oldVal = flagsField.getInt(view);
                // & binds before |, so bits 2 and 3 of the old value (mask 12) are cleared and
                // flags is ORed in unmasked. Example: old 0x14 with flags 0x08 gives 0x10 | 0x08 =
                // 0x18.
                viewFlagsField.setInt(view, flags | oldVal & ~12);
            } catch (IllegalAccessException e) {
            }
        }
    }

    public float getAlphaCompat(View view) {
        // After one NoSuchMethodError the helper is skipped for good, here and in setAlphaCompat.
        if (alphaSupported) {
            try {
                return AlphaHelper.getAlpha(view);
            } catch (NoSuchMethodError e) {
                alphaSupported = false;
            }
        }
        // Fallback reads alpha straight from the view.
        return view.getAlpha();
    }

    public void setAlphaCompat(View view, float alpha) {
        if (alphaSupported) {
            try {
                AlphaHelper.setAlpha(view, alpha);
                // Returns early so the fallback below does not set alpha a second time.
                return;
            } catch (NoSuchMethodError e) {
                alphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    /** Finds a view by ID in the given view's hierarchy, searching children. */
    public static View findViewInTree(View root, int id) {
        // Only children are searched, so a root that is not a ViewGroup gives null even if its own
        // id matches.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            // findViewById covers the child and its descendants; the first child in index order
            // that yields a match wins.
            View found = child.findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Checks that the provided index is in range, throwing otherwise.
     */
    public static void checkIndex(int index, int length) {
        // Valid indices run from 0 to length - 1; index 5 with length 5 throws.
        if (index < 0 || index >= length) {
            String msg;
            // A negative index is reported before a negative length, so (-1, -3) gets the index
            // message rather than IllegalArgumentException.
            if (index < 0) {
                msg = Formatting.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (length < 0) {
                // A negative length with a non-negative index throws IllegalArgumentException
                // instead of an index error.
                throw new IllegalArgumentException("negative size: " + length);
            } else {
                msg = Formatting.format(DJzrfbmidEs.VMyn, "index", Integer.valueOf(index), Integer.valueOf(length));
            }
            throw new IndexOutOfBoundsException(msg);
        }
    }

    /**
     * Checks that the provided position is valid, throwing otherwise.
     */
    public static void checkPosition(int position, int length) {
        // Unlike checkIndex, position may equal length, naming the slot after the last element;
        // position 3 with length 3 passes.
        if (position < 0 || position > length) {
            throw new IndexOutOfBoundsException(checkIndexMessage(position, length, "index"));
        }
    }

    /**
     * Checks that the range from start to limit is valid within the given length.
     */
    public static void checkRangeBounds(int start, int limit, int length) {
        // A valid range satisfies 0 <= start <= limit <= length, and an empty range with start ==
        // limit passes.
        if (start < 0 || limit < start || limit > length) {
            // The message names the first broken rule: start outside 0..length, then limit outside
            // it, else limit below start. Example: start 2, limit 1, length 5 gives the
            // end-before-start message with 1 and 2.
            throw new IndexOutOfBoundsException(
                start >= 0 && start <= length
                    ? (limit >= 0 && limit <= length
                        ? Formatting.format(
                            "end index (%s) must not be less than start index (%s)",
                            Integer.valueOf(limit), Integer.valueOf(start)
                        )
                        : checkIndexMessage(limit, length, "end index"))
                    : checkIndexMessage(start, length, "start index")
            );
        }
    }

    /**
     * Computes the edge distance of an EdgeEffect.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        // Before API 31 no stretch distance is read, and 0 is reported.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Pulls the edge effect, using the API 31 implementation where available.
     */
    public static float pullEdgeEffect(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.pull(edgeEffect, deltaDistance, displacement);
        }
        // The pre-31 pull returns no value here, so the whole delta is reported as consumed.
        EdgeEffectApi.pull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    public static String checkIndexMessage(int index, int length, String name) {
        // Message builder for checkPosition and checkRangeBounds; for a non-negative index it
        // assumes the index lies above length.
        if (index < 0) {
            return Formatting.format("%s (%s) must not be negative", name, Integer.valueOf(index));
        }
        if (length < 0) {
            // Throws instead of returning a message when the length itself is negative.
            throw new IllegalArgumentException(ZFVNgrQ.uXzGMaxGmZMPtyV + length);
        }
        return Formatting.format("%s (%s) must not be greater than size (%s)", name, Integer.valueOf(index), Integer.valueOf(length));
    }

    public boolean isEnabledDefault() { return false; }

    public static ComponentSpec createComponentWithContext(String componentClassName, ContextProvider contextProvider) {
        // Declares a ComponentInfo spec of type 1 that needs a Context, built by a NamedFactory
        // holding the class name, the value 5 and the provider.
        ComponentSpecBuilder builder = ComponentSpec.builder(ComponentInfo.class);
        builder.componentType = 1;
        builder.dependsOn(ComponentDependency.required(Context.class));
        builder.factory = new NamedFactory(componentClassName, 5, contextProvider);
        return builder.build();
    }

    public static ComponentSpec createComponent(String agentVersion, String componentName) {
        // The info object is built here and passed to a ComponentFactory with the value 7; unlike
        // createComponentWithContext, this spec declares no dependency.
        ComponentInfo info = new ComponentInfo(agentVersion, componentName);
        ComponentSpecBuilder builder = ComponentSpec.builder(ComponentInfo.class);
        builder.componentType = 1;
        builder.factory = new ComponentFactory(7, info);
        return builder.build();
    }

    public boolean onKeyDown(KeyEvent event) { return false; }

    /**
     * Same rules as checkIndex, with messages built by Formatting.formatArgs.
     */
    public static void checkIndexSize(int index, int size) {
        if (index < 0 || index >= size) {
            String msg;
            if (index < 0) {
                msg = Formatting.formatArgs("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            } else {
                msg = Formatting.formatArgs(KeyStrings.fxfUe, "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(msg);
        }
    }

    /**
     * Same rules and message choice as checkRangeBounds, with messages built through
     * badRangeMessage.
     */
    public static void checkRangeBoundsSimple(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                start >= 0 && start <= size
                    ? (end >= 0 && end <= size
                        ? Formatting.formatArgs(
                            "end index (%s) must not be less than start index (%s)",
                            end, start
                        )
                        : badRangeMessage(end, size, "end index"))
                    : badRangeMessage(start, size, "start index")
            );
        }
    }

    /**
     * Counterpart of checkIndexMessage for the formatArgs variants; a negative size throws
     * IllegalArgumentException instead of returning a message.
     */
    public static String badRangeMessage(int index, int size, String name) {
        if (index < 0) {
            return Formatting.formatArgs("%s (%s) must not be negative", name, Integer.valueOf(index));
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return Formatting.formatArgs("%s (%s) must not be greater than size (%s)", name, Integer.valueOf(index), Integer.valueOf(size));
    }

    public boolean canRecover() { return false; }

    public void refresh() {}

    /** Returns the task's result, suspending through the continuation until the task completes. */
    public static final Object awaitTask(TaskQueue taskQueue, ContinuationHandle continuation) {
        try {
            Object result;
            // A finished task is resolved at once: its exception takes precedence over the
            // cancelled flag, and only a task with neither yields its result.
            if (taskQueue.isComplete()) {
                Exception exception = taskQueue.getException();
                if (exception == null) {
                    if (taskQueue.cancelled) {
                        throw new CancellationException("Task " + taskQueue + ThemeStrings.AKl);
                    }
                    result = taskQueue.getResult();
                } else {
                    // The task's own exception is rethrown unwrapped through the catch below.
                    throw exception;
                }
            } else {
                // Pending path: wraps the intercepted continuation so that the task's completion
                // callback can resume it.
                PendingResult cont = new PendingResult(1, SettingsHelper.getOrCreateIntercepted(continuation));
                cont.initCancellability();
                InlineExecutor executor = InlineExecutor.INSTANCE;
                CompletionListener listener = new CompletionListener(executor, new TaskCallback(16, cont));
                taskQueue.listeners.addListener(listener);
                taskQueue.drain();
                // Whatever the pending result reports is returned to the caller as it is.
                result = cont.getResult();
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    public static void appendObjectTag(Object obj, StringBuilder sb) {
        // Null is written as the literal null, with no brace after it.
        if (obj == null) {
            sb.append("null");
            return;
        }
        String cls = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the binary name after its last dot is
        // used instead, turning app.Foo$1 into Foo$1.
        if (cls.length() <= 0) {
            cls = obj.getClass().getName();
            int i = cls.lastIndexOf('.');
            if (i > 0) {
                cls = cls.substring(i + 1);
            }
        }
        sb.append(cls);
        sb.append('{');
        // The brace is left open for the caller to fill and close. An ArrayList gives ArrayList{
        // followed by its identity hash in hex.
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    /**
     * Encodes an amount of the given unit as nanoseconds shifted left by one, or, when out of the
     * nanosecond range, as clamped milliseconds shifted left by one with the low bit set.
     */
    public static final long toDurationCoerced(int toCoerce, TimeUnit unit) {
        FileNames.checkNotNullParameter(unit, SettingKeys.KYaEH);
        // Units ordered after SECONDS can hold int counts too large for the nanosecond range, so
        // only they get the range check below.
        if (unit.compareTo(TimeUnit.SECONDS) > 0) {
            TimeUnit minUnit = TimeUnit.NANOSECONDS;
            // The bound is the largest encodable nanosecond count, converted into the given unit;
            // for a one-day unit it is about 53,375.
            long maxMillis = Formatting.convert(4611686018426999999L, minUnit, unit);
            long minMillis = -maxMillis;
            if (minMillis < maxMillis) {
                long remainderMax = maxMillis % 1L;
                if (remainderMax < 0) {
                    remainderMax += 1L;
                }
                long remainderMin = minMillis % 1L;
                if (remainderMin < 0) {
                    remainderMin += 1L;
                }
                long adjust = ((remainderMax - remainderMin) % 1L + 1L) % 1L;
                maxMillis -= adjust;
            }
            long minToCoerce = minMillis;
            // A count outside the range the bound allows switches to a millisecond encoding.
            if (minToCoerce > toCoerce || toCoerce > maxMillis) {
                TimeUnit millisUnit = TimeUnit.MILLISECONDS;
                FileNames.checkNotNullParameter(millisUnit, "targetUnit");
                long result = millisUnit.javaUnit.convert(toCoerce, unit.javaUnit);
                // Clamps to ±4611686018427387903 ms, so shifting left by one cannot overflow a
                // long.
                if (result >= -4611686018427387903L) {
                    if (result > 4611686018427387903L) {
                        result = 4611686018427387903L;
                    }
                } else {
                    result = -4611686018427387903L;
                }
                // Low bit 1 marks a millisecond value. Example: 60,000 one-day units is
                // 5,184,000,000,000 ms, encoded as 10,368,000,000,001.
                return (result << 1) + 1L;
            }
            // Low bit 0 marks nanoseconds; 5 minutes is 300,000,000,000 ns, encoded as
            // 600,000,000,000.
            return Formatting.convert(toCoerce, unit, TimeUnit.NANOSECONDS) << 1;
        }
        // Units up to SECONDS always fit: Integer.MAX_VALUE seconds is about 2.1e18 ns, which lies
        // inside the range.
        return Formatting.convert(toCoerce, unit, TimeUnit.NANOSECONDS) << 1;
    }
}
