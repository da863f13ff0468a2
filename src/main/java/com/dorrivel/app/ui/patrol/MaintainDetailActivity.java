/*
 * Shows one patrol or maintenance point for a single piece of equipment and lets the user record
 * its state, a remark and photos, saving the result as a PatrolDraft. onCreate takes the task from
 * shared preferences and the point from the intent, restores any saved draft, and binds three
 * photo lists to three AddPhotoView sections. Photo capture runs as a chain of activity results:
 * the camera result opens the drawing page, whose result retakes, collects and retakes, cancels,
 * or merges the collected photos into the section clicked last. Back saves a partial draft, while
 * submit validates the input, marks the draft complete and advances the cached task's progress
 * counters.
 */
package com.dorrivel.app.ui.patrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.Equipment;
import com.dorrivel.app.model.MyPatrol;
import com.dorrivel.app.model.PatrolDetail;
import com.dorrivel.app.model.PatrolDraft;
import com.dorrivel.app.model.Pmps;
import com.dorrivel.app.model.Room;
import com.dorrivel.app.names.PatrolDraftStatus;
import com.dorrivel.app.names.PictureDrawBackType;
import com.dorrivel.app.ui.view.AddPhotoView;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.PatrolUtils;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.ImageUtils;
import com.dorrivel.core.utils.TakePic;
import com.dorrivel.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 创建情况反馈
 *
 * <p>传入 PatrolDetail(必传)，MyPatrol 从 ShareUtil 读取
 * <p>返回 RESULT_OK
 */
public class MaintainDetailActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.rootView)
    private RelativeLayout rootView;
    @ViewInject(R.id.eqNameTv)
    private TextView eqNameTv;
    @ViewInject(R.id.eqCodeTv)
    private TextView eqCodeTv;
    @ViewInject(R.id.descTv)
    private TextView descTv;
    @ViewInject(R.id.contentTv)
    private TextView contentTv;
    @ViewInject(R.id.statusTv)
    private TextView statusTv;
    @ViewInject(R.id.remarkEt)
    private EditText remarkEt;

    @ViewInject(R.id.photoTotalLl1)
    private LinearLayout photoTotalLl1;
    @ViewInject(R.id.photlTv1)
    private TextView photlTv1;
    @ViewInject(R.id.photoLl1)
    private LinearLayout photoLl1;

    @ViewInject(R.id.photoTotalLl2)
    private LinearLayout photoTotalLl2;
    @ViewInject(R.id.photlTv2)
    private TextView photlTv2;
    @ViewInject(R.id.photoLl2)
    private LinearLayout photoLl2;

    @ViewInject(R.id.photoTotalLl3)
    private LinearLayout photoTotalLl3;
    @ViewInject(R.id.photoLl3)
    private LinearLayout photoLl3;

    /**
     * Keyed by task ID and equipment ID; onCreate creates a new one when the cache has none, and
     * both back and submit write it back to the cache.
     */
    private PatrolDraft draft;
    private PatrolDetail patrolDetail;
    /**
     * Equipment state as a wheel position: 0 abnormal, 1 normal, 2 hot standby, matching
     * getEqStateStr; -1 means no state chosen.
     */
    protected int status = -1;

    /**
     * Photo section whose add button was pressed last; result code 3 and clickPicOk both write
     * into it, so onClickAddPic must have set it before those results arrive.
     */
    private AddPhotoView clickedAddPhotoView;
    private MyPatrol myPatrol;

    private List<Pmps> pmpsList;
    private Room room;
    private Equipment equipment;
    private AddPhotoView addPhotoView1;
    private AddPhotoView addPhotoView2;
    private AddPhotoView addPhotoView3;
    /**
     * Per-section photo lists restored from the draft's JSON and non-null after onCreate; back
     * saves them to pics1, pics2 and pics3 in the same order.
     */
    private List<CameraFile> pics1;
    private List<CameraFile> pics2;
    private List<CameraFile> pics3;

    // UI
    private TypesWheel statusWv;

    // 拍照
    protected List<CameraFile> clickedPics, addPics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_maintain_detail);

        String mpStr = ShareUtil.getMyPatrol(this, "my_patrol");
        if (!TextUtils.isEmpty(mpStr)) {
            // A parse failure is ignored and leaves myPatrol null, which the check below turns
            // into an error toast and finish.
            try {
                myPatrol = JSON.parseObject(mpStr, MyPatrol.class);
                ShareUtil.cleanMyPatrol(this, "my_patrol");
            } catch (Exception e) {
            }
        }

        patrolDetail = getIntentT("patrol_detail", PatrolDetail.class);
        if (myPatrol == null || patrolDetail == null) {
            toast("数据错误，请稍候再试");
            finish();
            return;
        }
        // A cached draft means this point was opened before, so its photo lists are restored from
        // JSON; a new draft starts with state -1 and a copy of the detail text.
        draft = PatrolUtils.getDraft(myPatrol.getTaskId(), patrolDetail.getEqId());
        if (draft == null) {
            draft = new PatrolDraft();
            draft.setId(PatrolUtils.createDraftId(myPatrol.getTaskId(), patrolDetail.getEqId()));
            draft.setEqState(-1);
            draft.setPatrolDetail(patrolDetail.toString());
        } else {
            pics1 = getTs(draft.getPics1(), CameraFile.class);
            pics2 = getTs(draft.getPics2(), CameraFile.class);
            pics3 = getTs(draft.getPics3(), CameraFile.class);
        }
        // getTs may return null, and a new draft leaves all three lists unset, so each becomes an
        // empty list; the photo views and the size checks in clickSubmit need non-null lists.
        if (pics1 == null) {
            pics1 = new ArrayList<>();
        }
        if (pics2 == null) {
            pics2 = new ArrayList<>();
        }
        if (pics3 == null) {
            pics3 = new ArrayList<>();
        }

        // 读取设备
        room = BaseDataUtils.getRoom(patrolDetail.getRmId());
        equipment = BaseDataUtils.getEq(patrolDetail.getEqId());
        pmpsList = BaseDataUtils.getPmps(patrolDetail.getPmpId());

        // 标题
        if (equipment != null) {
            setText(titleTv, equipment.getName());
            setText(eqNameTv, equipment.getName());
            setText(eqCodeTv, equipment.getFmCode());
            setText(descTv, equipment.getLongDescription());
        } else {
            toast("尚未找到设备信息");
        }

        // 维护说明
        StringBuilder builder = new StringBuilder();
        if (pmpsList != null) {
            // Each step prints as id.instructions with the detailed text on the next line, and
            // steps are joined by a line break; for example, steps 1 and 2 give "1.Clean\r\nWipe
            // filter\r\n2.Check\r\nRead gauge".
            for (int i = 0; i < CollectionUtils.size(pmpsList); i++) {
                Pmps pmps = pmpsList.get(i);
                if (i != 0) {
                    builder.append("\r\n");
                }
                builder.append(pmps.getPmpsId() + "." + pmps.getInstructions()
                        + "\r\n" + pmps.getDetailInstructions());
            }
            setText(contentTv, builder.toString());
        } else {
            toast("尚未找到设备信息");
        }

        // 拍照
        addPhotoView1 = new AddPhotoView(getActivity(), photoLl1) {
            @Override
            public List<CameraFile> getList() {
                return pics1;
            }

            @Override
            public void setList(List<CameraFile> list) {
                pics1 = list;
            }

            @Override
            protected void onClickAddPic() {
                super.onClickAddPic();
                // Recording the view and its list lets the later camera and drawing results know
                // which section to fill; a null list is replaced first so clickPicOk can add to
                // it.
                clickedAddPhotoView = addPhotoView1;
                if (pics1 == null) {
                    pics1 = new ArrayList<>();
                }
                clickedPics = pics1;
            }
        };
        addPhotoView1.showPicsLl();

        addPhotoView2 = new AddPhotoView(getActivity(), photoLl2) {
            @Override
            public List<CameraFile> getList() {
                return pics2;
            }

            @Override
            public void setList(List<CameraFile> list) {
                pics2 = list;
            }

            @Override
            protected void onClickAddPic() {
                super.onClickAddPic();
                clickedAddPhotoView = addPhotoView2;
                if (pics2 == null) {
                    pics2 = new ArrayList<>();
                }
                clickedPics = pics2;
            }
        };
        addPhotoView2.showPicsLl();

        addPhotoView3 = new AddPhotoView(getActivity(), photoLl3) {
            @Override
            public List<CameraFile> getList() {
                return pics3;
            }

            @Override
            public void setList(List<CameraFile> list) {
                pics3 = list;
            }

            @Override
            protected void onClickAddPic() {
                super.onClickAddPic();
                clickedAddPhotoView = addPhotoView3;
                if (pics3 == null) {
                    pics3 = new ArrayList<>();
                }
                clickedPics = pics3;
            }
        };
        addPhotoView3.showPicsLl();

        // 巡检任务：只保留巡检前/后的照片栏
        if (myPatrol.getTaskType() == 0) {
            // For a patrol task (type 0), only the second section stays visible, labelled as the
            // after photo, and clickSubmit then requires a photo only there.
            setText(photlTv1, "巡检前:");
            setText(photlTv2, "巡检后:");
            viewGone(photoTotalLl1);
            viewGone(photoTotalLl3);
        }
        setText(statusTv, getEqStateStr(draft.getEqState()));

        // 备注
        String remark = draft.getFeedback();
        if (TextUtils.isNotBlank(remark)) {
            setText(remarkEt, remark);
        }

        // 直接使用默认状态为“正常”
        status = 1;
        // This replaces the text set from the draft, so the screen opens with status 1 (normal)
        // even when a saved draft held another state.
        setText(statusTv, "正常");
    }

    /**
     * 新建现场工单
     */
    @Event(R.id.addRepairTv)
    private void clickAddRepair(View view) {
        // Opens work order creation for this point's equipment ID and task ID; the two nulls are
        // passed as given.
        ActLauncher.createWorkTaskAct(getActivity(), null, null, patrolDetail.getEqId(), myPatrol.getTaskId());
    }

    @Event(R.id.completeTv)
    private void clickSubmit(View view) {
        String text = remarkEt.getText().toString();
        // Validation stops at the first failure with a toast: a remark is needed except for patrol
        // tasks (type 0), then a state, then photos.
        if (myPatrol.getTaskType() != 0 && !TextUtils.isNotBlank(text)) {
            toast("请输入备注");
            return;
        }
        if (status < 0) {
            toast("请选择设备状态");
            return;
        }

        // 图片
        if (myPatrol.getTaskType() != 0 && CollectionUtils.isEmpty(pics1)) {
            if (myPatrol.getTaskType() == 0) {
                toast("请添加巡检前照片");
            } else {
                toast("请添加维保前照片");
            }
            return;
        }
        // The second section is the only photo required for every task type; type 1 also needs the
        // third, and any type other than 0 needs the first.
        if (CollectionUtils.isEmpty(pics2)) {
            if (myPatrol.getTaskType() == 0) {
                toast("请添加巡检后照片");
            } else {
                toast("请添加维保中照片");
            }
            return;
        }
        if (myPatrol.getTaskType() == 1 && CollectionUtils.isEmpty(pics3)) {
            toast("请添加维保后照片");
            return;
        }
        // Each section may hold at most one photo, so a section with two is rejected even though
        // one capture run can collect several.
        if (pics1.size() > 1 || pics2.size() > 1 || pics3.size() > 1) {
            toast("添加的照片不要大于1张");
            return;
        }

        draft.setFeedback(text);
        draft.setStatus(PatrolDraftStatus.COMPLETE);

        // 设备方面的元数据
        draft.setEqState(status);
        draft.setPatrolDetail(patrolDetail.toString());
        // 图片
        draft.setPics1(JSON.toJSONString(pics1));
        // A patrol task keeps its single photo, taken in section 2, in the draft's pics3 slot and
        // does not set pics2.
        if (myPatrol.getTaskType() == 0) {
            // 巡检情况
            draft.setPics3(JSON.toJSONString(pics2));
        } else {
            // 维保情况
            draft.setPics2(JSON.toJSONString(pics2));
            draft.setPics3(JSON.toJSONString(pics3));
        }
        // 缓存
        PatrolUtils.cacheDraft(draft);
        // 任务状态更新
        MyPatrol cachedMyPatrol = PatrolUtils.getMyPatrol(myPatrol.getTaskId());
        // The cached task is used when one exists, so counters written by earlier submits are
        // kept; the preferences copy is used only when the cache has none.
        if (cachedMyPatrol != null) {
            myPatrol = cachedMyPatrol;
        }
        myPatrol.setCheckedCount(myPatrol.getCheckedCount() + 1);
        // The task is marked finished (state 1) only on exact equality; for example, with 5 points
        // to check, 2 already checked on the server and checkedCount going from 2 to 3, the sum 3
        // + 2 = 5 matches.
        if (myPatrol.getCheckEqCount() == myPatrol.getCheckedCount() + myPatrol.getAlreadyCheckEq()) {
            myPatrol.setTaskState(1);
        }
        PatrolUtils.cacheMyPatrol(myPatrol);
        // 返回 OK
        setResultOk();
        finish();
    }

    @Override
    protected void clickBackView(View view) {
        // Back saves whatever was entered without setting the draft status, skips all validation,
        // and, unlike submit, writes each list to its own slot.
        draft.setFeedback(remarkEt.getText().toString());
        draft.setEqState(status);
        // 图片
        draft.setPics1(JSON.toJSONString(pics1));
        draft.setPics2(JSON.toJSONString(pics2));
        draft.setPics3(JSON.toJSONString(pics3));
        draft.setPatrolDetail(patrolDetail.toString());
        // 缓存
        PatrolUtils.cacheDraft(draft);
        super.clickBackView(view);
    }

    @Event(R.id.statusLl)
    private void clickStatus(View view) {
        // The wheel is inflated and attached to rootView only on first use; its positions 0, 1 and
        // 2 are used directly as the state code.
        if (statusWv == null) {
            RelativeLayout inflate = (RelativeLayout) inflate(R.layout.view_wheel_type);
            rootView.addView(inflate);
            statusWv = new TypesWheel(inflate, new String[]{"异常", "正常", "热备"});
            statusWv.setOnItemChangeListener(new WheelView.OnItemChangeListener() {
                @Override
                public void onItemChange(int position, String typeStr) {
                    status = position;
                    setText(statusTv, typeStr);
                }
            });
        }
        statusWv.showWheelView();

        // 切换至该状态
        if (status == -1) {
            // With no state chosen yet, the wheel starts at position 0 (abnormal).
            statusWv.setCurrentItem(0);
        } else {
            statusWv.setCurrentItem(status);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isKeyCodeBack(keyCode)) {
            // Back first closes an open status wheel and consumes the key, so the activity only
            // leaves on a further press.
            if (statusWv != null && statusWv.isShow()) {
                statusWv.hiddenWheelView();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private String getEqStateStr(int eqState) {
        switch (eqState) {
            case 0:
                return "异常";
            case 1:
                return "正常";
            case 2:
                return "热备";
            default:
                return "请选择设备状态";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the camera, 2 the drawing page and 3 a result passed straight to the
        // clicked section; results that are not OK are dropped.
        if (isResultOk(resultCode)) {
            switch (requestCode) {
                case 1: // 拍照返回
                    picFromCameraBack(data);
                    break;
                case 2: // 绘画返回
                    picDrawBack(data);
                    break;
                case 3:
                    clickedAddPhotoView.add(data);
                    break;
                default:
                    break;
            }
        }
    }

    private void picFromCameraBack(Intent data) {
        // Every photo collected so far in this capture run is passed to the drawing page, and the
        // intent data is not read.
        ImageUtils.toDrawPage(getActivity(), addPics, false);
    }

    private void picDrawBack(Intent data) {
        // A missing type extra counts as CANCEL; ADD keeps the drawn photo and starts another
        // capture, OK keeps it and ends the run, RETAKE captures again without keeping anything,
        // and CANCEL drops the whole run.
        int clickIndex = data.getIntExtra("type", PictureDrawBackType.CANCEL);
        switch (clickIndex) {
            case PictureDrawBackType.RETAKE:
                takePic();
                break;
            case PictureDrawBackType.ADD:
                CameraFile camera_file = getIntentT(data, "camera_file", CameraFile.class);
                if (addPics == null) {
                    addPics = new ArrayList<>();
                }
                addPics.add(camera_file);
                takePic();
                break;
            case PictureDrawBackType.OK:
                CameraFile camera_file1 = getIntentT(data, "camera_file", CameraFile.class);
                if (addPics == null) {
                    addPics = new ArrayList<>();
                }
                addPics.add(camera_file1);
                clickPicOk();
                break;
            case PictureDrawBackType.CANCEL:
                if (addPics != null) {
                    addPics.clear();
                }
                break;
        }
    }

    private void clickPicOk() {
        // clickedPics is the section list recorded in onClickAddPic, so adding here fills that
        // section; addPics is then cleared so the next run starts empty.
        if (CollectionUtils.isNotBlank(addPics)) {
            clickedPics.addAll(addPics);
            CollectionUtils.log(addPics);
            addPics.clear();
        }
        clickedAddPhotoView.showPicsLl();
    }

    private void takePic() {
        new TakePic(getActivity()).clickTakePic();
    }
}
