package com.dorrivel.core.utils;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorrivel.app.model.FileInfo;

import java.util.Collection;
import java.util.List;

/**
 * Models to and from JSON (fastjson). Models travel between screens as JSON strings in intent
 * extras (their toString()), so the intent readers parse those strings.
 */
public class ModelUtils {

    /** Null for null or empty text. */
    public static <T> T getT(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> getTs(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseArray(json, clazz);
    }

    public static <T> T getIntentT(Intent intent, String key, Class<T> clazz) {
        return intent == null ? null : getT(intent.getStringExtra(key), clazz);
    }

    public static <T> List<T> getIntentTs(Intent intent, String key, Class<T> clazz) {
        return intent == null ? null : getTs(intent.getStringExtra(key), clazz);
    }

    /** The file's fileName, filePath, fileSize and fileType, plus key: value (the owning record). */
    public static JSONObject getFileInfoJsonObject(FileInfo fileInfo, String key, String value) {
        JSONObject obj = (JSONObject) JSON.toJSON(fileInfo);
        obj.put(key, value);
        return obj;
    }

    public static String getFileInfoJson(FileInfo fileInfo, String key, String value) {
        return getFileInfoJsonObject(fileInfo, key, value).toJSONString();
    }

    /**
     * A JSON array of getFileInfoJsonObject, one per file. infos is what OSSUtils.uploadFilesSync
     * returned: a collection of FileInfo (a plain path stands for a file already uploaded); null
     * gives "[]".
     */
    public static String getFileInfoJsonArray(Object infos, String key, String value) {
        JSONArray array = new JSONArray();
        if (infos instanceof Collection) {
            for (Object info : (Collection) infos) {
                array.add(getFileInfoJsonObject(toFileInfo(info), key, value));
            }
        }
        return array.toJSONString();
    }

    private static FileInfo toFileInfo(Object info) {
        return info instanceof FileInfo ? (FileInfo) info : new FileInfo(String.valueOf(info));
    }
}
