/*
 * Started to refresh the splash image chosen for this screen shape. Each start command fetches the
 * open-page list from the server and parses it with Gson. It works out the height-to-width ratio
 * of the screen and stores the file path of the entry whose type matches. The path is kept under
 * "openPage" in the private preferences of the same name. The service stops itself after the
 * callback, whether the request succeeded or failed.
 */
package com.dorrivel.core.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;

import com.google.gson.Gson;
import com.dorrivel.app.api.BaseDataAPI;
import com.dorrivel.app.model.OpenPage;
import com.dorrivel.core.api.callback.CoreCallBack;
import com.dorrivel.core.utils.SystemServiceUitls;

public class OpenPageService extends Service {
    public OpenPageService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is unsupported. Any bindService attempt ends in this exception, so the service
        // must be started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new BaseDataAPI().getOpenPage(new CoreCallBack<String>() {
            @Override
            public void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                Gson gson = new Gson();
                OpenPage openPage = gson.fromJson(responseInfo, OpenPage.class);
                // 根据当前手机屏幕的宽高比选出对应类型的启动页并保存其路径
                if (openPage.getCode() == 200) {
                    if (openPage.getOpenPage() != null && openPage.getOpenPage().size() > 0) {
                        int width;
                        int height;
                        // Android 11 and later use the maximum window bounds. Older versions fall
                        // back to the default display size.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            width = SystemServiceUitls.getWindowManager().getMaximumWindowMetrics().getBounds().width();
                            height = SystemServiceUitls.getWindowManager().getMaximumWindowMetrics().getBounds().height();
                        } else {
                            width = SystemServiceUitls.getWindowManager().getDefaultDisplay().getWidth();
                            height = SystemServiceUitls.getWindowManager().getDefaultDisplay().getHeight();
                        }
                        // A 1080x2340 screen gives 2340/1080 ≈ 2.167, which falls in the fourth
                        // range, so type 4. A 1080x1920 screen gives about 1.778, which is type 1.
                        float screenRadio = (float) height / (float) width;
                        int screenType = 0;
                        SharedPreferences preferences = getSharedPreferences("openPage",MODE_PRIVATE);
                        // Types 1 to 4 cover ratios 1.67 to 2.35. Any other ratio clears the
                        // stored path and keeps type 0.
                        if (screenRadio >= 1.67 && screenRadio <= 1.89) {
                            screenType = 1;
                        } else if (screenRadio > 1.89 && screenRadio <= 2.05) {
                            screenType = 2;
                        } else if (screenRadio > 2.05 && screenRadio <= 2.16) {
                            screenType = 3;
                        } else if (screenRadio > 2.16 && screenRadio <= 2.35) {
                            screenType = 4;
                        } else {
                            preferences.edit().putString("openPage","").apply();
                        }
                        // Every entry whose type matches writes its path, so when several match,
                        // the last one in the list wins.
                        for (int i = 0; i < openPage.getOpenPage().size(); i++) {
                            OpenPage.OpenPageBean openPageBean = openPage.getOpenPage().get(i);
                            if (openPageBean.getType() == (screenType)) {
                                preferences.edit().putString("openPage",openPageBean.getFile_path()).apply();
                            }
                        }
                    }

                }
                // Reached after a successful response whether or not any entry matched, so the
                // service never lingers.
                stopSelf();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // A failed request also stops the service, leaving the previously stored path in
                // place.
                stopSelf();
            }
        });
        return super.onStartCommand(intent, flags, startId);
    }
}
