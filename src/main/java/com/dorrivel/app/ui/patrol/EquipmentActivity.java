/*
 * Lists the equipment of one room in a patrol task and sends each item to either the inspection
 * screen or the completed-detail screen. onCreateBefore reads the patrol from shared storage under
 * my_patrol and deletes the stored copy. It keeps the details for the room named by the room_id
 * extra in ts, while allList keeps every detail. Row status, taps and scan results all judge
 * completion from the detail's eqState together with any local draft, looked up by task id and
 * equipment id.
 */
package com.dorrivel.app.ui.patrol;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.Equipment;
import com.dorrivel.app.model.MyPatrol;
import com.dorrivel.app.model.PatrolDetail;
import com.dorrivel.app.model.PatrolDraft;
import com.dorrivel.app.model.Room;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.PatrolUtils;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.core.act.base.BaseModelAdapterActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class EquipmentActivity extends BaseModelAdapterActivity<PatrolDetail>
{

    /**
     * Stays null when nothing is stored or parsing fails, and onCreateBefore then stops early.
     */
    private MyPatrol myPatrol;

    private String roomId;

    private Room room;

    @ViewInject(R.id.titleRightIb)
    private ImageButton scanIb;

    /**
     * Details of every room in the patrol, unlike ts, which holds only this room's; qrCodeBack
     * searches this list, so a scanned code can open equipment from another room.
     */
    private List<PatrolDetail> allList;

    @Override
    protected void onCreateBefore(Bundle savedInstanceState)
    {
        setContentView(R.layout.act_equipment);
        setText(titleTv, "设备设施列表");
        viewVisible(scanIb);
        scanIb.setBackgroundResource(R.drawable.icon_title_bar_scan);
        String str = ShareUtil.getMyPatrol(this, "my_patrol");
        if (!TextUtils.isEmpty(str))
        {
            try
            {
                myPatrol = JSON.parseObject(str, MyPatrol.class);
                // Clearing only after a successful parse consumes the stored patrol once; if
                // parsing throws, the copy stays stored and myPatrol stays null.
                ShareUtil.cleanMyPatrol(this, "my_patrol");
            }
            catch (Exception e)
            {
            }

        }

        roomId = getIntent().getStringExtra("room_id");
        // Both early returns leave ts unfilled and allList unassigned, so the list shows nothing
        // and scans find nothing.
        if (myPatrol == null || TextUtils.isEmpty(roomId))
        {
            toast("数据错误，请稍候再试");
            return;
        }

        room = BaseDataUtils.getRoom(roomId);
        if (room == null)
        {
            toast("数据缺失。请更新基础数据");
            return;
        }
        List<PatrolDetail> list = JSON.parseArray(myPatrol.getDetails(), PatrolDetail.class);
        ts = new ArrayList<PatrolDetail>();
        allList = list;
        // Keeps the original order; e.g. details with rmIds R1, R2, R1 and roomId R1 put the first
        // and third into ts.
        for (int i = 0; i < CollectionUtils.size(list); i++)
        {
            PatrolDetail d = list.get(i);
            if (roomId.equals(d.getRmId()))
                ts.add(d);
        }
    }

    @Override
    protected void onCreateAfter(Bundle savedInstanceState)
    {
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                try
                {
                    // position is one past the ts index, so position 1 maps to ts.get(0); any
                    // exception, such as for position 0, is swallowed and the tap does nothing.
                    PatrolDetail patrolDetail = ts.get(position - 1);
                    // A draft with status 0 or more counts as done even while eqState is still -1.
                    PatrolDraft d = PatrolUtils.getDraft(myPatrol.getTaskId(), patrolDetail.getEqId());
                    Equipment eq = BaseDataUtils.getEq(patrolDetail.getEqId());
                    // The equipment must exist in base data before either screen opens; the two
                    // checks inside are mutually exclusive, so at most one screen opens.
                    if (eq != null)
                    {
                        //未巡查
                        if (patrolDetail.getEqState() == -1 && (d == null || d.getStatus() < 0))
                        {
                            ActLauncher.maintainDetailAct(getActivity(), myPatrol, patrolDetail);
                        }

                        //完成
                        if (patrolDetail.getEqState() != -1 && d == null || d != null && d.getStatus() >= 0)
                            ActLauncher.maintainCompleteDetailActNew(getActivity(), myPatrol, patrolDetail);
                    } else
                    {
                        toast("尚未找到设备信息");
                    }
                } catch (Exception e)
                {
                }
            }
        });
    }

    @Event(R.id.titleRightIb)
    private void clickScan(View v)
    {
        ActLauncher.captureAct(getActivity());
    }

    @Override
    protected int getRowLayout()
    {
        return R.layout.row_equipment;
    }

    @Override
    protected Object getRowTag(View view)
    {
        ViewHandler h = new ViewHandler();
        h.equipmentNameTv = (TextView) view.findViewById(R.id.equipmentNameTv);
        h.statusTv = (TextView) view.findViewById(R.id.statusTv);
        h.orderNameTv = (TextView) view.findViewById(R.id.orderNameTv);
        h.codeTv = (TextView) view.findViewById(R.id.codeTv);
        h.locTv = (TextView) view.findViewById(R.id.locTv);
        return h;
    }

    @Override
    protected void setRowTag(int position, PatrolDetail item, Object tag)
    {
        ViewHandler h = (ViewHandler) tag;
        // Looked up on every bind, so the name and status follow base data and drafts as they
        // stand when the list is redrawn.
        Equipment eq = BaseDataUtils.getEq(item.getEqId());
        logI("eq:" + eq);
        if (eq != null)
        {
            setText(h.equipmentNameTv, eq.getName());
        } else
        {
            setText(h.equipmentNameTv, "");
        }
        // Done when a draft has status 0 or more, or when eqState is not -1; e.g. eqState -1 with
        // a draft of status 0 shows 完成 in green.
        PatrolDraft d = PatrolUtils.getDraft(myPatrol.getTaskId(), item.getEqId());

        //完成
        if ((d != null && d.getStatus() >= 0) || item.getEqState()!= -1)
        {
            setText(h.statusTv, "完成");
            h.statusTv.setBackgroundColor(getResources().getColor(R.color.base_green));
        } else//未完成
        {
            setText(h.statusTv, "未完成");
            h.statusTv.setBackgroundColor(getResources().getColor(R.color.base_red));
        }
    }

    private class ViewHandler
    {
        public TextView equipmentNameTv;

        public TextView statusTv;

        public TextView orderNameTv;

        public TextView codeTv;

        public TextView locTv;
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

            // The scanned string is first resolved to base-data equipment, and allList is then
            // matched on that equipment's fmCode.
            Equipment equipment = BaseDataUtils.getEquiment(fmCode);
            if (equipment == null)
            {
                toast("未找到相应设备");
                return;
            }

            // Only the first match is opened and the method returns there, so the toast below runs
            // after no match or after a swallowed exception.
            for (int i = 0, size = CollectionUtils.size(allList); i < size; i++)
            {

                PatrolDetail patrolDetail = allList.get(i);
                Log.d("LCH--->>>", patrolDetail.getRmId());
                if (patrolDetail.getFmCode().equals(equipment.getFmCode()))
                {

                    PatrolDraft d = PatrolUtils.getDraft(myPatrol.getTaskId(), patrolDetail.getEqId());

                    //完成
                    if (patrolDetail.getEqState() != -1 && d == null || d != null && d.getStatus() >= 0)
                        ActLauncher.maintainCompleteDetailActNew(getActivity(), myPatrol, patrolDetail);
                    //未巡查
                    if (patrolDetail.getEqState() == -1 && (d == null || d.getStatus() < 0))
                    {
                        ActLauncher.maintainDetailAct(getActivity(), myPatrol, patrolDetail);
                    }

                    return;
                }

            }
        } catch (Exception e)
        {
        }
        toast("未找到相应设备");
    }

    private void myPatrolBack(Intent data)
    {
        // Redrawing is enough because setRowTag rereads the drafts on each bind.
        notifyDataSetChanged();
    }

    @Override
    protected void clickBackView(View v)
    {
        // Every exit through back reports RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.clickBackView(v);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The hardware back key takes the same path as the back button, so the result is set
        // either way.
        if (isKeyCodeBack(keyCode))
        {
            clickBackView(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Event(R.id.backIb)
    private void clickBack(View v)
    {
        clickBackView(v);
    }
}
