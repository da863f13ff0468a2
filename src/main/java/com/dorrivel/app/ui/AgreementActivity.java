/*
 * Shows one of two bundled HTML documents in a WebView and sets the title to match. The
 * "page_selection" extra chooses the page: 0 or absent gives the user agreement, and any other
 * value gives the privacy policy.
 */
package com.dorrivel.app.ui;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dorrivel.R;
import com.dorrivel.core.act.base.BaseStatusBarActivity;

/**
 * 用户使用协议
 */
public class AgreementActivity extends BaseStatusBarActivity {
	private WebView mWebView;
	private WebSettings settings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.agreement_activity);
		// Hides both right-side title-bar controls, since this screen has no action there.
		viewGone(titleRightTv, titleRightIb);

		int page_selection = getIntent().getIntExtra("page_selection", 0);
		mWebView = (WebView) findViewById(R.id.wv_agreement);
		settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		// Wide viewport with overview mode lays the page out at its declared width, then zooms out
		// to fit the screen.
		settings.setUseWideViewPort(true);
		settings.setDomStorageEnabled(true);
		settings.setLoadWithOverviewMode(true);
		settings.setBuiltInZoomControls(true);
		//设置WebView是否通过JS打开新窗口
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		//设置是否保存密码
		settings.setSavePassword(true);
		//设置是否保存表单
		settings.setSaveFormData(true);
		//禁用放缩
		settings.setSupportZoom(false);
		//设置数据库是否可用
		settings.setDatabaseEnabled(true);
		//设置地理位置是否可用
		settings.setGeolocationEnabled(true);
		settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		//设置网页图片是否可用
		settings.setBlockNetworkImage(true);
		// For example, 1 and -1 both take the privacy policy branch.
		if (page_selection == 0){
			setText(titleTv, "用户使用协议");
			mWebView.loadUrl("file:///android_asset/agreement.html");
		}else {
			setText(titleTv, "隐私政策");
			mWebView.loadUrl("file:///android_asset/privacy_agreement.html");
		}
	}
}
