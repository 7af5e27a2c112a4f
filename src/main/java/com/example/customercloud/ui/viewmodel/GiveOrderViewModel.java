/*
 * Backs the order-sending screens. It looks up a bill record by code, lists and adds app
 * personnel, sends an order body and pages through instruction records. Each method subscribes to
 * one ApiService call through RxScheduler.observableIO2Main and posts the result to its own
 * LiveData field. billRecordingEntity and AppPersonList go through BaseObserver and post the
 * BaseObjectBean wrapper, while the others use plain Observers. Only the two write calls,
 * addAppPerson and giveOrder, post BaseObjectBean.failure on error. The read calls leave their
 * field untouched when they fail.
 */
package com.example.customercloud.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.customercloud.ApiService;
import com.example.customercloud.base.BaseObjectBean;
import com.example.customercloud.net.BaseObserver;
import com.example.customercloud.net.RetrofitClient;
import com.example.customercloud.net.RxScheduler;
import com.example.customercloud.ui.entity.AppPersonListEntity;
import com.example.customercloud.ui.entity.BillRecordingEntity;
import com.example.customercloud.ui.entity.InstructListEntity;
import com.example.customercloud.ui.entity.body.GiveOrderBody;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class GiveOrderViewModel extends ViewModel {

    /**
     * Wrapped in BaseObjectBean because billRecordingEntity posts exactly what BaseObserver hands
     * to onSuccess.
     */
    public MutableLiveData<BaseObjectBean<BillRecordingEntity>> billRecordLiveData = new MutableLiveData<>();
    /**
     * Holds the wrapper around the list of app persons returned to AppPersonList.
     */
    public MutableLiveData<BaseObjectBean<List<AppPersonListEntity>>> appPersonLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseObjectBean> addAppPersonLiveData = new MutableLiveData<>();
    /**
     * Filled by orderRecordList with one page of instruction records. Each page replaces the last.
     */
    public MutableLiveData<InstructListEntity> orderRecordLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseObjectBean> giveOrderLiveData = new MutableLiveData<>();

    /**
     * Looks up a bill record by its code string. On failure the BaseObserver message is dropped
     * and billRecordLiveData is left as it was.
     */
    public void billRecordingEntity(String code) {
        RetrofitClient.getInstance().create(ApiService.class).billRecording(code)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new BaseObserver<BillRecordingEntity>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<BillRecordingEntity> t) {
                        billRecordLiveData.postValue(t);
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                });
    }

    /*
        APP人员列表
     */
    public void AppPersonList(String name) {
        // name is used as the lookup argument. The posted list sits inside BaseObjectBean.
        RetrofitClient.getInstance().create(ApiService.class).getAppPersonList(name)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new BaseObserver<List<AppPersonListEntity>>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<List<AppPersonListEntity>> t) {
                        appPersonLiveData.postValue(t);
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                });
    }

    /*
        添加APP人员
     */
    public void addAppPerson(String phone, String idCard, String name) {
        // All three strings are passed in the given order: phone, idCard, name.
        RetrofitClient.getInstance().create(ApiService.class).addAppPerson(phone, idCard, name)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean baseObjectBean) {
                        // The raw reply is posted, so the observer inspects the bean itself to
                        // know whether the person was added.
                        addAppPersonLiveData.postValue(baseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures come through the same field as replies, wrapped by
                        // BaseObjectBean.failure.
                        addAppPersonLiveData.postValue(BaseObjectBean.failure(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /*
        发送指令
     */
    public void giveOrder(GiveOrderBody body) {
        // The body is forwarded unchanged. The reply, or a failure, reaches giveOrderLiveData.
        RetrofitClient.getInstance().create(ApiService.class).giveOrder(body)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean baseObjectBean) {
                        giveOrderLiveData.postValue(baseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        giveOrderLiveData.postValue(BaseObjectBean.failure(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
        作业记录
     */
    public void orderRecordList(int page, String type, String keyOrder) {
        // page, type and keyOrder are passed through without checks.
        RetrofitClient.getInstance().create(ApiService.class).getInstructList(page, type, keyOrder)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<InstructListEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull InstructListEntity instructListEntity) {
                        orderRecordLiveData.postValue(instructListEntity);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors here are only logged under tag TAG, and orderRecordLiveData keeps
                        // its last page.
                        Log.e("TAG", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
