/*
 * Uploads the locally stored result drafts of one check, one draft at a time, after first making
 * sure there is a network. The public entry method keeps the activity and listener, loads the
 * drafts and starts a chain that walks them through the shared index updateIndex. At each step a
 * draft is either skipped, or has its local images handed to the sync controller, or is saved with
 * its remote image paths, and on success the chain moves to the next draft. The listener is told
 * about a missing network, a failed save, or reaching the end of the list.
 */
package com.dorrivel.app.ui.my.tasks.taskdb;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.ContentFile;
import com.dorrivel.app.ui.inspect.ctrl.ComplaintTaskSyncCtrl;
import com.dorrivel.core.utils.NetUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PM_QuStorageManager {

    //是否调用结束的监听器
    private PM_QuStorageListener listener;
    //当前活动的的Activity对象
    private Activity cuttentActivity;
    //待上传的结果草稿
    private List<ResultDraft> allResultDraft;
    //当前处理的草稿下标
    private int updateIndex = 0;
    private String imagePath = "";
    //图片上传控制器
    private ComplaintTaskSyncCtrl syncCtrl;

    //检查网络后上传本地的结果草稿
    public void  storageUpdateLocalDataWithHandler(Context context, String pk_check, PM_QuStorageListener listener){
        // The cast requires the context to be an Activity, or it throws ClassCastException. The
        // activity is kept for the sync controller.
        cuttentActivity = (Activity) context;
        this.listener = listener;
        //先检查网络，再读取本地草稿
        if (!NetUtils.hasNet()) {
            // Without a network the listener gets false before any draft is read from storage.
            listener.onStorageUpdateLocalDataWithHandler(false, "网络或接口系统错误，请稍后再试！");
            return;
        }
        allResultDraft = TaskUtils.getALLResultDraft(pk_check);
        // A null or empty list counts as success, so the listener gets true without any request
        // being made.
        if (allResultDraft == null || allResultDraft.size() == 0) {
            listener.onStorageUpdateLocalDataWithHandler(true, "上传成功!");
            return;
        }
        storageToUpdateLocalData();
    }

    //具体的执行方法
    private void storageToUpdateLocalData(){
        //退出条件
        if(updateIndex == allResultDraft.size()){
            listener.onStorageUpdateLocalDataWithHandler(true, "上传成功!");
            return;
        }
        ResultDraft draft = allResultDraft.get(updateIndex);
        // Status 1 is written by the save callback below, so such a draft is skipped by recursing
        // with the next index. A long run of skipped drafts adds one stack frame per draft.
        if(draft.getFile_status() == 1){
            updateIndex = updateIndex +1;
            //继续执行
            storageToUpdateLocalData();
            return;
        }
        // file_path holds a JSON array of ContentFile. Gson returns null for null or empty text,
        // and the null check below then leaves cameraFiles empty.
        List<ContentFile> contentFileList = new Gson().fromJson(draft.getFile_path(),
                new TypeToken<List<ContentFile>>() {}.getType());
        //构造CameraFile
        List<CameraFile> cameraFiles = new ArrayList<>();
        if(contentFileList != null) {
            for (ContentFile contentFile: contentFileList
                 ) {
                CameraFile cameraFile = new CameraFile();
                //通过绝对路径的前四个字符串来判断他是否是一个网落地址
                if("http".equals(contentFile.getFile_path().substring(0,4))){
                    cameraFile.setOriImg("httpImg");
                }
                cameraFile.setClipImg(contentFile.getFile_path());
                cameraFiles.add(cameraFile);
            }
        }
        //直接通过迭代器直接删选所有的httpImg呢
        Iterator<CameraFile> it = cameraFiles.iterator();
        // After this loop cameraFiles holds only local images, and every remote path has moved
        // into imagePath.
        while (it.hasNext()) {
            CameraFile cameraFile = it.next();
            if ("httpImg".equals(cameraFile.getOriImg())) {
                // imagePath collects the remote paths of the draft in hand, each followed by a
                // comma. For example, "a" and "b" give "a,b,".
                imagePath += cameraFile.getClipImg() + ",";
                it.remove();
            }
        }
        // Any remaining local image sends the draft to the sync controller instead of saving it
        // directly.
        if (cameraFiles.size() != 0) {
            //这地方进行一个上传到服务器接口
            syncCtrl = new ComplaintTaskSyncCtrl(cuttentActivity, 3);
            syncCtrl.start(cameraFiles);
        } else {
            //没有可上传的图片，去掉末尾的逗号
            if (imagePath.isEmpty() == false) {
                // For example, "a,b," becomes "a,b".
                imagePath = imagePath.substring(0, imagePath.length() - 1);
            }
            // The result goes up with the draft's remote paths; on success the draft is marked
            // uploaded and the next draft is handled, and imagePath starts empty for it.
            new TasksAPI().saveContentDetail(draft.getPk_checkcontent_task_id(), draft.getResult_message(), imagePath,
                    draft.getResult(), new ModelCallBack<String>() {
                        @Override
                        public void callBack(int code, String msg, String data) {
                            // It is cleared before the code check, so a failed save does not carry
                            // this draft's paths over.
                            imagePath = "";
                            if (!isCodeOk(code)) {
                                // A rejected code stops the chain, leaves updateIndex on this
                                // draft, and passes the server message on.
                                listener.onStorageUpdateLocalDataWithHandler(false, msg);
                                return;
                            }
                            // The draft is rewritten with its own fields and status 1, so a later
                            // run skips it at the status check.
                            TaskUtils.cacheFileDraft(draft.getPk_checkproject(), draft.getPk_checkcontent_task_id(),
                                    draft.getFile_path(), draft.getResult(), draft.getResult_message(), 1);
                            updateIndex = updateIndex + 1;
                            storageToUpdateLocalData();
                        }
                    });
        }
    }

    /**
     * A true result means every draft was skipped or saved, or there were none. False comes with
     * the message to show.
     */
    public interface PM_QuStorageListener {
        void onStorageUpdateLocalDataWithHandler(Boolean result, String msg);
    }


}
