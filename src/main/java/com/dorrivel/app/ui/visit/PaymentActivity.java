/*
 * Shows a payment menu whose entries each open another screen, after loading the user's projects
 * so each screen can be told which projects and which project name to use. onCreate binds the
 * views, starts the load, then wires the click handlers. The handlers read projectIds and
 * project_name only when clicked, so they pass whatever the load callback has set by then. That is
 * the empty string if the callback has not returned yet or returned no rooms. The back button
 * finishes the screen, and one entry only shows a toast.
 */
package com.dorrivel.app.ui.visit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.VisitHouseBean;
import com.dorrivel.app.ui.bill.PropertyBillActivity;
import com.dorrivel.app.ui.bill.PropertyInvoiceActivity;
import com.dorrivel.app.ui.bill.TemporaryBillActivity;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.utils.TextUtils;

import java.util.List;

public class PaymentActivity extends BaseActivity {
    private ImageView syBgReturn;
    private RelativeLayout syBgYs;
    private RelativeLayout syBgLs;
    private LinearLayout syBgFx;
    private LinearLayout syBgCj;
    private LinearLayout syBgZd;
    private LinearLayout syBgSj;
    /**
     * Quoted, comma-separated project keys built by getRoomMessage, such as 'A','B'; it stays
     * empty until the load returns a non-empty list.
     */
    private String projectIds="";
    /**
     * Name of the project whose key matches the saved signId, otherwise the name of the first
     * loaded project.
     */
    private String project_name ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        initView();
        getRoomMessage();
        syBgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        syBgYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(),PropertyBillActivity.class);
                intent.putExtra("projectIds",projectIds);
                intent.putExtra("project_name",project_name);
                startActivity(intent);
            }
        });
        syBgLs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The temporary bill screen receives only the project name, not the key list.
                Intent intent = new Intent(getActivity(), TemporaryBillActivity.class);
                intent.putExtra("project_name",project_name);
                startActivity(intent);
            }
        });
        syBgFx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PreReceiptActivity.class);
                intent.putExtra("projectIds",projectIds);
                intent.putExtra("project_name",project_name);
                startActivity(intent);
            }
        });
        syBgCj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), RemindersActivity.class);
                intent.putExtra("projectIds",projectIds);
                intent.putExtra("project_name",project_name);
                startActivity(intent);
            }
        });
        syBgZd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PropertyInvoiceActivity.class);
                intent.putExtra("projectIds",projectIds);
                intent.putExtra("project_name",project_name);
                startActivity(intent);
            }
        });
        syBgSj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(PaymentActivity.this,"尽请期待",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initView() {
        syBgReturn = (ImageView) findViewById(R.id.sy_bg_return);
        syBgYs = (RelativeLayout) findViewById(R.id.sy_bg_ys);
        syBgLs = (RelativeLayout) findViewById(R.id.sy_bg_ls);
        syBgFx = (LinearLayout) findViewById(R.id.sy_bg_fx);
        syBgCj = (LinearLayout) findViewById(R.id.sy_bg_cj);
        syBgZd = (LinearLayout) findViewById(R.id.sy_bg_zd);
        syBgSj = (LinearLayout) findViewById(R.id.sy_bg_sj);
    }

    //获取房屋的基础数据信息
    private void getRoomMessage() {
        // The loading indicator shown here is hidden at the top of the callback, which runs
        // whatever the result is.
        loadingShow();
        PropertyAPI pAPI = new PropertyAPI();

        // Requests rooms of type 1 with an empty second argument; the callback fills the two
        // fields the click handlers read.
        pAPI.getRoomsByType(1, "", new ModelListCallBack<VisitHouseBean>() {

                    @Override
                    public void callBack(int code, String msg, List<VisitHouseBean> list) {

                        loadingHidden();

                        if (list != null && list.size() > 0) {
                                // Reset before appending, so a repeated result does not stack keys
                                // onto the old ones.
                                projectIds="";
                            //获取sharedPreferences对象
                            SharedPreferences sharedPreferences = getSharedPreferences("logoutInfo", Context.MODE_PRIVATE);
                            // signId defaults to empty when nothing is saved, and the fallback
                            // below then picks the first project.
                            String signId = sharedPreferences.getString("signId", "");
                            for (VisitHouseBean visitHouseBean:list){
                                // Each key is wrapped in single quotes and followed by a comma:
                                // keys A and B give 'A','B', before trimming.
                                projectIds=projectIds+"'"+visitHouseBean.getPk_project()+"',";
                                if (signId.equals(visitHouseBean.getPk_project())){
                                    project_name=visitHouseBean.getProject_name();
                                }
                            }
                            // If there is no saved signId, or no key matched it, the first project
                            // in the list supplies the name.
                            if (TextUtils.isEmpty(signId)||TextUtils.isEmpty(project_name)){
                                project_name=list.get(0).getProject_name();
                            }
                            if (projectIds.length()>0){
                                // Drops the trailing comma, so 'A','B', becomes 'A','B'; the
                                // length check keeps substring from running on an empty string.
                                projectIds=projectIds.substring(0,projectIds.length()-1);
                            }
                        }
                    }

                }
        );

    }
}
