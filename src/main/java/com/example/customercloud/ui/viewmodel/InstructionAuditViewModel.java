/*
 * Loads the instruction audit list and submits audit actions. getCheckList sends page, keyOrder,
 * type and checkStatus to ApiService.getCheckList and posts the CheckListEntity to
 * checkListLiveData. doExe sends an ExecTaskBody and posts the reply, or a BaseObjectBean.failure,
 * to doexeLiveData. The two calls are independent, and nothing here reloads the list after doExe.
 */
package com.example.customercloud.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.customercloud.ApiService;
import com.example.customercloud.base.BaseObjectBean;
import com.example.customercloud.net.RetrofitClient;
import com.example.customercloud.net.RxScheduler;
import com.example.customercloud.ui.entity.CheckListEntity;
import com.example.customercloud.ui.entity.body.ExecTaskBody;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class InstructionAuditViewModel extends ViewModel {

    public MutableLiveData<CheckListEntity> checkListLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseObjectBean> doexeLiveData = new MutableLiveData<>();

    /*
        作业记录指令审核
     */
    public void getCheckList(int page, String keyOrder, String type, int checkStatus) {
        // The arguments go in this order, with keyOrder before type. This is the reverse of
        // orderRecordList in GiveOrderViewModel, which passes type before keyOrder.
        RetrofitClient.getInstance().create(ApiService.class).getCheckList(page, keyOrder, type, checkStatus)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<CheckListEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CheckListEntity checkListEntity) {
                        checkListLiveData.postValue(checkListEntity);
                    }

                    // Errors are not posted, so checkListLiveData keeps its previous list when a
                    // page request fails.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
        审核操作
     */
    public void doExe(ExecTaskBody body) {
        // A failure is posted to doexeLiveData too, so the screen can react to it.
        RetrofitClient.getInstance().create(ApiService.class).doexecTask(body)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean baseObjectBean) {
                        doexeLiveData.postValue(baseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        doexeLiveData.postValue(BaseObjectBean.failure(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
