/*
 * Sends profile edits for the current user, taken from SPUtil.getUserId: nickname, sex and
 * signature. Nickname and sex both go through postUserModifyInfo, each leaving the other field
 * null. Only the nickname is validated first, and every request uses the two-argument
 * createObserver.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.EditNicknameSexSummeryContract;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.UserEntity;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;
import com.garvotec.eggplant.util.SPUtil;
import com.garvotec.eggplant.util.VerifyInputUtil;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

public class EditNicknameSexSummeryModel implements EditNicknameSexSummeryContract.Model{
    @Override
    public void catModifyNickname(String nickname, CompositeDisposable mCompositeDisposable, NetRequestListener<Result<UserEntity>> listener) {
        // A non-null message means the nickname failed validation. The listener gets that message
        // through error and no request is sent.
        String msg = VerifyInputUtil.checkNickname(nickname);
        if (msg != null) {
            listener.error(msg);
            return;
        }
        c0_2<Result<UserEntity>> observer = ModelHelper.createObserver(mCompositeDisposable, listener);
        // Sex is passed as null so only the nickname is sent.
        Http.getInstance().postUserModifyInfo(SPUtil.getUserId(), nickname, null, observer);
    }

    @Override
    public void catModifySex(int sex, CompositeDisposable mCompositeDisposable, NetRequestListener<Result<UserEntity>> listener) {
        c0_2<Result<UserEntity>> observer = ModelHelper.createObserver(mCompositeDisposable, listener);
        // The int becomes a string, so a sex of 1 is sent as "1", and the nickname is null.
        Http.getInstance().postUserModifyInfo(SPUtil.getUserId(), null, String.valueOf(sex), observer);
    }

    @Override
    public void catModifySummery(String summery, CompositeDisposable mCompositeDisposable, NetRequestListener<Result<String>> listener) {
        c0_2<Result<String>> observer = ModelHelper.createObserver(mCompositeDisposable, listener);
        // The summery text is sent unvalidated, unlike the nickname.
        Http.getInstance().postEditSign(SPUtil.getUserId(), summery, observer);
    }
}
