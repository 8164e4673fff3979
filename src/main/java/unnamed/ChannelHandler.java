/*
 * A multi-role handler: the constructor fixes kind, and kind decides what payload holds and which
 * interface methods make sense, because each method casts payload to the type its role needs and
 * fails that cast on an instance built for another role. The roles include a one-shot latch
 * released by result, exception or completion callbacks, and a byte-buffer slice that feeds
 * message digests. Others are a consent map with a compact string form, a sliding-window ID3 tag
 * reader over peeked input, and platform-view focus, disposal and touch forwarding. The rest are a
 * web message listener that dispatches JSON calls, and handling of preload, ping, database and
 * token results. Where a method switches on kind, the default branch takes every kind it does not
 * name, so an unlisted kind gets the default role's cast. State shared across instances lives in
 * static fields such as fallback and the lazily built cursor table.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.ResultReceiver;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.ads.mediation.admob.bz.tEvZoB;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite.TT.YGBjs;
import com.google.common.util.concurrent.TLJ.JhWSwfJhZTPju;
import com.google.firebase.concurrent.MTE.FxrzWAiACKyQ;

import java.io.EOFException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelHandler
    implements WebMessageListenerBoundaryInterface, ChannelMethodHandler, TaskCallback, ResultListener,
        ExceptionListener, CompletionListener, FactoryProvider, DroppedCountRecorder,
        StreamSource, DigestSource, ListenerDispatch, EventHandler, ActivityResultHandler, FutureResultCallback {
  public static ChannelHandler instance;
  // Selects which role this instance plays and how payload is interpreted.
  public final int kind;
  /**
   * Its type depends on kind and constructor: HashMap for 3, a one-count CountDownLatch for 13, a
   * ten-byte ByteReader for 14, an EnumMap for 26 and a composite info factory for any other value
   * given to the int-only constructor; the other constructors store their argument, a slice of it
   * or a weak reference to it.
   */
  public Object payload;

  public ChannelHandler(int i) {
      kind = i;
      switch (kind) {
          case 3: {
              payload = new HashMap();
              break;
          }
          case 13: {
              // A count of one means the first of onResult, onException or onComplete releases
              // every waiter; later calls find the count already at zero and change nothing.
              payload = new CountDownLatch(1);
              break;
          }
          case 14: {
              // Ten bytes is the size of the header window that readId3Metadata examines on each
              // step.
              payload = new ByteReader(10);
              break;
          }
          case 26: {
              payload = new EnumMap(ConsentType.class);
              break;
          }
          default: {

              // Both pool and charset below are read but not stored in this instance.
              generatedprotomessage pool = generatedprotomessage.pool;
              InfoFactory defaultInstance;
              // The descriptor factory is looked up reflectively, so a missing class, a missing
              // getInstance method or a failing invocation all land in the catch and switch to the
              // shared fallback instead of aborting construction.
              try {
                  Class<?> factoryClass = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                  Method getInstance = factoryClass.getDeclaredMethod("getInstance");
                  defaultInstance = (InfoFactory) getInstance.invoke(null);
              } catch (Exception e) {
                  defaultInstance = fallback;
              }

              // The shared basic factory is placed before the reflectively obtained one in the
              // composite's array.
              InfoFactory[] factories = {BasicInfoFactory.shared, defaultInstance};
              CompositeInfoFactory composite = new CompositeInfoFactory();
              composite.factories = factories;
              Charset charset = ProtoCharsets.charset;

              payload = composite;
          }
      }
  }

  /**
   * Built once in the static initializer, which runs when the class is initialised and so before
   * any constructor can reach it as the fallback.
   */
  public static final BasicInfoFactory fallback;
  static {
      fallback = new BasicInfoFactory(1);
  }

  /**
   * General constructor; the caller must pass a payload of the type that the methods used for this
   * kind will cast to.
   */
  public ChannelHandler(int i, Object o) {
      this.kind = i;
      this.payload = o;
  }

  /**
   * The entries are copied into a new EnumMap, so later put calls through setConsentFromCode or
   * setConsentStatus do not change the caller's map, and the reverse.
   */
  public ChannelHandler(EnumMap<ConsentType, ConsentSource> enumMap) {
    this.kind = 26;
    this.payload = new EnumMap<>(ConsentType.class);
    ((EnumMap<ConsentType, ConsentSource>) this.payload).putAll(enumMap);
  }

  /**
   * Held weakly so this handler does not keep the owner reachable on its own.
   */
  public ChannelHandler(TrackedOwner owner) {
      this.kind = 11;
      this.payload = new WeakReference<>(owner);
  }

  /**
   * Only the task is kept; pingStore is accepted but not stored.
   */
  public ChannelHandler(PingStore pingStore, DatabaseTask databaseTask) {
    this.kind = 24;
    this.payload = databaseTask;
  }

  private final void ignoreError(Throwable th) {}

  private final void ignoreFailure(Throwable th) {}

  @Override
  public void handleError(Throwable th) {
    // Kind 19 ignores the error, kind 24 only logs it, and kind 27 hands it to the preload
    // manager; any other kind returns without acting.
    switch (this.kind) {
      case 19:
        break;
      case 24:
        {
          int minLevel = AdsLog.minLevel;
          AdsLog.warn("Failed to get offline buffered ping database: ".concat(String.valueOf(th.getMessage())));
          break;
        }
      case 27:
        {
          PreloadManager manager = (PreloadManager) this.payload;
          // The loading flag is cleared before finishing, just as handleResult does, and
          // finish(true) matches what handleResult passes when the result is null.
          manager.loading.set(false);
          if (th instanceof PreloadException) {
            PreloadException preloadException = (PreloadException) th;
            if (preloadException.errorCode == 0) {
              throw null;
            }
          }
          manager.finish(true);
          return;
        }
      default:
        return;
    }
  }

  public ChannelHandler(ByteBuffer byteBuffer) {
      this.kind = 16;
      // The slice starts at the buffer's current position and has its own position and limit, so
      // later cursor moves on the caller's buffer do not shift offsets used by updateDigest and
      // size.
      this.payload = byteBuffer.slice();
  }

  @Override
  public void updateDigest(MessageDigest[] digests, long offset, int length) {
    // The method hashes bytes [offset, offset + length) of the stored slice into each digest; for
    // example offset 100 and length 50 feeds bytes 100 to 149, all 50 of them, to every digest in
    // the array.
    ByteBuffer byteBuffer = (ByteBuffer) payload;
    ByteBuffer slice;
    // Position and limit are shared mutable state on the stored buffer, so setting them and taking
    // the sub-slice happen under its lock; the sub-slice then has its own cursor and can be read
    // outside the lock.
    synchronized (byteBuffer) {
      // The offset is narrowed to an int, so it must not exceed Integer.MAX_VALUE.
      int start = (int) offset;
      ((Buffer) byteBuffer).position(start);
      ((Buffer) byteBuffer).limit(start + length);
      slice = byteBuffer.slice();
    }
    for (MessageDigest digest : digests) {
      ((Buffer) slice).position(0);
      digest.update(slice);
    }
  }

  public ChannelHandler(ServiceBundle bundle) {
    this.kind = 8;
    // The service pulled out of the bundle becomes this instance's payload.
    this.payload = (BundledService) bundle.service;
  }

  public ChannelHandler(DartMessenger messenger) {
      // This role registers a keyboard call handler on the named channel with the standard codec
      // and leaves payload null.
      this.kind = 5;

      KeyboardCallHandler handler = new KeyboardCallHandler(this);
      PluginChannel channel = new PluginChannel(14, messenger, "flutter/keyboard", StandardCodec.INSTANCE);
      channel.setHandler(handler);
  }

  /**
   * Same release as onResult and onComplete, so a failure also unblocks whoever waits on the
   * latch.
   */
  @Override
  public void onException(Exception exception) {
    ((CountDownLatch) payload).countDown();
  }

  @Override
  public void recordDroppedCount(String source, String detail) {
    // Logged at level 1 under the fixed key param_dropped_count; null source or detail become
    // empty strings in logEvent.
    logEvent(1, source, "param_dropped_count", detail);
  }

  @Override
  public long size() {
    // Capacity of the stored slice, which equals the bytes that remained in the original buffer
    // when this handler was built.
    return (long) ((ByteBuffer) payload).capacity();
  }

  @Override
  public ReadableStream openStream() {
    AtomicInteger openCount = StreamStats.openCount;
    // Needs a byte[] payload, so it only works on instances built through the two-argument
    // constructor with an array.
    return new ByteArrayStream((byte[]) payload);
  }

  @Override
  public void onResult(Object result) {
    ((CountDownLatch) payload).countDown();
  }

  @Override
  public Object createFactory() {
    Application application;
    // Kind 15 takes the application from an AppHolder and builds an ApplicationFactory; every
    // other kind asks an ApplicationProvider and builds an ApplicationWrapper.
    switch (this.kind) {
      case 15:
        application = (Application) ((AppHolder) payload).application;
        return new ApplicationFactory(application);
      default:
        application = (Application) ((ApplicationProvider) payload).get();
        return new ApplicationWrapper(application);
    }
  }

  @Override
  public void onComplete() {
    ((CountDownLatch) payload).countDown();
  }

  @Override
  public void finishBillingActivity(Object result) {
    ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) payload;
    ResultData resultData = (ResultData) result;
    Intent intent = resultData.data;
    // The response code is parsed from the result intent; a null intent still yields a code, and
    // the receiver then gets null extras.
    int responseCode = BillingHelper.resultFromIntent(intent, "ProxyBillingActivityV2").responseCode;
    ResultReceiver resultReceiver = activity.Y;
    // The receiver is optional; with none set, the outcome is only logged, and the activity still
    // finishes.
    if (resultReceiver != null) {
      resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
    }
    int resultCode = resultData.resultCode;
    // A warning is written unless the activity result code is -1, which is Activity.RESULT_OK, and
    // the billing response code is 0.
    if (resultCode != -1 || responseCode != 0) {
      BillingHelper.logWarn("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + JhWSwfJhZTPju.cPKobTsVy + responseCode);
    }
    activity.finish();
  }

  public void setPointerIconByName(String name) {
    RenderView view = (RenderView) ((MouseCursorPlugin) payload).view;
    // The name-to-icon table is static and built on the first call only, so every instance shares
    // it afterwards.
    if (MouseCursorPlugin.cursorIds == null) {
      SmallMap cursors = new SmallMap(0);
      // Values are PointerIcon type constants passed to PointerIcon.getSystemIcon; several names
      // share one constant, for example move and allScroll both use 1013, and the four
      // resizeLeft-style horizontal names all use 1014.
      cursors.put("alias", 1010);
      cursors.put("allScroll", 1013);
      cursors.put("basic", 1000);
      cursors.put("cell", 1006);
      cursors.put("click", 1002);
      cursors.put("contextMenu", 1001);
      cursors.put("copy", 1011);
      cursors.put("forbidden", 1012);
      cursors.put("grab", 1020);
      cursors.put("grabbing", 1021);
      cursors.put("help", 1003);
      cursors.put("move", 1013);
      cursors.put(tEvZoB.JWSvJWruZbjxa, 0);
      cursors.put("noDrop", 1012);
      cursors.put("precise", 1007);
      cursors.put("text", 1008);
      cursors.put("resizeColumn", 1014);
      cursors.put("resizeDown", 1015);
      cursors.put("resizeDownLeft", 1016);
      cursors.put("resizeDownRight", 1017);
      cursors.put("resizeLeft", 1014);
      cursors.put("resizeLeftRight", 1014);
      cursors.put(FxrzWAiACKyQ.VIGDnHkZdOKnlXh, 1014);
      cursors.put("resizeRow", 1015);
      cursors.put("resizeUp", 1015);
      cursors.put("resizeUpDown", 1015);
      cursors.put("resizeUpLeft", 1017);
      cursors.put("resizeUpRight", 1016);
      cursors.put("resizeUpLeftDownRight", 1017);
      cursors.put("resizeUpRightDownLeft", 1016);
      cursors.put("verticalText", 1009);
      cursors.put("wait", 1004);
      cursors.put("zoomIn", 1018);
      cursors.put("zoomOut", 1019);
      MouseCursorPlugin.cursorIds = cursors;
    }

    // Unknown names fall back to 1000, the same value as basic; for example zoomIn gives 1018 and
    // an unlisted name gives 1000.
    view.setPointerIcon(PointerIcon.getSystemIcon(view.getContext(), ((Integer) MouseCursorPlugin.cursorIds.getOrDefault(name, 1000)).intValue()));
  }

  @Override
  public String[] getSupportedFeatures() {
    // The two feature names this listener reports to the WebView support library.
    return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
  }

  public void clearViewFocus(int viewId) {
    // An unknown id and an entry whose getView returns null are both logged and ignored rather
    // than thrown.
    EmbeddedView embeddedView = (EmbeddedView) ((PlatformViewHost) payload).views.get(viewId);
    if (embeddedView == null) {
      Log.e("PlatformViewsController2", "Clearing focus on an unknown view with id: " + viewId);
      return;
    }
    View view = embeddedView.getView();
    if (view == null) {
      Log.e("PlatformViewsController2", "Clearing focus on a null view with id: " + viewId);
      return;
    }
    view.clearFocus();
  }

  @Override
  public void handleEvent(String name, int code, String detail, boolean enabled) {
    AdSession session;
    // Kind 22 forwards to the ad listener bridge; any other kind treats payload as an AdSession,
    // refreshes it and then resets its controller, in that order; the event arguments are not
    // used.
    switch (this.kind) {
      case 22:
        ((AdListenerBridge) payload).onEvent();
        break;
      default:
        session = (AdSession) payload;
        session.refresh();
        session.controller().reset();
        break;
    }
  }

  public Bitmap decodeImage(ByteBuffer byteBuffer, DecodeOptions options) {
    ImageDecoder.Source source = ImageDecoder.createSource(byteBuffer);
    try {
      // The DecoderListener is given this handler; a decode IOException is logged and turned into
      // a null result, so callers must check for null.
      return ImageDecoder.decodeBitmap(source, new DecoderListener(this));
    } catch (IOException e) {
      Log.e("FlutterImageDecoderImplDefault", "Failed to decode image", e);
      return null;
    }
  }

  public void disposeView(int viewId) {
    PlatformViewHost host = (PlatformViewHost) payload;
    SparseArray wrappers = host.wrappers;
    // The pending id is removed before the lookup, so it is cleared even when the id turns out to
    // be unknown.
    host.pendingIds.remove(viewId);
    SparseArray views = host.views;
    EmbeddedView embeddedView = (EmbeddedView) views.get(viewId);
    if (embeddedView == null) {
      Log.e("PlatformViewsController2", "Disposing unknown platform view with id: " + viewId);
      return;
    }
    // The view is detached from its parent before dispose so the hierarchy no longer holds it
    // while it is torn down.
    if (embeddedView.getView() != null) {
      View view = embeddedView.getView();
      ViewGroup parent = (ViewGroup) view.getParent();
      if (parent != null) {
        parent.removeView(view);
      }
    }
    // Removing the entry before dispose means a dispose that throws still leaves the id
    // unregistered; the RuntimeException is only logged.
    views.remove(viewId);
    try {
      embeddedView.dispose();
    } catch (RuntimeException e) {
      Log.e("PlatformViewsController2", "Disposing platform view threw an exception", e);
    }
    ViewWrapper wrapper = (ViewWrapper) wrappers.get(viewId);
    // The wrapper, if one was created for this id, is emptied, released, detached and forgotten in
    // that order.
    if (wrapper != null) {
      wrapper.removeAllViews();
      wrapper.release();
      ViewGroup wrapperParent = (ViewGroup) wrapper.getParent();
      if (wrapperParent != null) {
        wrapperParent.removeView(wrapper);
      }
      wrappers.remove(viewId);
    }
  }

  public void sendTouchEvent(PlatformTouch touch) {
    MotionEvent motionEvent;
    int viewId = touch.viewId;
    PlatformViewHost host = (PlatformViewHost) payload;
    // Incoming sizes and positions are in logical pixels and are multiplied by the display
    // density; for example density 2.75 turns x = 100 into 275.0.
    float density = host.context.getResources().getDisplayMetrics().density;
    SparseArray views = host.views;
    EmbeddedView embeddedView = (EmbeddedView) views.get(viewId);
    if (embeddedView == null) {
      Log.e("PlatformViewsController2", "Sending touch to an unknown view with id: " + viewId);
      return;
    }
    View view = embeddedView.getView();
    if (view == null) {
      Log.e("PlatformViewsController2", "Sending touch to a null view with id: " + viewId);
      return;
    }
    long motionEventId = touch.motionEventId;
    int pointerCount = touch.pointerCount;
    MotionKey motionKey = new MotionKey(motionEventId);
    // pop removes the tracked event, so it is reused at most once; a second touch carrying the
    // same id builds a fresh event below.
    MotionEvent trackedEvent = host.motionTracker.pop(motionKey);
    List<List<Double>> coordsList = (List) touch.rawPointerCoords;
    ArrayList coordsArrayList = new ArrayList();
    // Each pointer list is read by index: 0 orientation, 1 pressure and 2 size are copied as is,
    // while 3 to 6, the tool and touch axes, and 7 and 8, x and y, are scaled by density.
    for (List<Double> next : coordsList) {
      MotionEvent.PointerCoords pointerCoords = new MotionEvent.PointerCoords();
      pointerCoords.orientation = (float) next.get(0).doubleValue();
      pointerCoords.pressure = (float) next.get(1).doubleValue();
      pointerCoords.size = (float) next.get(2).doubleValue();
      pointerCoords.toolMajor = (float) (next.get(3).doubleValue() * ((double) density));
      pointerCoords.toolMinor = (float) (next.get(4).doubleValue() * ((double) density));
      pointerCoords.touchMajor = (float) (next.get(5).doubleValue() * ((double) density));
      pointerCoords.touchMinor = (float) (next.get(6).doubleValue() * ((double) density));
      pointerCoords.x = (float) (next.get(7).doubleValue() * ((double) density));
      pointerCoords.y = (float) (next.get(8).doubleValue() * ((double) density));
      coordsArrayList.add(pointerCoords);
    }
    // The array is sized by pointerCount and filled from the list of parsed coordinates.
    MotionEvent.PointerCoords[] pointerCoordsArr = (MotionEvent.PointerCoords[]) coordsArrayList.toArray(new MotionEvent.PointerCoords[pointerCount]);
    if (trackedEvent != null) {
      if (pointerCoordsArr.length >= 1) {
        // A tracked event keeps its own data but is moved so its first pointer lands on the new
        // first coordinate; for example a tracked x of 40 and a new x of 275 shifts it by 235.
        trackedEvent.offsetLocation(pointerCoordsArr[0].x - trackedEvent.getX(), pointerCoordsArr[0].y - trackedEvent.getY());
      }
      motionEvent = trackedEvent;
    } else {
      List<List<Integer>> propertiesList = (List) touch.rawPointerProperties;
      ArrayList propertiesArrayList = new ArrayList();
      for (List<Integer> next : propertiesList) {
        MotionEvent.PointerProperties pointerProperties = new MotionEvent.PointerProperties();
        // Property lists are read by index: 0 is the pointer id and 1 the tool type.
        pointerProperties.id = next.get(0);
        pointerProperties.toolType = next.get(1);
        propertiesArrayList.add(pointerProperties);
      }
      motionEvent = MotionEvent.obtain(touch.downTime.longValue(), touch.eventTime.longValue(), touch.action, touch.pointerCount, (MotionEvent.PointerProperties[]) propertiesArrayList.toArray(new MotionEvent.PointerProperties[pointerCount]), pointerCoordsArr, touch.metaState, touch.buttonState, touch.xPrecision, touch.yPrecision, touch.deviceId, touch.edgeFlags, touch.source, touch.flags);
    }
    view.dispatchTouchEvent(motionEvent);
  }

  public void setViewDirection(int viewId, int direction) {
    EmbeddedView embeddedView = (EmbeddedView) ((PlatformViewHost) payload).views.get(viewId);
    if (embeddedView == null) {
      Log.e("PlatformViewsController2", "Setting direction to an unknown view with id: " + viewId);
      return;
    }
    View view = embeddedView.getView();
    if (view == null) {
      Log.e("PlatformViewsController2", "Setting direction to a null view with id: " + viewId);
      return;
    }
    // The direction is passed straight to View.setLayoutDirection, so it must be one of that
    // method's constants.
    view.setLayoutDirection(direction);
  }

  @Override
  public void handleMethodCall(ChannelCall call, ChannelResult result) {
    SensitiveContentChannel channel = (SensitiveContentChannel) payload;
    ContentQueue contentQueue = (ContentQueue) channel.delegate;
    // With no delegate attached, the call gets no reply at all, not even notImplemented.
    if (contentQueue != null) {
      String method = (String) call.method;
      int sensitivity = 3;
      switch (method) {
        case "SensitiveContent.isSupported":
          contentQueue.getClass();
          // Supported only from API level 35 upward.
          result.success(Build.VERSION.SDK_INT >= 35);
          break;
        case "SensitiveContent.getContentSensitivity":
          try {
            // Delegate values 0, 1 and 2 are returned unchanged; any other value leaves
            // sensitivity at its initial 3, so for example 7 is reported as 3.
            int current = ((ContentQueue) channel.delegate).getSensitivity();
            if (current != 0) {
              if (current != 1) {
                if (current == 2) {
                  sensitivity = 2;
                }
                result.success(sensitivity);
                break;
              } else {
                sensitivity = 1;
              }
            } else {
              sensitivity = 0;
            }
            result.success(sensitivity);
            break;
          } catch (IllegalArgumentException | IllegalStateException e) {
            result.error("error", e.getMessage(), (Object) null);
            return;
          }
        case "SensitiveContent.setContentSensitivity":
          int requested = ((Integer) call.arguments).intValue();
          try {
            ContentQueue target = (ContentQueue) channel.delegate;
            int level = 1;
            // Requested indexes 0, 1 and 2 map to the same levels and are answered with a null
            // success.
            if (requested != 0) {
              if (requested != 1) {
                if (requested != 2) {
                  Failures.illegalArgument(Strings.wrap(requested, "contentSensitivityIndex ", " not known to the SensitiveContentChannel."));
                  level = 0;
                  target.setSensitivity(level);
                  break;
                }
                level = 2;
              }
              target.setSensitivity(level);
              result.success(null);
              break;
            }
            level = 0;
            target.setSensitivity(level);
            result.success(null);
            break;
          } catch (IllegalArgumentException | IllegalStateException e) {
            result.error("error", e.getMessage(), (Object) null);
            return;
          }
        default:
          result.notImplemented();
          break;
      }
    }
  }

  public Id3Metadata readId3Metadata(PeekableInput input, FramePredicate framePredicate, int maxSearchBytes) throws InterruptedException, IOException {
    // Scans the peeked input with a ten-byte window that slides one byte per step, decodes the
    // first ID3 tag found, skips later ones, and on every exit leaves the peek position just past
    // all the tag bytes it has accepted.
    ByteReader scratch = (ByteReader) payload;
    // Total length of accepted tags, header included, used to reposition the peek before
    // returning.
    int peekedId3Bytes = 0;
    Id3Metadata metadata = null;
    // Each accepted tag breaks the inner loop, and the outer loop restarts the search at searched
    // = 0 right after that tag.
    while (true) {
      int searched = 0;
      while (true) {
        int offset = searched % 10;
        int frameHeaderSize = 10;
        int start;
        if (offset == 0) {
          // Every ten single-byte steps the window would run past index 19, so the nine newest
          // bytes are moved from index 10 back to index 0 and the next byte lands at index 9.
          if (searched != 0) {
            // Moves the tail of the scratch buffer back to its start.
            byte[] data = scratch.data;
            System.arraycopy(data, 10, data, 0, 9);
          }
          start = 0;
        } else {
          start = offset;
        }
        int readLength;
        // The first step fills a whole window; later steps peek one more byte into index offset +
        // 9, so for searched = 3 the window covers data indexes 3 to 12.
        if (searched == 0) {
          readLength = 10;
        } else {
          readLength = 1;
        }
        try {
          byte[] data = scratch.data;
          // Now offset is the end of the window and becomes the reader limit below.
          offset += 10;
          input.peekFully(data, offset - readLength, readLength);
        } catch (EOFException e) {
          input.resetPeek();
          input.advancePeek(peekedId3Bytes);
          return metadata;
        }
        scratch.setPosition(start);
        scratch.setLimit(offset);
        // The window always holds ten bytes, so this check only catches a broken position or
        // limit.
        if (scratch.bytesLeft() < 3) {
          int position = scratch.position;
          int limit = scratch.limit;
          int positionLength = String.valueOf(position).length();
          int limitLength = String.valueOf(limit).length();
          Failures.illegalState(StringBuilders.appendPair(new StringBuilder(positionLength + 17 + limitLength), "position=", position, ", limit=", limit));
          return null;
        }
        int marker = scratch.readUnsignedInt24();
        // Rewinds the three marker bytes so the window can be reread from its start.
        scratch.position -= 3;
        // The three marker bytes must equal the expected ID3 marker and the major version must be
        // 2, 3 or 4 before the window is read as a header.
        if (marker == 4801587) {
          scratch.skipBytes(3);
          int majorVersion = scratch.readUnsignedByte();
          if (majorVersion >= 2 && majorVersion <= 4) {
            scratch.setPosition(start);
            int headerStart = scratch.position;
            // Skips the marker, the two version bytes and the flags byte to reach the synchsafe
            // size, which excludes the ten-byte header; a body of 1000 gives tagLength 1010.
            scratch.skipBytes(6);
            int bodySize = scratch.readSynchSafeInt();
            int tagLength = bodySize + 10;
            // When the input length is known and the tag would end past it, the tag is not
            // accepted and the search ends with whatever was found before.
            if (input.getLength() != -1L && input.getPeekPosition() + bodySize > input.getLength()) {
              long inputLength = input.getLength();
              int tagLengthDigits = String.valueOf(tagLength).length();
              int inputLengthDigits = String.valueOf(inputLength).length();
              Logs.warn("Id3Peeker",
                      new StringBuilder(tagLengthDigits + 59 + inputLengthDigits).append("Skipping ID3 tag with tagLength=")
                      .append(tagLength).append(" greater than input length=").append(inputLength).toString());
              input.resetPeek();
              input.advancePeek(peekedId3Bytes);
              return metadata;
            }
            decode: {
              // Only a tag met while metadata is still null is read and decoded; any later tag
              // only has its body skipped in the peek.
              if (metadata == null) {
                byte[] tagData = new byte[tagLength];
                System.arraycopy(scratch.data, headerStart, tagData, 0, 10);
                // The ten header bytes come from the window and the body is peeked straight after
                // them, giving one buffer of tagLength bytes.
                input.peekFully(tagData, 10, bodySize);
                ArrayList frames = new ArrayList<>();
                ByteReader tag = new ByteReader(tagLength, tagData);
                Id3Header header;
                parseHeader: {
                  if (tag.bytesLeft() < 10) {
                    Logs.warn("Id3Decoder", "Data too short to be an ID3 tag");
                    header = null;
                  } else {
                    int id = tag.readUnsignedInt24();
                    if (id == 4801587) {
                      int version = tag.readUnsignedByte();
                      if (version >= 2 && version <= 4) {
                        tag.skipBytes(1);
                        int flags = tag.readUnsignedByte();
                        int framesSize = tag.readSynchSafeInt();
                        if (version == 2) {
                          // A version 2 tag with flag 0x40 set is rejected.
                          if ((flags & 0x40) != 0) {
                            Logs.warn("Id3Decoder",
                                    "Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                            header = null;
                            break parseHeader;
                          }
                        } else if (version == 3) {
                          if ((flags & 0x40) != 0) {
                            // A version 3 extended header gives its size in a plain four-byte
                            // field that does not count itself, so that size plus 4 leaves the
                            // frame area.
                            int extendedHeaderSize = tag.readUnsignedIntToInt();
                            tag.skipBytes(extendedHeaderSize);
                            framesSize -= extendedHeaderSize + 4;
                          }
                        } else if (version == 4) {
                          if ((flags & 0x40) != 0) {
                            // A version 4 extended header gives a synchsafe size that includes its
                            // own four bytes, so only size minus 4 remains to skip.
                            int extendedHeaderSize = tag.readSynchSafeInt();
                            tag.skipBytes(extendedHeaderSize - 4);
                            framesSize -= extendedHeaderSize;
                          }
                          if ((flags & 0x10) != 0) {
                            // A version 4 footer, flag 0x10, takes ten more bytes from the frame
                            // area.
                            framesSize -= 10;
                          }
                          version = 4;
                        }
                        // The tag-wide unsynchronisation flag 0x80 is only honoured below version
                        // 4.
                        boolean unsynchronized = version < 4 && (flags & 0x80) != 0;
                        header = new Id3Header(version, unsynchronized, framesSize);
                      } else {
                        int versionLength = String.valueOf(version).length();
                        LogHelper.warnValue(new StringBuilder(versionLength + 46),
                                "Skipped ID3 tag with unsupported majorVersion=", version, "Id3Decoder");
                        header = null;
                      }
                    } else {
                      Logs.warn("Id3Decoder",
                              "Unexpected first three bytes of ID3 tag header: 0x"
                              .concat(String.format("%06X", Integer.valueOf(id))));
                      header = null;
                    }
                  }
                }
                if (header != null) {
                  int tagVersion = header.majorVersion;
                  int framesStart = tag.position;
                  if (tagVersion == 2) {
                    // Version 2 frames have six-byte headers; all later versions use ten.
                    frameHeaderSize = 6;
                  }
                  boolean unsynchronized = header.unsynchronized;
                  int framesSize = header.framesSize;
                  if (unsynchronized) {
                    // Removing unsynchronisation can shrink the frame area, so the returned size
                    // replaces the header's value before the limit is set.
                    framesSize = Id3Frames.removeUnsynchronization(framesSize, tag);
                  }
                  tag.setLimit(framesStart + framesSize);
                  boolean alternateFrameSizes;
                  // Frames are validated first with the ordinary flag; version 4 tags get a second
                  // try with true, and a tag that fails both is dropped as null while its bytes
                  // still count as accepted.
                  if (!Id3Frames.validateFrames(tag, tagVersion, frameHeaderSize, false)) {
                    if (tagVersion != 4 || !Id3Frames.validateFrames(tag, 4, frameHeaderSize, true)) {
                      int versionLength = String.valueOf(tagVersion).length();
                      LogHelper.warnValue(new StringBuilder(versionLength + 45),
                              "Failed to validate ID3 tag with majorVersion=", tagVersion, "Id3Decoder");
                      metadata = null;
                      break decode;
                    }
                    alternateFrameSizes = true;
                  } else {
                    alternateFrameSizes = false;
                  }
                  // Frames are decoded while a full frame header still fits; null frames are left
                  // out of the list.
                  while (tag.bytesLeft() >= frameHeaderSize) {
                    Id3Frame frame = Id3Frames.decodeFrame(tagVersion, tag, alternateFrameSizes, framePredicate);
                    if (frame != null) {
                      frames.add(frame);
                    }
                  }
                  metadata = new Id3Metadata(frames);
                } else {
                  metadata = null;
                }
              } else {
                input.advancePeek(bodySize);
              }
            }
            // The tag's full length is added whether it was decoded, skipped or rejected, so the
            // final repositioning steps over it.
            peekedId3Bytes += tagLength;
            break;
          }
        } else if (MpegAudioHeaders.getFrameSize(scratch.readInt()) != -1) {
          input.resetPeek();
          input.advancePeek(peekedId3Bytes);
          return metadata;
        }
        if (searched == 0) {
          // After the first full-window step the scratch reader is reset to 20 bytes, which later
          // single-byte peeks need as they write into indexes 10 to 19.
          scratch.reset(20);
        }
        // More than maxSearchBytes single-byte steps without finding a tag ends the search; with
        // maxSearchBytes 0 only the very first window is tried.
        if (++searched > maxSearchBytes) {
          input.resetPeek();
          input.advancePeek(peekedId3Bytes);
          return metadata;
        }
      }
    }
  }

  @Override
  public void onPostMessage(WebView webView, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
    WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) ProtoWireUtil.newProxy(WebMessageBoundaryInterface.class, message);
    InvocationHandler[] ports = webMessage.getPorts();
    MessagePortHandle[] portHandles = new MessagePortHandle[ports.length];
    // Each raw port handler is wrapped in a MessagePortHandle through a proxy for the port
    // boundary interface.
    for (int i = 0; i < ports.length; i++) {
      InvocationHandler port = ports[i];
      MessagePortHandle portHandle = new MessagePortHandle(13, '\0');
      portHandle.delegate = (WebMessagePortBoundaryInterface) ProtoWireUtil.newProxy(WebMessagePortBoundaryInterface.class, port);
      portHandles[i] = portHandle;
    }
    MessagePayload messageData;
    // When the payload feature is present, type 0 is read as a string and type 1 yields a payload
    // of data type 1; any other type leaves messageData null and the message is ignored. Without
    // the feature, the legacy string data is used.
    if (WebFeatures.messagePayload.isSupported()) {
      WebMessagePayloadBoundaryInterface messagePayload = (WebMessagePayloadBoundaryInterface) ProtoWireUtil.newProxy(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
      int type = messagePayload.getType();
      if (type != 0) {
        messageData = null;
        int mask = 0 ^ 0;
        if (type == 1) {
          byte[] arrayBuffer = messagePayload.getAsArrayBuffer();
          messageData = new MessagePayload();
          Objects.requireNonNull(arrayBuffer);
          messageData.text = null;
          messageData.type = 1;
        }
      } else {
        messageData = new MessagePayload(messagePayload.getAsString());
      }
    } else {
      messageData = new MessagePayload(webMessage.getData());
    }
    if (messageData != null) {
      IsomorphicObjectBoundaryInterface replyBoundary = (JsReplyProxyBoundaryInterface) ProtoWireUtil.newProxy(JsReplyProxyBoundaryInterface.class, replyProxy);
      ReplyProxy peer = (ReplyProxy) replyBoundary.getOrCreatePeer(new PeerFactory(1, replyBoundary));
      JsMessageHandler handler = (JsMessageHandler) ((ListenerRegistration) payload).handler;
      int dataType = messageData.type;
      // Only string payloads are accepted; any other data type, including an array buffer, throws
      // IllegalStateException here.
      if (dataType != 0) {
        String errorMessage = StringBuilders.appendAll(new StringBuilder("Wrong data accessor type detected. "),
                dataType != 0 ? dataType != 1 ? "Unknown" : YGBjs.BlWiour : "String", " expected, but got ", "String");
        throw new IllegalStateException(errorMessage);
      }
      String text = messageData.text;
      handler.getClass();
      try {
        // The text must be a JSON object with a string method and an object data, which are passed
        // to the dispatcher; malformed JSON or a missing field is logged and the message dropped.
        JSONObject object = new JSONObject(text);
        String method = object.getString("method");
        JSONObject data = object.getJSONObject("data");
        ((JsMethodDispatcher) handler.dispatcher).dispatch(method, data);
        return;
      } catch (JSONException e) {
        AdLogger.error("Error parsing JS message", e);
        return;
      }
    }
  }

  @Override
  public void dispatchResult(Object listener) {
    // Kind 20 reports the stored state to a StateObserver; every other kind reports the stored
    // request to a RequestListener.
    switch (this.kind) {
      case 20:
        ((StateObserver) listener).onState((StateInfo) payload);
        break;
      default:
        ((RequestListener) listener).onRequest((AdRequestInfo) payload);
    }
  }

  public void logEvent(int level, String source, String key, String detail) {
    // Null text is replaced with empty strings so the logger always receives non-null values.
    if (source == null) {
      source = "";
    }
    if (detail == null) {
      detail = "";
    }
    MeasurementService service = (MeasurementService) payload;
    EventLogger eventLogger = service.eventLogger;
    // The logger is initialised through the service before use, and the trailing 0L is passed as
    // the final argument.
    MeasurementService.ensureInitialized(eventLogger);
    eventLogger.logError(source, key, detail, level, 0L);
  }

  @Override
  public void handleResult(Object result) {
    int currentKind = this.kind;
    int flag = 1;
    int defaultPriority = 2;
    switch (currentKind) {
      case 19:
        {
          ClickPingTask task = (ClickPingTask) payload;
          UrlBuilder urlBuilder = task.urlBuilder;
          AdRequestInfo request = task.request;
          AdResponseInfo response = task.response;
          // The result is used as a string inside the click URLs built from the request, the
          // response and its tracking URLs.
          ArrayList urls = urlBuilder.buildUrls(request, response, false, "", (String) result, response.trackingUrls, null, null);
          // Ping type 2 is used when connectivity is enabled for the task's context, otherwise 1.
          int pingType = true == AdsRuntime.instance.connectivity.isEnabledFor(task.context) ? 2 : flag;
          task.pinger.send(pingType, urls);
          return;
        }
      case 24:
        try {
          ((DatabaseTask) payload).execute((SQLiteDatabase) result);
        } catch (Exception e) {
          int minLevel = AdsLog.minLevel;
          AdsLog.warn("Error executing function on offline buffered ping database: ".concat(String.valueOf(e.getMessage())));
        }
        return;
      case 27:
        {
          PreloadManager manager = (PreloadManager) payload;
          if (result != null) {
            manager.tracker.markLoaded();
            AdMetadata scoreMetadata = manager.metadataFor(result);
            // Score defaults to 0.0 and priority to 2 when the metadata is not PreloadMetadata.
            double score = !(scoreMetadata instanceof PreloadMetadata) ? 0.0 : ((PreloadMetadata) scoreMetadata).score;
            AdMetadata priorityMetadata = manager.metadataFor(result);
            int priority = priorityMetadata instanceof PreloadMetadata ? ((PreloadMetadata) priorityMetadata).priority : defaultPriority;
            AdClock clock = manager.clock;
            PreloadEntry entry = new PreloadEntry(result, clock, score, priority);
            Queue queue = manager.queue;
            // The queue is locked while adding, as other threads may use it.
            synchronized (queue) {
              queue.add(entry);
            }
            AdMetadata entryMetadata = manager.metadataFor(result);
            manager.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // A main-thread notice is posted only while notifyOnMain is set; the load task then
            // runs on the executor with the captured time.
            if (manager.notifyOnMain.get()) {
              MainThread.handler.post(new MainThreadNotice(manager, entryMetadata));
            }
            ScheduledExecutorService executor = manager.executor;
            executor.execute(new LoadTask(manager, currentTimeMillis, entryMetadata));
            // The next PreloadRunnable runs after the entry's delay; the config flag chooses the
            // timer or the executor, and the variant with 4 or 3 is used when a listener is
            // present.
            if (manager.listener != null) {
              ConfigFlag configFlag = AdFlags.SCHEDULED_PRELOAD;
              if (((Boolean) AdConfig.instance.flags.get(configFlag)).booleanValue()) {
                manager.timer.schedule(new PreloadRunnable(manager, 4), entry.delayMillis());
              } else {
                executor.schedule(new PreloadRunnable(manager, 3), entry.delayMillis(), TimeUnit.MILLISECONDS);
              }
            } else {
              ConfigFlag configFlag = AdFlags.SCHEDULED_PRELOAD;
              if (((Boolean) AdConfig.instance.flags.get(configFlag)).booleanValue()) {
                manager.timer.schedule(new PreloadRunnable(manager), entry.delayMillis());
              } else {
                executor.schedule(new PreloadRunnable(manager), entry.delayMillis(), TimeUnit.MILLISECONDS);
              }
            }
          }
          manager.loading.set(false);
          // Trace: a null result finishes with true; a non-null result with no listener finishes
          // with false; a non-null result with a listener does not finish here.
          if (result == null || manager.listener == null) {
            manager.finish(result != null ? false : flag != 0);
          }
          return;
        }
      default:
        {
          TokenStore store = ((TokenTask) payload).store;
          TokenResult tokenResult = (TokenResult) result;
          // Preparing the writer and writing the token happen under the store lock, so no other
          // writer can interleave between the two.
          synchronized (store.lock) {
            PendingWriter writer = store.writer;
            String token = tokenResult.getToken();
            writer.prepare();
            ((TokenSink) writer.sink).write(token);
          }
          return;
        }
    }
  }

  @Override
  public String toString() {
    switch (this.kind) {
      case 26:
        // Kind 26 renders as "1" followed by one code per ConsentType in declaration order, with
        // UNSET standing in for a missing entry; any other kind uses Object.toString.
        StringBuilder builder = new StringBuilder("1");
        for (ConsentType type : ConsentType.values()) {
          ConsentSource source = (ConsentSource) ((EnumMap) payload).get(type);
          if (source == null) {
            source = ConsentSource.UNSET;
          }
          builder.append(source.code);
        }
        return builder.toString();
      default:
        return super.toString();
    }
  }

  public void setConsentFromCode(ConsentType type, int code) {
    ConsentSource source;
    // Mapping: -30 TCF, -20 and 0 API, -10 MANIFEST, 30 INITIALIZATION; any other code, for
    // example 10, stores UNSET.
    if (code != -30) {
      if (code != -20) {
        if (code != -10) {
          if (code != 0) {
            source = code != 30 ? ConsentSource.UNSET : ConsentSource.INITIALIZATION;
          } else {
            source = ConsentSource.API;
          }
        } else {
          source = ConsentSource.MANIFEST;
        }
      } else {
        source = ConsentSource.API;
      }
    } else {
      source = ConsentSource.TCF;
    }
    ((EnumMap) payload).put(type, source);
  }

  /**
   * Replaces any earlier source for the type, so the last call wins.
   */
  public void setConsentStatus(ConsentType type, ConsentSource source) {
    ((EnumMap) payload).put(type, source);
  }

  @Override
  public void resumeWithResult(PendingTask task) {
    // The error is checked before the canceled flag, so a task that failed is reported as a
    // failure even if it is also marked canceled.
    Exception error = task.getError();
    if (error == null) {
      boolean canceled = ((PendingTaskImpl) task).canceled;
      Continuation2 continuation = (Continuation2) payload;
      if (canceled) {
        int mask = 5 ^ 0;
        // A canceled task cancels the continuation with no cause instead of resuming it.
        continuation.cancel(null);
        return;
      }
      continuation.resumeWith(Result.constructor_impl(task.getValue()));
      return;
    }
    Continuation2 failedContinuation = (Continuation2) payload;
    // The exception is wrapped as a failed Result, so the continuation resumes with it as a
    // failure.
    failedContinuation.resumeWith(Result.constructor_impl(new Result.Failure(error)));
  }
}
