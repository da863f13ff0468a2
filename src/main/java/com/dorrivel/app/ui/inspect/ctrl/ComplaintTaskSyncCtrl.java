/*
 * Uploads a list of camera photos in the background and hands the resulting file records to the
 * activity that created it. start checks the network type, asks for confirmation when the type is
 * not 1, and then calls upload. upload shows a progress dialog (except for type 8), runs the
 * transfers on a new thread, and posts END or ERROR to a Handler. The handler casts the activity
 * according to the type given to the constructor and calls its syncComplete or syncError. The
 * infos and errorFile lists and the isStart flag are shared between the worker thread and the
 * handler.
 */
package com.dorrivel.app.ui.inspect.ctrl;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.ui.my.tasks.CheckContentActivity;
import com.dorrivel.app.ui.my.tasks.CheckContentListActivity;
import com.dorrivel.app.ui.my.tasks.CompleteRectifiactionActivity;
import com.dorrivel.app.ui.my.tasks.RectificationDetailActivity;
import com.dorrivel.app.ui.problem.AddProblemActivity;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.ui.visit.AddVisitProblemActivity;
import com.dorrivel.app.ui.worktask.RepairSignActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.NetUtils;
import com.dorrivel.core.utils.OSSUtils;
import com.dorrivel.core.utils.ViewUtils;
import com.quavifen.app.ui.complaint.HandleWaitActivity;
import com.quavifen.app.ui.complaint.NewAddActivity;

import core.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ComplaintTaskSyncCtrl {

    /**
     * Message codes posted to handler; only ERROR and END have a case.
     */
    private final static int START = 0;
    private final static int ERROR = 1;
    private final static int END = 2;

    private Activity context;
    private DialogView wifiDv;
    private DialogView uploadDv;
    /**
     * Chooses which activity class the context is cast to when results come back; type 8 also
     * means no progress dialog.
     */
    private int type;
    /**
     * True from the start of upload until the worker finishes or ERROR is handled; the error
     * dialog ignores clicks while it is true.
     */
    private boolean isStart;
    private int failNum = 0;

    /**
     * Replaced with new lists on each upload, filled by the worker thread, and read by the handler
     * after END or ERROR.
     */
    ArrayList<FileInfo> infos = new ArrayList<>();
    List<CameraFile> errorFile = new ArrayList<>();

    public ComplaintTaskSyncCtrl(Activity context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Created with the no-argument constructor, so messages run on the looper of the thread that
     * built this controller.
     */
    private Handler handler = new Handler() {
        private int num = 0;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ERROR:
                    isStart = false;
                    // The progress dialog is reused: its text and button are swapped to show the
                    // failure count. Type 8 has no dialog and gets the failed files directly.
                    if (uploadDv == null) {
                        ((CheckContentListActivity) context).syncError(errorFile);
                        break;
                    }
                    uploadDv.setContent("有" + errorFile.size() + "个任务同步失败，请稍有网络后再试");
                    uploadDv.setBts(new String[]{"确定"});
                    uploadDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                        @Override
                        public void onClick(int pos, View v) {
                            if (!isStart) {
                                uploadDv.hidden();
                                // Types 5, 6 and 7 have no syncError branch here, so for them the
                                // button only hides the dialog.
                                if (type == 1) {
                                    ((NewAddActivity) context).syncError(errorFile);
                                } else if (type == 0) {
                                    ((AddProblemActivity) context).syncError(errorFile);
                                } else if (type == 2) {
                                    ((HandleWaitActivity) context).syncError(errorFile);
                                } else if (type == 3) {
                                    ((CheckContentActivity) context).syncError(errorFile);
                                } else if (type == 4) {
                                    ((CompleteRectifiactionActivity) context).syncError(errorFile);
                                } else if (type == 8) {
                                    ((CheckContentListActivity) context).syncError(errorFile);
                                }
                            }
                        }
                    });
                    break;
                case END:
                    // Each type maps to one activity class; a context of any other class makes the
                    // cast throw ClassCastException.
                    if (type == 1) {
                        ((NewAddActivity) context).syncComplete(infos);
                    } else if (type == 0) {
                        ((AddProblemActivity) context).syncComplete(infos);
                    } else if (type == 2) {
                        ((HandleWaitActivity) context).syncComplete(infos);
                    } else if (type == 3) {
                        ((CheckContentActivity) context).syncComplete(infos);
                    } else if (type == 4) {
                        ((CompleteRectifiactionActivity) context).syncComplete(infos);
                    } else if (type == 5) {
                        ((RepairSignActivity) context).syncComplete(infos);
                    } else if (type == 6) {
                        ((RectificationDetailActivity) context).syncComplete(infos);
                    } else if (type == 7) {
                        ((AddVisitProblemActivity) context).syncComplete(infos);
                    } else if (type == 8) {
                        ((CheckContentListActivity) context).syncComplete(infos);
                    }
                    break;
            }
        }
    };

    public void start(final List<CameraFile> pics) {
        int netType = NetUtils.getNetType();

        // Net type 0 stops with a toast, type 1 uploads at once, and any other value asks for
        // confirmation first.
        if (netType == 0) {
            ViewUtils.toast("没有联网，请连接后再试");
            return;
        }

        if (netType != 1) {
            if (wifiDv == null) {
                wifiDv = new DialogView(context);
                wifiDv.setTitle("提示");
                wifiDv.setContent("您现在连接的不是WIFI，是否继续同步?");
                wifiDv.setBts(new String[]{"不要同步", "立即同步"});
            }
            // Set on every call so it captures the current pics list; button 1 starts the upload,
            // and either button hides the dialog.
            wifiDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                @Override
                public void onClick(int pos, View v) {
                    if (pos == 1) {
                        upload(pics);
                    }
                    wifiDv.hidden();
                }
            });
            wifiDv.show();
        } else {
            upload(pics);
        }
    }

    public boolean isWifiDvShow() {
        return wifiDv != null && wifiDv.isShow();
    }

    public void wifiDvHidden() {
        if (wifiDv != null) {
            wifiDv.hidden();
        }
    }

    public boolean isStart() {
        return isStart;
    }

    public boolean isUploadDvShow() {
        return uploadDv != null && uploadDv.isShow();
    }

    public void uploadDvHidden() {
        if (uploadDv != null) {
            uploadDv.hidden();
        }
    }

    private void upload(final List<CameraFile> pics) {
        isStart = true;
        // Fresh lists, so results from an earlier run are not mixed into this one.
        infos = new ArrayList<>();
        errorFile = new ArrayList<>();
        // Type 8 never gets a progress dialog, which is why ERROR checks uploadDv for null.
        if (uploadDv == null && 8 != type) {
            uploadDv = new DialogView(context);
            uploadDv.setTitle("立即同步");
            // Swallow shadow clicks so the dialog stays open while syncing
            uploadDv.setShadowClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        if (uploadDv != null) {
            uploadDv.setContent("正在同步任务");
            uploadDv.setBts(new String[]{"请等待..."});
            uploadDv.show();
        }
        handler.sendEmptyMessage(START);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Paths containing "http" are treated as already uploaded and wrapped as they are;
                // others are uploaded to OSS synchronously into the fixed folder.
                for (int i = 0; i < CollectionUtils.size(pics); i++) {
                    CameraFile file = pics.get(i);
                    try {
                        if (!file.getClipImg().contains("http")) {
                            FileInfo info = OSSUtils.myUploadFileSync("yjwy/files/quality/yjwy_complaint/", file.getClipImg());
                            // A null result is neither kept nor counted as failed, but the sizes
                            // below still differ.
                            if (info != null) {
                                LogUtils.i(info.toString());
                                infos.add(info);
                            }
                        } else {
                            infos.add(new FileInfo(file.getClipImg()));
                        }
                    } catch (Exception e) {
                        // One failing file does not stop the loop.
                        errorFile.add(file);
                    }
                }
                // Success needs one FileInfo per photo. For example, 3 photos with one throwing
                // give 2 infos and 1 error file, so ERROR is sent.
                if (pics.size() == infos.size()) {
                    handler.sendEmptyMessage(END);
                } else {
                    handler.sendEmptyMessage(ERROR);
                }
                // Set after the message is posted, so the handler may already be running when this
                // turns false.
                isStart = false;
            }
        }).start();
    }
}
