/*
 * Lists rooms by id, each with a maintenance status badge. A bind looks up the room's name through
 * BaseDataUtils, then parses the patrol's details JSON again and keeps the entries for that room.
 * The row shows the complete badge when two counts add up to the room's entry count. The first
 * count is entries whose eqState is not -1. The second, from getCheckCount, is COMPLETE drafts
 * whose stored detail belongs to that room. The constructor keeps references to the caller's list
 * and map rather than copies.
 */
package com.dorrivel.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorrivel.R;
import com.dorrivel.app.model.MyPatrol;
import com.dorrivel.app.model.PatrolDetail;
import com.dorrivel.app.model.PatrolDraft;
import com.dorrivel.app.model.Room;
import com.dorrivel.app.names.PatrolDraftStatus;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.PatrolUtils;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 保养列表
 */
public class MaintainListAdapter extends RecyclerView.Adapter<MaintainListAdapter.ViewHolder> {

    private Context mContext;

    private LayoutInflater mInflater;

    private List<String> mRoodIdList;

    private HashMap<String, List<PatrolDetail>> mData;

    private MyPatrol myPatrol;

    /**
     * Keeps the given list and map references, so the caller's later changes affect rows after a
     * notify.
     */
    public MaintainListAdapter(Context context, MyPatrol myPatrol, List<String> roodIdList, HashMap<String, List<PatrolDetail>> data) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.myPatrol = myPatrol;
        this.mRoodIdList = roodIdList;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(mInflater.inflate(R.layout.row_maintain, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An id with no matching Room shows a fixed fallback name.
        String rmId = mRoodIdList.get(position);
        Room room = BaseDataUtils.getRoom(rmId);
        ViewUtils.setText(holder.locTv, room == null ? "未知" : room.getName());
        List<PatrolDetail> patrolDetailList = mData.get(rmId);

        String details = myPatrol.getDetails();

        // The details JSON is parsed on every bind, and again inside getCheckCount.
        List<PatrolDetail> patrolDetails = JSON.parseArray(details, PatrolDetail.class);

        List<PatrolDetail> tempPatrolDetails = new ArrayList<>();

        // Keeps only the detail entries whose rmId equals this row's room id.
        for (int j = 0; j < CollectionUtils.size(patrolDetails); j++) {
            PatrolDetail patrolDetailTemp = patrolDetails.get(j);
            if (rmId.equals(patrolDetailTemp.getRmId())) {
                tempPatrolDetails.add(patrolDetailTemp);
            }
        }


        // A room with no matching entries leaves statusTv as it was.
        if (CollectionUtils.isNotBlank(tempPatrolDetails)) {
            int size = 0;

            for (int i = 0; i < tempPatrolDetails.size(); i++) {
                PatrolDetail patrolDetail = tempPatrolDetails.get(i);

                // Counts the entries whose eqState is anything other than -1.
                if (patrolDetail.getEqState() != -1) {
                    size++;
                }
            }
            int checkItemCount = getCheckCount(myPatrol, rmId);
            // Example: a room with 4 entries, 1 with an eqState set and 3 completed drafts, gives
            // 1 + 3 = 4 and shows complete. With 2 drafts the sum is 3 and the row shows
            // incomplete. Any sum above 4 also shows incomplete, because exact equality is
            // required.
            if ((checkItemCount + size) == tempPatrolDetails.size()) {
                ViewUtils.setText(holder.statusTv, "完成");
                holder.statusTv.setBackgroundColor(mContext.getResources().getColor(R.color.base_green));
            } else {
                ViewUtils.setText(holder.statusTv, "未完成");
                holder.statusTv.setBackgroundColor(mContext.getResources().getColor(R.color.base_red));
            }

        }

    }

    @Override
    public int getItemCount() {
        return mRoodIdList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView locTv;

        private TextView statusTv;

        ViewHolder(View view) {
            super(view);
            locTv = (TextView) view.findViewById(R.id.locTv);
            statusTv = (TextView) view.findViewById(R.id.statusTv);
        }

        public void bindData(PatrolDetail patrolDetail) {

        }
    }

    /**
     * Walks every detail in the patrol, not only this room's. For each one it looks up a draft by
     * task id and equipment id, and it counts the drafts whose status is COMPLETE and whose stored
     * detail has the given rmId. An entry with no draft adds nothing.
     */
    public int getCheckCount(MyPatrol myPatrolItem, String rmId) {
        String details = myPatrolItem.getDetails();

        List<PatrolDetail> patrolDetailList = JSON.parseArray(details, PatrolDetail.class);
        int num = 0;
        for (int i = 0; i < CollectionUtils.size(patrolDetailList); i++) {
            PatrolDetail patrolDetail = patrolDetailList.get(i);


            PatrolDraft draft = PatrolUtils.getDraft(myPatrolItem.getTaskId(),
                    patrolDetail.getEqId());
            PatrolDetail temp = null;

            if (draft != null) {
                // The draft keeps its detail as JSON, which is decoded here to read the room id.
                temp = JSON.parseObject(draft.getPatrolDetail(), PatrolDetail.class);
                if (draft != null && draft.getStatus() == PatrolDraftStatus.COMPLETE && temp.getRmId().equals(rmId)) {
                    num++;
                }
            }

        }

        return num;
    }
}
