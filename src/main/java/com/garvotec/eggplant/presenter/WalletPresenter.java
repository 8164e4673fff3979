/*
 * Loads wallet data for the view. On start it fetches the pay products and the VIP privilege info.
 * loadPayWay fetches the pay options for a pay type and user, and runs only when called. Each
 * request goes through the model with the shared CompositeDisposable and a NetRequestListenerImp
 * whose success passes the payload straight to the matching view method. No error callback is
 * overridden here.
 */
package com.garvotec.eggplant.presenter;

import com.garvotec.eggplant.base.BasePresenter;
import com.garvotec.eggplant.contract.WalletContract;
import com.garvotec.eggplant.model.WalletModel;
import com.garvotec.eggplant.model.entity.PayProductEntity;
import com.garvotec.eggplant.model.entity.PayWayEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.VipPrivilegeEntity;
import com.garvotec.eggplant.model.net.NetRequestListenerImp;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class WalletPresenter extends BasePresenter<WalletContract.WalletView, WalletModel>  implements WalletContract.WalletPresenterApi {

    @Override
    public void start() {
        super.start();
        // The container must exist before the two loads below, since each of them passes it to the
        // model.
        compositeDisposable = new CompositeDisposable();
        loadPayProducts();
        loadVipPrivilege();
    }

    @Override
    public void loadPayWay(int payType, String userId) {
        // Unlike the loads run from start, this needs the caller's payType and userId, which are
        // passed to the model unchanged.
        model.catPayWay(payType, userId, compositeDisposable, new NetRequestListenerImp<Result<PayWayEntity>>() {
            @Override
            public void success(Result<PayWayEntity> result) {
                view.showPayWay(result.getData());
            }
        });

    }

    @Override
    public void loadPayProducts() {
        model.catPayProducts(compositeDisposable, new NetRequestListenerImp<Result<List<PayProductEntity>>>() {
            @Override
            public void success(Result<List<PayProductEntity>> result) {
                view.showPayProducts(result.getData());
            }
        });
    }

    @Override
    public void loadVipPrivilege() {
        model.catVipPrivilege(compositeDisposable,  new NetRequestListenerImp<Result<VipPrivilegeEntity>>() {
            @Override
            public void success(Result<VipPrivilegeEntity> result) {
                view.showVipPrivilege(result.getData());
            }
        });
    }
}
