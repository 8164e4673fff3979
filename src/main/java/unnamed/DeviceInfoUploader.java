/*
 * Builds a DeviceInfo message with session key, SDK version, model, package, version code, client
 * key and type, and network type. It encodes the message as text in a query parameter of the
 * configured endpoint and sends it through RequestClient. The response is mapped by UploadStep 2,
 * UnknownHostException and SocketException are handled by UploadStep 0 and 1, and the resulting
 * future is recorded by the reporter and returned.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;

public final class DeviceInfoUploader implements DeviceInfoSource {

    public final Context context;
    public final ExecutorService executor;
    public final RequestClient httpClient;
    public final LatencyReporter reporter;
    public final UploadCallback callback;
    public final String clientKey;
    public final int networkType;
    public final String endpointUrl;

    /**
     * A network-type value of 1 makes InvalidValues.fail run and the constructor throw. Other
     * values are shifted down by 2 for BundleFactory.forIndex, so 3 becomes index 1.
     */
    public DeviceInfoUploader(Context context, ExecutorService executor, UploaderConfig config, RequestClient httpClient, LatencyReporter reporter, UploadCallback callback) {
        this.context = context;
        this.executor = executor;
        this.httpClient = httpClient;
        this.reporter = reporter;
        this.callback = callback;
        this.clientKey = config.getClientKey();
        int typeValue = config.getNetworkTypeValue();
        if(typeValue == 1) {
            InvalidValues.fail();
            throw null;
        } else {
            this.networkType = BundleFactory.forIndex(typeValue - 2);
            this.endpointUrl = config.getEndpoint().getUrl();
        }
    }

    /**
     * Returns an UploadRequest whose only set field is the given code.
     */
    public static UploadRequest buildRequest(int callback) {
        UploadRequestBuilder err = UploadRequest.newBuilder();
        err.setCode(callback);
        return (UploadRequest)err.build();
    }

    @Override
    public final ListenableFuture fetch() {
        // Build the message with device info
        MessageBuilder inner = DeviceInfo.newBuilder();
        byte[] keypair = KeyMaterial.generate();
        LiteralByteChunk objRef = ByteChunk.EMPTY;
        LiteralByteChunk session = ByteChunk.copyFrom(keypair, 0, keypair.length);
        // copyOnWrite runs before every setter so that the builder's instance can be modified
        // without touching any instance already shared.
        inner.copyOnWrite();
        ((DeviceInfo)inner.instance).setSessionKey(session);
        long sdkVersion = (long)Build.VERSION.SDK_INT;
        inner.copyOnWrite();
        ((DeviceInfo)inner.instance).setSdkVersion(sdkVersion);
        String model = Build.MODEL;
        inner.copyOnWrite();
        ((DeviceInfo)inner.instance).setModel(model);
        String context = this.context.getPackageName();
        inner.copyOnWrite();
        ((DeviceInfo)inner.instance).setPackageName(context);
        // Stays -1 when the package manager cannot find this package.
        int versionCode = -1;
        try {
            versionCode = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // the version code stays -1
        }
        inner.copyOnWrite();
        ((DeviceInfo)inner.instance).setVersionCode((long)versionCode);
        inner.copyOnWrite();
        ((DeviceInfo)inner.instance).setClientKey(this.clientKey);
        inner.copyOnWrite();
        ((DeviceInfo)inner.instance).setClientType(3);
        inner.copyOnWrite();
        ((DeviceInfo)inner.instance).setNetworkType(this.networkType);
        byte[] send;
        send = ((DeviceInfo)inner.build()).toByteArray();
        TextEncoding config;
        config = TextEncoding.STANDARD;
        // When the standard encoding has a padding character, an encoding with the same alphabet
        // and no padding is used instead, so the text carries no trailing padding.
        TextEncoding status = config.paddingChar != null ? new AlphabetEncoding(config.alphabet, null) : config;
        String encoded = status.encode(send.length, send);
        String base = this.endpointUrl;
        base = Uri.parse(base).buildUpon().appendQueryParameter("", encoded).build().toString();
        byte[] callback = new byte[0];
        // The request body is empty. The two catching stages wrap the transform, so they handle
        // those exceptions from the send as well as from UploadStep 2. They run on the completing
        // thread, and other failures reach the caller unchanged.
        TransformedFuture futureObj2 = FutureOps.transform(ChainableFuture.from(this.httpClient.send(base, false, callback, null)), new UploadStep(this, 2), this.executor);
        CatchingFuture futureObj3 = FutureOps.catching(FutureOps.catching(futureObj2, UnknownHostException.class, new UploadStep(this, 0), SameThreadExecutor.INSTANCE), SocketException.class, new UploadStep(this, 1), SameThreadExecutor.INSTANCE);
        LatencyReporter reportingHelper = this.reporter;
        // The reporter gets the outermost future under code 20002, so what it records includes the
        // fallback handling.
        reportingHelper.record(20002, futureObj3);
        return futureObj3;
    }
}
