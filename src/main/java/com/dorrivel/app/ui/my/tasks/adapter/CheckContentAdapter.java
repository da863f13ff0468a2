/*
 * Renders a flat list of CheckContent entries as a collapsible checklist with three row kinds. An
 * entry with neither a subject nor a contents bean is a module row, one with only a subject bean
 * is a subject row, and anything else is a content row. The rows that belong to a module follow it
 * in the list up to the next module row, and both the per-module totals and the selection logic
 * depend on that ordering. setData copies the caller's list and refreshes the view. Checkbox taps
 * in getView change the select flags on the shared entries, then call notifyDataSetChanged so
 * every row is redrawn from those flags.
 */
package com.dorrivel.app.ui.my.tasks.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.CheckContent;
import com.dorrivel.app.model.TaskContent;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckContentAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * The adapter keeps its own copy of the entries, and setData replaces its contents, so later
     * changes to the caller's list are not seen here.
     */
    private List<CheckContent> list = new ArrayList<>();

    public CheckContentAdapter(Context context) {
        super();
        this.mContext = context;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
    	// The row count comes from a helper rather than list.size(); getView returns the
    	// placeholder row whenever the list is empty, so it never indexes into an empty list.
    	return SizeUtils.listHasMoreOrNoItemSize(list, false);
    }

    /**
     * 填充数据
     *
     * @param list
     */
    public void setData(List<CheckContent> list) {
        // A null argument is ignored and the current rows are kept, while an empty list clears
        // them.
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    	// With no entries the placeholder layout is returned, so an empty checklist still shows a
    	// row.
    	if(CollectionUtils.size(list) == 0){
    		return inflate(R.layout.row_inspect_no_item);
    	}
        // Each call inflates a new row and ignores convertView, so the holder built below serves
        // only this call.
        View convertView2 = null;
        /**检查模块*/
        if(list.get(position).getSubjectBean() == null && list.get(position).getContentsBean() == null){
            final CheckContent checkContent = list.get(position);
            final ViewHolder vh = new ViewHolder();
            convertView2 = inflate(R.layout.check_list_module);
            vh.titleTv = (TextView) convertView2.findViewById(R.id.title_tv);
            vh.img = (ImageView) convertView2.findViewById(R.id.img);
            vh.chooseImg = (ImageView) convertView2.findViewById(R.id.choose_img);
            vh.chooseTouch = (TextView) convertView2.findViewById(R.id.choose_touch);
            convertView2.setTag(vh);
            //以下处理模块底下自己题目的总题数和总分数
            double score = 0.0f;
            int count = 0;
            // Totals run over the following entries until the first one without a subject bean,
            // which is how the next module row ends the scan. Entries carrying a contents bean are
            // skipped, so only subject rows are counted. For example, a module followed by
            // subjects scoring 10 and 5 gets a title ending in （共2题15.0分）.
            for(int i = position+1; i< list.size();i++){
                if(list.get(i).getSubjectBean() != null){
                	if(list.get(i).getContentsBean() == null){
	                    score += list.get(i).getSubjectBean().getBtScore();
	                    count++;
                	}
                }else{
                    break;
                }
            }
            setText(vh.titleTv, checkContent.getModularname()+"（共"+count+"题"+score+"分）");
            // The module's hidden flag only picks the arrow icon here; its subject and content
            // rows read their own hidden flags.
            if(checkContent.isHidden()){
                vh.img.setImageResource(R.drawable.arrow);
            }else{
                vh.img.setImageResource(R.drawable.down1);
            }
            if(checkContent.isShowSelect()){
                vh.chooseImg.setVisibility(View.VISIBLE);
                vh.chooseTouch.setVisibility(View.VISIBLE);
                vh.chooseImg.setSelected(checkContent.isSelect());
                // When the checkbox is shown the title moves to 4dp from the left; without the
                // checkbox it sits at 12dp.
                ViewGroup.MarginLayoutParams margin=(ViewGroup.MarginLayoutParams) vh.titleTv.getLayoutParams();
                margin.leftMargin = MobileUtils.dpToPx(4);
                vh.titleTv.setLayoutParams(margin);
                vh.chooseTouch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkContent.setSelect(!checkContent.isSelect());
                        vh.chooseImg.setSelected(checkContent.isSelect());
                        // Copies the module's new state onto every content row up to the next
                        // module, that is, the first entry with neither bean; subject rows are
                        // passed over.
                        for(int i = position+1; i< list.size();i++){
                            if(list.get(i).getContentsBean() != null){
                            	list.get(i).getContentsBean().setSelect(checkContent.isSelect());;
                            }else if(list.get(i).getSubjectBean() != null){
                            }else{
                                break;
                            }
                        }
                        // Redraws all rows so the content checkboxes show the state just
                        // propagated to them.
                        notifyDataSetChanged();
                    }
                });
            }else{
                vh.chooseImg.setVisibility(View.GONE);
                vh.chooseTouch.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams margin=(ViewGroup.MarginLayoutParams) vh.titleTv.getLayoutParams();
                margin.leftMargin = MobileUtils.dpToPx(12);
                vh.titleTv.setLayoutParams(margin);
            }
            /**检查科目*/
        }else if(list.get(position).getSubjectBean() != null && list.get(position).getContentsBean() == null){
            ViewHolder vh = new ViewHolder();
            convertView2 = inflate(R.layout.check_list_subject);
            // A hidden row is made GONE and also given a 1-pixel height, so it takes up almost no
            // space in the list.
            if(list.get(position).isHidden()){
                convertView2.setVisibility(View.GONE);
                convertView2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }else{
                convertView2.setVisibility(View.VISIBLE);
                vh.topicTv = (TextView) convertView2.findViewById(R.id.topic_tv);
                vh.numberTv = (TextView) convertView2.findViewById(R.id.status_num_tv);
                vh.numberTvNo = (TextView) convertView2.findViewById(R.id.status_no_num_tv);
                vh.line = convertView2.findViewById(R.id.line);
                vh.rl = (RelativeLayout) convertView2.findViewById(R.id.rl);
                convertView2.setTag(vh);
                setText(vh.topicTv,""+list.get(position).getSubjectBean().getSubjectName());
                //status_num_tv  小题已检项数
                setText(vh.numberTv,"已检项 "+list.get(position).getSubjectBean().getOffcheck());
                //status_no_num_tv  小题尚未检验
                setText(vh.numberTvNo,"未检项 "+list.get(position).getSubjectBean().getTocheck());
                // A subject directly after its module row hides the divider line and shows the rl
                // container.
                if (list.get(position-1).getContentsBean() == null && list.get(position-1).getSubjectBean() == null) {
                    vh.line.setVisibility(View.GONE);
                    vh.rl.setVisibility(View.VISIBLE);
                }
            }
            // For a hidden row the holder stays empty, and the tag is set here so both branches
            // end with a holder attached.
            convertView2.setTag(vh);
            /**检查内容*/
        }else{
            final ViewHolder vh = new ViewHolder();
            convertView2 = inflate(R.layout.check_list_content);
            if(list.get(position).isHidden()){
                convertView2.setVisibility(View.GONE);
                convertView2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }else{
                convertView2.setVisibility(View.VISIBLE);
                vh.textTv = (TextView) convertView2.findViewById(R.id.content_tv);
                vh.rl = (RelativeLayout) convertView2.findViewById(R.id.rl);
                vh.chooseImg = (ImageView) convertView2.findViewById(R.id.choose_img);
                vh.chooseTouch = (TextView) convertView2.findViewById(R.id.choose_touch);
                convertView2.setTag(vh);
                setText(vh.textTv, list.get(position).getContentsBean().getContent() + "（" + list.get(position).getContentsBean().getZf() + "分）");
                // The last content of a module gets the background_white_bottom drawable, whether
                // it is followed by a module row or sits at the end of the list.
                if(position != list.size()-1){
                    if (list.get(position+1).getContentsBean() == null && list.get(position+1).getSubjectBean() == null) {
                        vh.rl.setBackgroundResource(R.drawable.background_white_bottom);
                    }
                }else{
                    vh.rl.setBackgroundResource(R.drawable.background_white_bottom);
                }
                // The contents bean is captured as final so the click listener later toggles this
                // exact entry.
                final TaskContent.SubjectBean.ContentsBean contentsBean = list.get(position).getContentsBean();
                if(contentsBean.isShowSelect()){
                    vh.chooseImg.setVisibility(View.VISIBLE);
                    vh.chooseImg.setSelected(contentsBean.isSelect());
                    ViewGroup.MarginLayoutParams margin=(ViewGroup.MarginLayoutParams) vh.textTv.getLayoutParams();
                    // Content text sits at 34dp when its checkbox is shown and at 16dp when it is
                    // not.
                    margin.leftMargin = MobileUtils.dpToPx(34);
                    vh.textTv.setLayoutParams(margin);
                    vh.chooseTouch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contentsBean.setSelect(!contentsBean.isSelect());
                            boolean isAllChoose = true;
                            int flLocation = 0;
                            // 向上查找所属的检查模块
                            for (int j = position-1; j >=0; j--) {
                                if (list.get(j).getSubjectBean() == null && list.get(j).getContentsBean() == null) {
                                    flLocation = j;
                                    break;
                                }
                            }
                            // Selecting a content ticks the module only when every content up to
                            // the next module is selected; for example, ticking the last unticked
                            // one of three ticks the module. Deselecting any content always clears
                            // the module's tick.
                            if(contentsBean.isSelect()){
                                for(int i = flLocation+1; i < list.size(); i++){
                                    if(list.get(i).getContentsBean() != null){
                                        TaskContent.SubjectBean.ContentsBean subContentsBean = list.get(i).getContentsBean();
                                        if(!subContentsBean.isSelect()){
                                            isAllChoose = false;
                                            break;
                                        }
                                    }else if(list.get(i).getSubjectBean() == null && list.get(i).getContentsBean() == null){
                                        break;
                                    }
                                }
                                list.get(flLocation).setSelect(isAllChoose);
                            }else{
                                if(list.get(flLocation).isSelect() == true){
                                    list.get(flLocation).setSelect(false);
                                }
                            }
                            notifyDataSetChanged();
                        }
                    });
                }else{
                    vh.chooseImg.setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams margin=(ViewGroup.MarginLayoutParams) vh.textTv.getLayoutParams();
                    margin.leftMargin = MobileUtils.dpToPx(16);
                    vh.textTv.setLayoutParams(margin);
                }
            }
            convertView2.setTag(vh);
        }
        return convertView2;
    }

    /**
     * One holder type serves all three row kinds, and each branch fills only the fields its layout
     * has, leaving the rest null.
     */
    private class ViewHolder {
        TextView titleTv;
        TextView textTv;
        TextView topicTv;
        TextView numberTv;
        ImageView img;
        RelativeLayout rl;
        TextView chooseTouch;
        ImageView chooseImg;
        View line;
        TextView numberTvNo;
    }
}
