/*
 * A MenuView preset with a title and two items. Index 0 starts TakePic's camera capture, index 1
 * its gallery pick, and the menu hides after either tap. getCameraUri returns the URI from the
 * same TakePic instance.
 */
package com.dorrivel.app.ui.view;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.dorrivel.core.utils.TakePic;

public class TakePicView extends MenuView {

	private TakePic tp;
	
	public TakePicView(Activity context) {
		super(context);
		tp = new TakePic(context);
		setTitle("图片");
		String[] items = {"拍摄照片","访问相册"};
		setItems(items);
		setItemClickListener(new MenuItemClickListener() {
			@Override
			public void onClick(int id, View v) {
				switch(id) {
				case 0 : {
					tp.clickTakePic();
				}
				break;
				case 1 : {
					tp.clickGallery();
				}
				break;
				}
				hidden();
			}
		});
	}
	
	public Uri getCameraUri() {
		return tp.getCamearUri();
	}

}
