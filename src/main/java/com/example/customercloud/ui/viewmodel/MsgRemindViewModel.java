/*
 * Loads the reminder list and marks a single reminder as read. getMsgRemindList posts each reply
 * to msgremindlivedata and drops errors, while update posts either the reply or a
 * BaseObjectBean.failure to updateMsgremindlivedata. The two calls share no state, so after update
 * the list is not refreshed unless getMsgRemindList is called again.
 */
package com.example.customercloud.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.customercloud.ApiService;
import com.example.customercloud.base.BaseObjectBean;
import com.example.customercloud.net.RetrofitClient;
import com.example.customercloud.net.RxScheduler;
import com.example.customercloud.ui.entity.MsgRemindEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请示提醒列表
 */
public class MsgRemindViewModel extends ViewModel {
    /**
     * Holds the last list received; a failed reload keeps the old list.
     */
    public MutableLiveData<MsgRemindEntity> msgremindlivedata=new MutableLiveData<>();
    /**
     * Mixes real replies with failure wrappers, so observers must check the bean.
     */
    public MutableLiveData<BaseObjectBean> updateMsgremindlivedata=new MutableLiveData<>();

    /**
     * 获取提醒列表
     */
    public void getMsgRemindList(){
        RetrofitClient.getInstance().create(ApiService.class)
                .tiplist()
                .compose(RxScheduler.<MsgRemindEntity>observableIO2Main())
                .subscribe(new Observer<MsgRemindEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MsgRemindEntity remindEntity) {
                         // Each reply replaces the whole value; nothing merges it with the
                         // previous list.
                         msgremindlivedata.postValue(remindEntity);
                    }

                    // Errors are ignored without a log.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     *  更新消息为已读
     * @param id
     */
    public void update(int id){
        // id is passed unchanged. An error reaches updateMsgremindlivedata too.
        RetrofitClient.getInstance().create(ApiService.class)
                .updateMsgRemind(id)
               .compose(RxScheduler.<BaseObjectBean>observableIO2Main())
               .subscribe(new Observer<BaseObjectBean>() {
                   @Override
                   public void onSubscribe(Disposable d) {

                   }

                   @Override
                   public void onNext(BaseObjectBean baseObjectBean) {
                       updateMsgremindlivedata.postValue(baseObjectBean);
                   }

                   @Override
                   public void onError(Throwable e) {
                       updateMsgremindlivedata.postValue(BaseObjectBean.failure(e));
                   }

                   @Override
                   public void onComplete() {

                   }
               });
    }
}
