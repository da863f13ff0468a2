/*
 * Static helpers that store small strings, ints and booleans in the app's private
 * SharedPreferences, with each set and get pair bound to its own named preferences file. Every
 * setter opens an editor, writes one entry and calls commit, which writes to disk before
 * returning. Getters return "" for a missing string, 0 for a missing int and false for a missing
 * boolean, so a stored empty or zero value looks the same as nothing stored. Each clear method
 * wipes its whole file.
 */
package com.dorrivel.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class ShareUtil {

    /**
     * Writes under the caller's key in the vaction file, replacing any earlier value for that key;
     * getVaction reads it back.
     */
    public static void setVaction(Context context, String key, String value){
        SharedPreferences preferences = context.getSharedPreferences("vaction", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getVaction(Context context, String key){
        SharedPreferences preferences = context.getSharedPreferences("vaction", Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    /**
     * Removes every entry in the vaction file at once.
     */
    public static void clearVaction(Context context){
        SharedPreferences preferences = context.getSharedPreferences("vaction", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Uses the same string store pattern, in the mycenterpic file.
     */
    public static void setMyPic(Context context, String key, String value){
        SharedPreferences preferences = context.getSharedPreferences("mycenterpic", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getMyPic(Context context, String key){
        SharedPreferences preferences = context.getSharedPreferences("mycenterpic", Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    /**
     * Stores strings in the mypatrol file, which is kept apart from the patrol file used by
     * setPatrol.
     */
    public static void setMyPatrol(Context context, String key, String value){
        SharedPreferences preferences = context.getSharedPreferences("mypatrol", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getMyPatrol(Context context, String key){
        SharedPreferences preferences = context.getSharedPreferences("mypatrol", Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    /**
     * Removes every entry in the mypatrol file.
     */
    public static void cleanMyPatrol(Context context, String key){
        SharedPreferences preferences = context.getSharedPreferences("mypatrol", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Stores under the fixed key isRole, in a file of the same name, so only one value is kept;
     * getIsRole returns 0 until this has been called.
     */
    public static void setIsRole(Context context, int isRole){
        SharedPreferences preferences = context.getSharedPreferences("isRole", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putInt("isRole", isRole);
        editor.commit();
    }

    public static int getIsRole(Context context){
        SharedPreferences preferences = context.getSharedPreferences("isRole", Context.MODE_PRIVATE);
        return preferences.getInt("isRole", 0);
    }

    /**
     * Writes under the caller's key, but getUserType reads only the key user_type, so a value set
     * under any other key is not seen there.
     */
    public static void setUserType(Context context, String key, int value){
        SharedPreferences preferences = context.getSharedPreferences("user_type", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Works the same way as the user type: getPrivicyChoice reads only the key privicy_choice from
     * launch_config and returns false if nothing was stored under it.
     */
    public static void setPrivicyChoice(Context context, String key, boolean value){
        SharedPreferences preferences = context.getSharedPreferences("launch_config", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getPrivicyChoice(Context context){
        SharedPreferences preferences = context.getSharedPreferences("launch_config", Context.MODE_PRIVATE);
        return preferences.getBoolean("privicy_choice", false);
    }

    /**
     * Returns 0 when nothing is stored under user_type.
     */
    public static int getUserType(Context context){
        SharedPreferences preferences = context.getSharedPreferences("user_type", Context.MODE_PRIVATE);
        return preferences.getInt("user_type", 0);
    }

    /**
     * Stores strings in the patrol file.
     */
    public static void setPatrol(Context context, String key, String value){
        SharedPreferences preferences = context.getSharedPreferences("patrol", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getPatrol(Context context, String key){
        SharedPreferences preferences = context.getSharedPreferences("patrol", Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    /**
     * Pairs with getMyName; both use the name file.
     */
    public static void setName(Context context, String key, String value){
        SharedPreferences preferences = context.getSharedPreferences("name", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getMyName(Context context, String key){
        SharedPreferences preferences = context.getSharedPreferences("name", Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    /**
     * Keeps the value as given in the password file's private preferences; getMyPwd returns ""
     * when the key is absent.
     */
    public static void setMyPwd(Context context, String key, String value){
        SharedPreferences preferences = context.getSharedPreferences("password", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getMyPwd(Context context, String key){
        SharedPreferences preferences = context.getSharedPreferences("password", Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    /**
     * Stores strings in the regId file.
     */
    public static void setRegId(Context context, String key, String value){
        SharedPreferences preferences = context.getSharedPreferences("regId", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getRegId(Context context, String key){
        SharedPreferences preferences = context.getSharedPreferences("regId", Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    // repair
    public static void setRepairScore(Context context, String key, String value) {
        // Score strings live in their own repairscore file, so cleanRepairScore can wipe them
        // without touching other settings.
        SharedPreferences preferences = context.getSharedPreferences("repairscore", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getRepairScore(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("repairscore", Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    /**
     * Removes every entry in the repairscore file.
     */
    public static void cleanRepairScore(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("repairscore", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Sign strings go to the repairsign file, which cleanRepairSign clears as a whole.
     */
    public static void setRepairSign(Context context, String key, String value){
        SharedPreferences preferences = context.getSharedPreferences("repairsign", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getRepairSign(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("repairsign", Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    public static void cleanRepairSign(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("repairsign", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

}
