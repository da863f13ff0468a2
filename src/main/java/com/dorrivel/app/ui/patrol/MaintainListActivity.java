/*
 * Lists the patrol points of one task grouped by room, and opens the right screen for a point
 * found by scanning a code. onCreate reads the task from shared preferences and requests its
 * points from the server, storing them in the cached task on success and falling back to the
 * stored copy on failure. The result is grouped by room for the adapter. The scan button stays
 * blocked until that request returns, because the scan lookup searches the loaded list. Returning
 * to this screen redraws the list, and leaving it always reports RESULT_OK.
 */
package com.dorrivel.app.ui.patrol;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.alibaba.fastjson.JSON;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.PatrolAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.Equipment;
import com.dorrivel.app.model.MyPatrol;
import com.dorrivel.app.model.PatrolDetail;
import com.dorrivel.app.model.PatrolDraft;
import com.dorrivel.app.ui.adapter.MaintainListAdapter;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.PatrolUtils;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 点巡检维护列表: 设备列表
 */
public class MaintainListActivity extends BaseActivity {

    @ViewInject(R.id.rv_list)
    private RecyclerView recyclerView;
    @ViewInject(R.id.titleRightIb)
    private ImageButton scanIb;

    /**
     * Flat list of all points that qrCodeBack searches; it stays null until the request returns.
     */
    private List<PatrolDetail> allList;
    /**
     * map groups points by room ID and roomIds keeps the rooms in order of first appearance; both
     * are handed to the adapter.
     */
    protected HashMap<String, List<PatrolDetail>> map;
    private List<String> roomIds;
    /**
     * Set once the point list has been loaded from the server or the cache; clickScan refuses to
     * scan before that.
     */
    protected boolean isUpdate;
    private MaintainListAdapter adapter;
    private MyPatrol myPatrol;
    private boolean isBack;

    /**
     * Android calls this overload only for activities declared to persist across reboots; it sets
     * the layout and title but loads no task.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        setContentView(R.layout.activity_maintain_list);
        setText(titleTv, "位置列表");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintain_list);
        setText(titleTv, "位置列表");
        // The patrol is handed over through shared preferences, as for MaintainActivity.
        myPatrol = JSON.parseObject(ShareUtil.getMyPatrol(this, "my_patrol"), MyPatrol.class);
        // With no stored task nothing is requested, so the list stays empty and scanning stays
        // blocked.
        if (myPatrol != null) {
            requestPatrolList();
        }
    }

    @Event(R.id.titleRightIb)
    private void clickScan(View view) {
        if (!isUpdate) {
            toast("正在更新数据，请稍候");
            return;
        }
        ActLauncher.captureAct(getActivity());
    }

    private void requestPatrolList() {
        new PatrolAPI().patrolDetails(myPatrol.getTaskId(), new ModelListCallBack<PatrolDetail>() {
             @Override
             public void callBack(int state, String msg, List<PatrolDetail> modelList) {
                 // allList takes the server result, or the cached details when the request fails.
                 if (isCodeOk(state)) {
                     // 全部巡检点缓冲
                     myPatrol.setDetails(modelList == null ? null : JSON.toJSONString(modelList));
                     PatrolUtils.cacheMyPatrol(myPatrol);
                 } else {
                     try {
                         modelList = JSON.parseArray(myPatrol.getDetails(), PatrolDetail.class);
                     } catch (Exception e) {
                     }
                 }
                 allList = modelList;
                 if (roomIds == null) {
                     roomIds = new ArrayList<>();
                 } else {
                     roomIds.clear();
                 }
                 map = new HashMap<>();
                 // Points are grouped by room in input order; for example, rooms A, B, A give
                 // roomIds [A, B], with A mapped to its first and third points.
                 for (int i = 0; i < CollectionUtils.size(modelList); i++) {
                     PatrolDetail md = modelList.get(i);
                     List<PatrolDetail> pdList = map.get(md.getRmId());
                     if (pdList == null) {
                         pdList = new ArrayList<>();
                         map.put(md.getRmId(), pdList);
                         // roomId列表
                         roomIds.add(md.getRmId());
                     }
                     pdList.add(md);
                 }

                 // This also runs when the request failed and no cached details could be read, so
                 // scanning is unblocked and an empty list is shown.
                 isUpdate = true;
                 adapter = new MaintainListAdapter(getActivity(), myPatrol, roomIds, map);
                 recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                 recyclerView.setAdapter(adapter);
             }
         });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isResultOk(resultCode)) {
            switch (requestCode) {
                case 10: // MyPatrolActivity
                    myPatrolBack(data);
                    break;
                case 23: // 扫码返回
                    qrCodeBack(data);
                    break;
                default:
                    break;
            }
        }
    }

    private void qrCodeBack(Intent data) {
        try {

            // The scanned text is used as an equipment ID; the point is then matched by that
            // equipment's FM code, and the first match in allList wins.
            String eqId = data.getStringExtra("qrcode");
            Equipment eq = BaseDataUtils.getEquiment(eqId);
            if (eq == null) {
                toast("未找到相应设备");
                return;
            }

            for (int i = 0; i < CollectionUtils.size(allList); i++) {
                PatrolDetail pd = allList.get(i);
                if (pd.getFmCode().equals(eq.getFmCode())) {

                    PatrolDraft draft = PatrolUtils.getDraft(myPatrol.getTaskId(), pd.getEqId());
                    // A detail already checked on the server with no draft, or a draft with status
                    // >= 0, opens the completed view instead of the entry form, as in MaintainActivity.
                    if (pd.getEqState() != -1 && draft == null || draft != null && draft.getStatus() >= 0) {
                        // 已巡检
                        ActLauncher.maintainCompleteDetailActNew(getActivity(), myPatrol, pd);
                    } else {
                        // 未巡检
                        ActLauncher.maintainDetailAct(getActivity(), myPatrol, pd);
                    }
                    return;
                }
            }
        } catch (Exception e) {
        }
        toast("未找到相应设备");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawing on resume shows the list again after a detail screen closes.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void myPatrolBack(Intent data) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        isBack = true;
    }

    @Override
    protected void clickBackView(View view) {
        // RESULT_OK is set on every back, so the caller receives OK whether or not any point was
        // submitted.
        setResult(RESULT_OK);
        super.clickBackView(view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isKeyCodeBack(keyCode)) {
            // The hardware back key goes through clickBackView so that it also sets RESULT_OK.
            clickBackView(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
