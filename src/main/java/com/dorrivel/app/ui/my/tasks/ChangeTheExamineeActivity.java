/*
 * Reassigns the person recorded for one inspection item. The launching Intent supplies a
 * ProductInspectionListBean, an InspectionBean and isToSign, and initView fills the summary from
 * them. Tapping bailee_tv opens a person picker whose result, with requestCode 45, sets pk_user;
 * TransferTv then submits the change. With isToSign, the change is confirmed through a dialog and
 * followed by a signature request; without it, only the change request is sent. Every successful
 * path finishes the activity.
 */
package com.dorrivel.app.ui.my.tasks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.InspectionBean;
import com.dorrivel.app.model.ProductInspectionListBean;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.core.act.base.BaseStatusBarActivity;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ChangeTheExamineeActivity extends BaseStatusBarActivity {
	@ViewInject(R.id.title)
	private TextView title;
	@ViewInject(R.id.project_title)
	private TextView project_title;
	@ViewInject(R.id.score_tv)
	private TextView score_tv;
	@ViewInject(R.id.zyx_tv)
	private TextView zyx_tv;
	@ViewInject(R.id.number)
	private TextView number;
	@ViewInject(R.id.bailee_tv)
	private TextView bailee_tv;
	@ViewInject(R.id.TransferTv)
	private TextView TransferTv;
	@ViewInject(R.id.yijian_tv)
	private TextView yijian_tv;
	@ViewInject(R.id.Services_tv)
	private TextView Services_tv;
	/**
	 * Both beans come from Serializable extras and are read without null checks in initView, so
	 * callers must pass both.
	 */
	private ProductInspectionListBean product_inspectionlist;
	private InspectionBean inspectionbean;
	/**
	 * pk_user stays null until a picker result arrives, and clickTransferTv uses that null to
	 * refuse submission.
	 */
	private String pk_user, name, dict_id;
	private boolean isToSign;
	private DialogView SifnatureDv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_the_examinee_activity);
		Intent intent = getIntent();
		product_inspectionlist = (ProductInspectionListBean) intent
				.getSerializableExtra("product_inspectionlist");
		inspectionbean = (InspectionBean) intent
				.getSerializableExtra("InspectionBean");
		// Defaults to true, so a caller that omits the flag gets the confirm-and-sign flow.
		isToSign = intent.getBooleanExtra("isToSign", true);
		dict_id = intent.getStringExtra("dict_id");
		setText(titleTv, "变更受检人");
		viewGone(titleRightTv, titleRightIb);
		initView();
	}

	private void initView() {
		if (!isToSign) {
			setText(TransferTv, "确认变更");
		}

		title.setText("(" + product_inspectionlist.getQuality_check_no() + ")"
				+ product_inspectionlist.getQuality_check_name());
		project_title.setText(inspectionbean.getProject_name_() + " "
				+ inspectionbean.getDj() + "级");
		score_tv.setText(inspectionbean.getScore() + "");
		zyx_tv.setText(product_inspectionlist.getZyx());
		number.setText(product_inspectionlist.getQuality_check_no());

		// Statuses "1" and "2" show checked and to-check counts. For example, offcheck 3, tocheck
		// 5, hg 2, bhg 1 and bsj 0 give "3/5 (合格2 不合格1 不涉及0)"; any other status drops the "/5"
		// part.
		if (inspectionbean.getChecker_status().equals("2")
				|| inspectionbean.getChecker_status().equals("1")) {
			Services_tv.setText(inspectionbean.getOffcheck() + "/"
					+ inspectionbean.getTocheck() + " (合格"
					+ inspectionbean.getHg() + " 不合格"
					+ inspectionbean.getBhg() + " 不涉及"
					+ inspectionbean.getBsj() + ")");
		} else {
			Services_tv.setText(inspectionbean.getOffcheck() + " (合格"
					+ inspectionbean.getHg() + " 不合格"
					+ inspectionbean.getBhg() + " 不涉及"
					+ inspectionbean.getBsj() + ")");
		}

		if (inspectionbean.getChecker_status().equals("2")
				|| inspectionbean.getChecker_status().equals("1")) {
			yijian_tv.setText("已检/待检项");
		} else {
			yijian_tv.setText("已检");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			// Only results with requestCode 45 and non-null data update the selection; the name is
			// shown in bailee_tv and pk_user is kept for the API calls.
			if (requestCode == 45) {
				name = data.getStringExtra("name");
				pk_user = data.getStringExtra("pk_user");
				bailee_tv.setText(name);
			}
		}
	}

	/**
	 * 选择受检人
	 */
	@Event(value = R.id.bailee_tv)
	private void clickbailee_tv(View view) {
		ActLauncher.SelectCharactersAct(this, 1, "",
				inspectionbean.getPk_project_(), "");

	}

	/**
	 * 确认变更
	 */
	@Event(value = R.id.TransferTv)
	private void clickTransferTv(View view) {
		if (pk_user != null) {
			if (isToSign) {
				// The dialog is built once and reused. Button index 1 starts the change-and-sign
				// chain, and either button hides the dialog.
				if (SifnatureDv == null) {
					SifnatureDv = new DialogView(getActivity());
					SifnatureDv.setTitle("重新发送受检人签字");
					SifnatureDv.setContent("立即发送给受检人签字确认后无法修改检查结果？");
					SifnatureDv.setBts(new String[] { "取消", "确认继续" });
					SifnatureDv
							.setButtonClickListener(new DialogView.DialogButtonClickListener() {
								@Override
								public void onClick(int postion, View paramView) {
									if (postion == 1) {
										getsetSubjectAndSign();
									}
									SifnatureDv.hidden();
								}
							});
				}
				SifnatureDv.show();

			} else {
				getsetSubject();
			}
		} else {
			toast("请选择受检人");
		}

	}

	/**
	 * Sends the change without the signature step; on success it shows a toast and closes the
	 * activity, and on failure it stays open so the user can retry.
	 */
	private void getsetSubject() {
		new TasksAPI().getsetSubject(inspectionbean.getPk_project_(),
				inspectionbean.getPk_checkproject(), pk_user,
				new ModelCallBack<String>() {
					@Override
					public void callBack(int code, String info, String data) {
						if (isCodeOk(code)) {
							toast("变更受检人成功！");
							finish();
							loadingHidden();
						} else {
							toast("更新失败");
						}
					}
				});
	}

	// 变更受检人后发送给受检人签字
	private void getsetSubjectAndSign() {
		loadingShow();
		new TasksAPI().getsetSubject(inspectionbean.getPk_project_(),
				inspectionbean.getPk_checkproject(), pk_user,
				new ModelCallBack<String>() {
					@Override
					public void callBack(int code, String info, String data) {
						// The sign request follows once the change call succeeds. The loading
						// indicator shown above stays up until that request finishes.
						if (isCodeOk(code)) {
							gettoSubjectSign();
						} else {
							toast("更新失败");
							loadingHidden();
						}
					}
				});
	}

	/**
	 * Sends the signature request to the newly chosen pk_user for the same check project. Success
	 * finishes the activity, failure shows a toast and leaves it open, and the loading indicator
	 * is hidden either way.
	 */
	private void gettoSubjectSign() {
		new TasksAPI().gettoSubjectSign(inspectionbean.getPk_checkproject(),
				pk_user, new ModelCallBack<String>() {
					@Override
					public void callBack(int code, String info, String data) {
						if (isCodeOk(code)) {
							finish();
							loadingHidden();
						} else {
							toast("发送失败");
						}
						loadingHidden();
					}
				});
	}

}
