/*
 * Shows a read-only summary of one finished maintenance patrol item for a single piece of
 * equipment. onCreate pulls the patrol from shared storage and the detail from the intent, then
 * loads the locally saved draft for that task and equipment, and stops after a toast if any of
 * these is missing. Equipment, room and procedure steps come from local base data. The draft
 * supplies three photo groups, the state and the feedback, and the task type decides how the photo
 * groups are labelled.
 */
package com.dorrivel.app.ui.patrol;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorrivel.R;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.Equipment;
import com.dorrivel.app.model.MyPatrol;
import com.dorrivel.app.model.PatrolDetail;
import com.dorrivel.app.model.PatrolDraft;
import com.dorrivel.app.model.Pmps;
import com.dorrivel.app.model.Room;
import com.dorrivel.app.ui.view.PhotoView;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.PatrolUtils;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class MaintainCompleteDetailActivity extends BaseStatusBarActivity {


    @ViewInject(R.id.rootView) private RelativeLayout rootView;

    private MyPatrol myPatrol;
    private PatrolDetail patrolDetail;
    private Equipment eq;
    private Room room;
    private List<Pmps> ps;

    @ViewInject(R.id.eqNameTv) private TextView eqNameTv;
    @ViewInject(R.id.eqCodeTv) private TextView eqCodeTv;
    @ViewInject(R.id.descTv) private TextView descTv;
    @ViewInject(R.id.contentTv) private TextView contentTv;

    @ViewInject(R.id.photlTv1) private TextView photlTv1;
    @ViewInject(R.id.photlTv2) private TextView photlTv2;
    @ViewInject(R.id.photoTotalLl3) private LinearLayout photoTotalLl3;
    @ViewInject(R.id.photoLl1) private LinearLayout photoLl1;
    @ViewInject(R.id.photoLl2) private LinearLayout photoLl2;
    @ViewInject(R.id.photoLl3) private LinearLayout photoLl3;

    /**
     * One view per photo group, each rendering the matching pics list into photoLl1, photoLl2 or
     * photoLl3.
     */
    private PhotoView photoView1, photoView2, photoView3;
    private List<CameraFile> pics1, pics2, pics3;

    @ViewInject(R.id.statusTv) private TextView statusTv;
    private TypesWheel statusWv;
    protected int status = -1;

    @ViewInject(R.id.feedbackTv) private TextView feedbackTv;

    private PatrolDraft draft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_maintain_complete_detail);

        // The patrol arrives through shared storage, not the intent. cleanMyPatrol is called only
        // after a successful parse, and a parse error is swallowed, leaving myPatrol null so the
        // check below shows the error toast.
        String objString = ShareUtil.getMyPatrol(this, "my_patrol");
        if (!TextUtils.isEmpty(objString)) {
            try {
                myPatrol = JSON.parseObject(objString, MyPatrol.class);
                ShareUtil.cleanMyPatrol(this, "my_patrol");
            } catch (Exception e) {
            }
        }

        patrolDetail = getIntentT("patrol_detail", PatrolDetail.class);

        // Either source missing ends setup after a toast, and the activity stays open with the
        // layout unfilled.
        if (myPatrol == null || patrolDetail == null) {
            toast("数据错误，请稍候再试");
            return ;
        }

        // The draft is keyed by task id plus equipment id; without it there are no photos, state
        // or feedback to show, so setup stops here too.
        draft = PatrolUtils.getDraft(myPatrol.getTaskId(), patrolDetail.getEqId());
        if (draft == null) {
            toast("数据错误，请稍候再试");
            return ;
        }
        logI("===============draft:" + draft);

        // Each draft field is turned by getTs into a list of CameraFile for one photo group.
        pics1 = getTs(draft.getPics1(), CameraFile.class);
        pics2 = getTs(draft.getPics2(), CameraFile.class);
        pics3 = getTs(draft.getPics3(), CameraFile.class);

        room = BaseDataUtils.getRoom(patrolDetail.getRmId());
        eq = BaseDataUtils.getEq(patrolDetail.getEqId());
        ps = BaseDataUtils.getPmps(patrolDetail.getPmpId());

        setText(titleTv, eq.getName());
        setText(eqNameTv, eq.getName());
        setText(eqCodeTv, eq.getFmCode());
        setText(descTv, eq.getLongDescription());

        // Steps are joined as id, dot, instructions, CRLF, detail, with a CRLF only between steps;
        // for example, steps 1 and 2 give "1.A CRLF a CRLF 2.B CRLF b" with no trailing break.
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < CollectionUtils.size(ps); i++) {
            Pmps p = ps.get(i);
            if (i != 0) {
                content.append("\r\n");
            }
            content.append(p.getPmpsId()).append(".").append(p.getInstructions());
            content.append("\r\n").append(p.getDetailInstructions());
        }

        setText(contentTv, content.toString());

        // The click handlers are empty overrides, so tapping a thumbnail does nothing on this
        // screen.
        photoView1 = new PhotoView(getActivity(), photoLl1, pics1) {
            @Override
            public void clickShowPic(CameraFile pic) {
            }
        };
        photoView1.showPicsLl();

        photoView2 = new PhotoView(getActivity(), photoLl2, pics2) {
            @Override
            public void clickShowPic(CameraFile pic) {
            }
        };
        photoView2.showPicsLl();

        photoView3 = new PhotoView(getActivity(), photoLl3, pics3) {
            @Override
            public void clickShowPic(CameraFile pic) {
            }
        };
        photoView3.showPicsLl();

        // For task type 0 the first two groups get new labels and the third group's container is
        // hidden; other task types keep the layout's labels and all three groups.
        if (myPatrol.getTaskType() == 0) {
            setText(photlTv1, "巡检前:");
            setText(photlTv2, "巡检后:");
            viewGone(photoTotalLl3);
        }

        setText(statusTv, getEqStateStr(draft.getEqState()));

        // Blank or missing feedback shows a fixed placeholder instead of an empty field.
        String feedback = draft.getFeedback();
        if (TextUtils.isNotBlank(feedback)) {
            setText(feedbackTv, feedback);
        } else {
            setText(feedbackTv, "未添加备注");
        }
    }

    /**
     * Maps the draft's equipment state code to its display label; 0, 1 and 2 each have a label,
     * and any other value falls through to the prompt asking for a state.
     */
    private String getEqStateStr(int eqState) {
        switch (eqState) {
            case 0:
                return "正常";
            case 1:
                return "异常";
            case 2:
                return "热备";
            default:
                return "请选择设备状态";
        }
    }
}
