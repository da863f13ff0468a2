/*
 * Project picker that lists the projects cached by BaseDataUtils and returns the tapped one to the
 * caller as an OK result. onCreateBefore sets the layout, status bar and title and fills ts before
 * the base class builds the list. onCreateAfter attaches the click handler, and getRowTag and
 * setRowTag fill each row with striped backgrounds.
 */
package com.dorrivel.app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.StatusBarUtil;
import com.dorrivel.core.act.base.BaseModelAdapterActivity;

import org.xutils.view.annotation.ViewInject;

public class ProjectActivity extends BaseModelAdapterActivity<Project> {

    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;

    @Override
    protected void onCreateBefore(Bundle savedInstanceState) {
        setContentView(R.layout.act_project);
        //初始化状态栏
        addStatusBar(R.id.statusView);
        initStatusBars();
        setStatusBarsColor();
        StatusBarUtil.transparencyBar(getActivity());
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older systems keep the default
        // status bar look.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setText(titleTv, "选择项目");
        viewGone(titleRightTv, titleRightIb);
        // ts is the list the base adapter draws from, so it must be set here before any rows are
        // built.
        ts = BaseDataUtils.getProjects();
    }

    @Override
    protected void onCreateAfter(Bundle savedInstanceState) {
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try{
                    Intent intent = createNewIntent();
                    // List position 1 maps to ts index 0, and the project goes back as its
                    // toString() text in the project extra. Any exception, including position 0
                    // giving index -1, is caught and the screen stays open.
                    intent.putExtra("project", ts.get(position - 1).toString());
                    setResultOk(intent);
                    finish();

                }catch (Exception ex){
                    //防止闪退
                }
            }
        });
    }

    @Override
    protected Object getRowTag(View convertView) {
        ViewHandler viewHandler = new ViewHandler();
        viewHandler.projectTv = (TextView) convertView.findViewById(R.id.projectTv);
        return viewHandler;
    }

    @Override
    protected void setRowTag(int position, Project t, Object rowTag) {
        ViewHandler viewHandler = (ViewHandler) rowTag;
        // Rows alternate by position: even positions get #e1e9ed and odd ones white.
        if (position % 2 == 0) {
            viewHandler.projectTv.setBackgroundColor(Color.parseColor("#e1e9ed"));
        } else {
            viewHandler.projectTv.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        setText(viewHandler.projectTv, t.getProjectName());

    }

    @Override
    protected int getRowLayout() {
        return R.layout.row_project;
    }

    private class ViewHandler {
        public TextView projectTv;
    }
}
