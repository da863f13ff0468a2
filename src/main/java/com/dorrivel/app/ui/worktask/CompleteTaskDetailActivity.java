/*
 * Shows one work task's details as a list: a header row with the task's fields and an optional
 * voice clip, then one row per operation record. The task comes from the intent, and its id drives
 * an asynchronous detail request; the adapter renders nothing until the response sets detail. One
 * MediaPlayer field is shared by the header row, the message handler and the lifecycle callbacks.
 * It is first prepared only to read the clip's duration and is then released; a tap on the voice
 * area posts PLAY, which loads and starts a fresh player. Pausing or destroying posts a message
 * that releases it.
 */
package com.dorrivel.app.ui.worktask;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.model.WorkTaskDetail;
import com.dorrivel.app.model.WorkTaskRecord;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;
import com.dorrivel.core.utils.ViewUtils;

import core.model.Dater;

import java.io.IOException;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class CompleteTaskDetailActivity extends BaseStatusBarActivity {

	@ViewInject(R.id.lv)
	private XListView lv;

	@ViewInject(R.id.titleRightTv)
	private TextView titleRightTv;

	@ViewInject(R.id.titleRightIb)
	private ImageButton titleRightIb;

	/**
	 * Reads detail and task from the enclosing activity, so it can only render after onCreate has
	 * set both.
	 */
	private DetailAdapter adapter;
	private WorkTask task;
	/**
	 * Stays null until the request returns an OK code; the adapter reports zero rows while it is
	 * null.
	 */
	private WorkTaskDetail detail;
	private String taskId;
	/**
	 * stopMediaPlayer releases this player and sets it to null, so each user checks for null and
	 * creates a new one.
	 */
	private MediaPlayer mediaPlayer = null;
	/**
	 * Play icon of the header row, kept so stopMediaPlayer can switch it back to the play image.
	 */
	private ImageView voiceImg;

	/**
	 * What codes for messageHandler; STOP and DESTORY are handled identically.
	 */
	private final int PLAY = 1;
	private final int STOP = 2;
	private final int DESTORY = 3;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.act_out_time_task_detail);
		// 标题
		setText(titleTv, "工单详情");
		setText(titleRightTv, "拨号");
		ViewUtils.viewVisible(titleRightTv);
		titleRightIb.setBackgroundResource(R.drawable.icon_ph);
		// The intent must carry the task under comp_tag, since its detail id is read on the next
		// line.
		task = getIntentT("comp_tag", WorkTask.class);
		taskId = task.getPkDetailsId();
		// Both pull gestures are off because the list is filled once, from a single request.
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(false);
		adapter = new DetailAdapter();
		lv.setAdapter(adapter);
		new WorkTaskAPI().workTaskDetails(taskId, new ModelCallBack<WorkTaskDetail>() {
			@Override
			public void callBack(int code, String msg, WorkTaskDetail t) {
				if (isCodeOk(code)) {
					detail = t;
				}
				// Runs on failure too; detail then stays null, so the count stays 0 and the list
				// stays empty.
				adapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Ignores taps until details have loaded. ACTION_DIAL only opens the dialer with the number
	 * filled in and does not place the call.
	 */
	@Event(value = { R.id.titleRightTv }, type = View.OnClickListener.class)
	private void onClick(View v) {
		// 拨打联系电话
		if (detail == null) {
			return;
		}
		String p = detail.getContactNumber();
		Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + p));
		startActivity(dialIntent);
	}

	private class DetailAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// One header row plus one row per record; for example, 3 records give 4 rows, where
			// position 0 is the header and positions 1 to 3 map to records 0 to 2.
			return detail == null ? 0 : CollectionUtils.size(detail.getRecords()) + 1;
		}

		@Override
		public Context getContext() {
			return getActivity();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			final ViewHandler vh;
			// Each row layout is inflated once and its view lookups are cached in the tag;
			// recycled rows reuse the cached holder.
			if (convertView == null) {
				view = inflate(R.layout.row_work_order_process);
				vh = new ViewHandler();
				// 标题
				vh.titleTv = (TextView) view.findViewById(R.id.titleTv);
				vh.contentTv = (TextView) view.findViewById(R.id.contentTv);
				// 标题和数据
				vh.titleTv1 = (TextView) view.findViewById(R.id.title1); // 工单号
				vh.titleTv2 = (TextView) view.findViewById(R.id.title2); // 项目名称
				vh.titleTv3 = (TextView) view.findViewById(R.id.title3); // 维修种类
				vh.titleTv4 = (TextView) view.findViewById(R.id.title4); // 服务类别
				vh.titleTv5 = (TextView) view.findViewById(R.id.title5); // 报修人
				vh.titleTv6 = (TextView) view.findViewById(R.id.title6); // 电话
				vh.titleTv7 = (TextView) view.findViewById(R.id.title7); // 详细地址
				vh.titleTv8 = (TextView) view.findViewById(R.id.title8); // 房源地址
				vh.titleTv9 = (TextView) view.findViewById(R.id.title9); // 维修内容
				vh.contentTv1 = (TextView) view.findViewById(R.id.content1); // 工单号
				vh.contentTv2 = (TextView) view.findViewById(R.id.content2); // 项目名称
				vh.contentTv3 = (TextView) view.findViewById(R.id.content3); // 维修种类
				vh.contentTv4 = (TextView) view.findViewById(R.id.content4); // 服务类别
				vh.contentTv5 = (TextView) view.findViewById(R.id.content5); // 报修人
				vh.contentTv6 = (TextView) view.findViewById(R.id.content6); // 电话
				vh.contentTv7 = (TextView) view.findViewById(R.id.content7); // 详细地址
				vh.contentTv8 = (TextView) view.findViewById(R.id.content8); // 房源地址
				vh.contentTv9 = (TextView) view.findViewById(R.id.content9); // 维修内容

				// 操作内容
				vh.userTv = (TextView) view.findViewById(R.id.user_tv);
				vh.timeTv = (TextView) view.findViewById(R.id.time_tv);
				vh.rlVoice = (RelativeLayout) view.findViewById(R.id.rl_voice);
				vh.tvVoiceTime = (TextView) view.findViewById(R.id.tv_voice_time);
				vh.imgPlay = (ImageView) view.findViewById(R.id.img_play);
				view.setTag(vh);
			} else {
				view = convertView;
				vh = (ViewHandler) view.getTag();
			}
			// A row may be recycled from a record row that hid the nine label/value pairs, so the
			// header makes all of them visible again before filling them.
			if (position == 0) {
				// 维修类别
				BaseDataUtils.getRepairClass(detail.getRepairClassId());
				// 服务类别
				Dict serviceTypeDict = BaseDataUtils.getDictByCode(detail.getServiceType());
				setText(vh.titleTv, "待抢/转派");
				viewGone(vh.contentTv);
				viewVisible(vh.titleTv1, vh.titleTv2, vh.titleTv3, vh.titleTv4, vh.titleTv5, vh.titleTv6, vh.titleTv7, vh.titleTv8, vh.titleTv9);
				viewVisible(vh.contentTv1, vh.contentTv2, vh.contentTv3, vh.contentTv4, vh.contentTv5, vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);
				// 维修种类
				String repairTasteStr = task.getClassName();
				// An empty class name is shown as the placeholder 无.
				if (repairTasteStr.equals("")) {
					repairTasteStr = "无";
				}
				// 创建人，为空时取报修人
				String userName = detail.getCreateUserName();
				// An empty creator name falls back to the repair user.
				if (userName.equals("")) {
					userName = detail.getRepairUser();
				}
				setText(vh.userTv, userName);
				setText(vh.timeTv, Dater.format2(detail.getCreateTime()));
				// Defaults to an empty string so a missing full house name shows as blank.
				String address = "";
				if (detail.getHouser_full_name() != null) {
					address = detail.getHouser_full_name();
				}
				setText(vh.titleTv1, "维修工单：");
				setText(vh.contentTv1, detail.getDatailsCode());
				setText(vh.titleTv2, "项目名称：");
				setText(vh.contentTv2, detail.getProjectName());
				setText(vh.titleTv3, "维修种类：");
				setText(vh.contentTv3, repairTasteStr);
				setText(vh.titleTv4, "服务类别：");
				setText(vh.contentTv4, getDictName(serviceTypeDict));
				setText(vh.titleTv5, "报修人：");
				setText(vh.contentTv5, detail.getRepairUser());
				setText(vh.titleTv6, "电话：");
				setText(vh.contentTv6, detail.getContactNumber());
				setText(vh.titleTv7, "详细地址：");
				setText(vh.contentTv7, detail.getRepairDetails());

				// Only service type serviceCateOne shows the house address row; any other type
				// hides both its label and its value.
				if (detail.getServiceType().equals("serviceCateOne")) {
					setText(vh.titleTv8, "房源地址：");
					setText(vh.contentTv8, address);
				} else {
					viewGone(vh.titleTv8);
					viewGone(vh.contentTv8);
				}
				setText(vh.titleTv9, "维修内容：");
				setText(vh.contentTv9, detail.getRepairContent());

				// A voice flag of 1 shows the voice area; any other value hides it.
				if (detail.getVoiceFlg() == 1) {
					vh.rlVoice.setVisibility(View.VISIBLE);
					final Uri voice = Uri.parse(detail.getVoicePackage());
					if (mediaPlayer == null) {
						mediaPlayer = new MediaPlayer();
					}
					try {
						voiceImg = vh.imgPlay;
						mediaPlayer.setDataSource(CompleteTaskDetailActivity.this, voice);
						// prepareAsync returns at once, and the duration is read only in the
						// prepared callback.
						mediaPlayer.prepareAsync();
						// 准备完成后只读取时长，播放由点击触发
						mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

							@Override
							public void onPrepared(MediaPlayer mp) {
								// This first preparation is used only to read the length in
								// milliseconds, which is shown with the pattern m:ss. The player
								// is then released, and only after that is the click listener
								// attached, so the voice area ignores taps until preparation
								// finishes.
								long duration = mp.getDuration();
								setText(vh.tvVoiceTime, Dater.format("m:ss", duration));
								stopMediaPlayer();
								vh.rlVoice.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										// After the release above the field is null, so a fresh
										// player is made before isPlaying is queried.
										if (mediaPlayer == null) {
											mediaPlayer = new MediaPlayer();
										}
										// If nothing is playing and a voice URL exists, posts PLAY
										// and shows the stop icon; otherwise it releases the
										// player and restores the play icon.
										if (!mediaPlayer.isPlaying() && detail.getVoicePackage() != null) {
											Message message = Message.obtain();
											message.what = PLAY;
											messageHandler.sendMessage(message);
											vh.imgPlay.setImageResource(R.drawable.voice_stop);
										} else {
											stopMediaPlayer();
											vh.imgPlay.setImageResource(R.drawable.voice_play);
										}
									}
								});
							}
						});

					} catch (IOException | IllegalStateException e) {
						e.printStackTrace();
					}
				} else {
					vh.rlVoice.setVisibility(View.GONE);
				}
			} else {
				// Record rows index records at position minus one. The voice area and the remark
				// view are hidden first, because the row may be recycled from the header or from a
				// record that had remarks.
				WorkTaskRecord record = detail.getRecords().get(position - 1);
				vh.rlVoice.setVisibility(View.GONE);
				viewGone(vh.contentTv);
				Dict express = BaseDataUtils.getDictByCode(record.getOperationExpress());
				if (express != null) {
					// A dictionary name of 派单 is displayed as 转派; an unknown code leaves the title
					// empty.
					setText(vh.titleTv, getDictName(express).equals("派单") ? "转派" : getDictName(express));
				} else {
					setText(vh.titleTv, "");
				}
				// Records named 完成 go through showX2_gonggong; other records get the same hiding
				// and the operator, time and remark fields inline.
				if (getDictName(express).equals("完成")) {
					showX2_gonggong(vh, record);
				} else {
					viewGone(vh.titleTv1, vh.titleTv2, vh.titleTv3, vh.titleTv4, vh.titleTv5, vh.titleTv6, vh.titleTv7, vh.titleTv8, vh.titleTv9);
					viewGone(vh.contentTv1, vh.contentTv2, vh.contentTv3, vh.contentTv4, vh.contentTv5, vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);
					// 操作人
					setText(vh.userTv, record.getOperationUserName());
					// 操作时间
					setText(vh.timeTv, Dater.format2(record.getOperationTime()));
					// The remark view was hidden above, so blank remarks leave it gone and only
					// non-blank remarks show it.
					if (TextUtils.isNotBlank(record.getOperationRemarks())) {
						viewVisible(vh.contentTv);
						setText(vh.contentTv, record.getOperationRemarks());
					}
				}

			}
			return view;
		}

		/**
		 * Holder for one row's views, created once per inflated row and stored in its tag.
		 */
		private class ViewHandler {

			// 基础
			public TextView contentTv;
			public TextView titleTv;

			/** 标题 **/
			public TextView titleTv1; // 工单号
			public TextView titleTv2; // 项目名称
			public TextView titleTv3; // 维修种类
			public TextView titleTv4; // 服务类别
			public TextView titleTv5; // 报修人
			public TextView titleTv6; // 电话
			public TextView titleTv7; // 详细地址
			public TextView titleTv8; // 房源地址
			public TextView titleTv9; // 维修内容

			/** 数据 **/
			public TextView contentTv1; // 工单号
			public TextView contentTv2; // 项目名称
			public TextView contentTv3; // 维修种类
			public TextView contentTv4; // 服务类别
			public TextView contentTv5; // 报修人
			public TextView contentTv6; // 电话
			public TextView contentTv7; // 详细地址
			public TextView contentTv8; // 房源地址
			public TextView contentTv9; // 维修内容

			public TextView userTv;
			public TextView timeTv;
			private RelativeLayout rlVoice; // 语音操作区域
			private TextView tvVoiceTime; // 语音播放时间
			private ImageView imgPlay; // 语音播放
		}

	}

	/** 支付信息 **/
	private void showX2_hunei(final DetailAdapter.ViewHandler vh, WorkTaskRecord record) {
		String type = null;
		String isPay = null;
		String real = null;
		String yin = null;
		if (!TextUtils.isEmpty(record.getIsPayOnline()) && !TextUtils.isEmpty(record.getIsPaySuccess()) && !TextUtils.isEmpty(record.getActualMoney()) && !TextUtils.isEmpty(record.getCountCost())) {
			type = record.getIsPayOnline();
			isPay = record.getIsPaySuccess();
			real = record.getActualMoney();
			yin = record.getCountCost();
		}
		// Example: isPayOnline "1", isPaySuccess "2", countCost "50", actualMoney "0" takes the
		// second inner branch, showing 线上, 未支付 and 50, with rows 4 to 9 hidden.
		if (type != null && type.equals("1") && isPay != null) {
			if (isPay != null && isPay.equals("1")) {
				// 操作人
				setText(vh.userTv, record.getOperationUserName());
				// 操作时间
				setText(vh.timeTv, Dater.format2(record.getOperationTime()));
				if (TextUtils.isNotBlank(record.getOperationRemarks())) {
					viewVisible(vh.contentTv);
					setText(vh.contentTv, record.getOperationRemarks());
				}
				/********************************** 支付方式、支付状态、应付金额、实付金额 *****************************************/
				setText(vh.titleTv1, "支付方式：");
				setText(vh.contentTv1, "线上");
				setText(vh.titleTv2, "支付状态：");
				setText(vh.contentTv2, "已支付");
				setText(vh.titleTv3, "应付金额：");
				setText(vh.contentTv3, yin);
				setText(vh.titleTv4, "实付金额：");
				setText(vh.contentTv4, real);

				viewGone(vh.titleTv5, vh.titleTv6, vh.titleTv7, vh.titleTv8, vh.titleTv9);
				viewGone(vh.contentTv5, vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);
			} else if (isPay != null && isPay.equals("2")) {
				// 操作人
				setText(vh.userTv, record.getOperationUserName());
				// 操作时间
				setText(vh.timeTv, Dater.format2(record.getOperationTime()));
				if (TextUtils.isNotBlank(record.getOperationRemarks())) {
					viewVisible(vh.contentTv);
					setText(vh.contentTv, record.getOperationRemarks());
				}
				/********************************** 支付方式,支付状态,应付金额 *****************************************/
				setText(vh.titleTv1, "支付方式：");
				setText(vh.contentTv1, "线上");
				setText(vh.titleTv2, "支付状态：");
				setText(vh.contentTv2, "未支付");
				setText(vh.titleTv3, "应付金额：");
				setText(vh.contentTv3, yin);
				viewGone(vh.titleTv4, vh.titleTv5, vh.titleTv6, vh.titleTv7, vh.titleTv8, vh.titleTv9);
				viewGone(vh.contentTv4, vh.contentTv5, vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);
			} else {
				viewGone(vh.titleTv1, vh.titleTv2, vh.titleTv3, vh.titleTv4, vh.titleTv5, vh.titleTv6, vh.titleTv7, vh.titleTv8, vh.titleTv9);
				viewGone(vh.contentTv1, vh.contentTv2, vh.contentTv3, vh.contentTv4, vh.contentTv5, vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);
			}
		} else if (type != null && type.equals("2")) {
			// 操作人
			setText(vh.userTv, record.getOperationUserName());
			// 操作时间
			setText(vh.timeTv, Dater.format2(record.getOperationTime()));
			if (TextUtils.isNotBlank(record.getOperationRemarks())) {
				viewVisible(vh.contentTv);
				setText(vh.contentTv, record.getOperationRemarks());
			}
			/********************************** 支付方式,支付状态,应付金额 *****************************************/
			setText(vh.titleTv1, "支付方式：");
			setText(vh.contentTv1, "线下");
			setText(vh.titleTv2, "支付状态：");
			setText(vh.contentTv2, "已支付");
			setText(vh.titleTv3, "应付金额：");
			setText(vh.contentTv3, yin);
			viewGone(vh.titleTv4, vh.titleTv5, vh.titleTv6, vh.titleTv7, vh.titleTv8, vh.titleTv9);
			viewGone(vh.contentTv4, vh.contentTv5, vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);
		} else {
			viewGone(vh.titleTv1, vh.titleTv2, vh.titleTv3, vh.titleTv4, vh.titleTv5, vh.titleTv6, vh.titleTv7, vh.titleTv8, vh.titleTv9);
			viewGone(vh.contentTv1, vh.contentTv2, vh.contentTv3, vh.contentTv4, vh.contentTv5, vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);
		}
	}

	/** X.2公共状态 **/
	private void showX2_gonggong(final DetailAdapter.ViewHandler vh, WorkTaskRecord record) {
		viewGone(vh.titleTv1, vh.titleTv2, vh.titleTv3, vh.titleTv4, vh.titleTv5, vh.titleTv6, vh.titleTv7, vh.titleTv8, vh.titleTv9);
		viewGone(vh.contentTv1, vh.contentTv2, vh.contentTv3, vh.contentTv4, vh.contentTv5, vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);
		// 操作人
		setText(vh.userTv, record.getOperationUserName());
		// 操作时间
		setText(vh.timeTv, Dater.format2(record.getOperationTime()));
		if (TextUtils.isNotBlank(record.getOperationRemarks())) {
			viewVisible(vh.contentTv);
			setText(vh.contentTv, record.getOperationRemarks());
		}
	}

	/**
	 * Expects a player in its idle state, which the click handler ensures by creating one after
	 * the earlier release. Playback starts in the prepared callback. On completion the player is
	 * released. The error listener returns false, which makes MediaPlayer call the completion
	 * listener, so errors release the player as well after the toast.
	 */
	private void loadVoice(Uri voiceUri) throws Exception {
		// 初始化
		if (mediaPlayer == null) {
			mediaPlayer = new MediaPlayer();
		}
		mediaPlayer.setDataSource(this, voiceUri);
		// 设置输出音乐类型
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		// 准备
		mediaPlayer.prepareAsync();
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				// 开始播放
				mp.start();
			}
		});
		// 设置播放结束事件监听器
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				stopMediaPlayer();
			}
		});
		// 设置播放错误事件监听器
		mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				toast("网络语音传输有误");
				return false;
			}
		});
	}

	private Handler messageHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			// Both stop codes release the player rather than pausing it, so the next play starts
			// from the beginning.
			switch (msg.what) {
			case PLAY:
				playMedia();
				break;
			case STOP:
			case DESTORY:
				stopMediaPlayer();
				break;
			}
			return false;
		}
	});

	/**
	 * Any exception from parsing or loading is printed and swallowed here.
	 */
	private void playMedia() {
		try {
			Uri voiceUri = Uri.parse(detail.getVoicePackage());
			if (voiceUri == null) {
				return;
			}
			loadVoice(voiceUri);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void stopMediaPlayer() {

		// stop() throws IllegalStateException on a player that was never prepared, so it has its
		// own catch; release still runs afterwards. Nulling the field makes the next use create a
		// new player.
		if (mediaPlayer != null) {
			try {
				try {
					mediaPlayer.stop();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
				mediaPlayer.release();
				mediaPlayer = null;
				voiceImg.setImageResource(R.drawable.voice_play);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Posts STOP instead of stopping directly; the release runs later on the handler's thread,
	 * after onPause has returned.
	 */
	@Override
	protected void onPause() {
		Message msg = Message.obtain();
		msg.what = STOP;
		messageHandler.sendMessage(msg);
		super.onPause();
	}

	/**
	 * Same release path as onPause, posted as DESTORY.
	 */
	@Override
	protected void onDestroy() {
		Message msg = Message.obtain();
		msg.what = DESTORY;
		messageHandler.sendMessage(msg);
		super.onDestroy();
	}
}
