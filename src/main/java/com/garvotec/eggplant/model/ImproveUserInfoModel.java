/*
 * Sends profile edits to the server. A nickname and sex update is checked locally first, while an
 * avatar file upload is forwarded without checks. Both requests use the two-argument
 * ModelHelper.createObserver overload. The update also reads the saved token from SPUtil at call
 * time.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.ImproveUserInfoContract;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.UserEntity;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;
import com.garvotec.eggplant.util.SPUtil;
import com.garvotec.eggplant.util.VerifyInputUtil;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

public class ImproveUserInfoModel implements ImproveUserInfoContract.Model {
    @Override
    public void catUpdateUserInfo(String nickName, int sex, CompositeDisposable compositeDisposable, NetRequestListener<Result<UserEntity>> listener) {
        // checkNickname returns null when the name passes. Any other value is an error message
        // that goes straight to listener.error, and the method returns before an observer or
        // request is created.
        String s = VerifyInputUtil.checkNickname(nickName);
        if (s != null) {
            listener.error(s);
            return;
        }
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener);
        // sex is sent as its decimal string, so 1 becomes "1". The token is read fresh on every
        // call, not cached in this class.
        Http.getInstance().postUserModifyInfo(SPUtil.getToken(), nickName, String.valueOf(sex), observer);
    }

    @Override
    public void catUploadAvatar(File file, CompositeDisposable compositeDisposable, NetRequestListener<Result<String>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener);
        // The file object is passed on unchanged; this method does not check whether it exists.
        Http.getInstance().postModifyAvatar(file, observer);
    }
}
