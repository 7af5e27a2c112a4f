/*
 * Runs the login screen's network calls: asking for an SMS code, logging in by SMS code or by
 * password, reading the password-free setting, and loading enterprise and app user info. Each
 * public method builds an ApiService from the shared RetrofitClient, applies the RxScheduler
 * transformer, subscribes, and posts the reply to one of five public LiveData fields that the
 * screen observes. The class keeps no state beyond those fields, and the methods do not call each
 * other. Both login methods post into loginLiveData, so an observer cannot tell from the value
 * which path produced it. Failures are handled per method: one posts a failure bean, the two
 * logins show a toast, and the rest only log or drop the error.
 */
package com.example.customercloud.ui.viewmodel;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.customercloud.ApiService;
import com.example.customercloud.LoadingDialog;
import com.example.customercloud.base.BaseObjectBean;
import com.example.customercloud.net.BaseObserver;
import com.example.customercloud.net.RetrofitClient;
import com.example.customercloud.net.RxScheduler;
import com.example.customercloud.ui.entity.AppUserInfoEntity;
import com.example.customercloud.ui.entity.CheckIdEntity;
import com.example.customercloud.ui.entity.EnterpriseInfoByphoneEntity;
import com.example.customercloud.ui.entity.LoginEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录数据处理
 */
public class LoginViewModel extends ViewModel {
    /**
     * Shared by smsCodeLogin and pwdLogin, and only successful login replies reach it; neither
     * method posts anything here on error.
     */
    public MutableLiveData<LoginEntity> loginLiveData=new MutableLiveData<>();
    /**
     * Carries both server replies and BaseObjectBean.failure wrappers, so observers must inspect
     * the bean rather than assume success.
     */
    public MutableLiveData<BaseObjectBean> smsCodeLiveData=new MutableLiveData<>();
    /**
     * Holds the whole wrapper from checkId, not just the CheckIdEntity, and is set only when
     * BaseObserver calls onSuccess.
     */
    public MutableLiveData<BaseObjectBean<CheckIdEntity>> checkIdLiveData=new MutableLiveData<>();
    /**
     * Set only when getEnterprise gets a reply; an error leaves the previous value in place.
     */
    public MutableLiveData<EnterpriseInfoByphoneEntity> enterpriseInforLiveData=new MutableLiveData<>();
    /**
     * A separate instance from MainViewModel's field of the same name, so values posted here are
     * not seen there.
     */
    public MutableLiveData<AppUserInfoEntity> appuserinfoLiveData=new MutableLiveData<>();

    /**
     * 获取短信验证码
     * @param phone
     */
    public void sendSmsCode(String phone){
        // onNext posts the reply; an error posts BaseObjectBean.failure, so observers of
        // smsCodeLiveData hear of it.
        RetrofitClient.getInstance().create(ApiService.class)
                .sendMsgCode(phone)
                .compose(RxScheduler.<BaseObjectBean>observableIO2Main())
                .subscribe(new Observer<BaseObjectBean>() {
                    // The Disposable is not stored, so no method of this class cancels the request
                    // once it has started; the same holds for every subscription in these view
                    // models.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean baseObjectBean) {
                        // postValue can be called from any thread and hands the value to the main
                        // thread; if two values are posted before that runs, observers see only
                        // the later one.
                        smsCodeLiveData.postValue(baseObjectBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        smsCodeLiveData.postValue(BaseObjectBean.failure(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 短信登录
     * @param smsCode
     * @param username
     * @param tenantId
     * @param context
     * @param dialog
     */
    public void smsCodeLogin(String smsCode, String username, String tenantId, Context context, LoadingDialog dialog){
        // The map becomes the login form fields. With code "1234" and tenantId "t1" it holds six
        // entries: grant_type=smscode, username, scope=wx, type=phone, smsCode=1234 and
        // tenantId=t1.
        Map<String,String> map=new HashMap<>();
        map.put("grant_type","smscode");
        map.put("username",username);
        map.put("scope","wx");
        map.put("type","phone");
        map.put("smsCode",smsCode);
        // Unlike pwdLogin, tenantId is always put here, even when it is "0"; a null tenantId is
        // stored as a null value, which HashMap allows.
        map.put("tenantId",tenantId);
        RetrofitClient.getInstance().create(ApiService.class)
                .toLogin(map)
                .compose(RxScheduler.<LoginEntity>observableIO2Main())
                .subscribe(new Observer<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        // The dialog is dismissed only in onError, so on success the observer of
                        // loginLiveData receives the entity while the dialog is still showing.
                        loginLiveData.postValue(loginEntity);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure is reported only through the dialog and a toast; loginLiveData
                        // gets nothing, so its observers never see a failed SMS login.
                        dialog.dismiss();
                        // context has to stay usable until the reply arrives, because the toast is
                        // built from it inside this callback.
                        Toast.makeText(context,"登录失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     *密码登录
     * @param usernmae
     * @param password
     * @param tenantId
     * @param context
     */
    public void pwdLogin(String usernmae,String password,String tenantId,Context context){
        // Same fields as smsCodeLogin, but grant_type is password and a password entry takes the
        // place of smsCode.
        Map<String,String> parmas=new HashMap<>();
        parmas.put("grant_type","password");
        parmas.put("username",usernmae);
        parmas.put("scope","wx");
        parmas.put("type","phone");
        parmas.put("password",password);
        // A tenantId of "0" leaves the key out: "0" gives five entries, "8" gives six. tenantId
        // must not be null, because equals is called on it.
        if (!tenantId.equals("0")){
            parmas.put("tenantId",tenantId);
        }
        RetrofitClient.getInstance().create(ApiService.class)
                .toLogin(parmas)
                .compose(RxScheduler.<LoginEntity>observableIO2Main())
                .subscribe(new Observer<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        loginLiveData.postValue(loginEntity);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same toast text is shown for every kind of error; the actual
                        // exception message goes only to the log line below.
                        Toast.makeText(context,"登录失败,手机号或者密码不正确!",Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "onError: "+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 是否设置免密登录
     */
    public void checkId(){
        // Replies pass through BaseObserver, which splits them into onSuccess and onFailure; the
        // rule for what counts as success lives there.
        RetrofitClient.getInstance().create(ApiService.class)
                .checkId()
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new BaseObserver<CheckIdEntity>(){

                    @Override
                    protected void onSuccess(BaseObjectBean<CheckIdEntity> checkIdBean) {
                        checkIdLiveData.postValue(checkIdBean);
                    }

                    // Failures are dropped, so checkIdLiveData keeps its earlier value or stays
                    // unset.
                    @Override
                    protected void onFailure(String message) {

                    }
                });
    }

    /**
     * 获取企业信息，判断企业授权情况
     * @param phone
     */
    public void getEnterprise(String phone){
        // Both entries travel in one request map; "unShowLoading" is sent as the string "true"
        // alongside the phone.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("unShowLoading","true");
        RetrofitClient.getInstance().create(ApiService.class)
                .getEnterPhone(params)
                .compose(RxScheduler.<EnterpriseInfoByphoneEntity>observableIO2Main())
                .subscribe(new Observer<EnterpriseInfoByphoneEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EnterpriseInfoByphoneEntity enterpriseInfoByphoneEntity) {
                        enterpriseInforLiveData.postValue(enterpriseInfoByphoneEntity);
                    }

                    // Errors are ignored with no log, and enterpriseInforLiveData is not updated.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取设备信息判断设备情况
     */
    public void getAppUsenInfo(){
        // Same request as MainViewModel.getAppUsenInfo, but the reply goes into this class's own
        // field and errors are logged.
        RetrofitClient.getInstance().create(ApiService.class)
                .getAppUserInfo()
                .compose(RxScheduler.<AppUserInfoEntity>observableIO2Main())
                .subscribe(new Observer<AppUserInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppUserInfoEntity appUserInfoEntity) {
                          appuserinfoLiveData.postValue(appUserInfoEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is only logged; appuserinfoLiveData keeps whatever it held
                        // before.
                        Log.e("TAG", "onError: "+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
