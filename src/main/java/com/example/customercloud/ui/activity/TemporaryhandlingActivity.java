/*
 * Lists cars with appointment ids in a searchable, checkable list, and after a successful
 * face-verification check opens ScanListActivity with the chosen ids. Two LiveData observers drive
 * the screen: tempoutlistlivedata refills the adapter's backing list and a parallel id list, and
 * facelivedata delivers the parameters that start the face SDK. The create button calls
 * viewModel.getFace(); its result reaches openCloudFaceService, which initialises the SDK, and
 * only a successful SDK login starts the face check. When the check succeeds, the ids sent are
 * either every loaded id or only the adapter's selected ones, depending on the check-all box.
 */
package com.example.customercloud.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.customercloud.LoadingDialog;
import com.example.customercloud.R;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityTemporaryhandlingBinding;
import com.example.customercloud.ui.adapter.TempOutAdapter;
import com.example.customercloud.ui.entity.TempOutEntity;
import com.example.customercloud.ui.viewmodel.TempOutViewModel;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.util.ArrayList;
import java.util.List;

public class TemporaryhandlingActivity extends BaseActivity<ActivityTemporaryhandlingBinding, TempOutViewModel> {
    /**
     * Shown before every list request and dismissed by the list observer on both success and
     * error.
     */
    private LoadingDialog loadingDialog;

    private TempOutAdapter tempOutAdapter;
    /**
     * Backing list given to the adapter; the observer clears and refills this same list and then
     * notifies the adapter.
     */
    private List<TempOutEntity.DataDTO.CarListDTO> listDTOS = new ArrayList<>();
    /**
     * Appointment ids in the same order as listDTOS, one per car; sent whole when check-all is on.
     */
    private ArrayList<Integer> list = new ArrayList<>();

    @Override
    protected ActivityTemporaryhandlingBinding bindingView() {
        return ActivityTemporaryhandlingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<TempOutViewModel> VMClass() {
        return TempOutViewModel.class;
    }

    /**
     * Time in ms of the last accepted tap; starting at 0 makes the first tap always pass the gap
     * check.
     */
    private long clickTime = 0;//记录第一次点击的时间
    private static final long CLICK_GAP = 1000;//放抖动的间隔

    @Override
    protected void initData() {
        binding.temporaryhandlingHeads.setTitle("临出办理");
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // First load, before any search text exists; the dialog shown just above stays up until
        // the observer responds.
        viewModel.getTempOutList("");

        // Pull-to-refresh is off, so the list is reloaded only by the search button.
        binding.temporaryhandlingSmarts.setEnableRefresh(false);
        binding.temporaryhandlingSearch.setOnClickListener(v -> {
            // Reads the search box at tap time, so each search replaces the list with results for
            // the current text.
            viewModel.getTempOutList(binding.temporaryhandlingEt.getText().toString());
            loadingDialog.show();
        });

        viewModel.tempoutlistlivedata.observe(this, tempOutEntity -> {
            // Code 200 is treated as success; both lists are cleared first so a new result
            // replaces the old one instead of being appended.
            if (tempOutEntity.code == 200) {
                listDTOS.clear();
                list.clear();
                listDTOS.addAll(tempOutEntity.data.carList);
                tempOutAdapter.notifyDataSetChanged();
                // Example: three cars with appointmentIds 11, 12 and 13 leave list as [11, 12,
                // 13].
                for (int i = 0; i < tempOutEntity.data.carList.size(); i++) {
                    list.add(tempOutEntity.data.carList.get(i).appointmentId);
                }
                loadingDialog.dismiss();
            } else {
                // Any other code shows the server message; concatenating with "" turns a null
                // message into the text "null" rather than throwing.
                Toast.makeText(TemporaryhandlingActivity.this, "" + tempOutEntity.message, Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
            }
        });

        // Inflated without a parent and handed to the adapter as its empty-state view.
        View view = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        binding.temporaryhandlingRecycler.setLayoutManager(new LinearLayoutManager(this));
        tempOutAdapter = new TempOutAdapter(R.layout.item_tempout, listDTOS);
        binding.temporaryhandlingRecycler.setAdapter(tempOutAdapter);

        tempOutAdapter.setEmptyView(view);

        binding.temporaryhandlingCheckAll.setOnClickListener(v -> {
            // The two adapter flags are always set to opposite values, and the full redraw applies
            // them to every row.
            if (binding.temporaryhandlingCheckAll.isChecked()) {
                tempOutAdapter.setCheckAll(true);
                tempOutAdapter.setNocheckAll(false);
            } else {
                tempOutAdapter.setNocheckAll(true);
                tempOutAdapter.setCheckAll(false);
            }
            tempOutAdapter.notifyDataSetChanged();
        });

        binding.temporaryhandlingCreateCode.setOnClickListener(v -> {
            // Example: a tap 400 ms after the last accepted one gives 400 < 1000, so it only shows
            // a toast; clickTime is not updated, so the gap is still measured from the accepted
            // tap.
            if ((System.currentTimeMillis() - clickTime) < CLICK_GAP) {//新点击的时间-第一次的点击时间<规定时间 就return
                Toast.makeText(this, "请不要重复点击", Toast.LENGTH_SHORT).show();
                return;
            }
            clickTime = System.currentTimeMillis();
            viewModel.getFace();
        });

        viewModel.facelivedata.observe(this, faceEntity -> {
            if (faceEntity.code == 200) {
                // The seven fields are passed in the order of openCloudFaceService's parameters.
                openCloudFaceService(faceEntity.data.faceId, faceEntity.data.orderNo, faceEntity.data.appid,
                        faceEntity.data.nonce, faceEntity.data.license, faceEntity.data.sign, faceEntity.data.userId);
            } else {
                Toast.makeText(this, "" + faceEntity.message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initListener() {
    }

    /**
     * Builds the SDK input from server-issued values and starts verification asynchronously;
     * results arrive only through the listeners passed to initSdk and startWbFaceVerifySdk.
     */
    public void openCloudFaceService(String faceId, String orderNo, String appId, String nonce, String license, String sign, String userId) {
        Bundle info = new Bundle();
        // The InputData constructor takes userId before sign, the reverse of this method's
        // parameter order, with a fixed version string and GRADE mode between them.
        WbCloudFaceVerifySdk.InputData inputData =
                new WbCloudFaceVerifySdk.InputData(faceId, orderNo, appId,
                        "1.0.0", nonce, userId, sign, FaceVerifyStatus.Mode.GRADE,
                        license);


        // WBFaceVerifyLanguage (界面语言)
        // colorMode (主题颜色)
        // showSuccessPage, showFailPage (是否展示成功失败结果页)
        // videoUpload (是否上传视频)
        // playVoice（是否播放结果声音）
        info.putSerializable("inputData", inputData);
        info.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
        info.putBoolean("showSuccessPage", true);
        info.putBoolean("showFailPage", true);
        info.putString("colorMode", "white");
        info.putBoolean("videoUpload", true);
        info.putBoolean("playVoice", true);
        info.putString("compareType", "idCard");
        Log.e("TAG", "openCloudFaceService1111: " + info);
        // Initialisation reports through onLoginSuccess or onLoginFailed; the face check starts
        // only from the success callback.
        WbCloudFaceVerifySdk.getInstance().initSdk(this, info, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                Log.i("TAG", "onLoginSuccess");
                // 成功回调 登录成功意味着初始化完成，此时调用SDK启动函数即可启动刷脸
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(TemporaryhandlingActivity.this, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // 刷脸完成回调 返回刷脸结果
                        if (result != null) {
                            if (result.isSuccess()) {
                                //刷脸成功
                                if (binding.temporaryhandlingCheckAll.isChecked()) {
                                    Intent intent = new Intent(TemporaryhandlingActivity.this, ScanListActivity.class);
                                    intent.putIntegerArrayListExtra("appointid", list);
                                    startActivity(intent);
                                } else {
                                    // With check-all off and nothing selected, the user gets a
                                    // toast and no screen is opened.
                                    if (tempOutAdapter.getSelectedItem().size() < 1) {
                                        Toast.makeText(TemporaryhandlingActivity.this, "请先选择您要临出的车辆", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    Intent intent = new Intent(TemporaryhandlingActivity.this, ScanListActivity.class);
                                    intent.putIntegerArrayListExtra("appointid", tempOutAdapter.getSelectedItem());
                                    startActivity(intent);
                                }
                                // Shown for both branches above, after the next screen has been
                                // started.
                                Toast.makeText(TemporaryhandlingActivity.this, "刷脸成功", Toast.LENGTH_SHORT).show();
                            } else {
                                //刷脸失败
                                if (result.getError() != null) {
                                    Toast.makeText(TemporaryhandlingActivity.this, "刷脸失败", Toast.LENGTH_SHORT).show();
                                } else {
                                    Log.e("TAG", "sdk返回error为空！");
                                }
                            }
                        } else {
                            Log.e("TAG", "sdk返回结果为空！");
                        }
                        // The SDK is released after the result has been handled.
                        WbCloudFaceVerifySdk.getInstance().release();
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                // 登录失败回调
                Log.e("TAG", "onLoginFailed: " + error);
                if (error != null) {
                    Log.d("TAG", "登录失败！" + "domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                    // Parameter errors get their own message; all other domains share one; both
                    // append the SDK's description.
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        Toast.makeText(TemporaryhandlingActivity.this, "传入参数有误！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(TemporaryhandlingActivity.this, "登录刷脸sdk失败！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e("TAG", "sdk返回error为空！");
                }
            }

        });

    }
}
