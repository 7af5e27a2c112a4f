/*
 * Displays a QR code picture passed in by URL and lets the user save it to the gallery with a long
 * press or hand it to a share target. initData reads the "warehouse" and "qrcodepic" extras, loads
 * the picture with Glide and wires the two handlers, which read the bitmap back out of the
 * ImageView rather than downloading it again. saveBitmap writes a PNG to the app's external
 * pictures folder, inserts that file into MediaStore and requests a media scan. shareWeChat
 * inserts the bitmap into MediaStore and passes its content URI to an explicit send intent.
 * getBitmap decodes an image from a URL with a blocking HTTP request.
 */
package com.example.customercloud.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.customercloud.TestViewModel;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityScanBinding;
import com.example.customercloud.util.SysToast;
import com.jelly.mango.util.StatusBarUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ScanActivity extends BaseActivity<ActivityScanBinding,TestViewModel>{

    @Override
    protected ActivityScanBinding bindingView() {
        return ActivityScanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<TestViewModel> VMClass() {
        return TestViewModel.class;
    }

    @Override
    protected void initData() {
        String wareName = getIntent().getStringExtra("warehouse");
        String qrCodePic = getIntent().getStringExtra("qrcodepic");
        StatusBarUtils.setStatusBar(this,0);
        // Without the extra, nothing is loaded into the image view.
        if (qrCodePic!=null){
            Glide.with(this).load(qrCodePic).into(binding.scanTempCarOutImgs);
        }
        if (wareName!=null){
            // For example, warehouse "A" shows "示例A库".
            binding.scanTempCarOut.setText("示例"+wareName+"库");
        }
        binding.scanHeadbars.setTitle("扫一扫");
        binding.scanTempCarOutImgs.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Both handlers act only once Glide has put a BitmapDrawable into the view; before
                // the picture has loaded, or without one, they do nothing.
                Drawable drawable = binding.scanTempCarOutImgs.getDrawable();
                Bitmap bm = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
                if (bm != null) {
                    // 调用 saveBitmap 方法保存bitmap
                    saveBitmap(ScanActivity.this, bm);
                }
                // Returning true consumes the long press, so no click is delivered after it.
                return true;
            }
        });
        binding.scanShares.setOnClickListener(v -> {
            Drawable drawable = binding.scanTempCarOutImgs.getDrawable();
            if (drawable instanceof BitmapDrawable) shareWeChat(((BitmapDrawable) drawable).getBitmap());
        });
    }

    @Override
    protected void initListener() {

    }
    /**
     * Static, so it needs only a Context. The file name uses the current time in milliseconds,
     * e.g. "12345code.png", which keeps successive saves from overwriting each other.
     */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        String filename = System.currentTimeMillis() + "code" + ".png";
        // App-specific folder under external storage; the gallery shows the copy that insertImage
        // adds to MediaStore below.
        File file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = new File(file.getPath() + "/" + filename);
        try {
            FileOutputStream out = new FileOutputStream(imageFile);
            // For lossless PNG the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            Log.e("写入成功！位置目录", file.getPath() + "/" + filename);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            SysToast.showShort(e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            SysToast.showShort(e.getMessage());
        }
        // This step runs even if the write above failed. A missing file then surfaces as
        // FileNotFoundException, and a gallery that refuses the picture as a null result; both
        // show the "保存失败" toast.
        try {
            String saved = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    imageFile.getAbsolutePath(), filename, null);
            SysToast.showShort(saved != null ? "保存成功，请您到 相册/图库 中查看" : "保存失败");
        } catch (FileNotFoundException e) {
            SysToast.showShort("保存失败");
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(imageFile.getPath()))));
    }
    /**
     * The bitmap is first inserted into MediaStore so it can be handed over as a content URI; if
     * the gallery refuses it, "分享失败" is shown instead. The intent names WeChat's share component
     * explicitly and is wrapped in a chooser.
     */
    private void shareWeChat(Bitmap bitmap) {
        // Each share inserts a new gallery entry with no title or description.
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
        if (url == null) {
            SysToast.showShort("分享失败");
            return;
        }
        Uri uri = Uri.parse(url);
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        startActivity(Intent.createChooser(intent, "分享图片"));
    }
    /**
     * 根据URL获得Bitmap对象
     */
    public Bitmap getBitmap(String url) {
        Bitmap bitmap = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Reading the content length opens the connection implicitly, so the connect() call
            // that follows has no further effect.
            int filesize = conn.getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            // 长度未知时使用默认缓冲区大小
            BufferedInputStream bis = filesize > 0 ? new BufferedInputStream(is, filesize) : new BufferedInputStream(is);
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
