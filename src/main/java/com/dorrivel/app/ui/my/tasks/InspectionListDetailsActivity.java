/*
 * Shows the detailed results of one quality-inspection project and drives the sign-off actions
 * that fit its status. The launching intent picks the mode: tag "8" rebuilds the inspection and
 * task beans from a SignatureBean, and any other tag reads them directly. The chosen status then
 * sets the title and the bottom buttons. On each onResume and each pull-to-refresh, the screen
 * fetches the project detail JSON, counts contents by state and keeps the raw JSON for the header
 * filters. It then flattens modules, subjects, contents and return records into adapter rows.
 * Buttons open dialogs that post sign, return or submit requests, and most successful requests
 * close the screen.
 */
package com.dorrivel.app.ui.my.tasks;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.InspectionBean;
import com.dorrivel.app.model.InspectionDetailsBean;
import com.dorrivel.app.model.InspectionDetailsModuler;
import com.dorrivel.app.model.ProductInspectionListBean;
import com.dorrivel.app.model.SignatureBean;
import com.dorrivel.app.ui.my.tasks.adapter.InspectionDetailsAdapter;
import com.dorrivel.app.ui.my.tasks.dialog.CompletedAlertDialog;
import com.dorrivel.app.ui.my.tasks.dialog.SignBackAlertDialog;
import com.dorrivel.app.ui.my.tasks.dialog.SignedResultAlertDialog;
import com.dorrivel.app.ui.view.CircularProgressView;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.ui.view.wheel.DateWheel;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.DateUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * titleTv, titleRightTv, titleRightIb, toast, loadingShow/loadingHidden, isCodeOk, inflate and the
 * view helpers used below are inherited, because this class declares none of them.
 */
public class InspectionListDetailsActivity extends TakePicActivity {

    /**
     * Holds the header, the flattened rows and the footer. Pull-to-refresh is enabled and
     * load-more is disabled in onCreate.
     */
    @ViewInject(R.id.ListView)
    private XListView ListView;
    /**
     * Inflated and attached only once, guarded by the null check in initView.
     */
    private RelativeLayout footerInflate;
    /**
     * Replaced with a new instance on every successful load, before setData fills it.
     */
    private InspectionDetailsAdapter mInspectionDetailsAdapter;
    /**
     * Built on the first successful load and reused afterwards. initSetHeader refills its values
     * on every load.
     */
    private RelativeLayout headerInflate;
    /**
     * Recreated on each fetch and cleared on pull-to-refresh. No other code in this class reads
     * it.
     */
    private ArrayList<InspectionDetailsBean> mTasksList;
    /**
     * Assigned in initSetHeader and updated again in onActivityResult when the project-details
     * screen returns a new score.
     */
    private TextView numTv;
    /**
     * Flattened adapter rows. setData only appends, so every caller clears this list first.
     */
    private List<InspectionDetailsBean> dataList = new ArrayList<>();
    /**
     * Copy of the module list from the latest load.
     */
    private List<InspectionDetailsModuler.ModulerBean> lists = new ArrayList<>();
    /**
     * Mode flag from the intent. A missing extra becomes "" so the later tag.equals calls never
     * run on null.
     */
    private String tag = "";
    protected List<CameraFile> pics = new ArrayList<>();
    /**
     * hg, bhg and bsj count contents whose state is 1, 2 and 3. They are reset on each load, and
     * the header shows them outside tag "8" mode.
     */
    private int hg = 0;
    private int bhg = 0;
    private int bsj = 0;
    /**
     * Rebuilt in each setData call to hold the joined return-record text.
     */
    private StringBuffer stringBuffer;
    /**
     * Return records from the latest load, reused when a header filter rebuilds the rows.
     */
    private List<InspectionDetailsModuler.RecordBean> filterRecord;
    /**
     * Raw JSON of the latest successful load. Each filter click parses it again, so filtering
     * never touches the model that was parsed for display.
     */
    private String copyData;
    /**
     * Model parsed from copyData on the latest load and used for the unfiltered rows.
     */
    private InspectionDetailsModuler inspectionDetailsBean;
    @ViewInject(R.id.transfer_Tv)//退回
    private TextView transfer_Tv;
    @ViewInject(R.id.affirTv)//确认签字
    private TextView affirTv;
    @ViewInject(R.id.Bottom_ll)
    private LinearLayout Bottom_ll;
    @ViewInject(R.id.dateWheelViewRl)
    private RelativeLayout dateWheelViewRl;
    /**
     * Created lazily the first time the finish-time row is tapped.
     */
    private DateWheel dateWv;
    /**
     * Date read from the wheel on submit. It is reset to today's wheel date when the picked day is
     * in the past.
     */
    private Date endDate;
    private ProductInspectionListBean product_inspectionlist;
    /**
     * Always set by onCreate, either from the intent or built from signaturebean in tag "8" mode.
     * Most later code reads it unconditionally.
     */
    private InspectionBean inspectionbean;
    /**
     * Only assigned in tag "8" mode. Every use sits behind a tag "8" check or inside the status
     * "8" path.
     */
    private SignatureBean signaturebean;

    /**
     * Rectification finish-time text in the header. It stays null until the header is built, and
     * showNormalDialog checks for that.
     */
    private TextView txt_time;
    /**
     * Captured each time the send-for-signature dialog opens, then posted with the request.
     */
    private String signTime;

    @Override
    protected void onResume() {
        // Reloads on every return to the foreground, including right after onCreate. onCreate must
        // therefore set tag and the beans before this runs.
        super.onResume();
        getTasksDataList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspection_details_activity);
        viewGone(titleRightIb);
        Intent intent = getIntent();
        tag = intent.getStringExtra("tag");
        if(tag==null){
            tag = "";
        }
        // In normal mode both extras are expected. inspectionbean must be non-null because its
        // status is read at once.
        if(!tag.equals("8")){
            product_inspectionlist  = (ProductInspectionListBean) intent.getSerializableExtra("product_inspectionlist");
            inspectionbean = (InspectionBean) intent.getSerializableExtra("InspectionBean");
            setTitle_bar(inspectionbean.getChecker_status());
        }else {
            signaturebean = (SignatureBean) intent.getSerializableExtra("SignatureBean");
            // Builds an InspectionBean from the signature data, passing "8" in the second position
            // and blanks where the signature has no matching value.
            inspectionbean = new InspectionBean(
                    signaturebean.getPk_checkproject(),"8","",
                    signaturebean.getProject_name_(),signaturebean.getDj(),
                    "",signaturebean.getUpdate_time(),"",
                    "",signaturebean.getChecker(),signaturebean.getScore(),
                    "",signaturebean.getHg(),signaturebean.getBhg(),signaturebean.getBsj(),0,0,"",signaturebean.getAb_finishtime());
            // Builds the task bean from the same SignatureBean, so the item clicks and the
            // project-details screen receive a non-null bean in this mode too.
            product_inspectionlist  = new ProductInspectionListBean(
                    signaturebean.getCheck_end_time(),signaturebean.getUpdate_time(),"",signaturebean.getQuality_check_name(),
                            signaturebean.getQuality_check_no(),signaturebean.getProject_name_(),0,"",signaturebean.getZyx());
            // The layout in this mode is keyed by the tag, not by a checker status.
            setTitle_bar(tag);
        }
        initData();
        ListView.setPullRefreshEnable(true);
        ListView.setPullLoadEnable(false);
        ListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Empties the previous list before fetching again. getTasksDataList replaces it
                // with a new list in any case.
                if (mTasksList != null) {
                    mTasksList.clear();
                }
                getTasksDataList();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    /**
     * Maps a status code to the title and bottom buttons. "1" offers sending for signature, "5"
     * and "7" offer viewing the signature, "4" offers reviewing the result, "3" hides the whole
     * bottom bar, and "8" shows both confirm and return. Any other code leaves the title and
     * buttons unchanged.
     */
    private void setTitle_bar(String checker_status) {
        switch (checker_status){
            case "1":
                setText(titleTv,"品检待确认");
                affirTv.setText("发送给受检人签字");
                viewVisible(affirTv);
                viewGone(transfer_Tv);
                break;
            case "5":
                setText(titleTv,"品检已完成");
                viewVisible(affirTv);
                affirTv.setText("查看受检人签字");
                viewGone(transfer_Tv);
                break;
            case "4":
                setText(titleTv,"待审核签字");
                viewVisible(affirTv);
                affirTv.setText("审核签字结果");
                viewGone(transfer_Tv);
                break;
            case "7":
                setText(titleTv,"品检过期未答完");
                viewVisible(affirTv);
                affirTv.setText("查看受检人签字");
                viewGone(transfer_Tv);
                break;
            case "3":
                setText(titleTv,"待签字");
                viewGone(transfer_Tv);
                viewGone(Bottom_ll);
                break;
            case "8":
                viewVisible(affirTv);
                viewVisible(transfer_Tv);
                affirTv.setText("确认签字");
                transfer_Tv.setText("退回");
                setText(titleTv,"待签字结果");
                break;
        }
        // Every status except "8" gets the project-details button, which opens the details screen
        // with request code 40.
        if(!checker_status.equals("8")){
            setText(titleRightTv,"项目详情");
            viewVisible(titleRightTv);
        }else {
            viewGone(titleRightTv);
        }

    }

    @Event(value = R.id.affirTv)
    private void clickaffirTv(View view) {
        // Dispatches on the same code that chose the layout in setTitle_bar: the checker status in
        // normal mode, the tag in "8" mode.
        if(!tag.equals("8")){
            doJump(inspectionbean.getChecker_status());
        }else {
            doJump(tag);
        }
    }

    @Event(value = R.id.transfer_Tv)
    private void clicktransfer_Tv(View view) {
        // Type 0 marks a return from this button. setTitle_bar makes the button visible only for
        // status "8"; the other cases it handles hide it.
        showSignBackDialog(0);
    }

    /**
     * "5" and "7" both show the signature image. "3" has no case here, since its bottom bar is
     * hidden. Status "8" opens the sign screen for the signature's project key.
     */
    private void doJump(String checker_status) {
        switch (checker_status){
            case "1":
                showNormalDialog();
                break;
            case "5":
                showCompletedResultDialog();
                break;
            case "4":
                showSignedResultDialog();
                break;
            case "7":
                showCompletedResultDialog();
                break;
            case "8":
                ActLauncher.SignAct(getActivity(),"sign",signaturebean.getPk_checkproject());
                break;
        }
    }

    @Event(value = R.id.titleRightTv)
    private void clickFilterShow(View v) {
        // The result for request code 40 carries an updated score, which onActivityResult applies.
        Intent intent = new Intent(this, InspectionProjectDetailsActivity.class);
        intent.putExtra("InspectionBean",inspectionbean);
        intent.putExtra("product_inspectionlist",product_inspectionlist);
        startActivityForResult(intent,40);
    }

    /**
     * Runs after every successful load. Header and footer are inflated and added only once, but
     * the header values and a new adapter are set on each call.
     */
    private void initView() {
        if (headerInflate == null) {
            headerInflate = (RelativeLayout) inflate(R.layout.inspection_details_head);
            final RelativeLayout rl_hg = (RelativeLayout) headerInflate.findViewById(R.id.rl_hg);
            final RelativeLayout rl_bhg = (RelativeLayout) headerInflate.findViewById(R.id.rl_bhg);
            final RelativeLayout rl_bsj = (RelativeLayout) headerInflate.findViewById(R.id.rl_bsj);
            final RelativeLayout finish_time_rl = (RelativeLayout) headerInflate.findViewById(R.id.finish_time_rl);
            txt_time =  headerInflate.findViewById(R.id.txt_time);
            ImageView img_right = (ImageView) headerInflate.findViewById(R.id.img_right);
            // Shows the stored rectification finish time, or an empty text when there is none.
            txt_time.setText((inspectionbean.getAb_finishtime()!=null)?inspectionbean.getAb_finishtime():"");

            // The finish time can be edited only while the status is "1". Other statuses hide the
            // arrow and clear the row's click listener.
            if ("1".equals(inspectionbean.getChecker_status())) {
                img_right.setVisibility(View.VISIBLE);
                finish_time_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickTimeShow(txt_time);
                    }
                });
            } else {
                img_right.setVisibility(View.INVISIBLE);
                finish_time_rl.setOnClickListener(null);
            }

            // The filter ids 1, 2 and 3 are compared with the content state in getFilterData, so
            // each row keeps only contents of one state.
            setTitleClick(rl_hg, 1);
            setTitleClick(rl_bhg, 2);
            setTitleClick(rl_bsj, 3);
            ListView.addHeaderView(headerInflate);
        }
        initSetHeader(headerInflate);
        if (footerInflate == null) {
            footerInflate = (RelativeLayout) inflate(R.layout.inspection_details_foot);
            ListView.addFooterView(footerInflate);
        }
        mInspectionDetailsAdapter = new InspectionDetailsAdapter(ListView);
        ListView.setAdapter(mInspectionDetailsAdapter);
    }

    //整改完成时间
    private void clickTimeShow(final TextView txt_time) {
        if (dateWv == null) {
            // Built once over dateWheelViewRl. Later opens reuse the same wheel and submit
            // listener.
            dateWv = new DateWheel(dateWheelViewRl, null, true);
            dateWv.setOnSubmitListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    endDate = dateWv.getDate();
                    int year = dateWv.getYearCurrentItem();
                    int month = dateWv.getMonthCurrentItem();
                    // The day item is zero-based, so 1 is added to get the day of the month. The
                    // past-date reset below subtracts 1 for the same reason.
                    int day = dateWv.getDayCurrentItem() + 1;
                    Calendar c2 = Calendar.getInstance();
                    int year2 = DateUtils.getYear(c2);
                    int month2 = DateUtils.getMonth(c2);
                    int day2 = DateUtils.getDayOfMonth(c2);
                    // Compares the picked date with today. The month stays in the wheel's own base
                    // for this check and is shifted by one only when the text is written.
                    boolean past = DateUtils.isPast(year, month, day, year2, month2, day2);

                    // A past date resets the wheel to today and keeps the wheel open, so the user
                    // must submit again.
                    if (past) {
                        dateWv.setYear(year2);
                        dateWv.setMonth(month2);
                        dateWv.setDay(day2 - 1);
                        endDate = dateWv.getDate();
                        toast("整改完成日期不能低于当前日期");
                    } else {
                        setText(txt_time, (DateUtils.formatTime(year, month, day)));
                        // Overwrites the text set on the line above with year-month-day, where the
                        // month index is increased by one for display.
                        setText(txt_time, year + "-" + TextUtils.getTwoNumStr((month + 1)) + "-" + TextUtils.getTwoNumStr((day)));
                        dateWv.hiddenWheelView();
                    }
                }
            });
        }
        // Shows the wheel on every tap, whether it was just created or reused.
        dateWv.showWheelView();
    }
    //筛选
    private void setTitleClick(RelativeLayout layout, final int state) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parses a fresh copy of the last loaded JSON, so the in-place removal in
                // getFilterData leaves the displayed model intact. The header exists only after a
                // successful load, so copyData is set by the time this runs.
                Gson gson = new Gson();
                InspectionDetailsModuler inspectionDetailsBean1 = gson.fromJson(copyData, InspectionDetailsModuler.class);
                inspectionDetailsBean1 = getFilterData(inspectionDetailsBean1, state);
                dataList.clear();
                // Filtered rows still end with the full return-record row from the last load.
                setData(inspectionDetailsBean1, filterRecord, filterRecord.size());
            }
        });
    }
    /**
     * Prunes the tree in place with iterators: contents whose state differs from type are removed,
     * then subjects left with no contents, then modules left with no subjects. For example, with
     * type 2 a subject with states [1, 2, 1] keeps one content, and a module whose subjects hold
     * only state 1 disappears.
     */
    private InspectionDetailsModuler getFilterData(InspectionDetailsModuler cloneInstance, int type) {
        Iterator<InspectionDetailsModuler.ModulerBean> mIterator = cloneInstance.getModuler().iterator();
        while (mIterator.hasNext()) {
            List<InspectionDetailsModuler.ModulerBean.SubjectBean> subject = mIterator.next().getSubject();
            Iterator<InspectionDetailsModuler.ModulerBean.SubjectBean> ssiterator = subject.iterator();
            while (ssiterator.hasNext()) {
                List<InspectionDetailsModuler.ModulerBean.SubjectBean.ContentsBean> contents = ssiterator.next().getContents();
                Iterator<InspectionDetailsModuler.ModulerBean.SubjectBean.ContentsBean> citerator = contents.iterator();
                while (citerator.hasNext()) {
                    int state1 = citerator.next().getState();
                    if (state1 != type) {
                        citerator.remove();
                    }
                }
                if (contents.size() == 0) {
                    ssiterator.remove();
                }
            }
            if (subject.size() == 0) {
                mIterator.remove();
            }

        }
        return cloneInstance;
    }
    //设置头部
    private void initSetHeader(RelativeLayout headerInflate) {
        CircularProgressView progressView = (CircularProgressView) headerInflate.findViewById(R.id.progressView);
        TextView projectTv = (TextView) headerInflate.findViewById(R.id.project_tv);
        numTv = (TextView) headerInflate.findViewById(R.id.numTv);
        TextView rummagerTv = (TextView) headerInflate.findViewById(R.id.rummager_tv);//检查人
        TextView ProductInspectionTasks_tv = (TextView) headerInflate.findViewById(R.id.ProductInspectionTasks_tv);
        TextView qualified_num = (TextView) headerInflate.findViewById(R.id.qualified_num);
        TextView unqualified_num = (TextView) headerInflate.findViewById(R.id.unqualified_num);
        TextView uninvolvedNumTv = (TextView) headerInflate.findViewById(R.id.uninvolved_num);
        TextView complete_time_tv = (TextView) headerInflate.findViewById(R.id.complete_time_tv);
        // The completion-time line is shown only when update_time is present. The text is parsed
        // as "yyyy-MM-dd HH:mm:ss" and re-shown as date only.
        if(inspectionbean.getUpdate_time()!=null && !inspectionbean.getUpdate_time().isEmpty()){
            complete_time_tv.setVisibility(View.VISIBLE);
            SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startDate = null;
            try {
                startDate = df2.parse(inspectionbean.getUpdate_time());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            complete_time_tv.setText("完成时间:"+ Dater.format("yyyy-MM-dd", startDate));
        }
        if(!tag.equals("8")){
            // The score is truncated to an int for the progress ring, and a negative score is
            // drawn as 0. For example, 87.9 draws 87, and -5.0 becomes "-5", which contains "-",
            // so it draws 0.
            int score = (int) inspectionbean.getScore();
            if(String.valueOf(score).indexOf("-")!= -1){
                progressView.setProgress(0);
            }else {
                progressView.setProgress(score);
            }
            String DJ;
            if(inspectionbean.getDj()!=null){
                DJ = inspectionbean.getDj();
            }else {
                DJ = "";
            }
            // The project name gets the grade with the suffix "级" only when a grade is present.
            projectTv.setText(inspectionbean.getProject_name_()+" "+((!TextUtils.isEmpty(DJ))?DJ+"级":""));
            rummagerTv.setText("检查人:"+inspectionbean.getChecker());
            ProductInspectionTasks_tv.setText("品检任务:"+product_inspectionlist.getQuality_check_name());
            // These counts come from the most recent load, because getTasksDataList computes them
            // before calling initView.
            qualified_num.setText(String.valueOf(hg));//合格
            unqualified_num.setText(String.valueOf(bhg));
            uninvolvedNumTv.setText(String.valueOf(bsj));
            numTv.setText(String.valueOf(inspectionbean.getScore()));
        }else {
            progressView.setProgress((int) signaturebean.getScore());
            String DJ = "";
            if(signaturebean.getDj()!=null){
                DJ = signaturebean.getDj();
            }else {
                DJ = "";
            }
            String PJY = "";
            projectTv.setText(signaturebean.getProject_name_()+" "+((!TextUtils.isEmpty(DJ))?DJ+"级":PJY));
            rummagerTv.setText("检查人:"+signaturebean.getChecker());
            ProductInspectionTasks_tv.setText("品检任务:"+signaturebean.getQuality_check_name());//品检任务
            qualified_num.setText(String.valueOf(signaturebean.getHg()));//合格
            unqualified_num.setText(String.valueOf(signaturebean.getBhg()));
            uninvolvedNumTv.setText(String.valueOf(signaturebean.getBsj()));
            numTv.setText(String.valueOf(signaturebean.getScore()));
        }
    }

    private void initData() {
        ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions include two header rows ahead of dataList, so position 2 maps to
                // dataList[0]. pos equal to dataList.size() is the footer and is skipped.
                int pos = position - 2;
                if (pos >= 0 && pos != (dataList.size())) {
                    // Only content rows pass this check. Module and subject rows carry null
                    // contents, and the record row has an empty module name.
                    if (dataList != null && dataList.get(pos).getContentsBean() != null && !dataList.get(pos).getModularname().equals("")) {
                        if (dataList.get(pos).getContentsBean().getContenTaskId() != null) {
                            ListView.stopRefresh();
                            ListView.stopLoadMore();
                            // Stops the refresh indicators before opening the content screen. It
                            // passes the content's task id, its state, and the checker status, or
                            // the tag in "8" mode.
                            ActLauncher.CheckedContentAct(getActivity(),
                                    inspectionbean,
                                    product_inspectionlist,
                                    dataList.get(pos).getContentsBean().getContenTaskId(),
                                    dataList.get(pos).getContentsBean().getState(),
                                    (!tag.equals("8"))?inspectionbean.getChecker_status():tag);
                        }
                    }
                }
            }
        });
    }

    private void getTasksDataList() {
        mTasksList = new ArrayList<>();
        TasksAPI taskapi = new TasksAPI();
        // Picks the project key from whichever bean the mode provides.
        String pk = (!tag.equals("8"))?inspectionbean.getPk_checkproject():signaturebean.getPk_checkproject();
        taskapi.gettoSignDetail(pk, new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String note) {
                // The raw JSON is kept so the filters can parse an untouched copy later. A failed
                // request shows the server message and keeps the previous data.
                if (!isCodeOk(code) || TextUtils.isEmpty(note)) {
                    toast(msg);
                    return;
                }
                copyData = note;
                Gson gson = new Gson();
                inspectionDetailsBean = gson.fromJson(copyData, InspectionDetailsModuler.class);
                // The counters restart at zero so a reload does not add to the previous totals.
                // States other than 1, 2 and 3 are not counted.
                bsj = 0;
                bhg = 0;
                hg = 0;
                for (InspectionDetailsModuler.ModulerBean mb : inspectionDetailsBean.getModuler()) {
                    for (InspectionDetailsModuler.ModulerBean.SubjectBean subject : mb.getSubject()) {
                        for (InspectionDetailsModuler.ModulerBean.SubjectBean.ContentsBean cb : subject.getContents()) {
                            int state = cb.getState();
                            if (state == 1) {
                                hg = hg + 1;
                            } else if (state == 2) {
                                bhg = bhg + 1;
                            } else if (state == 3) {
                                bsj = bsj + 1;
                            }
                        }
                    }
                }
                // Runs after the counting, so the header shows the new totals. It also installs a
                // new adapter before setData fills it.
                initView();
                lists.clear();
                dataList.clear();
                List<InspectionDetailsModuler.ModulerBean> moduler = inspectionDetailsBean.getModuler();
                List<InspectionDetailsModuler.RecordBean> record = inspectionDetailsBean.getRecord();
                lists.addAll(moduler);
                if (inspectionDetailsBean.getModuler() != null) {
                    for (InspectionDetailsModuler.ModulerBean mb : inspectionDetailsBean.getModuler()) {
                        for (InspectionDetailsModuler.ModulerBean.SubjectBean subject : mb.getSubject()) {
                            // Stores each subject's content count as its project number.
                            int size = subject.getContents().size();
                            subject.setProject_num(size);
                        }
                        for (InspectionDetailsModuler.ModulerBean.SubjectBean subject : mb.getSubject()) {
                            subject.getBtScore();
                        }
                        mb.setModularname(mb.getModularname());
                    }
                }

                // Keeps the records so later filter clicks can rebuild the record row.
                filterRecord = record;
                setData(inspectionDetailsBean, record, record.size());
            }
        });
        // Stops the pull indicators right after the request call returns, regardless of its
        // outcome.
        ListView.stopRefresh();
        ListView.stopLoadMore();
    }

    /**
     * Appends one row per module, then per subject one row followed by one row per content, and
     * one final record row. For example, a module with two subjects holding 3 and 1 contents gives
     * 1 + 2 + 4 + 1 = 8 rows.
     */
    private void setData(InspectionDetailsModuler inspectionDetailsBean, List<InspectionDetailsModuler.RecordBean> record, int recordSize) {
        for (InspectionDetailsModuler.ModulerBean mb : inspectionDetailsBean.getModuler()) {
            dataList.add(new InspectionDetailsBean("", mb.getModularname(), null, null, null));
            for (InspectionDetailsModuler.ModulerBean.SubjectBean s : mb.getSubject()) {
                dataList.add(new InspectionDetailsBean(mb.getModuleId(), mb.getModularname(), s, null, null));
                for (InspectionDetailsModuler.ModulerBean.SubjectBean.ContentsBean c : s.getContents()) {
                    dataList.add(new InspectionDetailsBean(mb.getModuleId(), mb.getModularname(), null, c, null));
                }
            }
        }

        stringBuffer = new StringBuffer();
        for (InspectionDetailsModuler.RecordBean r : record) {
            // Each return record becomes one line: create time, user name, then the reason in
            // quotes, ending with ";" and a newline.
            stringBuffer.append(r.getCreate_time() + " " + r.getUser_name_() + "退回，原因:“" + r.getDescription() + "”;\n");
        }
        // recordSize is passed separately from the text so the adapter receives the record count
        // along with the joined text.
        InspectionDetailsModuler.RecordBean record1 = new InspectionDetailsModuler.RecordBean(stringBuffer.toString(), recordSize);
        // The record row uses module id "1" and an empty module name, which keeps it out of the
        // item-click path.
        dataList.add(new InspectionDetailsBean("1", "", null, null, record1));
        mInspectionDetailsAdapter.setData(dataList);
    }
    /**
     * Both confirmation dialogs are created on first use and reused, together with their
     * listeners.
     */
    private DialogView SifnatureDv;
    private DialogView AgreeDv;

    private void showCompletedResultDialog() {
        // A missing signature image path stops here with a toast instead of opening the dialog.
        if(inspectionbean.getFile_path()==null){
            toast("签字图片为空");
            return;
        }
        CompletedAlertDialog dialog = new CompletedAlertDialog(this,inspectionbean.getFile_path());
        //获取当前Activity所在的窗体
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setDialogListener(new CompletedAlertDialog.DialogListener() {
            @Override
            public void disagree() {

            }
        });
    }
    //审核签字结果
    private void showSignedResultDialog() {
        SignedResultAlertDialog dialog = new SignedResultAlertDialog(this,inspectionbean.getFile_path());
        //获取当前Activity所在的窗体
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setDialogListener(new SignedResultAlertDialog.DialogListener() {
            @Override
            public void disagree() {
                // Type 1 marks a return made from the review-result dialog, unlike the 0 sent by
                // the bottom return button.
                showSignBackDialog(1); //退回
            }

            @Override
            public void agree() { //提交结果
                showAgreeDialog();
            }
        });
    }
    private void showNormalDialog() {
        // Uses the header's finish-time text when the header exists, otherwise the stored finish
        // time, otherwise "".
        signTime = (txt_time != null) ? txt_time.getText().toString()
                : ((inspectionbean.getAb_finishtime() != null) ? inspectionbean.getAb_finishtime() : "");
            if (SifnatureDv == null) {
                SifnatureDv = new DialogView(getActivity());
                SifnatureDv.setTitle("发送给受检人签字");
                SifnatureDv.setContent("立即发送给受检人签字确认后无法修改检查结果");
                SifnatureDv.setBtsYellow(new String[]{"取消", "确认继续"});
                SifnatureDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                    @Override
                    public void onClick(int which, View view) {
                        // Button index 1 is the confirm button. On success the screen closes; on
                        // failure the loading indicator is hidden and the server message is shown.
                        if (which == 1) {
                            loadingShow();
                            TasksAPI tasksAPI = new TasksAPI();
                            tasksAPI.gettoSubjectSign2(inspectionbean.getPk_checkproject(), signTime, new ModelCallBack<String>() {
                                @Override
                                public void callBack(int code, String msg, String result) {
                                    if (isCodeOk(code)) {
                                        finish();
                                    } else {
                                        loadingHidden();
                                        toast(msg);
                                    }
                                }
                            });
                        }
                        // Runs for both buttons, so cancel and confirm both dismiss the dialog.
                        SifnatureDv.hidden();
                    }
                });
            }
            SifnatureDv.show();
    }

    /** 退回弹窗 */
    private void showSignBackDialog(final int type) {
        // type is passed straight through to the return request as 0 or 1. The project key comes
        // from inspectionbean, which in tag "8" mode holds the signature's key.
        final SignBackAlertDialog signBackAlertDialog = new SignBackAlertDialog(getActivity());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        signBackAlertDialog.setCancelable(true);
        // The dialog can be cancelled with the back key, but a tap outside it does not close it.
        signBackAlertDialog.setCanceledOnTouchOutside(false);
        signBackAlertDialog.show();
        signBackAlertDialog.setDialogListener(new SignBackAlertDialog.DialogListener() {
            @Override
            public void disagree() {
            }

            @Override
            public void agree(String text) {
                // An empty reason is rejected with a toast and the dialog stays open. On success the
                // callback closes the dialog and the screen, and on failure it shows the message.
                if (!text.isEmpty()) {
                    loadingShow();
                    TasksAPI taskapi = new TasksAPI();
                    taskapi.getSignback(inspectionbean.getPk_checkproject(), type, text, new ModelCallBack<String>() {//返回
                        @Override
                        public void callBack(int code, String msg, String note) {
                            loadingHidden();
                            if (isCodeOk(code)) {
                                toast("退回成功");
                                signBackAlertDialog.dismiss();
                                finish();
                            } else {
                                toast(msg);
                            }
                        }
                    });
                } else {
                    toast("请填写退回原因");
                }
            }
        });
    }

    //审核签字提交结果
    private void showAgreeDialog() {
        if(AgreeDv == null){
            AgreeDv = new DialogView(getActivity());
            AgreeDv.setTitle("提交检查结果");
            AgreeDv.setContent("是否提交检查结果？如有不合格项，系统将会创建整改任务");
            AgreeDv.setBts(new String[]{"取消", "确认继续"});
            AgreeDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                @Override
                public void onClick(int which, View view) {
                    if (which == 1) {
                        loadingShow();
                        TasksAPI taskapi = new TasksAPI();
                        // Submits the review result with 1 as its second argument. On success the
                        // screen closes and the rectification list opens.
                        taskapi.getSubjectSign(inspectionbean.getPk_checkproject(),1, new ModelCallBack<String>() {
                            @Override
                            public void callBack(int code, String msg, String note) {
                                if (isCodeOk(code)) {
                                    loadingHidden();
                                    toast("提交成功");
                                    finish();
                                    ActLauncher.RectificationListAct(getActivity());
                                } else {
                                    loadingHidden();
                                    toast(msg);
                                }
                            }
                        });
                    }
                    AgreeDv.hidden();
                }
            });
        }
        AgreeDv.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches require returned data, and the result code is not checked. A result for
        // request 34 closes this screen as well.
        if(data!=null && requestCode == 34){
            finish();
        }else if(data!=null && requestCode == 40){
            // The score defaults to 0 when the extra is missing. It is stored on inspectionbean,
            // so the reload in the following onResume redraws the header ring from it in normal
            // mode.
            double check_score = data.getDoubleExtra("check_score",0);
            inspectionbean.setScore(check_score);
            numTv.setText(String.valueOf(inspectionbean.getScore()));

        }
    }
}
