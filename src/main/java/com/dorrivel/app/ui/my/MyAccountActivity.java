/*
 * Shows the signed-in user's profile screen. Name and account come from the cached user on create
 * and on restart, while praise rate, tag count, phone and order count come from one network
 * request whose callback fills fields and then the text views. A picked or captured avatar returns
 * through onActivityResult, is uploaded on a background thread, and the upload's file info is sent
 * to a head-modify request on the UI thread before the cached user gets the new path. The name row
 * opens a dialog whose save sends a name change and, on success, updates the label and re-caches
 * the user.
 */
package com.dorrivel.app.ui.my;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.LoginAPI;
import com.dorrivel.app.api.UserInfoAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.model.User;
import com.dorrivel.app.model.UserInfo;
import com.dorrivel.app.model.UserTag;
import com.dorrivel.app.ui.view.TakePicView;
import com.dorrivel.app.utils.CentreDialog;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.CoreApp;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.BackgroundUtils;
import com.dorrivel.core.utils.ImageUtils;
import com.dorrivel.core.utils.ModelUtils;
import com.dorrivel.core.utils.OSSUtils;
import com.dorrivel.core.utils.TakePic;
import com.dorrivel.core.utils.TextUtils;

import java.io.File;
import java.util.ArrayList;

import org.xutils.ex.DbException;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class MyAccountActivity extends BaseStatusBarActivity {
    @ViewInject(R.id.avatarIv)
    private ImageView avatarIv;//头像

    @ViewInject(R.id.nameTv)
    private TextView nameTv;//姓名

    @ViewInject(R.id.accountTv)
    private TextView accountTv;//账号

    @ViewInject(R.id.accountFavorableRate)
    private TextView accountFavorableRate;//服务好评率

    @ViewInject(R.id.accountTag)
    private TextView accountTag;//所获标签

    @ViewInject(R.id.accountPhone)
    private TextView accountPhone;//手机号

    @ViewInject(R.id.acceptQuantity)
    private TextView acceptQuantity;//接单数量

    @ViewInject(R.id.accountTagLinear)
    private LinearLayout accountTagLinear;
    /**
     * Appended to, not replaced, by a successful profile response; loadNetwork runs once from
     * onCreate, and the list is passed to the tag screen and cleared in onDestroy.
     */
    private ArrayList<UserTag> userTags = new ArrayList<>();

    /**
     * Path of the last chosen image after thumbnail conversion; kept across recreation by
     * onSaveInstanceState and read back in the upload thread.
     */
    private String pic;
    /**
     * Reread from UserUtils on restart and inside the upload flow, so edits cached by other
     * screens show here.
     */
    private User me;
    private TakePicView takePicView;
    /**
     * Name-edit dialog, built anew on every tap of the name row.
     */
    private CentreDialog hasBillDialog;
    /**
     * These three keep the raw response strings; null makes showSetText fall back to a default
     * text.
     */
    private String userPraise;
    private String userQuantity;
    private String phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_account);

        setText(titleTv, "个人信息");
        viewGone(titleRightTv, titleRightIb);

        me = UserUtils.getMe();
        setText(nameTv, me.getUserName());
        setText(accountTv, me.getUserCode());

        // The bundle is passed along but startHead does not use it.
        loadNetwork(savedInstanceState);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from another screen such as password editing reloads the cached user so
        // avatar, name and account reflect any change.
        me = UserUtils.getMe();
        BackgroundUtils.set(avatarIv, me.getHeaderImg(), R.drawable.icon_my_avatar);
        setText(nameTv, me.getUserName());
        setText(accountTv, me.getUserCode());
    }

    private void loadNetwork(final Bundle savedInstanceState) {
        LoginAPI api = new LoginAPI();
        // Keyed by the cached user's pk user and pk crop; fromCode 0 means success, any other code
        // only shows the returned message.
        api.getPersonInfo(UserUtils.getMe().getPkUser(), UserUtils.getMe().getPkCrop(), new ModelCallBack<UserInfo>() {

            @Override
            public void callBack(int fromCode, String relult, UserInfo userInfo) {
                switch (fromCode) {
                    case 0:
                        userPraise = userInfo.getUserPraise();
                        userQuantity = userInfo.getUserQuantity();
                        phone = userInfo.getPhone();
                        userTags.addAll(userInfo.getUserTags());
                        showSetText();
                        // The avatar is drawn only after a successful response, so on failure it
                        // stays as the layout left it until onRestart.
                        startHead(savedInstanceState);
                        break;
                    default:
                        toast(relult);
                        break;
                }
            }
        });
    }

    private void startHead(Bundle savedInstanceState) {
        // Falls back to the default avatar drawable when the header image cannot be shown.
        BackgroundUtils.set(avatarIv, me.getHeaderImg(), R.drawable.icon_my_avatar);
    }

    /**
     * Each null field shows a default, for example a null praise rate shows "0%" and a null phone
     * shows a no-phone message; the tag row shows the list size, so three tags show 3.
     */
    private void showSetText() {
        if (userPraise == null) {
            setText(accountFavorableRate, "0%");
        } else {
            setText(accountFavorableRate, userPraise);
        }

        if (userTags.isEmpty()) {
            setText(accountTag, "0");
        } else {
            setText(accountTag, userTags.size());
        }

        if (phone == null) {
            setText(accountPhone, "未有手机号");
        } else {
            setText(accountPhone, phone);
        }

        if (userQuantity == null) {
            setText(acceptQuantity,"0");
        } else {
            setText(acceptQuantity,userQuantity);
        }



    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Event(R.id.editPswLl)
    private void clickEditPsw(View view) {
        ActLauncher.editPasswordAct(getActivity());
    }

    @Event(R.id.editNameLl)
    private void clickEditName(View view) {
        setEditName();
    }

    @Event(R.id.accountTagLinear)
    private void clickShowTag(View view) {
        ActLauncher.showTagAct(getActivity(), userTags);
    }

    @Event(R.id.avatarIv)
    private void clickAvatar(View view) {
        // Created lazily on first tap and reused afterwards.
        if (takePicView == null) {
            takePicView = new TakePicView(getActivity());
        }

        takePicView.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request 31 is the storage permission; an empty result array, as from an interrupted
            // request, is treated like a denial.
            case 31:
                if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // 权限被拒绝
                    toast("您禁用了读取存储的权限，请重新开启才能正常使用相关功能。");
                } else {
                    // 权限同意，调用系统相册
                    new TakePic(getActivity()).clickGallery();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped; code 0 is the gallery, 1 the camera, and any other code
        // is ignored.
        if (!isResultOk(resultCode)) return;
        switch (requestCode) {
            case 0:
                // 相册
                picBack(data, false, requestCode);
                break;
            case 1:
                // 拍照
                picBack(data, true, requestCode);
                break;
        }
    }

    private void picBack(Intent data, boolean isCItem, int requestCode) {
        File file = null;
        try {
            // Gallery images are resolved from the returned intent, camera images from the app's
            // shared take-pic file.
            if (requestCode == 0) {
                pic = ImageUtils.getPicPathFormIntent(data, isCItem);
            } else {
                pic = CoreApp.getApp().getTakePic().getAbsolutePath();
            }

            // pic is replaced by the rotation-corrected thumbnail path, and that file is what gets
            // uploaded.
            pic = ImageUtils.getDegreeZeroThumbnail(pic);
            file = new File(pic);
            logI("===========setPic:" + pic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file != null && file.exists() && avatarIv != null) {
            // The upload call is synchronous, so it runs off the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    me = UserUtils.getMe();
                    // Only when pic is null does this fall back to the path stored by
                    // onSaveInstanceState.
                    if (pic == null && TextUtils.isEmpty(pic)) {
                        pic = ShareUtil.getMyPic(MyAccountActivity.this, "pic");
                    }
                    FileInfo fileInfo = OSSUtils.uploadFileSync("yjwy/files/result/yjwy_pub_user/"
                            + me.getPkUser() + "/", pic);
                    // A null upload result ends the flow silently, with no toast.
                    if (fileInfo != null) {
                        logI("====fileInfo:" + fileInfo);
                        // Builds the request body from the uploaded file's info together with the
                        // user key under "userId".
                        final String json = ModelUtils.getFileInfoJson(fileInfo, "userId", me.getPkUser());
                        logI("====json:" + json);
                        // The head-modify call and the view updates are made back on the UI
                        // thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new UserInfoAPI().headModify(json, new ModelCallBack<String>() {
                                    @Override
                                    public void callBack(int fromCode, String relult, String extResult) {
                                        if (isCodeOk(fromCode)) {
                                            // The view shows the local file, while the cached user
                                            // stores the uploaded file path.
                                            BackgroundUtils.set(avatarIv, pic, R.drawable.icon_my_avatar);

                                            me = UserUtils.getMe();
                                            me.setHeaderImg(fileInfo.getFilePath());
                                            try {
                                                // A cache write failure is only printed; the avatar
                                                // already changed on screen.
                                                UserUtils.cacheMe(me);
                                            } catch (DbException e1) {
                                                e1.printStackTrace();
                                            }
                                            logI("meHead:" + me.getHeaderImg());
                                        } else {
                                            toast("头像上传失败");
                                        }
                                    }
                                });
                            }
                        });
                    }

                }
            }).start();
        } else {
            toast("图片不存在");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only a non-empty path is stored, both in the bundle and through ShareUtil under "pic",
        // which the upload thread can read back.
        if (pic != null && !TextUtils.isEmpty(pic)) {
            outState.putString("pic", pic);
            ShareUtil.setMyPic(this, "pic", pic);
        }
        super.onSaveInstanceState(outState);
    }

    private void setEditName() {
        View inflate = View.inflate(getActivity(), R.layout.dialog_edit_name, null);
        hasBillDialog = new CentreDialog(getActivity(), inflate);
        // Neither back nor an outside touch closes the dialog; only the cancel and save buttons
        // do.
        hasBillDialog.setCancelable(false);
        hasBillDialog.setCanceledOnTouchOutside(false);
        hasBillDialog.show();

        TextView cancleTv = (TextView) inflate.findViewById(R.id.tv_dialog_cancel);
        TextView saveTv = (TextView) inflate.findViewById(R.id.tv_dialog_save);
        final EditText nameEt = (EditText) inflate.findViewById(R.id.et_name);
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasBillDialog.dismiss();
            }
        });
        nameEt.setText(me.getUserName());
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check does not trim, so a name of only spaces is accepted; an empty name
                // keeps the dialog open with a prompt.
                if (!nameEt.getText().toString().isEmpty()) {
                    hasBillDialog.dismiss();
                    // An unchanged name closes the dialog without any request.
                    if (!nameEt.getText().toString().equals(me.getUserName())) {
                        saveName(nameEt.getText().toString());
                    }
                } else {
                    toast("请输入姓名");
                }
            }
        });
    }

    private void saveName(final String name) {
        // The loading indicator is hidden in the callback whatever the result.
        loadingShow();
        new UserInfoAPI().nameModify(name, new ModelCallBack<String>() {
            @Override
            public void callBack(int fromCode, String relult, String extResult) {
                loadingHidden();
                if (isCodeOk(fromCode)) {
                    // The cached user and label change only after the server accepts the name.
                    me.setUserName(name);
                    setText(nameTv, me.getUserName());
                    try {
                        UserUtils.cacheMe(me);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                } else {
                    toast("提交失败，请稍候再试");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the tags that the tag screen received.
        userTags.clear();
    }
}
