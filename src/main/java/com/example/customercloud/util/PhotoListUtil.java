/*
 * Scans external storage recursively for image files by extension, with one FileTraversal per
 * folder that holds any. It then flattens those groups into one list sorted newest first by
 * modification time. The constructor keeps nothing, so a full scan runs on every call.
 */
package com.example.customercloud.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 读取手机存储上的图片：按所在文件夹分组（FileTraversal），以及按修改时间从新到旧列出全部图片路径。
 */
public class PhotoListUtil {
    public PhotoListUtil(Context context) {
    }

    /**
     * 本地图片文件夹列表：遍历外部存储，每个含图片的文件夹一项
     */
    public List<FileTraversal> getLocalImgFolderList() {
        List<FileTraversal> folders = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), folders);
        return folders;
    }

    private void collect(File dir, List<FileTraversal> folders) {
        // A folder that can't be listed, or a plain file, gives null here and is skipped without
        // error.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        // A folder's entry is added after its subfolders have been scanned, so children come
        // before parents. A folder with no images adds nothing.
        FileTraversal traversal = new FileTraversal();
        traversal.filename = dir.getAbsolutePath();
        for (File file : files) {
            // The name is lower-cased first, so .JPG and .Png match too.
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collect(file, folders);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                traversal.filecontent.add(file.getAbsolutePath());
            }
        }
        if (!traversal.filecontent.isEmpty()) {
            folders.add(traversal);
        }
    }

    /**
     * 给定文件夹内的全部图片，按修改时间从新到旧
     */
    public List<String> getAllLatestImgs(List<FileTraversal> folderList) {
        List<String> imgs = new ArrayList<>();
        for (FileTraversal traversal : folderList) {
            imgs.addAll(traversal.filecontent);
        }
        // Comparing b before a sorts newest first. The times are read from disk on each
        // comparison, and a file that is gone reads as 0, so it sorts last.
        Collections.sort(imgs, (a, b) -> Long.compare(new File(b).lastModified(), new File(a).lastModified()));
        return imgs;
    }
}
