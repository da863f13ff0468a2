/*
 * Lists problem categories from BaseDataUtils so the user can pick one. The base adapter activity
 * builds the rows through getRowLayout, getRowTag and setRowTag, and a tap returns the chosen
 * category as text to the caller.
 */
package com.dorrivel.app.ui.inspect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.ProType;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.core.act.base.BaseModelAdapterActivity;
import com.dorrivel.core.utils.CollectionUtils;

import org.xutils.view.annotation.ViewInject;

public class ProblemsActivity extends BaseModelAdapterActivity<ProType> {

    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;

    @Override
    protected void onCreateBefore(Bundle savedInstanceState) {
        setContentView(R.layout.act_problems);
        setText(titleTv, "问题分类");
        viewGone(titleRightTv, titleRightIb);
        ts = BaseDataUtils.getProTypes();
        // With no categories, the screen shows a toast and finishes instead of showing an empty
        // list.
        if (CollectionUtils.isEmpty(ts)) {
            toast("获取数据失败，请稍候再试");
            finish();
        }
    }

    @Override
    protected void onCreateAfter(Bundle savedInstanceState) {
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // List positions are offset by one from ts, so position 1 selects ts[0]; the
                    // string form of the chosen entry goes back under the pro_type extra with an
                    // OK result.
                    ProType proType = ts.get(position - 1);
                    Intent intent = createNewIntent();
                    intent.putExtra("pro_type", proType.toString());
                    setResultOk(intent);
                    finish();
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    protected Object getRowTag(View convertView) {
        // Builds the holder once per row; setRowTag then fills in only the name.
        ViewHandler handler = new ViewHandler();
        handler.nameTv = (TextView) convertView.findViewById(R.id.nameTv);
        handler.arrowIv = (ImageView) convertView.findViewById(R.id.arrowIv);
        return handler;
    }

    @Override
    protected void setRowTag(int position, ProType model, Object tag) {
        ViewHandler handler = (ViewHandler) tag;
        setText(handler.nameTv, model.getProblemName());
    }

    @Override
    protected int getRowLayout() {
        return R.layout.row_problems;
    }

    private class ViewHandler {
        public TextView nameTv;
        public ImageView arrowIv;

    }
}
