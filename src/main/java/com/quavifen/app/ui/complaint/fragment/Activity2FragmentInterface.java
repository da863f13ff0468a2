/*
 * Callbacks through which a fragment shows a loading animation and hides it after success or
 * failure.
 */
package com.quavifen.app.ui.complaint.fragment;

public interface Activity2FragmentInterface {
	/**
	 * 显示加载动画
	 */
	public void showLoading();
	/**
	 * 隐藏加载动画
	 */
	public void hideSuccessLoading();
	public void hideFailLoading();
}
