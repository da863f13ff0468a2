/*
 * Shows one finished maintenance patrol item for a piece of equipment, preferring server data and
 * falling back to local data. onCreate reads the patrol from shared storage and the detail from
 * the intent, loads the local draft, and then requests the item's record through PatrolAPI. A
 * successful non-empty reply fills the three photo groups and the text fields from the first
 * record. An error code or an empty reply goes to loadFaild instead, which restores the draft if
 * one exists and otherwise shows only local equipment base data.
 */
package com.dorrivel.app.ui.patrol;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorrivel.R;
import com.dorrivel.app.api.PatrolAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.Equipment;
import com.dorrivel.app.model.MyPatrol;
import com.dorrivel.app.model.PatrolDetail;
import com.dorrivel.app.model.PatrolDetailNew;
import com.dorrivel.app.model.PatrolDraft;
import com.dorrivel.app.model.PatrolInImage;
import com.dorrivel.app.model.PatrolMidingImage;
import com.dorrivel.app.model.PatrolOutImage;
import com.dorrivel.app.model.PatrolTechnology;
import com.dorrivel.app.model.Pmps;
import com.dorrivel.app.model.Room;
import com.dorrivel.app.ui.view.AddPhotoView;
import com.dorrivel.app.ui.view.PhotoView;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.PatrolUtils;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class MaintainCompleteDetailActivityNew extends BaseStatusBarActivity {


    @ViewInject(R.id.rootView)
    private RelativeLayout rootView;

    private MyPatrol myPatrol;
    private PatrolDetail patrolDetail;
    private Equipment eq;
    private Room room;
    private List<Pmps> ps;

    @ViewInject(R.id.eqNameTv)
    private TextView eqNameTv;
    @ViewInject(R.id.eqCodeTv)
    private TextView eqCodeTv;
    @ViewInject(R.id.descTv)
    private TextView descTv;
    @ViewInject(R.id.contentTv)
    private TextView contentTv;

    @ViewInject(R.id.photlTv1)
    private TextView photlTv1;
    @ViewInject(R.id.photlTv2)
    private TextView photlTv2;

    @ViewInject(R.id.photlTv3)
    private TextView photlTv3;
    @ViewInject(R.id.photoTotalLl1)
    private LinearLayout photoTotalLl1;
    @ViewInject(R.id.photoTotalLl2)
    private LinearLayout photoTotalLl2;
    @ViewInject(R.id.photoTotalLl3)
    private LinearLayout photoTotalLl3;
    @ViewInject(R.id.photoLl1)
    private LinearLayout photoLl1;
    @ViewInject(R.id.photoLl2)
    private LinearLayout photoLl2;
    @ViewInject(R.id.photoLl3)
    private LinearLayout photoLl3;

    private PhotoView photoView1, photoView2, photoView3;
    private List<CameraFile> pics1, pics2, pics3;

    @ViewInject(R.id.statusTv)
    private TextView statusTv;
    private TypesWheel statusWv;
    protected int status = -1;

    @ViewInject(R.id.feedbackTv)
    private TextView feedbackTv;

    @ViewInject(R.id.user_name)
    private TextView user_name;
    @ViewInject(R.id.update_time)
    private TextView update_time;

    @ViewInject(R.id.user_name_ll)
    private LinearLayout user_name_ll;

    @ViewInject(R.id.update_time_ll)
    private LinearLayout update_time_ll;


    private PatrolDraft draft;


    //巡检前后图片集合
    private List<CameraFile> images1 = new ArrayList<>(); //巡检前
    /**
     * Filled from the server's middle-stage entries; setList replaces the whole list, and getList
     * reads the field back.
     */
    private List<CameraFile> images2 = new ArrayList<>(); //巡检中
    private List<CameraFile> images3 = new ArrayList<>(); //巡检后
    // 视频集合
    private List<CameraFile> movielist;
    /**
     * Set to movielist by any group's add-picture click; movielist itself is created on the first
     * such click.
     */
    private List<CameraFile> clickedPics;
    private AddPhotoView addPhotoView;
    private AddPhotoView clickedAddPhotoView1;
    private AddPhotoView clickedAddPhotoView2;
    private AddPhotoView clickedAddPhotoView3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_maintain_complete_detail_new);

        // Same hand-over as in the read-only screen: the patrol comes through shared storage, is
        // cleared only after a good parse, and a parse error leaves myPatrol null.
        String objString = ShareUtil.getMyPatrol(this, "my_patrol");
        if (!TextUtils.isEmpty(objString)) {
            try {
                myPatrol = JSON.parseObject(objString, MyPatrol.class);
                ShareUtil.cleanMyPatrol(this, "my_patrol");
            } catch (Exception e) {
            }
        }

        patrolDetail = getIntentT("patrol_detail", PatrolDetail.class);

        // Either source missing ends setup after a toast; no request is made and the layout stays
        // unfilled.
        if (myPatrol == null || patrolDetail == null) {
            toast("数据错误，请稍候再试");
            return;
        }


        // Read before the request goes out and not checked for null here; loadFaild checks it and
        // takes the no-draft path when it is null.
        draft = PatrolUtils.getDraft(myPatrol.getTaskId(), patrolDetail.getEqId());


        // Asks for this equipment's record within the task; only the first element of a non-empty
        // list is shown, and an error code, an empty list or a null list all fall back to local
        // data.
        new PatrolAPI().patrolDetailsNew(patrolDetail.getEqId(), myPatrol.getTaskId(), new ModelListCallBack<PatrolDetailNew>() {
            @Override
            public void callBack(int code, String msg, List<PatrolDetailNew> data) {
                if (isCodeOk(code)) {
                    if(data != null && !data.isEmpty()){
                        loadSuccess(data.get(0));
                    }else {
                        loadFaild();
                    }
                }else {
                    loadFaild();
                }
            }
        });

    }

    //数据加载成功
    private void loadSuccess(PatrolDetailNew data) {
        // Fills the three image groups first, then the text fields and the task-type layout.
        loadImageQian(data);
        loadImageZhong(data);
        loadImageHou(data);
        loadBaseData(data);
    }

    private void loadBaseData(PatrolDetailNew data) {
        setText(titleTv, data.getEq_name());
        setText(eqNameTv, data.getEq_name());
        setText(eqCodeTv, data.getEqId());
        setText(descTv, data.getEq_description());
        setText(statusTv, getEqStateStr(data.getEqState()));

        // Each step adds id and dot, instructions, and detail, each ended by LF, so the text ends
        // with a newline; for example, step 3 gives "3.A LF a LF". A null technology list leaves
        // the field empty.
        StringBuilder content = new StringBuilder();
        if (data.getTechnology() != null) {
            for (PatrolTechnology p : data.getTechnology()) {
                content.append(p.getPmps_id()).append(".");
                content.append(p.getInstructions()).append("\n");
                content.append(p.getDetail_instructions()).append("\n");
            }
        }
        setText(contentTv, content.toString());

        // The author and update-time rows are made visible only on this server path; the local
        // fallbacks leave them as the layout sets them.
        viewVisible(user_name_ll);
        viewVisible(update_time_ll);

        setText(user_name, data.getUser_name_());
        setText(update_time, data.getUpdateTime());

        // Feedback comes straight from the record's eqDesc, with no placeholder for an empty
        // value, unlike the draft path.
        setText(feedbackTv, data.getEqDesc());

        // For task type 0 the first and third labels are set and the containers of the first two
        // groups are hidden.
        if (myPatrol.getTaskType() == 0) {
            setText(photlTv1, "巡检前:");
            setText(photlTv3, "巡检后:");
            viewGone(photoTotalLl1);
            viewGone(photoTotalLl2);
        }
    }


    //加载巡检前图片
    private void loadImageQian(PatrolDetailNew data) {
        // Cleared first, so a repeated load does not append twice. Each server entry becomes a
        // CameraFile whose original, clipped and thumbnail values all hold the same image string.
        images1.clear();
        for(PatrolInImage in:data.getInImage()){
            String inImage = in.getInImage();
            CameraFile cf = new CameraFile();
            cf.setOriImg(inImage);
            cf.setClipImg(inImage);
            cf.setThumbnail(cf.getClipImg());
            images1.add(cf);
        }

        // An empty group hides its photo row instead of creating a view.
        if(images1.size() == 0){
            viewGone(photoLl1);
        }else {
            // getList and setList bind the view to the images1 field, so a list swapped in by
            // setList is what later getList calls return.
            clickedAddPhotoView1 = new AddPhotoView(this, false, photoLl1) {
                @Override
                public List<CameraFile> getList() {
                    return images1;
                }

                @Override
                public void setList(List<CameraFile> list) {
                    images1 = list;
                }

                // After the base behaviour, a click points clickedAddPhotoView1 at the
                // addPhotoView field and clickedPics at movielist, creating movielist on first
                // use.
                @Override
                protected void onClickAddPic() {
                    super.onClickAddPic();
                    clickedAddPhotoView1 = addPhotoView;
                    if (movielist == null) {
                        movielist = new ArrayList<CameraFile>();
                    }
                    clickedPics = movielist;
                }
            };
            clickedAddPhotoView1.showPicsLl();
        }

    }

    //加载巡检中图片
    private void loadImageZhong(PatrolDetailNew data) {
        // Same pattern as the first group, built from the middle-stage entries into images2 and
        // photoLl2.
        images2.clear();
        for(PatrolMidingImage in:data.getMidingImage()){
            String midingImage = in.getMidingImage();
            CameraFile cf = new CameraFile();
            cf.setOriImg(midingImage);
            cf.setClipImg(midingImage);
            cf.setThumbnail(cf.getClipImg());
            images2.add(cf);
        }
        if(images2.size() == 0){
            viewGone(photoLl2);
        }else {
            clickedAddPhotoView2 = new AddPhotoView(this, false, photoLl2) {
                @Override
                public List<CameraFile> getList() {
                    return images2;
                }

                @Override
                public void setList(List<CameraFile> list) {
                    images2 = list;
                }

                @Override
                protected void onClickAddPic() {
                    super.onClickAddPic();
                    clickedAddPhotoView2 = addPhotoView;
                    if (movielist == null) {
                        movielist = new ArrayList<CameraFile>();
                    }
                    clickedPics = movielist;
                }
            };
            clickedAddPhotoView2.showPicsLl();
        }
    }
    //加载巡检后图片
    private void loadImageHou(PatrolDetailNew data) {
        // Same pattern again for the last stage, built into images3 and photoLl3.
        images3.clear();
        for(PatrolOutImage in:data.getOutImage()){
            String outImage = in.getOutImage();
            CameraFile cf = new CameraFile();
            cf.setOriImg(outImage);
            cf.setClipImg(outImage);
            cf.setThumbnail(cf.getClipImg());
            images3.add(cf);
        }

        if(images3.size() == 0){
            viewGone(photoLl3);
        }else {
            clickedAddPhotoView3 = new AddPhotoView(this, false, photoLl3) {
                @Override
                public List<CameraFile> getList() {
                    return images3;
                }

                @Override
                public void setList(List<CameraFile> list) {
                    images3 = list;
                }

                @Override
                protected void onClickAddPic() {
                    super.onClickAddPic();
                    clickedAddPhotoView3 = addPhotoView;
                    if (movielist == null) {
                        movielist = new ArrayList<CameraFile>();
                    }
                    clickedPics = movielist;
                }
            };
            clickedAddPhotoView3.showPicsLl();
        }
    }

    //加载失败，使用本地数据
    private void loadFaild() {
        // With no draft, only equipment base data can be shown; with a draft, its photos, state
        // and feedback are restored as well.
        if (draft == null) {
            showLocalDataNoData();
            return;
        }
        showLocalDataHasData();
    }

    /**
     * 草稿箱无数据时显示本地基础数据
     */
    private void showLocalDataNoData() {
        // Photo rows are hidden and the state is blanked because there is nothing to fill them
        // with; feedback gets the same placeholder the draft path uses for blank text.
        canShow();
        viewGone(photoLl1);
        viewGone(photoLl2);
        viewGone(photoLl3);
        setText(statusTv,"");
        setText(feedbackTv,"未添加备注");
    }

     /**
      * Loads room, equipment and procedure steps from local base data by the detail's ids, then
      * fills the title, name, code, description and the CRLF-joined step list, exactly as
      * showLocalDataHasData does.
      */
     private void canShow( ){
         room = BaseDataUtils.getRoom(patrolDetail.getRmId());
         eq = BaseDataUtils.getEq(patrolDetail.getEqId());
         ps = BaseDataUtils.getPmps(patrolDetail.getPmpId());

         setText(titleTv, eq.getName());
         setText(eqNameTv, eq.getName());
         setText(eqCodeTv, eq.getFmCode());
         setText(descTv, eq.getLongDescription());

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
    }


    /**
      加载失败时，显示草稿箱保存过的数据
     */
    private void showLocalDataHasData() {
        // Draft path: each photo group comes from a draft field and is shown through a PhotoView,
        // labels and hiding follow the task type as in loadBaseData, and the state and feedback
        // come from the draft.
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

        // Empty click handlers mean thumbnails on this path open nothing.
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

        if (myPatrol.getTaskType() == 0) {
            setText(photlTv1, "巡检前:");
            setText(photlTv3, "巡检后:");
            viewGone(photoTotalLl1);
            viewGone(photoTotalLl2);
        }

        setText(statusTv, getEqStateStr(draft.getEqState()));

        String feedback = draft.getFeedback();
        // Blank or missing draft feedback falls back to the fixed placeholder.
        if (TextUtils.isNotBlank(feedback)) {
            setText(feedbackTv, feedback);
        } else {
            setText(feedbackTv, "未添加备注");
        }
    }

    /**
     * Maps the state code to its label on both the server and the draft paths; codes other than 0,
     * 1 and 2 give the prompt to choose a state.
     */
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


}
