package com.xp.mzm.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品；partner 标记升级套餐是否需要填写申请信息
 */
public class GoodsBean implements Parcelable {
    private int id;
    private int type;
    private String name;
    private String price;
    private int sellCount;
    private String image;
    private String content;
    private boolean partner;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getSellCount() {
        return sellCount;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public boolean isPartner() {
        return partner;
    }

    public void setPartner(boolean partner) {
        this.partner = partner;
    }

    protected GoodsBean(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        name = in.readString();
        price = in.readString();
        sellCount = in.readInt();
        image = in.readString();
        content = in.readString();
        partner = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeInt(sellCount);
        dest.writeString(image);
        dest.writeString(content);
        dest.writeByte((byte) (partner ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel in) {
            return new GoodsBean(in);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };
}
