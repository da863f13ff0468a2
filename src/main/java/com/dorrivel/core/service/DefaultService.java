/*
 * Runs a background thread that sleeps in 2-second steps for as long as the service lives. The
 * public static serviceState flag tells other code whether an instance is running. onCreate sets
 * both flags and starts the thread, and onDestroy clears them. Binding is not supported.
 */
package com.dorrivel.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import core.utils.LogUtils;

import org.xutils.common.util.LogUtil;

public class DefaultService extends Service implements Runnable {
    public static boolean serviceState = false;
    /**
     * Volatile so the worker thread sees the false written by onDestroy.
     */
    private volatile boolean isrun;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i("service 启动了");
        isrun = true;
        DefaultService.serviceState = true;
        Thread thread = new Thread(this);// 建立一个线程
        thread.start();// 开始执行run()方法
    }

    @Override
    public void run() {
        while (isrun) {
            try {
                Thread.sleep(2000);// 线程暂停2秒，单位毫秒
            } catch (Exception e) {
                LogUtil.w(e);
            }
        }
    }

    @Override
    public void onDestroy() {// 当Service被关闭时,Thread也会关闭
        super.onDestroy();
        // The loop checks this flag only between sleeps, so the thread ends up to about 2 seconds
        // after destruction.
        isrun = false;
        DefaultService.serviceState = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
