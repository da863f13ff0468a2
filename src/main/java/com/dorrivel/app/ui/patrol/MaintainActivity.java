/*
 * Lists the rooms of a patrol task, marks each one complete or incomplete, and opens a room's
 * equipment list on tap or an equipment detail on scan. The patrol comes from shared storage under
 * my_patrol. Its details come from the JSON already in the patrol or, when that is empty, from
 * PatrolAPI, which on success writes the fetched details back into the patrol and caches it.
 * Either way the details are grouped into map by rmId, ts gets each distinct rmId as one row, and
 * isUpdate turns true to unlock scanning. Row status is recomputed on every bind from eqState and
 * local drafts, and onResume forces a rebind.
 */
package com.dorrivel.app.ui.patrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.PatrolAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.Equipment;
import com.dorrivel.app.model.MyPatrol;
import com.dorrivel.app.model.PatrolDetail;
import com.dorrivel.app.model.PatrolDraft;
import com.dorrivel.app.model.Room;
import com.dorrivel.app.names.PatrolDraftStatus;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.PatrolUtils;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.core.act.base.BaseModelAdapterActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class MaintainActivity extends BaseModelAdapterActivity<String>
{

    private MyPatrol myPatrol;

    private boolean isBack;

    private String roomId;

    /**
     * Rebuilt on each bind as a copy of the current row's details, so it reflects only the last
     * row drawn.
     */
    private List<PatrolDetail> roomList;
    /**
     * False until the details are grouped; clickScan refuses to scan before then, while allList
     * may still be unset.
     */
    protected boolean isUpdate;
    /**
     * Maps each rmId to that room's details in their original order; every entry holds at least
     * one detail.
     */
    protected HashMap<String, List<PatrolDetail>> map;
    private List<PatrolDetail> detailList;
    /**
     * Every detail of the patrol, the same objects that map holds; getCheckCount indexes it and
     * qrCodeBack searches it.
     */
    private List<PatrolDetail> allList;

    @ViewInject(R.id.titleRightIb)
    private ImageButton scanIb;

    @Override
    protected void onCreateBefore(Bundle savedInstanceState)
    {
        setContentView(R.layout.act_maintain);
        setText(titleTv, "位置列表");
        viewVisible(scanIb);
        scanIb.setBackgroundResource(R.drawable.icon_title_bar_scan);
        String str = ShareUtil.getMyPatrol(this, "my_patrol");
        if (!TextUtils.isEmpty(str))
        {
            try
            {
                myPatrol = JSON.parseObject(str, MyPatrol.class);
                ShareUtil.cleanMyPatrol(this, "my_patrol");
            } catch (Exception e)
            {
            }

        }
        // Without the patrol the screen closes, and onCreateAfter skips its setup.
        if (myPatrol == null)
        {
            toast("数据错误，请稍候再试");
            finish();
        }
    }

    @Event(R.id.titleRightIb)
    private void clickScan(View v)
    {
        if (!isUpdate)
        {
            toast("正在更新数据，请稍候");
            return;
        }
        ActLauncher.captureAct(getActivity());
    }

    @Override
    protected void onCreateAfter(Bundle savedInstanceState)
    {
        if (myPatrol == null)
            return;

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                try
                {
                    // ts holds rmIds, so the tap passes the row's room id; position is one past
                    // the ts index, and a failed lookup is swallowed.
                    ActLauncher.equipmentAct(getActivity(), myPatrol, ts.get(position - 1));
                } catch (Exception e)
                {
                }

            }
        });
        // A null detail string gives an empty list, and an empty list takes the network branch
        // below.
        List<PatrolDetail> list = myPatrol.getDetails() == null ? new ArrayList<PatrolDetail>() : JSON.parseArray(myPatrol.getDetails(), PatrolDetail.class);
        if (list != null && list.size() > 0)
        {
            allList = list;
            if (ts == null)
                ts = new ArrayList<String>();
            else
                ts.clear();
            //滤出相同的房间编号并存储到对应的集合中
            map = new HashMap<String, List<PatrolDetail>>();
            // e.g. details with rmIds A, B, A give ts [A, B], with map sending A to the first and
            // third details and B to the second.
            for (int i = 0; i < CollectionUtils.size(list); i++)
            {
                PatrolDetail d = list.get(i);
                List<PatrolDetail> patrolDetails = map.get(d.getRmId());
                if (patrolDetails == null)
                {
                    patrolDetails = new ArrayList<PatrolDetail>();
                    map.put(d.getRmId(), patrolDetails);
                    ts.add(d.getRmId()); //存储所有不同的房间号
                }
                patrolDetails.add(d); //按房间归类设备

            }
            // Grouping is done, so pull-refresh is turned off and scanning is unlocked before the
            // rows are redrawn.
            lv.setPullRefreshEnable(false);
            lv.stopRefresh();
            isUpdate = true;
            notifyDataSetChanged();
        } else
        {
            lv.setPullRefreshEnable(true);
            lv.needInit();
            // The same grouping runs inside the callback, so rows and scanning wait for the
            // response.
            new PatrolAPI().patrolDetails(myPatrol.getTaskId(), new ModelListCallBack<PatrolDetail>()
            {
                @Override
                public void callBack(int httpCode, String apiCode, List<PatrolDetail> list2) {
                    allList = list2;
                    // Only a successful response updates the patrol's detail JSON and caches the
                    // patrol; on failure the stored details are parsed again in place of the
                    // response list, and if that throws the response list is kept.
                    if (isCodeOk(httpCode)) {
                        myPatrol.setDetails(list2 == null ? null : JSON.toJSONString(list2));
                        PatrolUtils.cacheMyPatrol(myPatrol);
                    } else {
                        try {
                            list2 = JSON.parseArray(myPatrol.getDetails(), PatrolDetail.class);
                            allList = list2;
                        } catch (Exception e) {
                        }
                    }

                    if (ts == null)
                        ts = new ArrayList<String>();
                    else
                        ts.clear();
                    //滤出相同的房间编号并存储到对应的集合中
                    map = new HashMap<String, List<PatrolDetail>>();
                    for (int i = 0; i < CollectionUtils.size(list2); i++) {
                        PatrolDetail d = list2.get(i);

                        List<PatrolDetail> patrolDetails = map.get(d.getRmId());
                        if (patrolDetails == null) {
                            patrolDetails = new ArrayList<PatrolDetail>();
                            map.put(d.getRmId(), patrolDetails);
                            ts.add(d.getRmId()); //存储所有不同的房间号
                        }
                        patrolDetails.add(d); //按房间归类设备

                    }
                    lv.setPullRefreshEnable(false);
                    lv.stopRefresh();
                    isUpdate = true;
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected int getRowLayout()
    {
        return R.layout.row_maintain;
    }

    @Override
    protected Object getRowTag(View view)
    {
        ViewHandler h = new ViewHandler();
        h.locTv = (TextView) view.findViewById(R.id.locTv);
        h.statusTv = (TextView) view.findViewById(R.id.statusTv);
        return h;
    }

    @Override
    protected void setRowTag(int position, String item, Object tag)
    {
        ViewHandler h = (ViewHandler) tag;
        // The room name comes from base data, and 未知 is shown when the room is unknown.
        Room r = BaseDataUtils.getRoom(item);
        logI("============room:" + r);
        setText(h.locTv, r == null ? "未知" : r.getName());
        //已巡查数量与本地完成数量之和等于设备数量时为完成，否则未完成
        int finishCount = 0; //完成数量
        // roomList holds the details of this row's room. finishCount counts those whose eqState
        // is not -1, and getCheckCount adds 1 for each matching local draft. The row is complete
        // when the sum equals roomList size.
        List<PatrolDetail> patrolDetails = map.get(item);
        roomList = new ArrayList<PatrolDetail>();
        // roomId becomes the rmId at this position, the same value as item, and getCheckCount
        // matches each draft's room against it.
        if (ts != null && ts.size() != 0)
            roomId = ts.get(position);

        // map.get(item) is not null here, because each rmId in ts was added together with its map
        // entry.
        roomList.addAll(patrolDetails);
        if (CollectionUtils.isNotBlank(roomList))
        {
            //巡查完成
            for (int i = 0; i < roomList.size(); i++)
            {
                if (roomList.get(i).getEqState() != -1)
                    finishCount++;
            }
            //本地完成
            int logalFinishCount = 0;
            // indexOf finds d in allList, which holds the same objects as map; e.g. eqStates 0,
            // -1, -1 with a complete draft for the second detail sum to 1 + 1 = 2 of 3, so the row
            // shows 未完成.
            for (PatrolDetail d : roomList) logalFinishCount += getCheckCount(myPatrol, roomId, allList.indexOf(d));
            if (finishCount + logalFinishCount == roomList.size())
            {
                setText(h.statusTv, "完成");
                h.statusTv.setBackgroundColor(getResources().getColor(R.color.base_green));
            } 
            else// 未完成
            {
                setText(h.statusTv, "未完成");
                h.statusTv.setBackgroundColor(getResources().getColor(R.color.base_red));
            }
        }


    }
    /**
     * Returns 1 only when the detail at position has a local draft whose status equals
     * PatrolDraftStatus.COMPLETE and whose saved detail belongs to roomId, otherwise 0; this is an
     * equality test, not the status of 0 or more used in qrCodeBack.
     */
    public int getCheckCount(MyPatrol myPatrol, String roomId, int position) {
        List<PatrolDetail> patrolDetails = JSON.parseArray(myPatrol.getDetails(), PatrolDetail.class);
        PatrolDetail patrolDetail = allList.get(position);
        PatrolDraft draft = PatrolUtils.getDraft(myPatrol.getTaskId(), patrolDetail.getEqId());
        if (draft != null) {
            // The room is read from the detail JSON stored in the draft, not from allList.
            PatrolDetail patrolDetail1 = JSON.parseObject(draft.getPatrolDetail(), PatrolDetail.class);
            if (draft != null && draft.getStatus() == PatrolDraftStatus.COMPLETE && patrolDetail1.getRmId().equals(roomId)) {
                return 1;
            }
        }
        return 0;
    }

    private class ViewHandler
    {
        public TextView locTv;

        public TextView statusTv;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (isResultOk(resultCode))
        {
            // Only RESULT_OK results are handled: code 10 redraws the rows, and code 23 brings a
            // scanned code in the qrcode extra.
            switch (requestCode)
            {
                case 10:
                    myPatrolBack(data);
                    break;
                case 23:
                    qrCodeBack(data);
                    break;
                default:
                    break;
            }
        }
    }

    private void qrCodeBack(Intent data)
    {
        try
        {
            String fmCode = data.getStringExtra("qrcode");

            Equipment equipment = BaseDataUtils.getEquiment(fmCode);
            if (equipment == null)
            {
                toast("未找到相应设备");
                return;
            }

            // allList covers every room, so a scan can open equipment in any room; only the first
            // fmCode match is opened before returning.
            for (int i = 0, size = CollectionUtils.size(allList); i < size; i++)
            {
                PatrolDetail patrolDetail = allList.get(i);
                if (patrolDetail.getFmCode().equals(equipment.getFmCode()))
                {

                    // The if/else here opens exactly one screen: the completed one when a draft
                    // has status 0 or more or, with no draft, eqState is not -1, and the
                    // inspection screen otherwise.
                    PatrolDraft d = PatrolUtils.getDraft(myPatrol.getTaskId(), patrolDetail.getEqId());

                    //完成
                    if (patrolDetail.getEqState() != -1 && d == null || d != null && d.getStatus() >= 0)
                        ActLauncher.maintainCompleteDetailActNew(getActivity(), myPatrol, patrolDetail);
                    else
                        //未巡查
                        ActLauncher.maintainDetailAct(getActivity(), myPatrol, patrolDetail);

                    return;
                }

            }
        } catch (Exception e)
        {
        }
        // Reached when no detail matches or an exception was swallowed above.
        toast("未找到相应设备");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Rebinding on every return recomputes room statuses from drafts saved in other screens.
        adapter.notifyDataSetChanged();
    }

    private void myPatrolBack(Intent data)
    {
        notifyDataSetChanged();
        isBack = true;
    }

    @Override
    protected void clickBackView(View v)
    {
        // Back always reports RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.clickBackView(v);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The hardware back key goes through clickBackView too, so the result is set either way.
        if (isKeyCodeBack(keyCode))
        {
            clickBackView(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
