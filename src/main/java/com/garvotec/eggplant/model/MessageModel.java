/*
 * Fetches the message list for a given tag. It builds an observer with ModelHelper, passing true,
 * and hands it to Http.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.MessageContract;
import com.garvotec.eggplant.model.entity.MessageEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class MessageModel implements MessageContract.Model {
    @Override
    public void catMessages(int tag, CompositeDisposable compositeDisposable, NetRequestListener<Result<List<MessageEntity>>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        // tag is passed through without any check or mapping.
        Http.getInstance().httpMessages(tag, observer);
    }
}
