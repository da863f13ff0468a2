package com.dorrivel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrivel.core.model.BaseModel;

import java.io.Serializable;

/**
 * Supports both Parcel and Java serialization. The three path strings and the local-image flag
 * travel through a Parcel.
 */
public class CameraFile extends BaseModel implements Parcelable, Serializable {

   /**
    * 截图路径
    */
   private String clipImg;

   /**
    * 原图路径
    */
   private String oriImg;
   private String thumbnail;// 缩略图
   private boolean isLocalImage;// 是否是本地图片

   public CameraFile(String path) {
      this.oriImg = path;
   }

   public CameraFile() {
   }

   private static final long serialVersionUID = 1L;

   /**
    * Reads clipImg, oriImg, thumbnail and isLocalImage in the order writeToParcel writes them, so
    * both methods must change together.
    */
   public CameraFile(Parcel in) {
      clipImg = in.readString();
      oriImg = in.readString();
      thumbnail = in.readString();
      isLocalImage = in.readByte() != 0;
   }

   public String getThumbnail() {
      return thumbnail;
   }

   public void setThumbnail(String thumbnail) {
      this.thumbnail = thumbnail;
   }

   public String getOriImg() {
      return oriImg;
   }

   public void setOriImg(String oriImg) {
      this.oriImg = oriImg;
   }

   public String getClipImg() {
      return clipImg;
   }

   public void setClipImg(String clipImg) {
      this.clipImg = clipImg;
   }

   public boolean isLocalImage() {
      return isLocalImage;
   }

   public void setLocalImage(boolean isLocalImage) {
      this.isLocalImage = isLocalImage;
   }

   /**
    * clipImg is hashed, matching equals. Instances built with CameraFile(path) have a null
    * clipImg, so oriImg is hashed and compared instead.
    */
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((clipImg == null) ? ((oriImg == null) ? 0 : oriImg.hashCode()) : clipImg.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      // getClass() rather than instanceof, so a subclass instance is never equal to a plain
      // CameraFile.
      if (getClass() != obj.getClass())
         return false;
      CameraFile other = (CameraFile) obj;
      if (clipImg == null) {
         if (other.clipImg != null)
            return false;
         if (oriImg == null ? other.oriImg != null : !oriImg.equals(other.oriImg))
            return false;
      } else if (!clipImg.equals(other.clipImg))
         return false;
      return true;
   }

   @Override
   public int describeContents() {

      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(clipImg);
      dest.writeString(oriImg);
      dest.writeString(thumbnail);
      dest.writeByte((byte) (isLocalImage ? 1 : 0));
   }

   /**
    * Parcelable looks up this CREATOR field to rebuild instances from a Parcel.
    */
   public static Parcelable.Creator<CameraFile> CREATOR = new Parcelable.Creator<CameraFile>() {

      @Override
      public CameraFile[] newArray(int size) {
         return new CameraFile[size];
      }

      @Override
      public CameraFile createFromParcel(Parcel source) {
         return new CameraFile(source);
      }
   };
}
