/*
 * Loads two things for the main screen: the selectable function list and the app user info. Each
 * method fires one ApiService request through the RxScheduler transformer and posts a successful
 * reply to its own public LiveData field. Errors in both methods are dropped with no log, so each
 * field keeps its last value. The two calls share nothing and may be made in any order.
 */
package com.example.customercloud.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.customercloud.ApiService;
import com.example.customercloud.net.RetrofitClient;
import com.example.customercloud.net.RxScheduler;
import com.example.customercloud.ui.entity.AppUserInfoEntity;
import com.example.customercloud.ui.entity.SelectFunctionEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 主页权限设置
 */
public class MainViewModel extends ViewModel {
    /**
     * Filled only by selectFunction when a reply arrives; stays unset if every request fails.
     */
    public MutableLiveData<SelectFunctionEntity> selectFunLiveData=new MutableLiveData<>();
    public MutableLiveData<AppUserInfoEntity> appuserinfoLiveData=new MutableLiveData<>();
    /**
     * 获取权限
     */
    public void selectFunction(){
        RetrofitClient.getInstance().create(ApiService.class)
                .selectFunction()
                .compose(RxScheduler.<SelectFunctionEntity>observableIO2Main())
                .subscribe(new Observer<SelectFunctionEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelectFunctionEntity selectFunctionEntity) {
                        selectFunLiveData.postValue(selectFunctionEntity);
                    }

                    // Nothing is posted or logged, so after a failed load the screen keeps
                    // whatever function list was posted before, or none.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 获取用户授权情况
     */
    public void getAppUsenInfo(){
        RetrofitClient.getInstance().create(ApiService.class)
                .getAppUserInfo()
                .compose(RxScheduler.<AppUserInfoEntity>observableIO2Main())
                .subscribe(new Observer<AppUserInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppUserInfoEntity appUserInfoEntity) {
                          // Posted from this ViewModel only; LoginViewModel has its own field with
                          // this name.
                          appuserinfoLiveData.postValue(appUserInfoEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
