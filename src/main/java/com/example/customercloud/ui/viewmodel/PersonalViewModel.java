/*
 * Sends the two account-change requests for the personal info screen: a new phone number and a new
 * password. Each method sends its body unchanged and posts the reply, or BaseObjectBean.failure on
 * error, to its own LiveData, so phone and password results never mix. The methods are independent
 * and keep no state beyond the two fields.
 */
package com.example.customercloud.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.customercloud.ApiService;
import com.example.customercloud.base.BaseObjectBean;
import com.example.customercloud.net.RetrofitClient;
import com.example.customercloud.net.RxScheduler;
import com.example.customercloud.ui.entity.body.PasswordBody;
import com.example.customercloud.ui.entity.body.PhoneBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 个人信息 手机号、密码修改
 */
public class PersonalViewModel extends ViewModel {
    /**
     * Values come only from changePhone, success and failure alike.
     */
    public MutableLiveData<BaseObjectBean> phoneLiveData=new MutableLiveData<>();
    /**
     * Values come only from changePassword, success and failure alike.
     */
    public MutableLiveData<BaseObjectBean> passwordLiveData=new MutableLiveData<>();
    /**
     * 更换手机号码
     */
    public void changePhone(PhoneBody phoneBody){
        // An error is posted to phoneLiveData too, so its observer hears of a failed change.
        RetrofitClient.getInstance().create(ApiService.class)
                .changePhone(phoneBody)
                .compose(RxScheduler.<BaseObjectBean>observableIO2Main())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean baseObjectBean) {
                        // The bean is posted without inspection, so any status it carries is for
                        // the observer to check.
                        phoneLiveData.postValue(baseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        phoneLiveData.postValue(BaseObjectBean.failure(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 修改密码
     * @param passwordBody
     */
    public void changePassword(PasswordBody passwordBody){
        // As with changePhone, a failure is posted to passwordLiveData as well.
        RetrofitClient.getInstance().create(ApiService.class)
                .changePassword(passwordBody)
                .compose(RxScheduler.<BaseObjectBean>observableIO2Main())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean baseObjectBean) {
                        // Same as changePhone: the reply goes out unexamined.
                        passwordLiveData.postValue(baseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        passwordLiveData.postValue(BaseObjectBean.failure(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
