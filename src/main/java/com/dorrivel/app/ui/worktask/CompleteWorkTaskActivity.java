/*
 * Gathers the completion form for one work task: the repair classes with their counts, the repair
 * staff with their percentage shares, a money amount, a remark and photos. The result is sent to
 * the server as a WorkTaskDraft. The task arrives in the launching intent as either a WorkTask or
 * a WorkTaskOutTime, and the OUT_TIME flag picks which one; every later lookup branches on
 * isOutTime the same way. Class rows and staff rows are redrawn from the parallel lists
 * classList/classNums and users/rates after each change. For ordinary tasks, submitting first
 * opens a feedback screen; the draft is then built from its result and sent. On recreation the
 * form is restored from a draft saved in the instance state.
 */
package com.dorrivel.app.ui.worktask;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.BaseUser;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.RepairClass;
import com.dorrivel.app.model.User;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.model.WorkTaskDraft;
import com.dorrivel.app.model.WorkTaskOutTime;
import com.dorrivel.app.model.WorkTaskRecord;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Extends TakePicActivity, which supplies the photo list pics used for the photo check and the
 * draft. The activity is its own click listener for the class and staff rows it builds at runtime.
 */
@SuppressWarnings("ALL")
public class CompleteWorkTaskActivity extends TakePicActivity implements View.OnClickListener {
    @ViewInject(R.id.numTv)
    private TextView numTv;
    @ViewInject(R.id.remarkEt)
    private EditText remarkEt;
    @ViewInject(R.id.moneyItemLl)
    private LinearLayout moneyItemLl;
    @ViewInject(R.id.classLl)
    private LinearLayout classLl;
    @ViewInject(R.id.repairManLl)
    private LinearLayout repairManLl;
    @ViewInject(R.id.time1Tv)
    private TextView time1Tv;
    @ViewInject(R.id.time2Tv)
    private TextView time2Tv;
    @ViewInject(R.id.money_et)
    private EditText moneyEt;
    @ViewInject(R.id.rootView)
    private RelativeLayout rootView;

    /**
     * Count picker for a repair class, offering 1 to 100; it is created the first time a class row
     * is clicked and reused after that.
     */
    private TypesWheel stationWv;
    /**
     * Percentage picker for a staff member's share, offering 1% to 100%; it is created on first
     * use and its items are reset on each later use.
     */
    private TypesWheel userRateWheel;

    /**
     * Rated minutes for one unit, taken from the last class-picker result. Both the displayed
     * rated time and the draft's ration duration multiply this by each row's count.
     */
    private int ratedWorktime;

    /**
     * Selected repair classes. Entry i is paired with classNums entry i, so both lists must be
     * removed from at the same index.
     */
    private List<RepairClass> classList;
    /**
     * Per-row counts matched by index to classList. A single default count is added before any
     * class exists.
     */
    private ArrayList<ClassNum> classNums;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.titleRightTv)
    private TextView titleRightTv;
    /**
     * The share the clicked staff member had before the picker opened. updateUsers needs it to
     * work out how much the first row gains or loses.
     */
    private int old_rate;

    private RepairClass clickedRc;

    /**
     * Repair staff in display order. Index 0 is the current user, whose row gets no click or
     * delete handlers.
     */
    private List<BaseUser> users;

    /**
     * Share in percent for each staff member, keyed by pkUser. updateUsers rebuilds it so only
     * keys of current users remain.
     */
    private HashMap<String, Integer> rates = new HashMap<>();

    private BaseUser clickedUser;

    @ViewInject(R.id.money_ll)
    private LinearLayout money_ll;

    @ViewInject(R.id.totalMoneyLl)
    private LinearLayout totalMoneyLl;

    /**
     * True for the "serviceCateTwo" service type; like isRepair, it hides the money row and skips
     * the feedback screen on submit.
     */
    private boolean isOut;
    /**
     * Chooses whether outTask or task is the live model; exactly one of the two is set in
     * onCreate.
     */
    private boolean isOutTime;

    private WorkTask task;
    private WorkTaskOutTime outTask;

    /**
     * Payload sent on submit, and the state saved on recreation; it is rebuilt from the form each
     * time addFeedBackBack runs.
     */
    private WorkTaskDraft draft;

    /**
     * Rated total in minutes, recomputed by showClassList. clickSubmit compares it with the
     * elapsed time to decide whether photos are required.
     */
    private int standardTime;

    private boolean isRepair;

    /**
     * Sets up the form for a fresh task, then overlays any saved draft. The fresh state starts
     * with no classes, one default count, and only the current user at 100%. Restoring rebuilds
     * classList and users from the draft's JSON, and classNums and rates from their own bundle
     * entries. The rows are then redrawn from those lists.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_complete_work_task);
        setText(titleTv, "完成");
        viewGone(titleRightTv, titleRightIb);
        // The OUT_TIME extra must agree with the type stored under "work_task", because the other
        // model field stays null.
        isOutTime = getIntent().getBooleanExtra("OUT_TIME", false);
        if (isOutTime) {
            outTask = getIntentT("work_task", WorkTaskOutTime.class);
        } else {
            task = getIntentT("work_task", WorkTask.class);
        }
        // The service type decides the flow: both special types skip the money input and the
        // feedback screen.
        isOut = "serviceCateTwo".equals(isOutTime ? outTask.getServiceType() : task.getServiceType());

        isRepair = "serviceCateThree".equals(isOutTime ? outTask.getServiceType() : task.getServiceType());

        viewGone(totalMoneyLl);

        if (isOut || isRepair) {
            viewGone(money_ll);
        }

        classList = new ArrayList<>();
        classNums = new ArrayList<>();
        // Gives index 0 a count of 1 before any class exists, so a class added later finds its
        // count already there.
        classNums.add(new ClassNum());

        //默认自己
        users = new ArrayList<>();
        User me = UserUtils.getMe();
        BaseUser u = new BaseUser();
        u.setPkCrop(me.getPkCrop());
        u.setPkUser(me.getPkUser());
        u.setUserName(me.getUserName());
        users.add(u);
        // The current user starts with the whole share, so a sole worker passes the 100% check in
        // clickSubmit without any edits.
        rates.put(u.getPkUser(), 100);

        moneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the money input at two decimals. For example, typing "12.345" gives posDot
                // 2 and three trailing digits, so the character at index 5 is deleted, leaving
                // "12.34". The delete fires this watcher again, and it stops once two or fewer
                // decimals remain.
                String temp = s.toString().trim();
                int posDot = temp.indexOf(".");
                if (posDot < 0) {
                    return;
                }
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
        remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Shows the remark length against a 500-character counter; for example, 37
                // characters reads "37/500".
                CompleteWorkTaskActivity.this.setText(CompleteWorkTaskActivity.this.numTv, s.length() + "/" + 500);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Draws the empty class list and sets the rated time to 0 before any class is chosen.
        showClassList();
        updateUsers(null, false);

        //设置实际时间
        setTextHtml(time2Tv, "实际时间：<font color='#ff5300'>" + getRealTime() + "分钟</font> ");

        initAddPhotoView(true);

        // A draft exists in the bundle only if onSaveInstanceState ran. That method always builds
        // one, so every recreation takes this path.
        if (savedInstanceState != null
                && savedInstanceState.containsKey("save_draft")) {
            if (!isOut && !isRepair) {
                // The draft comes back through its Parcelable form; its repairClass and assistUser
                // fields hold the JSON written by addFeedBackBack.
                draft = savedInstanceState.getParcelable("save_draft");
                Log.e("draft", draft.toString());
                // Classes are rebuilt only when their counts were also saved, because rows read
                // classNums by the same index.
                if (!TextUtils.isEmpty(draft.getRepairClass()) && savedInstanceState.containsKey("class_num")) {
                    Log.e("json", draft.getRepairClass());
                    JSONArray array;
                    try {
                        array = new JSONArray(draft.getRepairClass());
                        if (classList == null) {
                            classList = new ArrayList<>();

                        }
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            if (object != null) {
                                RepairClass repairClass = new RepairClass();
                                // Reads back the keys written by addFeedBackBack; the saved
                                // "number" key is ignored because counts come from "class_num"
                                // instead.
                                repairClass.setPkClassId(object.optString("repairClassId"));
                                repairClass.setParentId(object.optString("parentClassId"));
                                repairClass.setClassName(object.optString("className"));
                                repairClass.setRatedWorktime(object.optInt("ratedWorktime"));

                                repairClass.setLaborCost(object.optDouble("laborCost"));
                                repairClass.setMaterialCost(object.optDouble("materialCost"));

                                classList.add(repairClass);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Replaces the default counts with the saved ones, so the row pairing matches
                    // the rebuilt class list.
                    classNums = savedInstanceState.getParcelableArrayList("class_num");
                    showClassList();
                    // Clears the default current-user entry so the staff list is replaced by the
                    // saved assist users rather than added to.
                    users.clear();


                    // Only staff with a non-zero share were written to assistUser, so users whose
                    // share was 0 do not come back.
                    if (!TextUtils.isEmpty(draft.getAssistUser()) && savedInstanceState.containsKey("rates")) {
                        try {
                            array = new JSONArray(draft.getAssistUser());
                            if (users == null) {
                                users = new ArrayList<>();
                            }
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                if (object != null) {
                                    BaseUser user1 = new BaseUser();
                                    user1.setPkUser(object.optString("assistUserId"));
                                    user1.setUserName(object.optString("userName"));
                                    users.add(user1);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The saved map is used as-is; updateUsers then drops any key that no
                        // longer matches a restored user.
                        rates = (HashMap<String, Integer>) savedInstanceState.getSerializable("rates");
                        updateUsers(null, false);
                    }
                }
            } else {
                // Same restore as above.
                draft = savedInstanceState.getParcelable("save_draft");
                // The draft is read back the same way for the two special service types, whose
                // money row stays hidden.
                Log.e("draft", draft.toString());
                if (!TextUtils.isEmpty(draft.getRepairClass()) && savedInstanceState.containsKey("class_num")) {

                    Log.e("json", draft.getRepairClass());
                    JSONArray array;
                    try {
                        array = new JSONArray(draft.getRepairClass());
                        if (classList == null) {
                            classList = new ArrayList<>();

                        }
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            if (object != null) {
                                RepairClass repairClass = new RepairClass();
                                repairClass.setPkClassId(object.optString("repairClassId"));
                                repairClass.setParentId(object.optString("parentClassId"));
                                repairClass.setClassName(object.optString("className"));
                                repairClass.setRatedWorktime(object.optInt("ratedWorktime"));
                                repairClass.setLaborCost(object.optDouble("laborCost"));
                                repairClass.setMaterialCost(object.optDouble("materialCost"));
                                classList.add(repairClass);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    classNums = savedInstanceState.getParcelableArrayList("class_num");
                    showClassList();
                    users.clear();


                    if (!TextUtils.isEmpty(draft.getAssistUser()) && savedInstanceState.containsKey("rates")) {
                        try {
                            array = new JSONArray(draft.getAssistUser());
                            if (users == null) {
                                users = new ArrayList<>();
                            }
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                if (object != null) {
                                    BaseUser user1 = new BaseUser();
                                    user1.setPkUser(object.optString("assistUserId"));
                                    user1.setUserName(object.optString("userName"));
                                    users.add(user1);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        rates = (HashMap<String, Integer>) savedInstanceState.getSerializable("rates");
                        updateUsers(null, false);
                    }
                }
            }

        }

    }


    /**
     * Renders the small HTML fragments used for the time labels, such as a font-colour span around
     * the number.
     */
    private void setTextHtml(TextView textView, String html) {
        Spanned spanned = Html.fromHtml(html);
        textView.setText(spanned);
    }

    /**
     * Elapsed whole minutes since the task's update time, using integer division. For example, 150
     * seconds gives 2. Results of 0 or less, and any exception such as a null update time, become
     * 1, so the value is at least 1.
     */
    private int getRealTime() {
        int realTime = 0;
        try {
            Date startTime = isOutTime ? outTask.getUpdateTime() : task.getUpdateTime();

            long l0 = startTime.getTime();
            Calendar calendar0 = Calendar.getInstance();
            long l2 = calendar0.getTimeInMillis();
            realTime = (int) ((l2 - l0) / 1000 / 60);
        } catch (Exception e) {

        }
        return realTime <= 0 ? 1 : realTime;
    }


    @Event(R.id.addRepairClassTv)
    private void clickAddRepairClass(View v) {
        // Loads the repair classes for the task's project; an empty result stops here with a
        // toast.
        List<RepairClass> repairClassList = BaseDataUtils.getRepairClassList(isOutTime ? outTask.getFkProjectId() : task.getFkProjectId(), null);
        if (com.dorrivel.core.utils.CollectionUtils.isEmpty(repairClassList)) {
            toast("数据错误，请稍候再试");
            return;
        }
        ActLauncher.addRepairClassAct(getActivity(), isOutTime ? outTask.getFkProjectId() : task.getFkProjectId(), "", repairClassList, 0);

    }

    /**
     * Opens staff selection, passing the current users; the chosen user returns through
     * onActivityResult and addRepairManBack.
     */
    @Event(R.id.addRepariManTv)
    private void clickAddRepairMan(View v) {
        ActLauncher.addRepairManAct(getActivity(), users, isOutTime ? outTask.getFkProjectId() : task.getFkProjectId());
    }

    /**
     * Routes results from the class picker (19), the staff picker (20) and the feedback screen
     * (24). Cancelled or failed results are dropped before the switch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!isResultOk(resultCode)) {
            return;
        }
        switch (requestCode) {

            case 19:
                classBack(data);
                break;
            case 20:
                addRepairManBack(data);
                break;

            // Feedback completes an ordinary task: the draft is built from the returned extras and
            // then sent at once.
            case 24:
                addFeedBackBack(data);
                submit();
                break;
            default:
                break;
        }
    }


    /**
     * Builds a new draft from the form plus the optional feedback extras, replacing any earlier
     * draft. With null data, the feedback, signature and score stay unset and payType is 0.
     * onSaveInstanceState calls it that way to capture the form, and so does the direct submit
     * path.
     */
    private void addFeedBackBack(Intent data) {
        String feedBack = null;
        Dict scoreDict = null;
        String signPic = null;
        int payType = 0;
        if (data != null) {
            feedBack = data.getStringExtra("feed_back");
            scoreDict = getIntentT(data, "score_dict", Dict.class);
            signPic = data.getStringExtra("sign_pic");
            payType = data.getIntExtra("pay_type", 0);
        }

        int rationDuration = 0;
        double materialCost = 0d;
        double artificialCost = 0d;
        // Per-row totals, weighted by count. For example, ratedWorktime 30 with a count of 2 adds
        // 60 minutes, and a labor cost of 50 adds 100 to artificialCost.
        for (int i = 0; i < CollectionUtils.size(classList); i++) {
            RepairClass c = classList.get(i);
            ClassNum num = classNums.get(i);
            rationDuration += ratedWorktime * num.num;
            artificialCost += (c.getLaborCost() * num.num);
            materialCost += (c.getMaterialCost() * num.num);
        }

        // Same elapsed-minute calculation as getRealTime, but without the floor of 1; an exception
        // leaves it at 0.
        int finishedDuration = 0;
        try {
            Date startTime = isOutTime ? outTask.getUpdateTime() : task.getUpdateTime();

            long l0 = startTime.getTime();
            Calendar calendar0 = Calendar.getInstance();
            long l2 = calendar0.getTimeInMillis();
            finishedDuration = (int) ((l2 - l0) / 1000 / 60);
        } catch (Exception e) {
        }
        draft = new WorkTaskDraft();
        draft.setArtificialCost(artificialCost);
        // An empty field sends 0.0. Text that fails to parse is caught, so countCost stays at the
        // draft's default.
        try {
            if(!moneyEt.getText().toString().isEmpty()) {
                draft.setCountCost(Double.parseDouble(moneyEt.getText().toString()));
            } else {
                draft.setCountCost(0.0);
            }
        } catch (Exception e) {
        }
        if (scoreDict != null) {
            draft.setEvaluate(scoreDict.getDictCode());
        }
        draft.setFeedback(feedBack);
        draft.setFinishedDuration(finishedDuration);
        // The draft's id and taskId are both the task's detail id, so saveOrUpdate in submit keys
        // the stored draft by task.
        draft.setId(isOutTime ? outTask.getPkDetailsId() : task.getPkDetailsId());
        draft.setMaterialCost(materialCost);
        draft.setRationDuration(rationDuration);
        String remark = remarkEt.getText().toString();
        draft.setRemark(TextUtils.isEmpty(remark) ? "" : remark);
        draft.setTaskId(isOutTime ? outTask.getPkDetailsId() : task.getPkDetailsId());
        draft.setSignPic(signPic);
        draft.setPayType("" + payType);
        // Serialises each class with fastjson. These keys are the ones onCreate reads back on
        // restore, so renaming one means changing both places.
        com.alibaba.fastjson.JSONArray array = new com.alibaba.fastjson.JSONArray();
        CollectionUtils.log(classList);
        for (int i = 0; i < classList.size(); i++) {
            RepairClass c = classList.get(i);
            com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
            object.put("repairClassId", c.getPkClassId());
            // Stored as a string, unlike the numeric fields around it.
            object.put("number", "" + classNums.get(i).num);
            object.put("parentClassId", c.getParentId());
            object.put("className", c.getClassName());
            object.put("ratedWorktime", c.getRatedWorktime());

            object.put("laborCost", c.getLaborCost());
            object.put("materialCost", c.getMaterialCost());

            array.add(object);
        }
        draft.setRepairClass(array.toJSONString());

        // Only staff with a positive share are sent. Someone added but left at 0% is omitted;
        // because clickSubmit requires a total of 100, that does not change the total.
        com.alibaba.fastjson.JSONArray array2 = new com.alibaba.fastjson.JSONArray();
        for (int i = 0; i < users.size(); i++) {
            BaseUser user = users.get(i);
            Integer rate = rates.get(user.getPkUser());
            if (rate == null || rate == 0) {
                continue;
            }
            com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
            object.put("assistUserId", user.getPkUser());
            object.put("userName", user.getUserName());
            object.put("workProportion", rate);
            array2.add(object);
        }
        draft.setAssistUser(array2.toJSONString());
        // Photos are stored as a JSON string of the pics list that TakePicActivity keeps.
        draft.setPhotos(JSON.toJSONString(pics));
    }

    /**
     * Sends the draft with a loading indicator, which the callback hides. On a good code with a
     * returned record, a "complete" flag is stored and the draft gets the record id. The draft is
     * then saved locally and the task row deleted, and this part runs for any response code.
     */
    private void submit() {
        loadingShow();
        WorkTaskAPI api = new WorkTaskAPI();
        api.finishMyWorkTask(draft, new ModelCallBack<WorkTaskRecord>() {
            @Override
            public void callBack(int code, String msg, WorkTaskRecord workTaskRecord) {
                loadingHidden();
                if (isCodeOk(code) && workTaskRecord != null) {
                    SharedPreferences prefs = getSharedPreferences("logoutInfo", MODE_PRIVATE);
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putBoolean("complete", true);
                    edit.apply();
                    //记录id
                    draft.setRecordId(workTaskRecord.getPkRecordId());
                }
                // Saving the draft before deleting the task row means the submitted data is kept
                // locally even if the delete fails. Either DB error shows a toast and leaves the
                // result unset.
                DbManager db = Db.getDb();
                try {
                    db.saveOrUpdate(draft);
                    db.deleteById(isOutTime ? WorkTaskOutTime.class : WorkTask.class, isOutTime ? outTask.getPkDetailsId() : task.getPkDetailsId());
                    setResultOk();
                    showMessageDialog("工单提交成功", true, null);
                } catch (DbException e) {
                    e.printStackTrace();
                    toast("数据错误，请稍候再试");
                }

            }
        });
    }


    /**
     * Snapshots the current form as a draft so onCreate can restore it. Counts and shares go in
     * separate entries, because the draft keeps them only inside its JSON fields.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        addFeedBackBack(null);
        if (outState != null) {
            if (draft != null) {
                outState.putParcelable("save_draft", draft);
                // An empty count list is not saved. onCreate then skips the whole restore, because
                // it needs "class_num" before it rebuilds anything.
                if (classNums != null && classNums.size() != 0)
                    outState.putParcelableArrayList("class_num", classNums);
            }
            if (rates != null) {
                outState.putSerializable("rates", rates);
            }

        }
    }

    /**
     * Adds the picked user unless users already contains one equal by BaseUser's equals, and then
     * redraws so the new row shows 0%.
     */
    private void addRepairManBack(Intent data) {
        BaseUser user = getIntentT(data, "user", BaseUser.class);
        if (users != null) {
            if (users.contains(user)) {
                toast("该人员已添加");
            } else {
                users.add(user);
            }
        }
        updateUsers(null, false);
    }

    /**
     * Redraws the staff rows and rebalances shares so the current user absorbs each change. An
     * edit applies old_rate + first-row share − new share to the first row. For example, 100/0
     * with the helper set to 30 gives 70/30. If the first row would fall to 0 or below, the edit
     * is reverted. On delete, the removed share is added back to the first row. A sole remaining
     * user is forced to 100%.
     */
    private void updateUsers(BaseUser user, boolean isDelete) {
        int oldRate = 0;
        // Reads the deleted user's share before rates is rebuilt without their key.
        if (isDelete) {
            oldRate = rates.get(user.getPkUser());
        }
        // Keeps only the keys of current users. New users map to null here, and that null is
        // turned into 0 when the row is drawn.
        HashMap<String, Integer> rates2 = new HashMap<>();
        for (int i = 0; i < users.size(); i++) {
            BaseUser u = users.get(i);
            rates2.put(u.getPkUser(), rates.get(u.getPkUser()));
        }
        rates = rates2;
        repairManLl.removeAllViews();
        for (int i = 0; i < users.size(); i++) {
            View v = inflate(R.layout.item_add_repair_man);
            repairManLl.addView(v);
            TextView nameTv = (TextView) v.findViewById(R.id.nameTv);
            TextView rateTv = (TextView) v.findViewById(R.id.rateTv);
            ImageView deleteIv = (ImageView) v.findViewById(R.id.deleteRepairManIv);
            BaseUser u = users.get(i);
            setText(nameTv, u.getUserName());

            // Writing the defaulted 0 back into the map keeps rates and the displayed text in
            // step.
            Integer rate = rates.get(u.getPkUser());
            if (rate == null) {
                rate = 0;
            }

            setText(rateTv, rate + "%");
            rates.put(users.get(i).getPkUser(), rate);


            v.setTag(u);
            v.setId(R.id.userItemLl);
            deleteIv.setTag(u);
            // Only rows after the first get handlers, so the first row cannot be edited or deleted
            // from the list.
            if (i != 0) {
                v.setOnClickListener(getOnClickListener());
                deleteIv.setOnClickListener(getOnClickListener());
                // Matches by object identity, so only the row for the exact BaseUser instance
                // passed from the picker is rebalanced.
                if (user != null && user == users.get(i)) {
                    View first = repairManLl.getChildAt(0);

                    TextView rateTv1 = (TextView) first.findViewById(R.id.rateTv);
                    String text = rateTv1.getText().toString();
                    String[] texts = text.split("%");
                    int r = Integer.parseInt(texts[0]);
                    // Example: first row 10%, helper moving from 20% to 40% gives 20 + 10 − 40 =
                    // −10, so the helper goes back to 20%.
                    if ((old_rate + r - rate <= 0)) {
                        toast("当前用户必须有工作量");
                        setText(rateTv, old_rate + "%");
                        rates.put(users.get(i).getPkUser(), old_rate);
                    } else {
                        // The first row's share is parsed from its label text, so the label must
                        // always show the current value followed by "%".
                        rates.put(UserUtils.getMe().getPkUser(), old_rate + r - rate);
                        rates.put(users.get(i).getPkUser(), rate);
                        setText(rateTv, rate + "%");
                        setText(rateTv1, (r - rate + old_rate) + "%");
                    }
                }
                // the removed user's share goes to the first row only once
                if (isDelete && i == 1) {
                    // Example: first row 70% after removing a 30% helper while another helper
                    // stays at index 1 gives 100%.
                    View me = repairManLl.getChildAt(0);
                    TextView rateTv2 = (TextView) me.findViewById(R.id.rateTv);
                    String text = rateTv2.getText().toString();
                    String[] texts = text.split("%");
                    int r2 = Integer.parseInt(texts[0]);
                    rates.put(UserUtils.getMe().getPkUser(), r2 + oldRate);
                    setText(rateTv2, (oldRate + r2) + "%");
                }
            }
        }
        // With no helpers left, any share split collapses back to the current user at 100%,
        // covering deletes that leave no row at index 1.
        if (users != null && users.size() == 1) {
            View me = repairManLl.getChildAt(0);
            TextView rateTv = (TextView) me.findViewById(R.id.rateTv);
            rates.clear();
            rates.put(UserUtils.getMe().getPkUser(), 100);
            setText(rateTv, "100%");
        }

    }

    /**
     * Applies a class-picker result: the rated minutes are taken from the extra, and classList is
     * reduced to the single returned class. A count is appended, and row 0 still pairs with
     * classNums index 0, so the earlier count at that index is reused.
     */
    private void classBack(Intent data) {
        RepairClass c = getIntentT(data, "repair_class", RepairClass.class);
        ratedWorktime = data.getIntExtra("rated_worktime", 0);
        classList.clear();
        classList.add(c);
        classNums.add(new ClassNum());
        showClassList();
    }

    /**
     * Rebuilds the class rows and recomputes standardTime. For example, ratedWorktime 20 with
     * counts 1 and 2 gives 60 minutes. Each row and its delete icon carry the RepairClass as a tag
     * for the click handlers.
     */
    private void showClassList() {
        classLl.removeAllViews();
        standardTime = 0;
        double countCost = 0;
        for (int i = 0; i < CollectionUtils.size(classList); i++) {
            RepairClass c = classList.get(i);
            Log.e("save", c.toString());
            View view = inflate(R.layout.row_repair_complete_item);
            classLl.addView(view);
            view.setTag(c);
            view.setId(R.id.itemLl);
            view.setOnClickListener(getOnClickListener());
            TextView nameTv = (TextView) view.findViewById(R.id.nameTv);
            TextView numTv = (TextView) view.findViewById(R.id.numTv);
            ImageView deleteIv = (ImageView) view.findViewById(R.id.deleteClassIv);
            setText(nameTv, getRepairClassName(c));
            ClassNum num = classNums.get(i);
            setText(numTv, num.num);
            viewVisible(deleteIv);
            deleteIv.setTag(c);
            deleteIv.setOnClickListener(getOnClickListener());


            standardTime += (ratedWorktime * num.num);
            countCost += num.num * (c.getLaborCost() + c.getMaterialCost());
        }
        CollectionUtils.log(classList);

        setTextHtml(time1Tv, "额定时间：<font color='#3c3c3c'>" + standardTime + "</font> 分钟");
    }

    /**
     * Dispatches clicks from the runtime rows by view id: itemLl and userItemLl are set when rows
     * are built, and the delete icons keep their layout ids.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.itemLl:
                itemClick(v);
                break;
            case R.id.deleteClassIv:
                deleteClassClick(v);
                break;
            case R.id.userItemLl:
                userItemClick(v);
                break;
            case R.id.deleteRepairManIv:
                deleteRepairManClick(v);
                break;
            default:
                break;
        }
    }

    /**
     * Removes a staff member and passes them to updateUsers so their share moves back to the first
     * row. The current user is refused by pkUser.
     */
    private void deleteRepairManClick(View v) {
        clickedUser = (BaseUser) v.getTag();
        if (clickedUser.getPkUser().equals(UserUtils.getMe().getPkUser())) {
            toast("不能删除接单人自己");
            return;
        }
        // An indexOf miss gives −1, which makes remove throw; the catch swallows it, and the
        // redraw still runs.
        try {
            int deletePosition = users.indexOf(clickedUser);
            users.remove(deletePosition);

        } catch (Exception e) {
        }

        updateUsers(clickedUser, true);
    }

    /**
     * Removes the same index from both lists to keep classes and counts paired, then redraws and
     * recomputes the rated time.
     */
    private void deleteClassClick(View v) {
        clickedRc = (RepairClass) v.getTag();
        int deletePosition = classList.indexOf(clickedRc);
        classList.remove(deletePosition);
        classNums.remove(deletePosition);
        showClassList();
    }

    /**
     * Opens the percentage picker for a staff row. old_rate must be captured before the picker
     * closes, because updateUsers uses it to rebalance the first row.
     */
    private void userItemClick(View v) {
        BaseUser u = (BaseUser) v.getTag();
        clickedUser = u;
        if (u != null) {
            old_rate = rates.get(u.getPkUser());
        }
        // The wheel view is added to rootView only once; later opens just reload the 100
        // percentage items.
        if (userRateWheel == null) {
            RelativeLayout view = (RelativeLayout) inflate(R.layout.view_wheel_type);
            rootView.addView(view);
            userRateWheel = new TypesWheel(view, getUserRateTypes()) {
                @Override
                protected void onHidden() {
                    super.onHidden();
                }
            };

        } else {
            userRateWheel.setItems(getUserRateTypes());
        }


        userRateWheel.setBarVisibile(true);
        userRateWheel.setBarOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userRateWheel.hiddenWheelView();
                switch (v.getId()) {
                    case R.id.barCompleteTv:
                        int index = userRateWheel.getCurrentIndex();
                        // Wheel index i means i+1 percent; for example, index 29 stores 30.
                        rates.put(clickedUser.getPkUser(), index + 1);
                        updateUsers(clickedUser, false);
                        break;
                    default:
                        break;
                }
            }
        });
        userRateWheel.showWheelView();

        // Pre-selects the current share, with 0 or missing shown at the first item (1%) since the
        // wheel has no 0%.
        Integer r = rates.get(clickedUser.getPkUser());
        if (r == null) {
            r = 0;
        }
        if (r == 0) {
            userRateWheel.setCurrentItem(0);
        } else {
            userRateWheel.setCurrentItem(r - 1);
        }
    }

    /**
     * Builds the labels "1%" to "100%", so label i stands for i+1 percent.
     */
    private String[] getUserRateTypes() {
        int size = 100;
        String[] strings = new String[size];
        for (int i = 0; i < size; i++) {
            strings[i] = (i + 1) + "%";
        }
        return strings;
    }

    /**
     * Opens the count picker for a class row. Its completion handler writes index+1 into the count
     * at that class's position, then redraws.
     */
    private void itemClick(View v) {
        clickedRc = (RepairClass) v.getTag();
        if (stationWv == null) {
            RelativeLayout view = (RelativeLayout) inflate(R.layout.view_wheel_type);
            rootView.addView(view);
            // Count labels "1" to "100"; the completion handler turns index i into a count of i+1.
            int size = 100;
            String[] strings = new String[size];
            for (int i = 0; i < size; i++) {
                strings[i] = (i + 1) + "";
            }
            stationWv = new TypesWheel(view, strings) {
                @Override
                protected void onHidden() {
                    super.onHidden();
                }
            };
            stationWv.setOnItemChangeListener(new WheelView.OnItemChangeListener() {
                @Override
                public void onItemChange(int index, String item) {
                }
            });
        }

        stationWv.setBarVisibile(true);
        stationWv.setBarOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stationWv.hiddenWheelView();
                switch (v.getId()) {
                    case R.id.barCompleteTv:
                        int index = stationWv.getCurrentIndex();
                        int position = classList.indexOf(clickedRc);
                        classNums.get(position).num = index + 1;
                        showClassList();
                        break;
                    default:
                        break;
                }
            }
        });

        stationWv.showWheelView();
        // Pre-selects the row's current count, for example count 3 at index 2.
        int pos = classList.indexOf(clickedRc);
        stationWv.setCurrentItem(classNums.get(pos).num - 1);
    }

    /**
     * Validates in order: at least one class, at least one staff member, shares adding up to
     * exactly 100, photos when overdue, and a non-blank remark. It then either sends directly or
     * opens feedback.
     */
    @Event(R.id.submitTv)
    private void clickSubmit(View v) {
        if (CollectionUtils.isEmpty(classList)) {
            toast("请添加维修种类");
            return;
        }
        if (CollectionUtils.isEmpty(users)) {
            toast("请添加维修人员");
            return;
        }
        // Sums shares over the listed users. For example, 70 + 30 passes, and 70 + 20 stops with a
        // toast.
        int a = 0;
        for (int i = 0; i < users.size(); i++) {
            Integer r = rates.get(users.get(i).getPkUser());
            a += (r == null ? 0 : r);
        }
        if (a != 100) {
            toast("维修人员工作量之和必须为100%");
            return;
        }
        // An empty money field is sent on to the feedback screen as "0".
        String money = moneyEt.getText().toString().isEmpty() ? "0" : moneyEt.getText().toString();

        //是否超时，上传照片
        if (CollectionUtils.isEmpty(pics) && getRealTime() > standardTime) {
            // Photos are required only when the elapsed minutes exceed the rated total; for
            // example, 45 elapsed against 40 rated with no pics stops here.
            toast("请上传照片");
            return;
        }
        if (TextUtils.isEmpty(remarkEt.getText().toString().trim())) {
            toast("请填写备注");
            return;
        }
        // The special service types build the draft without feedback extras and send it at once.
        // Other tasks continue in onActivityResult case 24.
        if (isOut || isRepair) {
            addFeedBackBack(null);
            submit();
        } else {
            ActLauncher.addFeedBackAct(getActivity(), money);
        }

    }


    /**
     * Attaches a watcher that normalises a money field and mirrors it into a total label. It cuts
     * to two decimals ("1.234" becomes "1.23"), turns a lone "." into "0.00", and reduces a
     * leading zero followed by a digit ("05") to "0". Each setText call fires this watcher again
     * with the new text.
     */
    public static void setPoint(EditText editText, TextView totalMoneyTv) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //小数点后面保留两位
                if (s.toString().contains(".")) {
                    // Keeps the dot plus two digits, so the cut length is the dot position + 3.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                //如果第一个字符为小数点，则在前面加一个0
                if (s.toString().trim().substring(0).equals(".")) {
                    // The cursor goes after "0." so typing continues in the decimals.
                    s = "0" + s + "00";
                    editText.setText(s);
                    editText.setSelection(2);
                }
                //判断文本框中是否有值，修改合计数
                if (android.text.TextUtils.isEmpty(editText.getText().toString().trim())) {
                    // The label shows Double's own formatting, so "2.5" appears as "￥2.5" and not
                    // "￥2.50".
                    totalMoneyTv.setText("￥0.00");
                } else {
                    double value = Double.parseDouble(editText.getText().toString().trim());
                    totalMoneyTv.setText("￥" + value);
                }
                // A leading zero is allowed only before a dot; after setText, the total is
                // refreshed from the reduced text before returning.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        if (android.text.TextUtils.isEmpty(editText.getText().toString().trim())) {
                            totalMoneyTv.setText("￥0.00");
                        } else {
                            double value = Double.parseDouble(editText.getText().toString().trim());
                            totalMoneyTv.setText("￥" + value);
                        }
                        return;
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Another money watcher that shows positive values with exactly two decimals. For example,
     * "3.5" shows "￥3.50". Empty or non-positive input shows "￥0.0", and unparsable text clears
     * the label.
     */
    private void setPoint2(EditText editText, TextView totalMoneyTv) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable s) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String ss = s.toString();
                // The "0.00" pattern always prints two decimal places.
                DecimalFormat df = new DecimalFormat("0.00");
                if (android.text.TextUtils.isEmpty(ss)) {
                    totalMoneyTv.setText("￥0.0");
                } else {
                    try {
                        Double a = Double.parseDouble(ss);
                        if (a > 0) {
                            a = Double.parseDouble(ss);
                            totalMoneyTv.setText("￥" + df.format(a));
                        } else {
                            totalMoneyTv.setText("￥0.0");
                        }
                    } catch (NumberFormatException e) {
                        totalMoneyTv.setText("");
                    }
                }
            }
        });
    }

    /**
     * The activity itself handles row clicks through onClick.
     */
    private View.OnClickListener getOnClickListener() {

        return this;
    }


    /**
     * A row's count, made Parcelable so the list can go into the saved-state bundle under
     * "class_num". The Parcel holds just the single int.
     */
    private static class ClassNum implements Parcelable {
        /**
         * Defaults to 1, so a newly added class counts once until changed in the picker.
         */
        public int num = 1;


        /**
         * Used by getParcelableArrayList in onCreate to rebuild the counts from the bundle.
         */
        public static final Creator<ClassNum> CREATOR = new Creator<ClassNum>() {
            @Override
            public ClassNum[] newArray(int size) {
                return new ClassNum[size];
            }

            @Override
            public ClassNum createFromParcel(Parcel in) {
                return new ClassNum(in);
            }
        };

        public ClassNum() {
        }

        /**
         * Reads the single int written by writeToParcel, so the two must stay in the same order.
         */
        public ClassNum(Parcel in) {
            this.num = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(num);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
