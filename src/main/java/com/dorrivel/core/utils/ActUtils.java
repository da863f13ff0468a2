/*
 * Prepares activities for display and tracks them. initAct fixes the orientation and pushes the
 * activity onto the ActivityManager stack. When VersionUtils.isLargerThanKikKat holds, it also
 * makes the status bar translucent and pans the layout for the keyboard. destoryAct pops the
 * activity again, so each initAct needs a matching destoryAct, and the act* helpers choose enter
 * and exit animations.
 */
package com.dorrivel.core.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import com.dorrivel.R;
import com.dorrivel.core.manager.ActivityManager;

public class ActUtils {
	public static void initAct(Activity act, boolean isVetical){
		if(isVetical){
			act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //强制设为竖屏
		}else{
			act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //强制设为横屏
		}
		
		ActivityManager.getInstance().addActivity(act); //放入栈管理
		if(VersionUtils.isLargerThanKikKat()) { 
			//透明状态栏
			act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			//键盘弹起时，可以让页面自由移动
			act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		}
	}
	
	public static void destoryAct(Activity act){
		ActivityManager.getInstance().removeActivity(act); //放出栈管理
	}
	
	public static void actRightIn(Activity act){
		overridePendingTransition(act, R.anim.translatex100to0, R.anim.translatex0tof100);
	}
	
	public static void actLeftIn(Activity act){
		// Uses the same animation pair as actRightOut.
		overridePendingTransition(act, R.anim.translatexf100to0, R.anim.translatex0to100);
	}
	
	public static void actRightOut(Activity act){
		overridePendingTransition(act, R.anim.translatexf100to0, R.anim.translatex0to100);
	}
	
	/**
	 * Android applies this only when it is called right after startActivity or finish.
	 */
	private static void overridePendingTransition(Activity act, int enterAnim, int exitAnim){
		act.overridePendingTransition(enterAnim, exitAnim);
	}
}
