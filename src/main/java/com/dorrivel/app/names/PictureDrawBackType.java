package com.dorrivel.app.names;

/**
 * 拍照画面
 */
public class PictureDrawBackType {

    /** 照片不合格 */
    public static final int RETAKE = 0;

    /** 照片合格 */
    public static final int ADD = 1;

    /** 保存 */
    public static final int OK = 2;

    /** 放弃拍照 */
    public static final int CANCEL = 3;

}
