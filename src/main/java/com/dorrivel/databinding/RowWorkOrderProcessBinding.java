/*
 * Holds typed references to the LinearLayout root of the row_work_order_process layout and
 * twenty-seven of its child views, so a caller can fill the row without repeated lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each child by id
 * in a fixed order and stops at the first one that is absent. Only when every lookup succeeds does
 * it call the private constructor, so any instance has every field non-null. Otherwise it throws a
 * NullPointerException that names the missing view.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class RowWorkOrderProcessBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reachable only through getRoot, unlike the
   * public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * content1 through content9, and further down title1 through title9, are each resolved in bind
   * from the id of the same name, in ascending order.
   */
  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView content4;

  @NonNull
  public final TextView content5;

  @NonNull
  public final TextView content6;

  @NonNull
  public final TextView content7;

  @NonNull
  public final TextView content8;

  @NonNull
  public final TextView content9;

  @NonNull
  public final TextView contentTv;

  /**
   * Unlike the content and title fields, imgPlay, imgVoice, rlVoice, timeTv, tvVoice, tvVoiceTime
   * and userTv come from snake_case ids such as img_play, while the error message in bind reports
   * the camelCase field name.
   */
  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgVoice;

  /**
   * The only field that is a container rather than a text or image view.
   */
  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  @NonNull
  public final TextView title8;

  @NonNull
  public final TextView title9;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final TextView userTv;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null; the constructor itself only stores references and checks nothing.
   */
  private RowWorkOrderProcessBinding(@NonNull LinearLayout rootView, @NonNull TextView content1,
      @NonNull TextView content2, @NonNull TextView content3, @NonNull TextView content4,
      @NonNull TextView content5, @NonNull TextView content6, @NonNull TextView content7,
      @NonNull TextView content8, @NonNull TextView content9, @NonNull TextView contentTv,
      @NonNull ImageView imgPlay, @NonNull ImageView imgVoice, @NonNull RelativeLayout rlVoice,
      @NonNull TextView timeTv, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
      @NonNull TextView title6, @NonNull TextView title7, @NonNull TextView title8,
      @NonNull TextView title9, @NonNull TextView titleTv, @NonNull TextView tvVoice,
      @NonNull TextView tvVoiceTime, @NonNull TextView userTv) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.content5 = content5;
    this.content6 = content6;
    this.content7 = content7;
    this.content8 = content8;
    this.content9 = content9;
    this.contentTv = contentTv;
    this.imgPlay = imgPlay;
    this.imgVoice = imgVoice;
    this.rlVoice = rlVoice;
    this.timeTv = timeTv;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
    this.title8 = title8;
    this.title9 = title9;
    this.titleTv = titleTv;
    this.tvVoice = tvVoice;
    this.tvVoiceTime = tvVoiceTime;
    this.userTv = userTv;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, not a newly inflated view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached and its layout
   * params are left for the caller's container to supply.
   */
  @NonNull
  public static RowWorkOrderProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when parent is given, the inflater uses it to build layout
   * params for the root even if attachToParent is false.
   */
  @NonNull
  public static RowWorkOrderProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent instead
    // of the new root, and bind would then search and cast the wrong view; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.row_work_order_process, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found through findViewById on rootView, which can match rootView itself or any
   * descendant and returns the first view carrying that id.
   */
  @NonNull
  public static RowWorkOrderProcessBinding bind(@NonNull View rootView) {
    // Records the name of the lookup in progress, so that when a lookup returns null and the block
    // is left early, the thrown message names exactly that view.
    String missingId;
    // Labeled block: every break jumps past the constructor call to the throw, so the constructor
    // runs only when all twenty-seven lookups succeed. Example: if content1 through content3 exist
    // but content4 does not, the fourth check breaks with missingId still set to content4.
    missingId: {
      missingId = "content1";
      TextView content1 = rootView.findViewById(R.id.content1);
      if (content1 == null) {
        break missingId;
      }

      missingId = "content2";
      TextView content2 = rootView.findViewById(R.id.content2);
      if (content2 == null) {
        break missingId;
      }

      missingId = "content3";
      TextView content3 = rootView.findViewById(R.id.content3);
      if (content3 == null) {
        break missingId;
      }

      missingId = "content4";
      TextView content4 = rootView.findViewById(R.id.content4);
      if (content4 == null) {
        break missingId;
      }

      missingId = "content5";
      TextView content5 = rootView.findViewById(R.id.content5);
      if (content5 == null) {
        break missingId;
      }

      missingId = "content6";
      TextView content6 = rootView.findViewById(R.id.content6);
      if (content6 == null) {
        break missingId;
      }

      missingId = "content7";
      TextView content7 = rootView.findViewById(R.id.content7);
      if (content7 == null) {
        break missingId;
      }

      missingId = "content8";
      TextView content8 = rootView.findViewById(R.id.content8);
      if (content8 == null) {
        break missingId;
      }

      missingId = "content9";
      TextView content9 = rootView.findViewById(R.id.content9);
      if (content9 == null) {
        break missingId;
      }

      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "imgPlay";
      // Reports imgPlay, the field name, when R.id.img_play is absent; searching the layout for
      // that text will not find the id.
      ImageView imgPlay = rootView.findViewById(R.id.img_play);
      if (imgPlay == null) {
        break missingId;
      }

      missingId = "imgVoice";
      ImageView imgVoice = rootView.findViewById(R.id.img_voice);
      if (imgVoice == null) {
        break missingId;
      }

      missingId = "rlVoice";
      RelativeLayout rlVoice = rootView.findViewById(R.id.rl_voice);
      if (rlVoice == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "title1";
      TextView title1 = rootView.findViewById(R.id.title1);
      if (title1 == null) {
        break missingId;
      }

      missingId = "title2";
      TextView title2 = rootView.findViewById(R.id.title2);
      if (title2 == null) {
        break missingId;
      }

      missingId = "title3";
      TextView title3 = rootView.findViewById(R.id.title3);
      if (title3 == null) {
        break missingId;
      }

      missingId = "title4";
      TextView title4 = rootView.findViewById(R.id.title4);
      if (title4 == null) {
        break missingId;
      }

      missingId = "title5";
      TextView title5 = rootView.findViewById(R.id.title5);
      if (title5 == null) {
        break missingId;
      }

      missingId = "title6";
      TextView title6 = rootView.findViewById(R.id.title6);
      if (title6 == null) {
        break missingId;
      }

      missingId = "title7";
      TextView title7 = rootView.findViewById(R.id.title7);
      if (title7 == null) {
        break missingId;
      }

      missingId = "title8";
      TextView title8 = rootView.findViewById(R.id.title8);
      if (title8 == null) {
        break missingId;
      }

      missingId = "title9";
      TextView title9 = rootView.findViewById(R.id.title9);
      if (title9 == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "tvVoice";
      TextView tvVoice = rootView.findViewById(R.id.tv_voice);
      if (tvVoice == null) {
        break missingId;
      }

      missingId = "tvVoiceTime";
      TextView tvVoiceTime = rootView.findViewById(R.id.tv_voice_time);
      if (tvVoiceTime == null) {
        break missingId;
      }

      missingId = "userTv";
      TextView userTv = rootView.findViewById(R.id.user_tv);
      if (userTv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups, so a wrong root type
      // surfaces as a ClassCastException rather than as the missing-view message.
      return new RowWorkOrderProcessBinding((LinearLayout) rootView, content1, content2, content3,
          content4, content5, content6, content7, content8, content9, contentTv, imgPlay, imgVoice,
          rlVoice, timeTv, title1, title2, title3, title4, title5, title6, title7, title8, title9,
          titleTv, tvVoice, tvVoiceTime, userTv);
    }
    // Reached only through a break; the message joins a fixed prefix and the name, e.g. Missing
    // required view with ID: userTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
