/*
 * Collects company verification data: a company name, legal-person name and ID number, and three
 * uploaded images (two card sides and a business licence). Tapping an image tile records its slot
 * in type and opens ImageSelectActivity. The picked photo comes back as an EventBus event, is
 * uploaded through OSSUtils, and the URL returned to backUrl is stored in the field for that slot
 * and shown in the tile. Submitting builds a PersonalMsgBody of type 1 for the view model; a "200"
 * reply opens MainActivity and finishes this screen.
 */
package com.example.customercloud.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.example.customercloud.MainActivity;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityInformationComanyBinding;
import com.example.customercloud.ui.entity.body.PersonalMsgBody;
import com.example.customercloud.ui.viewmodel.PersonalMsgViewModel;
import com.example.customercloud.util.GlideUtils;
import com.example.customercloud.util.OSSUtils;
import com.example.customercloud.util.SysToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InformationCompanyActivity extends BaseActivity<ActivityInformationComanyBinding, PersonalMsgViewModel> implements OSSUtils.OSSImageUrlBack {

    /**
     * Requested together in bindingView when any one of them is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA
    };
    private final static int REQUEST_PERMISSION_CODE = 200;
    /**
     * Slot of the tile tapped last: 1 for the ZmImage tile (front-card URL), 2 for the FmImage
     * tile (back-card URL), 3 for the licence tile; 0 until the first tap.
     */
    private int type;
    /**
     * Stays null until an upload for its slot returns, and is sent as it is, null included.
     */
    private String UP_BODYCARD;
    private String DOWN_BODYCARD;
    private String YYZZ_IMAGE;

    @Override
    protected ActivityInformationComanyBinding bindingView() {
        //   检查权限
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            boolean allPermissionsGranted = checkPermissionAllGranted(PERMISSIONS_STORAGE);
            if (!allPermissionsGranted) {
                ActivityCompat.requestPermissions(
                        this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE
                );
            }
        }
        return ActivityInformationComanyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<PersonalMsgViewModel> VMClass() {
        return PersonalMsgViewModel.class;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        binding.informationCompanyHead.setTitle("公司信息");
        // Registered here and unregistered in onDestroy; registering before any tile is tapped
        // ensures the picked-photo event reaches loadImage.
        EventBus.getDefault().register(this);
        binding.informationCompanyZmImage.setOnClickListener(v -> {
            type = 1;
            ImageSelectActivity.startActivity(this);
        });
        binding.informationCompanyFmImage.setOnClickListener(v -> {
            type = 2;
            ImageSelectActivity.startActivity(this);
        });
        binding.informationCompanyYyzzImage.setOnClickListener(v -> {
            type = 3;
            ImageSelectActivity.startActivity(this);
        });
        binding.informationCompanyFinish.setOnClickListener(v -> {
            // Only the legal-person name and ID number are required; the company name and the
            // three image URLs can be sent empty or null.
            if (binding.informationCompanyNameEt.getText().toString().isEmpty()) {
                SysToast.showShort("姓名不能为空");
                return;
            }
            if (binding.informationCompanyCaridEt.getText().toString().isEmpty()) {
                SysToast.showShort("身份证号不能为空");
                return;
            }
            PersonalMsgBody personalMsgBody = new PersonalMsgBody();
            // Type 1 marks a company submission; the personal screen sends 0 through the same view
            // model.
            personalMsgBody.setType(1);
            personalMsgBody.setEnterpriseName(binding.informationCompanyEt.getText().toString());
            personalMsgBody.setLegalPersonCardNumberFrontUrl(UP_BODYCARD);
            personalMsgBody.setLegalPersonCardNumberBackUrl(DOWN_BODYCARD);
            personalMsgBody.setBusinessLicenseUrl(YYZZ_IMAGE);
            personalMsgBody.setRealName(binding.informationCompanyNameEt.getText().toString());
            personalMsgBody.setIdCard(binding.informationCompanyCaridEt.getText().toString());
            viewModel.submit(personalMsgBody);
        });
        // Code "200" goes on; any other code or a failure shows its message and leaves the screen
        // as it is. "finish" is posted so other subscribers close before this activity finishes.
        viewModel.uploadLiveData.observe(this, bean -> {
            if (bean.code.equals("200")) {
                startActivity(new Intent(this, MainActivity.class));
                EventBus.getDefault().post("finish");
                finish();
            } else {
                SysToast.showShort(bean.message);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadImage(ImageSelectActivity.SelectSinglePhotoEvent selectSinglePhotoEvent) {
        OSSUtils.uploadPhoto(this, selectSinglePhotoEvent.img, this);
    }

    @Override
    public void backUrl(String url) {
        // Routing uses type at callback time, so a tile tapped again before an earlier upload
        // returns receives that earlier URL; with type still 0 the URL is ignored.
        switch (type) {
            case 1:
                UP_BODYCARD = url;
                GlideUtils.showImage(this, url, binding.informationCompanyZmImage, 5, 0);
                break;
            case 2:
                DOWN_BODYCARD = url;
                GlideUtils.showImage(this, url, binding.informationCompanyFmImage, 5, 0);
                break;
            case 3:
                YYZZ_IMAGE = url;
                GlideUtils.showImage(this, url, binding.informationCompanyYyzzImage, 5, 0);
                break;
        }
    }

    /**
     * Stops at the first permission not granted, shows one toast and returns false; an empty array
     * returns true.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                SysToast.showShort("没有权限");
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a warning toast follows a denial; nothing is requested again and the screen stays
        // usable.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            boolean openAlbum = true;
            // An empty result array, as on a cancelled request, leaves openAlbum true, so no
            // warning is shown.
            for (int result : grantResults) {
                // 判断是否所有的权限都已经授予了
                if (result != PackageManager.PERMISSION_GRANTED) {
                    SysToast.showShort("授权未成功");
                    openAlbum = false;
                    break;
                }
            }
            if (!openAlbum) {
                SysToast.showShort("权限请求异常可能导致不封功能不可使用");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
