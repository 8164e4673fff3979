/*
 * Fetches wallet data: VIP privilege details, the list of pay products, and PayWayEntity data for
 * a chosen product id and pay type. Each method wraps the caller's CompositeDisposable and
 * listener with ModelHelper.createCallback, passing true, and hands the callback to one Http
 * request. Nothing is cached between calls.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.WalletContract;
import com.garvotec.eggplant.model.entity.PayProductEntity;
import com.garvotec.eggplant.model.entity.PayWayEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.VipPrivilegeEntity;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class WalletModel implements WalletContract.Model {

    @Override
    public void catVipPrivilege(CompositeDisposable compositeDisposable, NetRequestListener<Result<VipPrivilegeEntity>> listener) {
        c0_2<Result<VipPrivilegeEntity>> callback = ModelHelper.createCallback(compositeDisposable, listener, true);
        Http.getInstance().postVipPrivilege(callback);
    }

    @Override
    public void catPayProducts(CompositeDisposable compositeDisposable, NetRequestListener<Result<List<PayProductEntity>>> listener) {
        // getPayProducts takes only the callback.
        c0_2<Result<List<PayProductEntity>>> callback = ModelHelper.createCallback(compositeDisposable, listener, true);
        Http.getInstance().getPayProducts(callback);
    }

    @Override
    public void catPayWay(int productId, String payType, CompositeDisposable compositeDisposable, NetRequestListener<Result<PayWayEntity>> listener) {
        // productId and payType go to postPayWay without checks here.
        c0_2<Result<PayWayEntity>> callback = ModelHelper.createCallback(compositeDisposable, listener, true);
        Http.getInstance().postPayWay(productId, payType, callback);
    }
}
