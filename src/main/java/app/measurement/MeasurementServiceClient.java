/*
 * Supplies a RemoteServiceClient with what it needs to connect to the measurement service: a start
 * action, a service descriptor, a minimum version and a way to turn the bound IBinder into a
 * MeasurementServiceInterface. The constructor passes every argument unchanged to the base class.
 */
package app.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import availability.AvailabilityChecker;
import com.google.android.material.button.ButtonStrings;
import common.ConnectCallback;
import common.ConnectFailCallback;
import common.RemoteServiceClient;
import common.ServiceSupervisor;

public final class MeasurementServiceClient extends RemoteServiceClient {

    public MeasurementServiceClient(Context context, Looper looper, ServiceSupervisor supervisor, AvailabilityChecker availabilityChecker, int i, ConnectCallback connectCallback, ConnectFailCallback connectFailCallback, String str) {
        super(context, looper, supervisor, availabilityChecker, i, connectCallback, connectFailCallback, str);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createInterface(IBinder ibinder) {
        // A null binder yields no interface.
        if (ibinder == null) {
            return null;
        }
        // A local object that already implements MeasurementServiceInterface is used directly;
        // otherwise, including when no local interface exists, the binder is wrapped in
        // MeasurementServiceProxy.
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (iinterface instanceof MeasurementServiceInterface)
            return (MeasurementServiceInterface)iinterface;
        else
            return new MeasurementServiceProxy(ibinder);
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return ButtonStrings.measurementServiceDescriptor;
    }
}
