/*
 * Adapts a list of CameraFile entries to PhotoLineView. Each image view shows its file's picture,
 * with a default avatar as placeholder, and a tap passes that CameraFile to the subclass's
 * clickShowPic. The delete control is switched off.
 */
package com.dorrivel.app.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrivel.R;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.core.utils.BackgroundUtils;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.TextUtils;
import com.dorrivel.core.view.PhotoLineView;

import java.util.List;

public abstract class PhotoView extends PhotoLineView implements View.OnClickListener{

	private List<CameraFile> list;
	
	public PhotoView(Context context, LinearLayout linearLayout, List<CameraFile> list) {
		super(context, linearLayout, 4, MobileUtils.dpToPx(15));
		this.list = list;
	}

	@Override
	public int getSize() {
		return CollectionUtils.size(list);
	}

	@Override
	public void setPicIv(ImageView picIv, int index, int height) {
		CameraFile cf = list.get(index);
		String path = getImageViewPic(picIv, cf);
		// A blank path leaves the tag unset, so tapping that image hands clickShowPic the view's
		// existing tag instead of this file.
		if (TextUtils.isNotBlank(path)) {
			BackgroundUtils.set(picIv,path,R.drawable.default_avatar);
			picIv.setTag(cf);
		}
		// The id and listener are set even when the path is blank, and the id is what onClick
		// matches.
		picIv.setId(R.id.picIv);
		picIv.setOnClickListener(getOnClickListener());
	}

	@Override
	public boolean isShowDelete() {
		return false;
	}

	@Override
	public void setDeleteIv(ImageView deleteIv, int width, int height) {
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.picIv : {
			CameraFile tag = (CameraFile) v.getTag();
			clickShowPic(tag);
		}
		break;
		}
	}
	
	private View.OnClickListener getOnClickListener() {
		return this;
	}
	
	public abstract void clickShowPic(CameraFile cf);

}
