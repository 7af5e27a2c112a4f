/*
 * Serves the temporary-leave screens: the temporary-leave list by car number, creating a scan for
 * given appointments, the scan list by car number, and face data. Each method makes one ApiService
 * request through the RxScheduler transformer and posts each reply it receives to its own public
 * LiveData. Only createScan turns errors into a BaseObjectBean.failure; getTempOutList logs its
 * error, and getScanlist and getFace drop theirs, so those fields keep their last value. The calls
 * share no state, and createScan does not reload either list.
 */
package com.example.customercloud.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.customercloud.ApiService;
import com.example.customercloud.base.BaseObjectBean;
import com.example.customercloud.net.RetrofitClient;
import com.example.customercloud.net.RxScheduler;
import com.example.customercloud.ui.entity.FaceEntity;
import com.example.customercloud.ui.entity.ScanlistEntity;
import com.example.customercloud.ui.entity.TempOutEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 暂离
 */
public class TempOutViewModel extends ViewModel {
    /**
     * All car numbers share this field, so it holds the list from whichever reply was posted last.
     */
    public MutableLiveData<TempOutEntity> tempoutlistlivedata=new MutableLiveData<>();
    /**
     * Receives the whole wrapper from createScan; observers read the result from the bean and must
     * also handle failure wrappers.
     */
    public MutableLiveData<BaseObjectBean> createscanlivedata=new MutableLiveData<>();
    /**
     * Updated only by getScanlist when a reply arrives.
     */
    public MutableLiveData<ScanlistEntity> scanlistlivedata=new MutableLiveData<>();
    /**
     * Updated only by getFace when a reply arrives; errors leave it unset or unchanged.
     */
    public MutableLiveData<FaceEntity> facelivedata=new MutableLiveData<>();
    /**
     * 获取暂离列表
     * @param carNum
     */
    public void getTempOutList(String carNum){
        // carNum is sent unchanged. Each response replaces the previous list in
        // tempoutlistlivedata.
        RetrofitClient.getInstance().create(ApiService.class)
                .tempOutlist(carNum)
                .compose(RxScheduler.<TempOutEntity>observableIO2Main())
                .subscribe(new Observer<TempOutEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TempOutEntity tempOutEntity) {
                        tempoutlistlivedata.postValue(tempOutEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is only logged; tempoutlistlivedata is not updated, so
                        // observers cannot tell a failed load from one not yet made.
                        Log.e("TAG", "onError: "+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 获取扫描id
     * @param appointmentIds
     */
    public void createScan(String appointmentIds){
        // appointmentIds is sent unchanged. The whole response wrapper, or a failure, is posted to
        // createscanlivedata.
        RetrofitClient.getInstance().create(ApiService.class)
               .createScan(appointmentIds)
               .compose(RxScheduler.<BaseObjectBean>observableIO2Main())
               .subscribe(new Observer<BaseObjectBean>() {
                   @Override
                   public void onSubscribe(Disposable d) {

                   }

                   @Override
                   public void onNext(BaseObjectBean baseObjectBean) {
                    // Posted even when the bean reports a failure from the server; checking it is
                    // left to the observer.
                    createscanlivedata.postValue(baseObjectBean);
                   }

                   @Override
                   public void onError(Throwable e) {
                       createscanlivedata.postValue(BaseObjectBean.failure(e));
                   }

                   @Override
                   public void onComplete() {

                   }
               });
    }


    /**
     * 获取扫描列表
     * @param carNum
     */
    public void getScanlist(String carNum){
        // carNum is sent unchanged. Each response replaces the previous scan list, and a failure
        // leaves it as it was.
        RetrofitClient.getInstance().create(ApiService.class)
                .scanlist(carNum)
                .compose(RxScheduler.<ScanlistEntity>observableIO2Main())
                .subscribe(new Observer<ScanlistEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ScanlistEntity scanlistEntity) {
                        scanlistlivedata.postValue(scanlistEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取人脸
     */
    public void getFace(){
        // No caller input goes into this request; getFace takes no arguments.
        RetrofitClient.getInstance().create(ApiService.class)
                .getFace()
                .compose(RxScheduler.<FaceEntity>observableIO2Main())
                .subscribe(new Observer<FaceEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FaceEntity faceEntity) {
                         facelivedata.postValue(faceEntity);
                    }

                    // Errors are ignored without a log, so facelivedata keeps its previous value.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
