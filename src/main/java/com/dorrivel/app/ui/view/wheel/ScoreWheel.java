/*
 * Shows a single wheel of whole scores from 0 to maxScore, labelled like "7.0", and writes each
 * selected label into the given TextView. The labels are generated in order, so a wheel index
 * equals its score, which getScore returns directly. The optional first value sets the starting
 * index when init runs.
 */
package com.dorrivel.app.ui.view.wheel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ui.view.wheel.base.Wheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;
import com.dorrivel.core.utils.TextUtils;

public class ScoreWheel extends Wheel {

	private WheelView scoreWv; // 分数选择区域
	private TextView scoreTv;
	private String[] scoreArray; // 分数的数组
	private Integer first;
	private int maxScore;
	private View scoreWvView;

	public ScoreWheel(RelativeLayout wheelLayout, TextView scoreTv, 
			int maxScore, Integer first) {
		super(wheelLayout);

		this.scoreTv = scoreTv;
		this.maxScore = maxScore;
		this.first = first;
		// 隐藏提交按钮栏
        wheelLayout.findViewById(R.id.submitRl).setVisibility(View.GONE);
		scoreWvView = wheelLayout.findViewById(R.id.scoreWv);
	}

	private String[] getScores() {
		// There are maxScore + 1 entries so both 0 and maxScore are included; maxScore 10 gives 11
		// labels.
		String[] scores = new String[maxScore + 1];
		for (int i = 0; i <= maxScore; i++) {
			scores[i] = i + ".0";
		}
		return scores;
	}

	protected void init() {
		super.init();
		scoreArray = getScores();
		scoreWv = new MyWheelView(scoreWvView, false, showItemNum, itemHeight,
				scoreArray, new WheelView.OnItemChangeListener() {

					public void onItemChange(int index, String value) {
						try {
							updateStartTimeTv(value);
						} catch (Exception e) {
							
						}
					}
				});
		// first is an index, equal to the score it selects; null keeps the wheel's default
		// position.
		if(first != null)
			scoreWv.setCurrent(first);
	}

	private void updateStartTimeTv(String date) {
		if (scoreTv != null && TextUtils.isNotBlank(date))
			scoreTv.setText(date);
	}

	public int getScore()
	{
		return scoreWv.getCurrentIndex();
	}
}
