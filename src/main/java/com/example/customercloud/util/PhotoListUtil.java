package com.example.customercloud.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 读取手机上的图片：按所在文件夹分组（FileTraversal），以及按修改时间从新到旧列出全部图片路径。
 */
public class PhotoListUtil {
    private final Context context;

    public PhotoListUtil(Context context) {
        this.context = context;
    }

    /**
     * 本地图片文件夹列表，每个文件夹内的图片从新到旧
     */
    public List<FileTraversal> getLocalImgFolderList() {
        Map<String, FileTraversal> folders = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                String folder = new File(path).getParent();
                FileTraversal traversal = folders.get(folder);
                if (traversal == null) {
                    traversal = new FileTraversal();
                    traversal.filename = folder;
                    folders.put(folder, traversal);
                }
                traversal.filecontent.add(path);
            }
            cursor.close();
        }
        return new ArrayList<>(folders.values());
    }

    /**
     * 给定文件夹内的全部图片，按修改时间从新到旧
     */
    public List<String> getAllLatestImgs(List<FileTraversal> folderList) {
        List<String> imgs = new ArrayList<>();
        for (FileTraversal traversal : folderList) {
            imgs.addAll(traversal.filecontent);
        }
        Collections.sort(imgs, (a, b) -> Long.compare(new File(b).lastModified(), new File(a).lastModified()));
        return imgs;
    }
}
