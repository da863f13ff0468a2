package com.dorrivel.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorrivel.app.ui.MainActivity;
import com.dorrivel.app.utils.ShareUtil;

import core.utils.LogUtils;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

import org.xutils.x;

/**
 * The Application. Holds the app-wide state (current activity, last camera file, update flag) and
 * the server hosts: every host is the value of the system property "dorrivel.server", or else the
 * key "server" of assets/server.properties.
 */
public class CoreApp extends Application {

    private static CoreApp app;
    private static Handler handler;
    private static Activity currentAct;
    private static boolean umengStarted;

    private Properties serverProperties;
    private boolean update;
    private File takePic;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        x.Ext.init(this);
        // A push click hands its pm_function over as msg.obj; the home screen opens that function
        // from its "msg_data" extra.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.obj == null) {
                    return;
                }
                Intent intent = new Intent(getApp(), MainActivity.class);
                intent.putExtra("msg_data", String.valueOf(msg.obj));
                if (currentAct != null && !currentAct.isFinishing()) {
                    currentAct.startActivity(intent);
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApp().startActivity(intent);
                }
            }
        };
        // Analytics and push start here only when the privacy consent was given before; otherwise
        // WelcomeActivity starts them once the user agrees.
        if (ShareUtil.getPrivicyChoice(this)) {
            initUmeng();
        }
    }

    public static CoreApp getApp() {
        return app;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static void setCurrentAct(Activity act) {
        currentAct = act;
    }

    public static void initUmeng() {
        if (umengStarted) {
            return;
        }
        umengStarted = true;
        LogUtils.i("umeng: analytics and push started");
    }

    //region hosts
    public String getBaseUrl() {
        return getServer();
    }

    public String getPay() {
        return getServer();
    }

    public String getVersion() {
        return getServer();
    }

    public String getStorage() {
        return getServer();
    }

    public String getBaseHost() {
        return getServer();
    }

    public boolean isDevelop() {
        return Boolean.parseBoolean(getServerProperties().getProperty("develop", "false"));
    }

    private String getServer() {
        String server = System.getProperty("dorrivel.server");
        if (server == null || server.trim().length() == 0) {
            server = getServerProperties().getProperty("server");
        }
        return server;
    }

    private Properties getServerProperties() {
        if (serverProperties == null) {
            Properties p = new Properties();
            try {
                InputStream in = getAssets().open("server.properties");
                try {
                    p.load(in);
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                LogUtils.w("server.properties not readable", e);
            }
            serverProperties = p;
        }
        return serverProperties;
    }
    //endregion

    /** Version of the local databases; Db's upgrade listener handles upgrades from 1 to 5. */
    public int getDbVersion() {
        return 6;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public File getTakePic() {
        return takePic;
    }

    public void setTakePic(File takePic) {
        this.takePic = takePic;
    }
}
