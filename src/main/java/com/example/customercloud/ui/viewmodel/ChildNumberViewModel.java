/*
 * Runs the sub-account requests: listing employees, adding and updating a child number, updating
 * enterprise audit settings, deleting an employee and loading the current app user's info. Each
 * working method builds an ApiService proxy from RetrofitClient, applies
 * RxScheduler.observableIO2Main and subscribes a plain Observer whose onNext posts the response
 * into its paired field. The write calls wrap errors with BaseObjectBean.failure, so a failed
 * write still reaches its observer. The employee list and user-info reads post only on success.
 */
package com.example.customercloud.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.customercloud.ApiService;
import com.example.customercloud.base.BaseObjectBean;
import com.example.customercloud.net.RetrofitClient;
import com.example.customercloud.net.RxScheduler;
import com.example.customercloud.ui.entity.AppUserInfoEntity;
import com.example.customercloud.ui.entity.EmployeeListEntity;
import com.example.customercloud.ui.entity.body.ChildNumberBody;
import com.example.customercloud.ui.entity.body.SettingAuditBody;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Drives the sub-account screens. Every call posts its raw response to one public LiveData; a
 * failed delete, add or update posts BaseObjectBean.failure there too.
 */
public class ChildNumberViewModel extends ViewModel {

    /**
     * Filled only by getChildNumsList. Each call replaces the held page wholesale.
     */
    public MutableLiveData<EmployeeListEntity> childNumsListLiveData = new MutableLiveData<>();
    /**
     * Shared by every deleteEmPloyee call. Nothing here ties a posted result to the id that was
     * deleted.
     */
    public MutableLiveData<BaseObjectBean> deleteployeelivedata = new MutableLiveData<>();
    public MutableLiveData<BaseObjectBean> updateEnterpriselivedata = new MutableLiveData<>();
    /**
     * Add and update results use separate fields, so one screen can observe both without mixing
     * the two outcomes.
     */
    public MutableLiveData<BaseObjectBean> addChildLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseObjectBean> updateChildLiveData = new MutableLiveData<>();
    /**
     * Written only by getAppUsenInfo, and only when the request succeeds.
     */
    public MutableLiveData<AppUserInfoEntity> appuserinfoLiveData = new MutableLiveData<>();

    public void addEnterprise(SettingAuditBody body) {
    }


    public void updateEnterprise(SettingAuditBody body) {
        // The body is passed through unchanged. The response, or a failure, reaches
        // updateEnterpriselivedata.
        RetrofitClient.getInstance().create(ApiService.class).updateEnterprise(body)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean baseObjectBean) {
                        updateEnterpriselivedata.postValue(baseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // BaseObjectBean.failure turns the Throwable into a bean of the same type
                        // as a success, so one observer can handle both.
                        updateEnterpriselivedata.postValue(BaseObjectBean.failure(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void getChildNumsList(String name, int page) {
        // name and page are forwarded as given, with no check for null or empty name.
        RetrofitClient.getInstance().create(ApiService.class).getEmployeeList(name, page)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<EmployeeListEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull EmployeeListEntity employeeListEntity) {
                        childNumsListLiveData.postValue(employeeListEntity);
                    }

                    // No failure is posted here, so a screen waiting on childNumsListLiveData
                    // receives nothing when the request fails.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void addChildNumber(ChildNumberBody body) {
        // A failure is posted to addChildLiveData as well, so its observer hears of it.
        RetrofitClient.getInstance().create(ApiService.class).addChildNumber(body)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean baseObjectBean) {
                        // The raw server bean is posted, so the observer reads it to learn whether
                        // the add was accepted.
                        addChildLiveData.postValue(baseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        addChildLiveData.postValue(BaseObjectBean.failure(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Sends the edited child-number body. It mirrors addChildNumber but reports to
     * updateChildLiveData, on success or failure.
     */
    public void updateChildNumber(ChildNumberBody body) {
        RetrofitClient.getInstance().create(ApiService.class).updateChildNumber(body)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean baseObjectBean) {
                        updateChildLiveData.postValue(baseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        updateChildLiveData.postValue(BaseObjectBean.failure(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
        获取用户信息
     */
    public void getAppUsenInfo() {
        // Takes no arguments. The reply is posted on success only, and errors are dropped.
        RetrofitClient.getInstance().create(ApiService.class).getAppUserInfo()
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<AppUserInfoEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull AppUserInfoEntity appUserInfoEntity) {
                        appuserinfoLiveData.postValue(appUserInfoEntity);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /*
        删除子账号列表
     */
    public void deleteEmPloyee(String id) {
        // Sends the employee id string unchanged. DeleteEmployeeListener also carries a list
        // position, which this method does not take, so any row bookkeeping stays with the caller.
        RetrofitClient.getInstance().create(ApiService.class).deleteEmployee(id)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean baseObjectBean) {
                        deleteployeelivedata.postValue(baseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failure is posted as a bean too, so the delete observer handles both
                        // outcomes in one place.
                        deleteployeelivedata.postValue(BaseObjectBean.failure(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
