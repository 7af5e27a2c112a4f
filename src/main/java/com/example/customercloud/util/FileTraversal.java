/*
 * Carries a file name and a list of strings through Android Parcels. writeToParcel writes the name
 * and then the list, and CREATOR reads them back in that same order into a new instance, so the
 * two must change together.
 */
package com.example.customercloud.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FileTraversal implements Parcelable {
    public String filename;
    public List<String> filecontent = new ArrayList<>();

    public static final Creator<FileTraversal> CREATOR = new Creator<FileTraversal>() {
        @Override
        public FileTraversal createFromParcel(Parcel in) {
            FileTraversal mFileTraversal = new FileTraversal();
            mFileTraversal.filename = in.readString();
            // readArrayList builds a new list, which replaces the one created at field
            // initialisation.
            mFileTraversal.filecontent = in.readArrayList(FileTraversal.class.getClassLoader());
            return mFileTraversal;
        }

        @Override
        public FileTraversal[] newArray(int size) {
            return new FileTraversal[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filename);
        dest.writeList(filecontent);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
