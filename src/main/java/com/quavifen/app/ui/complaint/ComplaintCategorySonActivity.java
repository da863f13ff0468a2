/*
 * Checklist of the son categories under one parent, whose id arrives in the Id extra. Rows come
 * from BaseDataUtils.getSonCategoryALL. Tapping a row's nameLl toggles that item's sure_choice in
 * place. Leaving by the back view or the back key passes the whole list to
 * BaseDataUtils.cacheList, calls setResultOk and finishes. The parent category screen reloads from
 * that cache in its onResume.
 */
package com.quavifen.app.ui.complaint;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.quavifen.app.model.CategoryMode;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 投诉——分类-child
 */
public class ComplaintCategorySonActivity extends BaseStatusBarActivity {
    public static final int NOTIFY_DATA = 0x0002;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.categoryson)
    private ListView categoryson;
    @ViewInject(R.id.yess)
    private CheckBox yess;
    private  List<CategoryMode> list;
    private SonAdapter sonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complaint_select_category_ll);

        Bundle extras = getIntent().getExtras();
        // The Id extra is required; if the intent carries no extras, getExtras returns null and
        // this line throws.
        String id = extras.getString("Id");

        setText(titleTv, "");
        viewGone(titleRightTv, titleRightIb);
        // The same list object is given to SonAdapter, so toggles made in the rows change the
        // entries that cacheList later receives.
        list = BaseDataUtils.getSonCategoryALL(id);
        sonAdapter = new SonAdapter(list);
        categoryson.setAdapter(sonAdapter);
    }


    @Override
    protected void clickBackView(View v) {
        // The cache and the result are set before finish, so the result is in place when the
        // activity closes.
        BaseDataUtils.cacheList(list);
        setResultOk();
        finish();

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(isKeyCodeBack(keyCode)) {
            // The back key does the same cache, result and finish steps as the back view, then
            // still passes the key on to super.onKeyDown.
            BaseDataUtils.cacheList(list);
            setResultOk();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private class SonAdapter extends BaseAdapter {
        private List<CategoryMode> adapterList;

        SonAdapter(List<CategoryMode> list){
            adapterList=list;
        }
        @Override
        public int getCount() {
            return adapterList.size();
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHandler handler;
            if (convertView == null) {
                // Inflates with the activity itself as the context, not through the adapter's
                // getContext.
                convertView = LayoutInflater.from(ComplaintCategorySonActivity.this).inflate(R.layout.category_son_item, null);
                handler = new ViewHandler();
                handler.sonnameTvl = (TextView) convertView.findViewById(R.id.sonnameTvl);
                handler.iv_yess = (ImageView) convertView.findViewById(R.id.iv_yess);

                handler.nameLl = (LinearLayout) convertView.findViewById(R.id.nameLl);
                convertView.setTag(handler);
            } else {
                handler = (ViewHandler) convertView.getTag();
            }

            handler.sonnameTvl.setText(adapterList.get(position).getText());
            // The icons are paired inversely: sure_choice true draws icon_unchecked and false
            // draws icon_checked, and OnChildClick keeps the same pairing.
            if(adapterList.get(position).isSure_choice()){
                handler.iv_yess.setBackgroundResource(R.drawable.icon_unchecked);

            }else{
                handler.iv_yess.setBackgroundResource(R.drawable.icon_checked);
            }
            // A new listener is made on each bind, and its isCheck starts from the item's choice
            // (sure_choice false is chosen), so a tap on a freshly bound row toggles it.
            handler.nameLl.setOnClickListener(new OnChildClick(position, handler));
            return convertView;
        }

        class OnChildClick implements View.OnClickListener {

            private int childPosition;
            ViewHandler vh;
            private boolean isCheck;

            public OnChildClick(int childPosition, ViewHandler viewHandler) {
                this.childPosition = childPosition;
                this.vh = viewHandler;
                this.isCheck = !adapterList.get(childPosition).isSure_choice();
            }

            /**
             * Example: an item with sure_choice false starts with isCheck true. The first tap
             * takes the else branch, sets sure_choice true and shows icon_unchecked; a second tap
             * reverts both.
             */
            public void onClick(View view) {
                if (!isCheck) {
                    isCheck = true;
                    vh.iv_yess.setBackgroundResource(R.drawable.icon_checked);
                    adapterList.get(childPosition).setSure_choice(false);
                } else {
                    isCheck = false;
                    vh.iv_yess.setBackgroundResource(R.drawable.icon_unchecked);
                    adapterList.get(childPosition).setSure_choice(true);
                }
            }
        }

        private class ViewHandler {
            public TextView sonnameTvl;
            private ImageView iv_yess;
            public LinearLayout nameLl;
        }

        @Override
        public Context getContext() {
            return null;
        }
    }


}
