/*
 * Collects a leave request (project, post, leave type, start and end day, a short detail text and
 * optional photos) and submits it to the server. Each picker is a wheel overlay inflated into
 * rootView on first tap and reused; its listener writes the chosen object into a field that
 * clickComplete later validates. Submission runs through addLeave1: it creates the leave, then
 * uploads any photos on a worker thread under a path keyed by the new leave's id, then attaches
 * the resulting file info, and only then finishes with an OK result. Selected project, type, post,
 * date strings and photos survive recreation through the Bundle, and the back key closes an open
 * wheel before leaving.
 */
package com.dorrivel.app.ui.leave;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.LeaveAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.model.Leave;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.Station;
import com.dorrivel.app.ui.view.wheel.DateWheel;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.LeaveUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.DateUtils;
import com.dorrivel.core.utils.ModelUtils;
import com.dorrivel.core.utils.OSSUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/** 新增请假 */
public class AddLeaveActivity extends TakePicActivity {

    @ViewInject(R.id.rootView)
    private RelativeLayout rootView;

    @ViewInject(R.id.dateWheelViewRl)
    private RelativeLayout dateWheelViewRl;

    /**
     * Both wheels are created on the first tap of their row; startDate and endDate are written
     * only from their onHidden callbacks, so they stay null until a wheel has been shown and
     * closed.
     */
    private DateWheel startDateWheel, endDateWheel;
    protected Date startDate, endDate;

    @ViewInject(R.id.startTimeTv)
    private TextView startTimeTv;
    @ViewInject(R.id.endTimeTv)
    private TextView endTimeTv;

    @ViewInject(R.id.detailEt)
    private EditText detailEt;
    @ViewInject(R.id.tv_count)
    private TextView tv_count;

    /**
     * Read only in onCreate, to preselect the first project; the wheel itself is built from
     * projects.
     */
    private List<Project> ts;
    private TypesWheel projectWv;
    @ViewInject(R.id.projectTv)
    private TextView projectTv;
    /**
     * May stay null when no projects exist; the request then sends an empty project key, since
     * project is not one of the checked fields.
     */
    private Project project;

    // 所在岗位
    @ViewInject(R.id.stationLl)
    private LinearLayout stationLl;
    @ViewInject(R.id.stationTv)
    private TextView stationTv;
    /**
     * Required before submit; set only by the post wheel listener or restored from the Bundle.
     */
    protected Station station;
    private List<Station> stations;
    private TypesWheel stationWv;

    @ViewInject(R.id.typeTv)
    private TextView typeTv;
    private TypesWheel typeWv;
    private List<Dict> leaveTypes;
    /**
     * Required before submit; its dict code is what the request sends as the leave type.
     */
    protected Dict leaveType;

    /**
     * Written on the upload worker thread and read inside the runOnUiThread block posted after the
     * write, so the UI side sees the finished upload result.
     */
    protected List<FileInfo> infos;

    private boolean isInit;

    /** 开始时间 */
    String startDateStr;
    /** 结束时间 */
    String endDateStr;

    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;

    /**
     * Backs the project wheel; its order must match the names array, because the listener maps the
     * wheel position straight back into this list.
     */
    private List<Project> projects;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the injected views are used by the calls that follow.
        setContentView(R.layout.act_add_leave);
        setText(titleTv, "新增休假");
        viewGone(titleRightTv, titleRightIb);
        initAddPhotoView(true);

        // 默认数据
        projects = BaseDataUtils.getProjects();
        ts = BaseDataUtils.getProjects();
        // Defaults to the first project so the field is filled even if the user never opens the
        // project wheel.
        if (ts != null && ts.size() != 0) {
            project = ts.get(0);
            setText(projectTv, project.getProjectName());
        }

        // A restored project replaces the default chosen above; values absent from the Bundle
        // leave their fields as they were.
        if (savedInstanceState != null) {
            project = (Project) savedInstanceState.getSerializable("project");
            if (project != null) {
                setText(projectTv, project.getProjectName());
            }
            leaveType = (Dict) savedInstanceState.getSerializable("leaveType");
            if (leaveType != null) {
                setText(typeTv, leaveType.getDictName());
            }

            station = (Station) savedInstanceState.getSerializable("station");
            if (station != null) {
                setText(stationTv, station.getStationName());
            }

            startDateStr = (String) savedInstanceState.getSerializable("startDateStr");
            endDateStr = (String) savedInstanceState.getSerializable("endDateStr");

            // Restores the photo list into the inherited pics field, which decides later whether
            // the upload step runs.
            pics = (List) savedInstanceState.getSerializable("save_pics");
        }
        detailEt.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 50; typing the twelfth character makes the
                // counter read "12/50".
                setText(tv_count, s.length() + "/50");
            }
            @Override public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Checks run in a fixed order (post, leave type, start, end, then date order) and the first
     * failure shows its message and stops, so only one problem is reported per tap.
     */
    @Event(R.id.completeTv) private void clickComplete(View v) {

        if (station == null) {
            toast("请选择所在岗位");
            return;
        }
        if (leaveType == null) {
            toast("请选择休假类型");
            return;
        }
        // The date strings are read from the wheels at submit time rather than from the saved
        // fields; a null wheel means that date was never picked.
        startDateStr = startDateWheel != null ? startDateWheel.getDateStr() : null;
        if (TextUtils.isEmpty(startDateStr)) {
            toast("请选择开始时间");
            return;
        }
        endDateStr = endDateWheel != null ? endDateWheel.getDateStr() : null;
        if (TextUtils.isEmpty(endDateStr)) {
            toast("请选择结束时间");
            return;
        }
        Date sDate = Dater.parse(startDateStr);
        Date eDate = Dater.parse(endDateStr);
        // Only a strictly earlier end is rejected, so a leave that starts and ends on the same day
        // passes.
        if (eDate.getTime() < sDate.getTime()) {
            toast("结束时间不能小于开始时间");
            return;
        }
        String detail = detailEt.getText().toString();
        // The loading indicator shown here is hidden on every exit path of addLeave1, including
        // server errors.
        loadingShow();
        addLeave1(detail, startDateStr, endDateStr);
    }

    /**
     * Creates the leave first and, only after the server returns it, handles photos, because the
     * upload path needs the server key of the new leave.
     */
    private void addLeave1(final String detail,String startDateStr,String endDate){
        LeaveAPI api = new LeaveAPI();
        api.addLeave((project == null ? "" : project.getPkProject()), detail, leaveType.getDictCode(), startDateStr,endDate, station.getPkStation(), new ModelCallBack<Leave>() {
            @Override public void callBack(int c, String m, final Leave leave) {
                if (isCodeOk(c)) {
                    // With no photos the screen closes right after the create call succeeds.
                    if(CollectionUtils.isEmpty(pics)){
                        loadingHidden();
                        toast("提交成功");
                        setResultOk();
                        finish();
                    }else{
                        // The leave must exist before upload, because the file path includes its
                        // server key. If the upload yields no file info, the saved leave is kept
                        // without files and success is still shown.
                        // The upload runs off the UI thread, and the result is handled back on it.
                        new Thread(new Runnable() {
                            @Override public void run() {
                                // uploadFilesSync blocks until the upload ends, which is why it
                                // runs on this worker thread rather than on the UI thread.
                                infos =  OSSUtils.uploadFilesSync("yjwy/files/result/yjwy_pub_leave/"+leave.getPkLeave()+"/", pics);
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        if (CollectionUtils.isNotBlank(infos)) {
                                            // Builds a JSON array of the uploaded files, each
                                            // tagged with the key "leaveId" and the new leave's
                                            // id, which is what uploadFile sends to link the files
                                            // to the leave.
                                            String fileInfos = ModelUtils.getFileInfoJsonArray(infos, "leaveId", leave.getPkLeave());
                                            new LeaveAPI().uploadFile(leave.getPkLeave(), fileInfos, new ModelCallBack<String>() {
                                                @Override public void callBack(int code, String message, String ts) {
                                                    // Finishes on any response from the attach call,
                                                    // whatever its code.
                                                    loadingHidden();
                                                    toast("提交成功");
                                                    setResultOk();
                                                    finish();
                                                }
                                            });
                                        } else {
                                            loadingHidden();
                                            toast("提交成功");
                                            setResultOk();
                                            finish();
                                        }
                                    }
                                });
                            }
                        }).start();
                    }
                } else {
                    // On a failed create the server message is shown and the form stays open with
                    // its input kept, so the user can submit again.
                    toast(m);
                    loadingHidden();
                }
            }
        });

    }
    private void uploadPics(final String detail, final String startDateStr, final String endDate) {
        new Thread(new Runnable() {
            @Override public void run() {
                infos = OSSUtils.uploadFilesSync("", pics);
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        if (CollectionUtils.size(infos) != CollectionUtils.size(pics)) {
                            toast("图片上传失败，请稍后再试");
                            infos = null;
                            loadingHidden();
                        } else {
                            addLeave(detail, startDateStr, endDate);
                        }
                    }
                });
            }
        }).start();
    }

    private void addLeave(String detail, String startDateStr, String endDate) {
        LeaveAPI api = new LeaveAPI();
        api.addLeave((project == null ? "" : project.getPkProject()), detail, leaveType.getDictCode(), startDateStr,
                endDate, station.getPkStation(), new ModelCallBack<Leave>() {
                    @Override public void callBack(int c, String m, final Leave leave) {
                        if (isCodeOk(c)) {
                            if (CollectionUtils.isNotBlank(infos)) {
                                String fileInfos = ModelUtils.getFileInfoJsonArray(infos, "leaveId", leave.getPkLeave());
                                new LeaveAPI().uploadFile(leave.getPkLeave(), fileInfos, new ModelCallBack<String>() {
                                    @Override public void callBack(int code, String message, String ts) {
                                        loadingHidden();
                                        if (code == 0) {
                                            toast("提交成功");
                                            setResultOk();
                                            finish();
                                        } else {
                                            toast(message);
                                        }
                                    }
                                });
                            } else {
                                loadingHidden();
                                toast("提交成功");
                                setResultOk();
                                finish();
                            }
                        } else {
                            toast(m);
                            loadingHidden();
                        }
                    }
                });
    }

    @Event(R.id.startTimeLl) private void clickStartTime(View v) {
        if (startDateWheel == null) {
            // The wheel layout is inflated into rootView only once; later taps just show the same
            // wheel again.
            RelativeLayout wheelRl = (RelativeLayout) inflate(R.layout.view_wheel_date);
            rootView.addView(wheelRl);
            startDateWheel = new DateWheel(wheelRl, null, false) {
                @Override
                protected void onHidden() {
                    super.onHidden();
                    int year = startDateWheel.getYearCurrentItem();
                    int month = startDateWheel.getMonthCurrentItem();
                    // The day wheel index starts at zero, so one is added here, and the setDay
                    // calls below subtract one to turn a day number back into an index.
                    int day = startDateWheel.getDayCurrentItem() + 1;
                    Calendar c = Calendar.getInstance(); // 当前日期
                    int mYear = DateUtils.getYear(c);
                    int mMonth = DateUtils.getMonth(c);
                    int mDay = DateUtils.getDayOfMonth(c);
                    // A start day earlier than today is clamped to today: with today the 10th and
                    // the 8th picked, the label shows the 10th and the wheel is moved back to the
                    // 10th.
                    boolean isPast = DateUtils.isPast(year, month, day, mYear, mMonth, mDay);
                    if (isPast) {
                        setText(startTimeTv, DateUtils.formatTime(mYear, mMonth, mDay));
                        startDateWheel.setYear(mYear);
                        startDateWheel.setMonth(mMonth);
                        startDateWheel.setDay(mDay - 1);
                    } else {
                        setText(startTimeTv, DateUtils.formatTime(year, month, day));
                    }
                    // Read only after any clamping above, so startDate holds the day the label
                    // shows.
                    startDate = startDateWheel.getDate();
                    // When a new start day falls after an end day chosen earlier, the end day is
                    // moved to match the start (or to today when the start was clamped), so start
                    // never ends up after end.
                    if (endDate != null) { // 如果开始时间比结束时间大
                        if (startDate.getTime() > endDate.getTime()) {
                            if (isPast) {
                                setText(endTimeTv, DateUtils.formatTime(mYear, mMonth, mDay));
                                endDateWheel.setYear(mYear);
                                endDateWheel.setMonth(mMonth);
                                endDateWheel.setDay(mDay - 1);
                            } else {
                                setText(endTimeTv, DateUtils.formatTime(year, month, day));
                                endDateWheel.setYear(year);
                                endDateWheel.setMonth(month);
                                endDateWheel.setDay(day - 1);
                            }
                            // Keeps endDate in step with the end wheel after it has been moved.
                            endDate = endDateWheel.getDate();
                            startDateStr = startDateWheel != null ? startDateWheel.getDateStr() : null;
                        }
                    }
                }
            };
        }
        startDateWheel.showWheelView();
    }

    @Event(R.id.endTimeLl) private void clickEndTime(View v) {
        // The end wheel compares against startDate, so it can be used only once a start day has
        // been picked and its wheel closed.
        if (startDate == null) {
            toast("请先选择开始时间");
            return;
        }
        if (endDateWheel == null) {
            RelativeLayout wheelRl = (RelativeLayout) inflate(R.layout.view_wheel_date);
            rootView.addView(wheelRl);
            endDateWheel = new DateWheel(wheelRl, null, false) {
                @Override
                protected void onHidden() {
                    super.onHidden();
                    // 设置结束时间
                    endDate = endDateWheel.getDate();
                    int year = endDateWheel.getYearCurrentItem();
                    int month = endDateWheel.getMonthCurrentItem();
                    // Same zero-based day index as the start wheel; one is added here and
                    // subtracted again in each setDay call.
                    int day = endDateWheel.getDayCurrentItem() + 1;
                    Calendar c = Calendar.getInstance(); // 当前日期
                    int mYear = DateUtils.getYear(c);
                    int mMonth = DateUtils.getMonth(c);
                    int mDay = DateUtils.getDayOfMonth(c);
                    // 如果结束时间小于开始时间
                    if (endDate.getTime() < startDate.getTime()) {
                        // java.util.Date.getYear counts years from 1900, hence the addition to get
                        // the calendar year.
                        year = startDate.getYear() + 1900;
                        month = startDate.getMonth();
                        day = startDate.getDate();
                        endDateWheel.setYear(year);
                        endDateWheel.setMonth(month);
                        endDateWheel.setDay(day - 1);
                    }
                    // Then, like the start wheel, an end day before today is clamped to today,
                    // using the values already corrected above.
                    boolean isPast = DateUtils.isPast(year, month, day, mYear, mMonth, mDay);
                    if (isPast) {
                        setText(endTimeTv, DateUtils.formatTime(mYear, mMonth, mDay));
                        endDateWheel.setYear(mYear);
                        endDateWheel.setMonth(mMonth);
                        endDateWheel.setDay(mDay - 1);
                    } else {
                        setText(endTimeTv, DateUtils.formatTime(year, month, day));
                    }
                    // endDate is read again because either correction above may have moved the
                    // wheel since it was first read.
                    endDate = endDateWheel.getDate();
                    endDateStr = endDateWheel != null ? endDateWheel.getDateStr() : null;
                }
            };
        }
        endDateWheel.showWheelView();
    }

    @Event(R.id.projectLl) private void clickProject(View v) {
        // Opens the wheel only when there are projects; otherwise a message is shown.
        if (CollectionUtils.isNotBlank(projects)) {
            showProjectWv();
        }else{
            toast("没有项目信息");
        }
    }

    /**
     * Stores only values that are set, and uses the same keys that onCreate reads back when the
     * screen is recreated.
     */
    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (project != null) {
            outState.putSerializable("project", project);
        }
        if (leaveType != null) {
            outState.putSerializable("leaveType", leaveType);
        }
        if (station != null) {
            outState.putSerializable("station", station);
        }
        if (!TextUtils.isEmpty(startDateStr)) {
            outState.putSerializable("startDateStr", startDateStr);
        }
        if (!TextUtils.isEmpty(endDateStr)) {
            outState.putSerializable("endDateStr", endDateStr);
        }
        if (pics != null && pics.size() != 0) {
            // The photos are copied into an ArrayList so the Bundle receives a Serializable list.
            outState.putSerializable("save_pics", new ArrayList<>(pics));
        }

    }

    private void showProjectWv() {
        if(CollectionUtils.isEmpty(projects)){
            return;
        }
        // The names array is built only when the wheel is first created, so the wheel keeps the
        // project list it saw on first use.
        if (projectWv == null) {
            RelativeLayout wheelView = (RelativeLayout) inflate(R.layout.view_wheel_type);
            rootView.addView(wheelView);
            String[] names = new String[projects.size()];
            for (int i = 0; i < projects.size(); i++) {
                names[i] = projects.get(i).getProjectName();
            }
            projectWv = new TypesWheel(wheelView, names);
            projectWv.setOnItemChangeListener(new WheelView.OnItemChangeListener() {
                @Override
                public void onItemChange(int selectedPosition, String selectedText) {
                    Project p = projects.get(selectedPosition);
                    // Picking the project already chosen leaves the field and label unchanged.
                    if (!p.equals(project)) {
                        project = p;
                        setText(projectTv, selectedText);
                    }
                }
            });
        }
        projectWv.showWheelView();
    }

    @Event(R.id.stationLl) private void clickStation(View v) {
        // The post list is fetched again on every tap, and the listener reads this field when an
        // item is picked.
        stations = BaseDataUtils.getMyStations();
        if (CollectionUtils.isEmpty(stations)) {
            toast("没有岗位信息");
            return;
        }
        if (stationWv == null) {
            RelativeLayout wheelView = (RelativeLayout) inflate(R.layout.view_wheel_type);
            rootView.addView(wheelView);
            String[] names = new String[stations.size()];
            for (int i = 0; i < stations.size(); i++) {
                names[i] = stations.get(i).getStationName();
            }
            stationWv = new TypesWheel(wheelView, names);
            stationWv.setOnItemChangeListener(new WheelView.OnItemChangeListener() {
                @Override
                public void onItemChange(int selectedPosition, String selectedText) {
                    // Each pick stores the post at the wheel position and shows its name as the
                    // label.
                    station = stations.get(selectedPosition);
                    setText(stationTv, selectedText);
                }
            });
        }
        stationWv.showWheelView();
    }

    /** 休假类型 */
    @Event(R.id.vacationTypeLl) private void clickVacationType(View v) {
        // Leave types are also fetched on every tap; the wheel labels come from getDictName for
        // each entry.
        leaveTypes = LeaveUtils.getLeaveTypes();
        if (CollectionUtils.isEmpty(leaveTypes)) {
            toast("没有假期数据");
            return;
        }
        if (typeWv == null) {
            RelativeLayout wheelView = (RelativeLayout) inflate(R.layout.view_wheel_type);
            rootView.addView(wheelView);
            String[] names = new String[leaveTypes.size()];
            for (int i = 0; i < leaveTypes.size(); i++) {
                names[i] = getDictName(leaveTypes.get(i));
            }
            typeWv = new TypesWheel(wheelView, names);
            typeWv.setOnItemChangeListener(new WheelView.OnItemChangeListener() {
                @Override
                public void onItemChange(int selectedPosition, String selectedText) {
                    // The stored Dict, not the label text, is what the submit step uses for the
                    // leave type code.
                    leaveType = leaveTypes.get(selectedPosition);
                    setText(typeTv, selectedText);
                }
            });
        }
        typeWv.showWheelView();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Wheels are checked in a fixed order (project, post, type, start, end), and only the
        // first one found open is closed; returning true consumes the back press so the screen
        // stays.
        if (isKeyCodeBack(keyCode)) {
            if (projectWv != null) {
                if (projectWv.isShow()) {
                    projectWv.hiddenWheelView();
                    return true;
                }
            }
            if (stationWv != null) {
                if (stationWv.isShow()) {
                    stationWv.hiddenWheelView();
                    return true;
                }
            }
            if (typeWv != null) {
                if (typeWv.isShow()) {
                    typeWv.hiddenWheelView();
                    return true;
                }
            }
            if (startDateWheel != null) {
                if (startDateWheel.isShow()) {
                    startDateWheel.hiddenWheelView();
                    return true;
                }
            }
            if (endDateWheel != null) {
                if (endDateWheel.isShow()) {
                    endDateWheel.hiddenWheelView();
                    return true;
                }
            }
        }
        // With no wheel open, the back press goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
