/*
 * Submits the user's completed personal information in one request. submit sends the
 * PersonalMsgBody as given and posts either the reply or a BaseObjectBean.failure to
 * uploadLiveData, which the screen observes for the outcome.
 */
package com.example.customercloud.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.customercloud.ApiService;
import com.example.customercloud.base.BaseObjectBean;
import com.example.customercloud.net.RetrofitClient;
import com.example.customercloud.net.RxScheduler;
import com.example.customercloud.ui.entity.body.PersonalMsgBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 个人信息提交
 */
public class PersonalMsgViewModel extends ViewModel {
    /**
     * One field serves every submit call; each call posts its own result, and observers see the
     * latest one.
     */
    public MutableLiveData<BaseObjectBean> uploadLiveData=new MutableLiveData<>();
    /**
     * 上传完善个人信息请求
     */
    public void submit(PersonalMsgBody personalMsgBody){
        // No field of the body is checked before it is sent.
        RetrofitClient.getInstance().create(ApiService.class)
               .uploadMsg(personalMsgBody)
               .compose(RxScheduler.<BaseObjectBean>observableIO2Main())
               .subscribe(new Observer<BaseObjectBean>() {
                   @Override
                   public void onSubscribe(Disposable d) {

                   }

                   @Override
                   public void onNext(BaseObjectBean baseObjectBean) {
                       uploadLiveData.postValue(baseObjectBean);
                   }

                   @Override
                   public void onError(Throwable e) {
                       // Turning the error into a bean keeps failures on the same LiveData as
                       // successes, so one observer handles both.
                       uploadLiveData.postValue(BaseObjectBean.failure(e));
                   }

                   @Override
                   public void onComplete() {

                   }
               });
    }
}
