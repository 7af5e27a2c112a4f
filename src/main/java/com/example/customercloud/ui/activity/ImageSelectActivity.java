/*
 * A single-image picker that shows a grid of the device's latest images and offers a top-bar
 * action that opens the camera. The image list loads on a background thread each time the screen
 * resumes. When the load is done, the thread posts the string "updateAdapter" on EventBus, and the
 * main-thread subscriber rebuilds the grid adapter and saves the paths to shared preferences.
 * Tapping a cell, or coming back from a successful capture, posts a SelectSinglePhotoEvent with
 * the file path and closes the screen. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.example.customercloud.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.example.customercloud.R;
import com.example.customercloud.base.BaseBarActivity;
import com.example.customercloud.ui.adapter.ImgsSingleChooseAdapter;
import com.example.customercloud.util.FileTraversal;
import com.example.customercloud.util.PhotoListUtil;
import com.example.customercloud.util.SharedPreferenceHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageSelectActivity extends BaseBarActivity {
    public static final int PHOTO_REQUEST_TAKEPHOTO = 1;
    public static final String[] mAllPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static ArrayList<String> mSelectedFilePaths = new ArrayList<>();
    /**
     * Replaced as a whole by the loader threads and read on the main thread by the grid, the click
     * handler and the event subscriber.
     */
    List<String> mAllImgs;
    private GridView mImgGridView;
    private View.OnClickListener mSelectButtonlistener;
    /**
     * When null, onResume scans every image folder; otherwise only this one folder is loaded.
     */
    private FileTraversal mFileTraversal;
    private List<FileTraversal> mFolderList;
    private TextView mTopbarRightText;
    private TextView mCentenText;
    private PhotoListUtil mUtil;
    private SharedPreferenceHelper mPreferenceHelper;
    /**
     * Empty file created before the camera starts; the camera writes the photo into it through
     * photoUri.
     */
    private File photoFile;
    private Uri photoUri;
    private ImgsSingleChooseAdapter mImgAdapter;
    private String currentPath = null;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ImageSelectActivity.class));
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            getWindow().setStatusBarColor(getResources().getColor(R.color.blue));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_select);
        // On API 23 and above only the write-storage permission is checked, but camera and read
        // permissions are asked for together with it. Setup below goes on without waiting for the
        // answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean needRequest = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
            if (needRequest) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 0x10b);
            }
        }
        mImgGridView = findViewById(R.id.gridView1);
        mUtil = new PhotoListUtil(this);
        // Preference store in which the joined path list is saved under key_all_imgs.
        mPreferenceHelper = new SharedPreferenceHelper(this, "app_img_select_all_imgs");
        mImgGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {


            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        mImgGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mAllImgs directly, which lines up with the adapter built
                // from that same list.
                EventBus.getDefault().post(new SelectSinglePhotoEvent(mAllImgs.get(position)));
                finish();
            }
        });

        mTopbarRightText = findViewById(R.id.righttext);
        mCentenText = findViewById(R.id.title);
        findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopbarRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goCapture();
            }
        });

        // Registered after the views exist, so that "updateAdapter" events from the loaders can
        // reach onEventMainThread.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds a file URI stamped with milliseconds in the app's pictures directory without creating
     * the file.
     */
    private Uri getDestinationUri() {
        String fileName = String.format("winetalk_%s.jpg", System.currentTimeMillis());
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        return Uri.fromFile(file);
    }

    /**
     * Names the file by capture time down to the second (yyyyMMddHHmmss.jpg). createNewFile leaves
     * an existing file of the same name in place. If it throws, the trace is printed and the File
     * object is still returned.
     */
    private File saveFileName() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = dateformat1.format(date) + ".jpg";
        File file = null;
        try {
            file = new File(dir + "/" + fileName);
            file.createNewFile();
            currentPath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try{
            if (requestCode == PHOTO_REQUEST_TAKEPHOTO) {
                // A cancelled capture leaves only the empty placeholder: it is deleted and the
                // grid stays open for another choice.
                if (resultCode != RESULT_OK) {
                    photoFile.delete();
                    return;
                }
                if (photoFile.getPath().length() == 0) {
                    finish();
                    return;
                }
                try {
                    // Copies the photo into the system media store under a title. If the file is
                    // not found, the screen closes without posting a result.
                    MediaStore.Images.Media.insertImage(getContentResolver(), photoFile.getAbsolutePath(), "客户云", null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    finish();
                    return;
                }
                // Asks the media scanner to index the original file path as well.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + photoFile.getPath())));
                List<String> mlist = new ArrayList<>();
                mlist.add(photoFile.getAbsolutePath());
                EventBus.getDefault().post(new SelectSinglePhotoEvent(photoFile.getAbsolutePath()));
                finish();
            }
            // Other request codes go to the base class; any exception in this method is caught and
            // printed.
            super.onActivityResult(requestCode, resultCode,data);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void goCapture() {
        Intent PhotoFromCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle the capture intent, nothing happens.
        if (PhotoFromCameraIntent.resolveActivity(getPackageManager()) == null) return;
        photoFile = saveFileName();
        if (photoFile == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(getApplicationContext(), "cn.fonxnickel.officialcamerademo.fileprovider", photoFile);
        } else {
            photoUri = Uri.fromFile(photoFile);
        }
        // Grants the camera app write access to the content URI so it can fill the file.
        PhotoFromCameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        PhotoFromCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(PhotoFromCameraIntent, PHOTO_REQUEST_TAKEPHOTO);
    }

    private void getAllLatestImgs() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread; results go into fields and are announced by the
                // "updateAdapter" event instead of being returned.
                mFolderList = mUtil.getLocalImgFolderList();
                mAllImgs = mUtil.getAllLatestImgs(mFolderList);
                EventBus.getDefault().post("updateAdapter");
            }
        }).start();
    }

    private void getAllLatestImgsByFolder(final List<FileTraversal> folderList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mAllImgs = mUtil.getAllLatestImgs(folderList);
                EventBus.getDefault().post("updateAdapter");
            }
        }).start();
    }

    @Override
    public void resloveIntent(Intent intent) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the camera, so the grid reloads each
        // time.
        if (mFileTraversal == null) {
            getAllLatestImgs();
        } else {
            mFolderList = new ArrayList<>();
            mFolderList.add(mFileTraversal);
            getAllLatestImgsByFolder(mFolderList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final String event) {
        if ("updateAdapter".equals(event)) {
            // Joins the paths by stripping the brackets and every space from the list's toString
            // form, for example "[a.jpg, b.jpg]" becomes "a.jpg,b.jpg".
            String allImgs = mAllImgs.toString().substring(1, mAllImgs.toString().length() - 1).replace(" ", "");
            mPreferenceHelper.saveData("key_all_imgs", allImgs);
            // Each event builds a new adapter, which replaces the grid's data completely.
            mImgAdapter = new ImgsSingleChooseAdapter(this, mAllImgs);
            mImgGridView.setAdapter(mImgAdapter);
            mImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Event carrying the chosen image path; this constructor leaves type at its default 0.
     */
    public static class SelectSinglePhotoEvent implements Serializable {
        public String img;
        public int type;

        public SelectSinglePhotoEvent(String mImg) {
            img = mImg;
        }
    }
}
