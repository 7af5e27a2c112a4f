/*
 * Backs the message list screen. It loads the unread count and a message list per module, and
 * sends two update requests, updateMsg and updateDismantle. Each method issues one ApiService
 * request through the RxScheduler transformer and posts the reply to its own public LiveData. The
 * two update calls also post BaseObjectBean.failure on error, so their observers learn of a
 * failure, while the two read calls post nothing on error. The four LiveData fields are the only
 * state, and no method calls another.
 */
package com.example.customercloud.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.customercloud.ApiService;
import com.example.customercloud.base.BaseObjectBean;
import com.example.customercloud.net.RetrofitClient;
import com.example.customercloud.net.RxScheduler;
import com.example.customercloud.ui.entity.MsgFindListEntity;
import com.example.customercloud.ui.entity.MsgNoreadCountEntity;
import com.example.customercloud.ui.entity.body.UpdateDismantBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 消息列表
 */
public class MsgListViewModel extends ViewModel {
    /**
     * Set by getMsgNoReadCount only when a reply arrives.
     */
    public MutableLiveData<MsgNoreadCountEntity> msgnoreadLivedata=new MutableLiveData<>();
    /**
     * Replies for every moduleId land in this one field, so the value observed is whichever reply
     * was posted last, whatever module it belongs to.
     */
    public MutableLiveData<MsgFindListEntity> msgfidnlistlivedata=new MutableLiveData<>();
    /**
     * Receives either the server reply or a failure wrapper from updateDismantle.
     */
    public MutableLiveData<BaseObjectBean> updateDismantlelivedata=new MutableLiveData<>();
    /**
     * Receives either the server reply or a failure wrapper from updateMsg.
     */
    public MutableLiveData<BaseObjectBean> updateMsglivedata=new MutableLiveData<>();
    /**
     * 更新消息
     */
    public void updateMsg(int id){
        // id is passed to ApiService.updateMsg unchanged, with no range check, and an error is
        // turned into a failure bean so it still reaches updateMsglivedata.
        RetrofitClient.getInstance().create(ApiService.class)
                .updateMsg(id)
                .compose(RxScheduler.<BaseObjectBean>observableIO2Main())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean baseObjectBean) {
                         // The bean is posted without inspection, so any status it carries is for
                         // the observer to check.
                         updateMsglivedata.postValue(baseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        updateMsglivedata.postValue(BaseObjectBean.failure(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 更新动迁消息
     * @param updateDismantBody
     */
    public void updateDismantle(UpdateDismantBody updateDismantBody){
        // The body is passed to the request as given. An error is posted to updateDismantlelivedata
        // too.
        RetrofitClient.getInstance().create(ApiService.class)
               .updateDismant(updateDismantBody)
               .compose(RxScheduler.<BaseObjectBean>observableIO2Main())
               .subscribe(new Observer<BaseObjectBean>() {
                   @Override
                   public void onSubscribe(Disposable d) {

                   }

                   @Override
                   public void onNext(BaseObjectBean baseObjectBean) {
                       updateDismantlelivedata.postValue(baseObjectBean);
                   }

                   @Override
                   public void onError(Throwable e) {
                       updateDismantlelivedata.postValue(BaseObjectBean.failure(e));
                   }

                   @Override
                   public void onComplete() {

                   }
               });
    }

    /**
     * 获取消息未读数量
     */
    public void getMsgNoReadCount(){
        // This fetches the unread count, not a list, and posts it to msgnoreadLivedata. The
        // message list is loaded by getMsgFindList.
        RetrofitClient.getInstance().create(ApiService.class)
               .getMsgNoReadCount()
               .compose(RxScheduler.<MsgNoreadCountEntity>observableIO2Main())
               .subscribe(new Observer<MsgNoreadCountEntity>() {
                   @Override
                   public void onSubscribe(Disposable d) {

                   }

                   @Override
                   public void onNext(MsgNoreadCountEntity msgNoreadCountEntity) {
                      msgnoreadLivedata.postValue(msgNoreadCountEntity);
                   }

                   // Errors are dropped silently, so the displayed count stays at its last posted
                   // value.
                   @Override
                   public void onError(Throwable e) {

                   }

                   @Override
                   public void onComplete() {

                   }
               });
    }

    /**
     * 寻亲消息
     * @param moduleId
     */
    public void getMsgFindList(int moduleId){
        // moduleId is sent unchanged. Each response replaces the previous list in
        // msgfidnlistlivedata.
        RetrofitClient.getInstance().create(ApiService.class)
                .getMsgFindList(moduleId)
                .compose(RxScheduler.<MsgFindListEntity>observableIO2Main())
                .subscribe(new Observer<MsgFindListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MsgFindListEntity msgFindListEntity) {
                        msgfidnlistlivedata.postValue(msgFindListEntity);
                    }

                    // A failed request posts nothing. The observer keeps the last list it
                    // received.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
