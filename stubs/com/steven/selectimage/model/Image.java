// Stand-in for the image picker's Image: one picked image (file path, name, folder, ticked), passed in intents.
package com.steven.selectimage.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Parcelable {
    private String path;
    private String name;
    private String folderName;
    private boolean select;

    public Image() {
    }

    protected Image(Parcel in) {
        path = in.readString();
        name = in.readString();
        folderName = in.readString();
        select = in.readByte() != 0;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeString(folderName);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
