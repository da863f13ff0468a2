/*
 * Shows a date-grouped list. Each outer row is a MainListBean with a date header built from
 * create_time and a nested RecyclerView of its ListBean tasks. Each holder builds its own
 * MainTaskListAdapter, and binding fills it with that row's tasks. Binding also installs two click
 * handlers that open a detail screen through ActLauncher, chosen by the task's type string "1" to
 * "4". Before launching, if the host activity is a BaseActivity, its loadingContentTv gets a
 * loading text.
 */
package com.dorrivel.app.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.ListBean;
import com.dorrivel.app.model.MainListBean;
import com.dorrivel.app.model.Problem;
import com.dorrivel.core.act.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainListAdapter extends RecyclerView.Adapter {

    private Activity mContext;

    private final LayoutInflater inflater;

    private ArrayList<MainListBean> dataList = new ArrayList<>();

    /**
     * Copies the elements into the adapter's own list. A null list is ignored.
     */
    public void setData(List<MainListBean> list) {
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }
    private ItemClickCallBack itemClickCallBack;

    public MainListAdapter(Activity context) {
        inflater = LayoutInflater.from(context);
        mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.main_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder innerHolder = (ViewHolder) holder;


         // Rows whose create_time is null or shorter than two characters skip all binding, so
         // their holder keeps whatever it showed before.
         if(dataList.size()>0 && dataList.get(position).getCreate_time()!=null && dataList.get(position).getCreate_time().length()>1) {
             // The holder is kept out of reuse so its nested adapter, data and listeners stay tied
             // to this row.
             innerHolder.setIsRecyclable(false);
             // This is the adapter the holder created in its constructor, read back from the
             // holder's own nested RecyclerView.
             MainTaskListAdapter mainTaskListAdapter = (MainTaskListAdapter) innerHolder.recyclerView.getAdapter();
             String time = dataList.get(position).getCreate_time();
             // Expects a value shaped yyyy-MM-dd. It splits into three parts; the year label
             // becomes yyyy/MM and the day label dd. A value with fewer than three dash-separated
             // parts would throw when split[1] or split[2] is read. Splitting split[1] again on
             // "-" yields the same single month string.
             String[] split = time.split("-");
             String[] month = split[1].split("-");
             innerHolder.year.setText(split[0] + "/" + month[0]);
             innerHolder.day.setText(split[2]);
             mainTaskListAdapter.setData(dataList.get(position).getMainListBean());
             // Right-button handler. Type "1" always opens the completed inspection detail with 0
             // as the third argument. Types "2" to "4" open their own detail screens, and any
             // other type does nothing after the label update.
             mainTaskListAdapter.setrightItemClickCallBack(new MainTaskListAdapter.ItemrightClickCallBack() {
                 @Override
                 public void onrightItemClick(int position_item, ListBean listBean) {
                     if(mContext instanceof BaseActivity){
                         // Updates the host activity's loading label before the new screen is
                         // started.
                         TextView loadingContentTv = (TextView) ((BaseActivity) mContext).findViewById(R.id.loadingContentTv);
                         loadingContentTv.setText("正在加载...");
                     }
                     switch (listBean.getType()){
                         case "1":
                             ActLauncher.inspectTaskCompleteDetailAct(mContext, listBean.getId(), 0);
                             break;
                         case "2":
//                             闲时维修（待维修）详情(工单详情)
                             ActLauncher.myWorkDetailAct2(mContext, listBean.getId());
                             break;
                         case "3":
//                             点检问题详情
                             Problem problem = new Problem();
                             problem.setPkDetailsId(listBean.getId());
                             ActLauncher.problemDetailAct(mContext, problem);
                             break;
                         case "4":
//                             挂单详情
                             ActLauncher.waitHandDetailAct(mContext, listBean.getId(),true);
                             break;
                     }

                 }
             });
             // Whole-card handler. It differs from the right button only for type "1": task_state
             // "20" opens the completed detail, "10" opens WaitHandleDetailAct, and any other
             // state opens nothing.
             mainTaskListAdapter.setRelativeLayoutItemClick(new MainTaskListAdapter.relativeLayoutItemClick() {
                 @Override
                 public void onrelativeLayoutItemClick(int position_item, ListBean listBean) {
                     if(mContext instanceof BaseActivity){
                         TextView loadingContentTv = (TextView) ((BaseActivity) mContext).findViewById(R.id.loadingContentTv);
                         loadingContentTv.setText("正在加载...");
                     }
                     switch (listBean.getType()){
                         case "1":
                             if(listBean.getTask_state().equals("20")) {
                                 ActLauncher.inspectTaskCompleteDetailAct(mContext, listBean.getId(), 0);
                             }else if(listBean.getTask_state().equals("10")) {
                                 ActLauncher.WaitHandleDetailAct(mContext, listBean.getId());
                             }
                             break;
                         case "2":
//                             闲时维修（待维修）详情
                             ActLauncher.myWorkDetailAct2(mContext, listBean.getId());
                             break;
                         case "3":
//                             点检问题详情
                             Problem problem = new Problem();
                             problem.setPkDetailsId(listBean.getId());
                             ActLauncher.problemDetailAct(mContext, problem);
                             break;
                         case "4":
//                             挂单详情
                             ActLauncher.waitHandDetailAct(mContext, listBean.getId(),true);
                             break;
                     }

                 }
             });
         }
    }
    private MainTaskListAdapter mainTaskListAdapter;
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        public TextView day;
        public TextView year;

        public View view_line;
        private RecyclerView recyclerView;

        public LinearLayout linearLayout;

        ViewHolder(final View v) {
            super(v);

            // Each nested list gets its own LinearLayoutManager, which lays the day's tasks out
            // vertically by default.
            recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(layoutManager);

            day = (TextView) v.findViewById(R.id.day);
            year = (TextView) v.findViewById(R.id.year);
            view_line = v.findViewById(R.id.view_line);
            // Each holder creates a fresh nested adapter. The same instance is also stored in the
            // outer mainTaskListAdapter field; onBindViewHolder fills the holder's own adapter.
            mainTaskListAdapter = new MainTaskListAdapter(mContext);
            recyclerView.setAdapter(mainTaskListAdapter);
        }


    }

    /**
     * Stores the outer row callback; null is allowed.
     */
    public void setItemClickCallBack(ItemClickCallBack Callback) {
        this.itemClickCallBack = Callback;
    }

    public interface ItemClickCallBack {
        void onItemClick(int position);
    }


}
