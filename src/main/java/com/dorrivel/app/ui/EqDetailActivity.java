/*
 * Finds a piece of equipment from the code in the "qrcode" extra and fills read-only fields with
 * its details and the name of its room. Both lookups go through BaseDataUtils. If no equipment
 * matches, a toast is shown and the fields keep their layout defaults. Any exception while loading
 * becomes a text report of the message plus the stack trace, which ActLauncher hands to the
 * exception screen.
 */
package com.dorrivel.app.ui;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.Equipment;
import com.dorrivel.app.model.Room;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.core.act.base.BaseStatusBarActivity;

import org.xutils.view.annotation.ViewInject;

public class EqDetailActivity extends BaseStatusBarActivity {
    @ViewInject(R.id.rootView)
    private RelativeLayout rootView;

    @ViewInject(R.id.nameTv)
    private TextView nameTv;
    @ViewInject(R.id.codeTv)
    private TextView codeTv;
    @ViewInject(R.id.roomTv)
    private TextView roomTv;
    @ViewInject(R.id.locTv)
    private TextView locTv;
    @ViewInject(R.id.brandTv)
    private TextView brandTv;
    @ViewInject(R.id.modelTv)
    private TextView modelTv;
    @ViewInject(R.id.powerTv)
    private TextView powerTv;
    @ViewInject(R.id.factoryTv)
    private TextView factoryTv;

    private DialogView logDv;

    private String eqCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_eq_detail);
        setText(titleTv, "设备查看");

        try {
            eqCode = getIntent().getStringExtra("qrcode");
            Equipment eq = BaseDataUtils.getEquiment(eqCode);
            if (eq == null) {
                toast("数据错误，请稍候再试");
                // Returning here keeps the screen open with an empty form, because the activity is
                // not finished.
                return;
            }
            // A missing room is allowed: the room field is set to an empty string instead of
            // failing.
            Room room = BaseDataUtils.getRoom(eq.getRmId());

            setText(nameTv, eq.getName());
            setText(codeTv, eq.getFmCode());
            setText(roomTv, room == null ? "" : room.getName());
            setText(locTv, eq.getLongDescription());
            setText(brandTv, eq.getBrand());
            setText(modelTv, eq.getModel());
            setText(powerTv, eq.getPower());
            setText(factoryTv, eq.getFactory());
        } catch (Exception e) {
            // Builds one line for the message, then one line per stack frame, so the exception
            // screen can show the whole trace as plain text.
            StackTraceElement[] stackTrace = e.getStackTrace();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(e.getMessage() + "\n");
            int length = stackTrace.length;
            for (int i = 0; i < length; i++) {
                stringBuffer.append(stackTrace[i].toString() + "\n");
            }
            ActLauncher.exceptionAct(getActivity(), stringBuffer.toString());
        }
    }

}
