/*
 * Collects customer feedback and returns it to the caller. The feedback has three parts: a
 * satisfaction rating mapped onto the "satisfyLevel" dictionary entries, a free-text remark, and a
 * customer signature. The rating listener keeps scoreDict in step with the bar. The signing
 * screen's result, arriving under request code 22, refreshes signPic. Submit requires both a
 * rating and a signature before it builds the result intent.
 */
package com.dorrivel.app.ui.worktask;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.TextUtils;

import java.io.File;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class AddFeedBackActivity extends BaseStatusBarActivity {
    @ViewInject(R.id.rating)
    private RatingBar rating;
    @ViewInject(R.id.remarkEt)
    private EditText remarkEt;
    @ViewInject(R.id.signTv)
    private TextView signTv;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    /**
     * Path of the signature image. It stays empty until a signing result comes back, and submit
     * refuses to continue while it is empty.
     */
    private String signPic;
    /**
     * A null value means no rating has been chosen, which blocks submit.
     */
    private Dict scoreDict;
    private String money;
    private List<Dict> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_add_feed_back);
        setText(titleTv, "反馈");
        viewGone(titleRightTv,titleRightIb);
        list = BaseDataUtils.getDictByParent("satisfyLevel");
        rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating > 0) {
                    // Star values map to list positions by subtracting one. A rating of 3.0 gives
                    // index 2, the third dictionary entry. A fractional rating such as 2.5
                    // truncates (int)1.5 to index 1.
                    scoreDict = list.get((int) (rating - 1));
                }
                else{
                    scoreDict = null;
                }
            }
        });
    }

    @Event(R.id.submitTv_off)
    private void clickOffSubmit(View v) {
        // An empty remark is allowed; only a null Editable ends the submit, and it does so without
        // any message.
        if(remarkEt.getText() == null){
            return;
        }
        String str = remarkEt.getText().toString();
        if(scoreDict == null){
            toast("请选择满意度");
            return;
        }
        if(TextUtils.isEmpty(signPic)){
            toast("请让客户签名");
            return;
        }
        Intent intent = createNewIntent();
        intent.putExtra("feed_back", str);
        intent.putExtra("score_dict", scoreDict.toString());
        intent.putExtra("sign_pic", signPic);
        // pay_type is fixed at 2 on this submit path.
        intent.putExtra("pay_type", 2);
        setResultOk(intent);
        finish();
    }

    @Event(R.id.signTv)
    private void clickSign(View v) {
        // The current signPic is handed to the signing screen along with the activity.
        ActLauncher.repairSignAct(getActivity(),signPic);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isResultOk(resultCode)) {
            switch (requestCode) {
                // Only request code 22 is handled, and only when the result is OK; it is treated
                // as the signing result.
                case 22:
                    repairSighBack(data);
                    break;
            }
        }
    }

    private void repairSighBack(Intent data) {
        // The signature path is read from ShareUtil under "repairsign", not from the returned
        // intent. When a path is found, the stored entry is cleared afterward.
        signPic = ShareUtil.getRepairSign(this,"repairsign");
        if (!TextUtils.isEmpty(signPic)) {
            try {
                ShareUtil.cleanRepairSign(this,"repairsign");
            } catch (Exception e) {
            }
        }
        if (signPic == null || signPic.isEmpty()) {
            // With no signature path, the label reverts to the unsigned text.
            setText(signTv, "未签名");
        } else {
            try {
                File signFile = new File(signPic);
                // The label switches to signed only when the image file exists on disk.
                if (signFile.exists()) {
                    setText(signTv, "已签名");
                }
            } catch (Exception e) {
            }
        }
    }
}
