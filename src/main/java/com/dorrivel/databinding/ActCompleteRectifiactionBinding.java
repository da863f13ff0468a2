/*
 * Wraps the act_complete_rectifiaction layout so callers get typed references to its views instead
 * of making repeated findViewById calls. Either inflate overload turns the layout resource into a
 * view tree and hands its root to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first one that is absent. Otherwise it passes every view to the
 * private constructor. The resulting object holds nothing but those final references, so one
 * instance serves one inflated tree and can be read from anywhere that holds it.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field below
 * has already passed bind's null check.
 */
public final class ActCompleteRectifiactionBinding implements ViewBinding {
  /**
   * The view handed to bind, which getRoot returns. bind casts it to RelativeLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView checkRecordTitle;

  @NonNull
  public final TextView checkRecordTitlez;

  @NonNull
  public final TextView checkResultTitle;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView contentTv;

  /**
   * This is the support-library DrawerLayout imported above, so the layout must declare that same
   * class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RelativeLayout etRl;

  @NonNull
  public final LinearLayout finishBtLl;

  @NonNull
  public final TextView finishBtPass;

  @NonNull
  public final TextView finishContent;

  @NonNull
  public final TextView finishContentTitle;

  @NonNull
  public final RecyclerView finishImageRv;

  @NonNull
  public final TextView finishImageTitle;

  @NonNull
  public final TextView finishResult;

  @NonNull
  public final TextView finishResultTitle;

  @NonNull
  public final RelativeLayout finishRl;

  @NonNull
  public final RecyclerView imageLl;

  @NonNull
  public final TextView imageLoadFail;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TextView modelTitle;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final TextView problemTitle;

  @NonNull
  public final TextView problemTv;

  @NonNull
  public final RadioButton rbBtg;

  @NonNull
  public final RadioButton rbTg;

  @NonNull
  public final RadioGroup rdGroup;

  @NonNull
  public final EditText rectificationEt;

  @NonNull
  public final TextView rectificationTitle;

  @NonNull
  public final TextView resultCheck;

  @NonNull
  public final TextView resultImageTitle;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlCheck;

  /**
   * Looked up by R.id.rootView like any other child, and held apart from rootView_. findViewById
   * also matches the view it is called on, so this may be the same object as the root if the root
   * carries that ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView saveBt;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView topicTv;

  /**
   * Declared as plain View, so a view of any class under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RecyclerView xlvRecord;

  @NonNull
  public final RecyclerView xlvRecordz;

  /**
   * Parameters are positional and many share a type, so their order must match the argument list
   * in bind exactly. Swapping two TextView arguments still compiles but wires each field to the
   * other's view.
   */
  private ActCompleteRectifiactionBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView checkRecordTitle, @NonNull TextView checkRecordTitlez,
      @NonNull TextView checkResultTitle, @NonNull TextView contentTitle,
      @NonNull TextView contentTv, @NonNull DrawerLayout drawerLayout, @NonNull EditText etReason,
      @NonNull RelativeLayout etRl, @NonNull LinearLayout finishBtLl,
      @NonNull TextView finishBtPass, @NonNull TextView finishContent,
      @NonNull TextView finishContentTitle, @NonNull RecyclerView finishImageRv,
      @NonNull TextView finishImageTitle, @NonNull TextView finishResult,
      @NonNull TextView finishResultTitle, @NonNull RelativeLayout finishRl,
      @NonNull RecyclerView imageLl, @NonNull TextView imageLoadFail, @NonNull TextView imageTitle,
      @NonNull LinearLayout llReason, @NonNull TextView modelTitle, @NonNull TextView modelTv,
      @NonNull LinearLayout photoLl, @NonNull TextView problemTitle, @NonNull TextView problemTv,
      @NonNull RadioButton rbBtg, @NonNull RadioButton rbTg, @NonNull RadioGroup rdGroup,
      @NonNull EditText rectificationEt, @NonNull TextView rectificationTitle,
      @NonNull TextView resultCheck, @NonNull TextView resultImageTitle,
      @NonNull TextView resultTitle, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlCheck,
      @NonNull RelativeLayout rootView, @NonNull TextView saveBt,
      @NonNull TextView topicTitle, @NonNull TextView topicTv, @NonNull View view,
      @NonNull RecyclerView xlvRecord, @NonNull RecyclerView xlvRecordz) {
    this.rootView_ = rootView_;
    this.checkRecordTitle = checkRecordTitle;
    this.checkRecordTitlez = checkRecordTitlez;
    this.checkResultTitle = checkResultTitle;
    this.contentTitle = contentTitle;
    this.contentTv = contentTv;
    this.drawerLayout = drawerLayout;
    this.etReason = etReason;
    this.etRl = etRl;
    this.finishBtLl = finishBtLl;
    this.finishBtPass = finishBtPass;
    this.finishContent = finishContent;
    this.finishContentTitle = finishContentTitle;
    this.finishImageRv = finishImageRv;
    this.finishImageTitle = finishImageTitle;
    this.finishResult = finishResult;
    this.finishResultTitle = finishResultTitle;
    this.finishRl = finishRl;
    this.imageLl = imageLl;
    this.imageLoadFail = imageLoadFail;
    this.imageTitle = imageTitle;
    this.llReason = llReason;
    this.modelTitle = modelTitle;
    this.modelTv = modelTv;
    this.photoLl = photoLl;
    this.problemTitle = problemTitle;
    this.problemTv = problemTv;
    this.rbBtg = rbBtg;
    this.rbTg = rbTg;
    this.rdGroup = rdGroup;
    this.rectificationEt = rectificationEt;
    this.rectificationTitle = rectificationTitle;
    this.resultCheck = resultCheck;
    this.resultImageTitle = resultImageTitle;
    this.resultTitle = resultTitle;
    this.rl = rl;
    this.rlCheck = rlCheck;
    this.rootView = rootView;
    this.saveBt = saveBt;
    this.topicTitle = topicTitle;
    this.topicTv = topicTv;
    this.view = view;
    this.xlvRecord = xlvRecord;
    this.xlvRecordz = xlvRecordz;
  }

  /**
   * Returns the root that bind received, not the child held in the public rootView field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActCompleteRectifiactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout parameters from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCompleteRectifiactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving parent lets the inflater build the root's layout
    // parameters from the parent without adding the view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.act_complete_rectifiaction, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // The root just inflated is the one bound, so getRoot returns it whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, such as an activity's content, as long as every
   * required ID exists at or below rootView.
   */
  @NonNull
  public static ActCompleteRectifiactionBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingName;
    // Lookups run in field-name order, and any null result breaks out of this labeled block to the
    // throw at its end. When several views are missing, only the first in this order is reported,
    // and the constructor is reached only when all lookups succeed.
    missingId: {
      // missingName is set before each lookup so that at a break it still names the view just
      // found missing. For example, if only check_record_titlez is absent, the first lookup
      // passes, missingName becomes "checkRecordTitlez", the null check breaks, and the exception
      // message ends in that name.
      missingName = "checkRecordTitle";
      // findViewById searches the whole subtree, not just direct children. The declared local type
      // acts as a cast, so a view of another class under this ID throws ClassCastException rather
      // than yielding null.
      TextView checkRecordTitle = rootView.findViewById(R.id.check_record_title);
      if (checkRecordTitle == null) {
        break missingId;
      }

      missingName = "checkRecordTitlez";
      // checkRecordTitle and checkRecordTitlez come from distinct IDs, check_record_title and
      // check_record_titlez, and each must be present on its own.
      TextView checkRecordTitlez = rootView.findViewById(R.id.check_record_titlez);
      if (checkRecordTitlez == null) {
        break missingId;
      }

      missingName = "checkResultTitle";
      TextView checkResultTitle = rootView.findViewById(R.id.check_result_title);
      if (checkResultTitle == null) {
        break missingId;
      }

      missingName = "contentTitle";
      TextView contentTitle = rootView.findViewById(R.id.content_title);
      if (contentTitle == null) {
        break missingId;
      }

      missingName = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      missingName = "drawerLayout";
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawerLayout);
      if (drawerLayout == null) {
        break missingId;
      }

      missingName = "etReason";
      EditText etReason = rootView.findViewById(R.id.et_reason);
      if (etReason == null) {
        break missingId;
      }

      missingName = "etRl";
      RelativeLayout etRl = rootView.findViewById(R.id.et_rl);
      if (etRl == null) {
        break missingId;
      }

      missingName = "finishBtLl";
      LinearLayout finishBtLl = rootView.findViewById(R.id.finish_bt_ll);
      if (finishBtLl == null) {
        break missingId;
      }

      missingName = "finishBtPass";
      TextView finishBtPass = rootView.findViewById(R.id.finish_bt_pass);
      if (finishBtPass == null) {
        break missingId;
      }

      missingName = "finishContent";
      TextView finishContent = rootView.findViewById(R.id.finish_content);
      if (finishContent == null) {
        break missingId;
      }

      missingName = "finishContentTitle";
      TextView finishContentTitle = rootView.findViewById(R.id.finish_content_title);
      if (finishContentTitle == null) {
        break missingId;
      }

      missingName = "finishImageRv";
      RecyclerView finishImageRv = rootView.findViewById(R.id.finish_image_rv);
      if (finishImageRv == null) {
        break missingId;
      }

      missingName = "finishImageTitle";
      TextView finishImageTitle = rootView.findViewById(R.id.finish_image_title);
      if (finishImageTitle == null) {
        break missingId;
      }

      missingName = "finishResult";
      TextView finishResult = rootView.findViewById(R.id.finish_result);
      if (finishResult == null) {
        break missingId;
      }

      missingName = "finishResultTitle";
      TextView finishResultTitle = rootView.findViewById(R.id.finish_result_title);
      if (finishResultTitle == null) {
        break missingId;
      }

      missingName = "finishRl";
      RelativeLayout finishRl = rootView.findViewById(R.id.finish_rl);
      if (finishRl == null) {
        break missingId;
      }

      missingName = "imageLl";
      RecyclerView imageLl = rootView.findViewById(R.id.image_ll);
      if (imageLl == null) {
        break missingId;
      }

      missingName = "imageLoadFail";
      TextView imageLoadFail = rootView.findViewById(R.id.image_load_fail);
      if (imageLoadFail == null) {
        break missingId;
      }

      missingName = "imageTitle";
      TextView imageTitle = rootView.findViewById(R.id.image_title);
      if (imageTitle == null) {
        break missingId;
      }

      missingName = "llReason";
      LinearLayout llReason = rootView.findViewById(R.id.ll_reason);
      if (llReason == null) {
        break missingId;
      }

      missingName = "modelTitle";
      TextView modelTitle = rootView.findViewById(R.id.model_title);
      if (modelTitle == null) {
        break missingId;
      }

      missingName = "modelTv";
      TextView modelTv = rootView.findViewById(R.id.model_tv);
      if (modelTv == null) {
        break missingId;
      }

      missingName = "photoLl";
      LinearLayout photoLl = rootView.findViewById(R.id.photoLl);
      if (photoLl == null) {
        break missingId;
      }

      missingName = "problemTitle";
      TextView problemTitle = rootView.findViewById(R.id.problem_title);
      if (problemTitle == null) {
        break missingId;
      }

      missingName = "problemTv";
      TextView problemTv = rootView.findViewById(R.id.problem_tv);
      if (problemTv == null) {
        break missingId;
      }

      // The two radio buttons and their group are bound as separate fields. Nothing here links
      // them, so any grouping comes from the layout itself.
      missingName = "rbBtg";
      RadioButton rbBtg = rootView.findViewById(R.id.rb_btg);
      if (rbBtg == null) {
        break missingId;
      }

      missingName = "rbTg";
      RadioButton rbTg = rootView.findViewById(R.id.rb_tg);
      if (rbTg == null) {
        break missingId;
      }

      missingName = "rdGroup";
      RadioGroup rdGroup = rootView.findViewById(R.id.rd_group);
      if (rdGroup == null) {
        break missingId;
      }

      missingName = "rectificationEt";
      EditText rectificationEt = rootView.findViewById(R.id.rectification_et);
      if (rectificationEt == null) {
        break missingId;
      }

      missingName = "rectificationTitle";
      TextView rectificationTitle = rootView.findViewById(R.id.rectification_title);
      if (rectificationTitle == null) {
        break missingId;
      }

      missingName = "resultCheck";
      TextView resultCheck = rootView.findViewById(R.id.result_check);
      if (resultCheck == null) {
        break missingId;
      }

      missingName = "resultImageTitle";
      TextView resultImageTitle = rootView.findViewById(R.id.result_image_title);
      if (resultImageTitle == null) {
        break missingId;
      }

      missingName = "resultTitle";
      TextView resultTitle = rootView.findViewById(R.id.result_title);
      if (resultTitle == null) {
        break missingId;
      }

      missingName = "rl";
      RelativeLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingName = "rlCheck";
      RelativeLayout rlCheck = rootView.findViewById(R.id.rl_check);
      if (rlCheck == null) {
        break missingId;
      }

      missingName = "rootView";
      // Named rootView_ because the parameter rootView already names the tree's root. This local
      // becomes the public rootView field, while the parameter becomes the private rootView_
      // field.
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingName = "saveBt";
      TextView saveBt = rootView.findViewById(R.id.save_bt);
      if (saveBt == null) {
        break missingId;
      }

      missingName = "topicTitle";
      TextView topicTitle = rootView.findViewById(R.id.topic_title);
      if (topicTitle == null) {
        break missingId;
      }

      missingName = "topicTv";
      TextView topicTv = rootView.findViewById(R.id.topic_tv);
      if (topicTv == null) {
        break missingId;
      }

      missingName = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingName = "xlvRecord";
      // xlvRecord and xlvRecordz are separate lookups under xlv_record and xlv_recordz, so both
      // RecyclerViews must exist.
      RecyclerView xlvRecord = rootView.findViewById(R.id.xlv_record);
      if (xlvRecord == null) {
        break missingId;
      }

      missingName = "xlvRecordz";
      RecyclerView xlvRecordz = rootView.findViewById(R.id.xlv_recordz);
      if (xlvRecordz == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, and it throws ClassCastException if
      // the root is not a RelativeLayout. The argument order mirrors the constructor's parameter
      // order.
      return new ActCompleteRectifiactionBinding((RelativeLayout) rootView, checkRecordTitle,
          checkRecordTitlez, checkResultTitle, contentTitle, contentTv, drawerLayout, etReason,
          etRl, finishBtLl, finishBtPass, finishContent, finishContentTitle, finishImageRv,
          finishImageTitle, finishResult, finishResultTitle, finishRl, imageLl, imageLoadFail,
          imageTitle, llReason, modelTitle, modelTv, photoLl, problemTitle, problemTv, rbBtg, rbTg,
          rdGroup, rectificationEt, rectificationTitle, resultCheck, resultImageTitle, resultTitle,
          rl, rlCheck, rootView_, saveBt, topicTitle, topicTv, view, xlvRecord, xlvRecordz);
    }
    // Reached only through a break. The message carries the field name rather than the resource
    // ID, for example "etReason" for a missing et_reason.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
