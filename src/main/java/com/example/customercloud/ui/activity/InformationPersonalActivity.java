/*
 * Collects personal verification data: a name, an ID number and two uploaded card-side images.
 * Tapping an image tile stores its slot in type and opens ImageSelectActivity. The picked photo
 * arrives as an EventBus event, is uploaded through OSSUtils, and the URL handed to backUrl lands
 * in the field for that slot and is drawn in the tile. Submitting sends a PersonalMsgBody of type
 * 0 through the view model; a "200" reply opens MainActivity and closes this screen.
 */
package com.example.customercloud.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.example.customercloud.MainActivity;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityInformationPersonalBinding;
import com.example.customercloud.ui.entity.body.PersonalMsgBody;
import com.example.customercloud.ui.viewmodel.PersonalMsgViewModel;
import com.example.customercloud.util.GlideUtils;
import com.example.customercloud.util.OSSUtils;
import com.example.customercloud.util.SysToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InformationPersonalActivity extends BaseActivity<ActivityInformationPersonalBinding, PersonalMsgViewModel> implements OSSUtils.OSSImageUrlBack {

    /**
     * Requested together in bindingView if any one of them has not been granted.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA
    };
    private final static int REQUEST_PERMISSION_CODE = 200;
    /**
     * Slot of the tile tapped last: 1 for the ZmImage tile (front-card URL), 2 for the
     * informationCompanyFmImage tile (back-card URL); 0 before any tap.
     */
    private int type;
    /**
     * Null until an upload for its slot returns; submitted as it is, null included.
     */
    private String UP_BODYCARD;
    private String DOWN_BODYCARD;

    @Override
    protected ActivityInformationPersonalBinding bindingView() {
        // Checked before inflation and only above API 23; the request answers asynchronously, so
        // the layout is inflated either way.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            boolean allPermissionsGranted = checkPermissionAllGranted(PERMISSIONS_STORAGE);
            if (!allPermissionsGranted) {
                ActivityCompat.requestPermissions(
                        this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE
                );
            }
        }
        return ActivityInformationPersonalBinding.inflate(getLayoutInflater());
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
        binding.informationPersonalHead.setTitle("个人信息");
        // Paired with the unregister in onDestroy; it must happen before a tile is tapped so the
        // picked-photo event reaches loadImage.
        EventBus.getDefault().register(this);
        binding.informationPersonalZmImage.setOnClickListener(v -> {
            type = 1;
            ImageSelectActivity.startActivity(this);
        });
        binding.informationCompanyFmImage.setOnClickListener(v -> {
            type = 2;
            ImageSelectActivity.startActivity(this);
        });
        binding.informationPersonalFinish.setOnClickListener(v -> {
            // Only the name and ID number are required; either image URL may still be null when
            // the body is sent.
            if (binding.informationPersonalNameEt.getText().toString().isEmpty()) {
                SysToast.showShort("姓名不能为空");
                return;
            }
            if (binding.informationPersonalCaridEt.getText().toString().isEmpty()) {
                SysToast.showShort("身份证号不能为空");
                return;
            }
            PersonalMsgBody personalMsgBody = new PersonalMsgBody();
            // Type 0 marks a personal submission; the company screen sends 1 with the same body
            // class.
            personalMsgBody.setType(0);
            personalMsgBody.setLegalPersonCardNumberFrontUrl(UP_BODYCARD);
            personalMsgBody.setLegalPersonCardNumberBackUrl(DOWN_BODYCARD);
            personalMsgBody.setRealName(binding.informationPersonalNameEt.getText().toString());
            personalMsgBody.setIdCard(binding.informationPersonalCaridEt.getText().toString());
            viewModel.submit(personalMsgBody);
        });
        // Code "200" goes on; any other code or a failure shows its message. "finish" is posted so
        // other subscribers close before this activity finishes.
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
        // The slot is read when the URL arrives, not when the upload started; if type is still 0
        // the URL is not stored.
        switch (type) {
            case 1:
                UP_BODYCARD = url;
                GlideUtils.showImage(this, url, binding.informationPersonalZmImage, 5, 0);
                break;
            case 2:
                DOWN_BODYCARD = url;
                GlideUtils.showImage(this, url, binding.informationCompanyFmImage, 5, 0);
                break;
        }
    }

    /**
     * Returns false at the first permission not granted, without a toast; an empty array yields
     * true.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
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
        // A denial only shows a warning toast; no new request is made.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            boolean openAlbum = true;
            // With an empty result array, as after a cancelled request, openAlbum stays true and
            // no warning appears.
            for (int result : grantResults) {
                // 判断是否所有的权限都已经授予了
                if (result != PackageManager.PERMISSION_GRANTED) {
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
