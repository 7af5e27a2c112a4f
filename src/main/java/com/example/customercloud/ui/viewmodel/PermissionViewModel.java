/*
 * Fetches one page of the enterprises that can be queried, filtered by name. getEnterpriseList
 * passes the name and page number to the API and posts each page it receives to
 * enterpriseLiveData; errors are dropped without a log.
 */
package com.example.customercloud.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.customercloud.ApiService;
import com.example.customercloud.net.RetrofitClient;
import com.example.customercloud.net.RxScheduler;
import com.example.customercloud.ui.entity.EnterpriseListEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 企业列表
 */
public class PermissionViewModel extends ViewModel {
    /**
     * Holds only the latest page: a reply for pageNum 2 replaces page 1 here, so collecting pages
     * is up to the observer.
     */
    public MutableLiveData<EnterpriseListEntity> enterpriseLiveData=new MutableLiveData<>();

    /**
     * 获取所有可查询的企业列表
     * @param enterpriseName
     * @param pageNum
     */
    public void getEnterpriseList(String enterpriseName,int pageNum){
        // Neither argument is checked here; an empty name or a pageNum of 0 goes to the server as
        // given.
        RetrofitClient.getInstance().create(ApiService.class)
                .getEnterpriseList(enterpriseName,pageNum)
                .compose(RxScheduler.<EnterpriseListEntity>observableIO2Main())
                .subscribe(new Observer<EnterpriseListEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EnterpriseListEntity enterpriseListEntity) {
                        enterpriseLiveData.postValue(enterpriseListEntity);
                    }

                    // A failed page request posts nothing, leaving the previous page in place.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
