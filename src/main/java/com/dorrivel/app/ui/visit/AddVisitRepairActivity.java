/*
 * Collects a new repair task form and hands it back to the screen that opened it, without sending
 * it anywhere itself. onCreate fills the reporter, phone and address from intent extras and picks
 * the first of the user's projects, or a blank Project if there are none. It then applies an
 * optional AddVisitRepairBean, which either pre-fills an editable form or, for state "2" or "3",
 * shows its pictures read-only. Project and service type are picked on wheels inflated into
 * rootView, while repair class and receiver come back through onActivityResult. clickSubmit checks
 * the form, uploads new pictures on a worker thread and returns result code 10 with a rebuilt bean
 * under "addRepair".
 */
package com.dorrivel.app.ui.visit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.AddVisitRepairBean;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.Equipment;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.RectificationPictures;
import com.dorrivel.app.model.RepairClass;
import com.dorrivel.app.model.SendUser;
import com.dorrivel.app.model.User;
import com.dorrivel.app.ui.my.tasks.CompleteRectifiactionActivity;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.NetUtils;
import com.dorrivel.core.utils.OSSUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * @description ：巡访from
 */

public class AddVisitRepairActivity extends TakePicActivity {
    @ViewInject(R.id.rl_buildings)
    private RelativeLayout rl_buildings;
    @ViewInject(R.id.rl_room)
    private RelativeLayout rl_room;
    /**
     * Service type picked on the wheel or taken from the bean. Its dict code goes into the
     * submitted bean, and it is kept across recreation through the saved state.
     */
    protected Dict serviceDict;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.reportManTv)
    private TextView reportManTv;
    @ViewInject(R.id.phoneEt)
    private EditText phoneEt;
    @ViewInject(R.id.sendUserTv)
    private TextView sendUserTv;
    @ViewInject(R.id.detailEt)
    private EditText detailEt;
    @ViewInject(R.id.projectNameTv)
    private TextView projectNameTv;
    @ViewInject(R.id.serviceTypeTv)
    private TextView serviceTypeTv;
    @ViewInject(R.id.serviceTypeLl)
    private LinearLayout serviceTypeLl;
    @ViewInject(R.id.followManLl)
    private LinearLayout followManLl;
    @ViewInject(R.id.repairClassTv)
    private TextView repairClassTv;
    @ViewInject(R.id.repairClassLl)
    private LinearLayout repairClassLl;
    @ViewInject(R.id.remarkEt)
    private EditText remarkEt;
    @ViewInject(R.id.txt_remark_num)
    private TextView txt_remark_num;
    @ViewInject(R.id.rootView)
    private RelativeLayout rootView;
    @ViewInject(R.id.submitTv)
    private TextView submitTv;
    /**
     * Used in onCreate only to choose the default project, which is the first entry.
     */
    private List<Project> myProjects;
    /**
     * Reloaded on every tap of the project name. Its indexes are the ones the project wheel
     * reports.
     */
    private List<Project> projects;
    /**
     * Loaded once, when the service wheel is first built, so wheel index i is serviceDicts.get(i).
     */
    private List<Dict> serviceDicts;
    /**
     * Holds every wheel made by createTypeWheel, one entry per call.
     */
    private List<TypesWheel> typeWheels = new ArrayList<>();

    private TypesWheel projectWv;
    private TypesWheel serviceWv;
    private Project project;
    /**
     * Passed through as the service type name in the submitted bean.
     */
    private String service_name;

    private RepairClass repairClass;
    private SendUser sendUser;
    private Equipment eq;

    /**
     * Private and assigned only here, so the non-empty check in clickSubmit passes as long as this
     * value stays.
     */
    private String checkSelf = "1";

    /**
     * Looks up equipment by code. An empty or null code returns early and leaves eq as it was. eq
     * later supplies the equipment and room ids to clickSubmit and is written to the saved state.
     */
    protected void searchEq(String eqCode) {
        if (TextUtils.isEmpty(eqCode)) {
            return;
        }
        eq = BaseDataUtils.getEq(eqCode);
        logI("====eq:" + eq);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so that the injected views used below are bound.
        setContentView(R.layout.add_create_work_task);
        setText(titleTv, "新建报修任务");
        viewGone(titleRightTv);
        viewGone(titleRightIb);

        viewGone(rl_buildings,rl_room);
        initAddPhotoView();

        // Extras from the launching screen: the visitee's name and number prefill the reporter and
        // phone fields, and address prefills the detail field.
        String repair_project_id = getIntent().getStringExtra("project_id");
        String repair_project_name = getIntent().getStringExtra("project_name");
        String fp_customer_name = getIntent().getStringExtra("bs_customer_name");
        String fp_customer_number = getIntent().getStringExtra("bs_customer_number");
        String address=getIntent().getStringExtra("address");
        visitRepairBean= (AddVisitRepairBean) getIntent().getSerializableExtra("addRepair");
        String type= getIntent().getStringExtra("state");
        setText(detailEt,address);
        setText(reportManTv,fp_customer_name);
        setText(phoneEt,fp_customer_number);
        // A null or empty list gives a blank Project, so project is never null after this step and
        // the "select a project" checks do not fire.
        myProjects = BaseDataUtils.getMyProjects();
        if (myProjects == null || myProjects.size() == 0) {
            project = new Project();
        } else {
            project = myProjects.get(0);
        }
        // A project id in the intent overrides the id and name of the default project object. This
        // writes into the object taken from myProjects.
        if (repair_project_id != null) {
            project.setPkProject(repair_project_id);
            project.setProjectName(repair_project_name);
            setText(projectNameTv, project.getProjectName());
        } else {
            setText(projectNameTv, project.getProjectName());
        }
        // Runs after the intent prefill, so bean values such as contact number and details replace
        // the extras.
        setVisitRepairBean(visitRepairBean,type);
        //监听输入实时改变
        remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is shown against a limit of 500, e.g. 12 typed characters show
                // "12/500".
                setText(txt_remark_num,s.length()+"/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        taskId = getIntent().getStringExtra("work_task_id");
        // Restoration comes last, so after recreation the saved project, service type, repair
        // class and receiver replace whatever the intent and bean set above.
        if (savedInstanceState != null) {
            project = (Project) savedInstanceState.getSerializable("project");
            if (project != null) {
                setText(projectNameTv, project.getProjectName());
            }
            serviceDict = (Dict) savedInstanceState.getSerializable("serviceDict");
            if (serviceDict != null) {
                setText(serviceTypeTv, serviceDict.getDictName());
            }
            repairClass = (RepairClass) savedInstanceState.getSerializable("repairClass");
            if (repairClass != null) {
                setText(repairClassTv, getRepairClassName(repairClass));
            }
            sendUser = (SendUser) savedInstanceState.getSerializable("sendUser");
            if (sendUser != null) {
                setText(sendUserTv, sendUser.getName());
            }
        }
    }
    private String taskId;

    /**
     * One entry per stored file name, shown by the read-only picture grid.
     */
    private List<RectificationPictures> image = new ArrayList<>();
    @ViewInject(R.id.image_ll)
    private RecyclerView imgRv;
    @ViewInject(R.id.image_load_fail)
    private TextView image_load_fail;
    @ViewInject(R.id.photoLl)
    private LinearLayout photoLl;
    private AddVisitRepairBean visitRepairBean;

    /**
     * Applies the bean only when data is non-null and its project_id is null. Service type,
     * receiver and repair class are rebuilt from the bean's ids and names, and the matching text
     * views and phone and detail fields are filled. The pictures follow one of two paths,
     * depending on type.
     */
    private void setVisitRepairBean(AddVisitRepairBean data,String type) {
        if (data!=null){
            if (data.project_id==null){
                serviceDict = new Dict();
                sendUser = new SendUser();
                repairClass=new RepairClass();
                repairClass.setPkClassId(data.repair_type);
                repairClass.setClassName(data.repair_type_name);
                sendUser.setId(data.bx_dutyUserId);
                sendUser.setName(data.bx_duty_usname);
                serviceDict.setDictCode(data.bx_serviceType);
                // Also set by a pick on the service wheel; clickSubmit passes it through as the
                // service type name.
                service_name=data.bx_serviceTypeName;
                setText(detailEt,data.bx_repairDetails);
                setText(serviceTypeTv,data.bx_serviceTypeName);
                setText(repairClassTv,data.repair_type_name);
                setText(sendUserTv,data.bx_duty_usname);
                setText(phoneEt,data.bx_contactNumber);
                // Reached when there are stored files, or in state "2" or "3" even without any.
                if (data.bx_fileName!=null||"2".equals(type)||"3".equals(type)){
                    // Spaces are removed before splitting, e.g. "a.jpg, b.jpg" becomes ["a.jpg",
                    // "b.jpg"]. A missing or empty string gives an empty list.
                    String fileStr = data.bx_fileName == null ? "" : data.bx_fileName.replace(" ", "");
                    List<String> strings = fileStr.isEmpty() ? new ArrayList<String>() : Arrays.asList(fileStr.split(","));
                    // State "2" or "3" is read-only. The picture grid replaces the photo picker,
                    // the submit button is hidden and the inputs are disabled.
                    if ("2".equals(type)||"3".equals(type)){
                        final CompleteRectifiactionActivity.ImgAdapter adapter = new CompleteRectifiactionActivity.ImgAdapter(this);
                        // Four pictures per row.
                        imgRv.setLayoutManager(new GridLayoutManager(this, 4));
                        imgRv.setAdapter(adapter);
                        viewVisible(imgRv);
                        viewGone(submitTv,photoLl);
                        setClickable(detailEt,serviceTypeLl,repairClassTv,sendUserTv,reportManTv,serviceTypeLl,followManLl,repairClassLl,phoneEt,remarkEt);
                        if (strings!=null){
                            // urls is indexed like image, so a tapped grid position opens the same
                            // picture in the pager.
                            urls=new String[strings.size()];
                            for (int i = 0; i < urls.length; i++) {
                                image.add(new RectificationPictures(strings.get(i)));
                                urls[i]=strings.get(i);
                            }
                        }
                        adapter.setData(image);
                        adapter.setItemClickCallBack(new CompleteRectifiactionActivity.ImgAdapter.ItemClickCallBack() {
                            @Override
                            public void onItemClick(int position) {
                                // The pictures are remote, so without a network the pager is not
                                // opened and a toast asks the user to check the connection.
                                if (NetUtils.hasNet()) {
                                    ActLauncher.imagePagerAct(getActivity(), urls, position);
                                } else {
                                    toast("未连接网络，请检查网络连接");
                                }
                            }

                            @Override
                            public void onItemLoadFailed(boolean failed) {
                                // The load-failure hint is shown or hidden to match the adapter's
                                // report.
                                if (failed) {
                                    image_load_fail.setVisibility(View.VISIBLE);
                                } else {
                                    image_load_fail.setVisibility(View.GONE);
                                }
                            }
                        });
                    }else {
                        // In every other state the stored files become pics entries. They show in
                        // the photo view, and clickSubmit keeps their paths as they are.
                        if (!data.bx_fileName.isEmpty()){
                            // In this branch type is not "2" or "3", so the outer condition
                            // guarantees bx_fileName is non-null. Each name becomes a CameraFile
                            // whose clip path is the stored name.
                            for (int i=0;i<strings.size();i++){
                                CameraFile cameraFile=new CameraFile();
                                cameraFile.setClipImg(strings.get(i));
                                pics.add(cameraFile);
                            }
                            addPhotoView.showPicsLl();
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns off click, enabled and focus on each view, so the user can neither edit nor tap it. A
     * null or empty array does nothing.
     */
    private void setClickable(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                view.setClickable(false);
                view.setEnabled(false);
                view.setFocusable(false);
            }
        }
    }

    /**
     * Picture paths for the image pager, filled only in the read-only state.
     */
    private String[]urls;
    @Event(R.id.repairClassLl)
    private void clickRepairClass(View v) {
        // Repair classes are listed per project, so a project is required first.
        if (project == null) {
            toast("请先选择项目");
            return;
        }
        // An empty list stops here with a toast instead of opening a picker with nothing to
        // choose.
        List<RepairClass> repairClasses = BaseDataUtils.getRepairClassList(project.getPkProject(), null);
        if (CollectionUtils.isEmpty(repairClasses)) {
            toast("该项目下没有维修种类，请先进行关联");
            return;
        }
        // The result comes back under request code 19 and is read by classBack.
        ActLauncher.addRepairClassAct(getActivity(), project.getPkProject(), "", repairClasses, 1);
    }

    @Event(R.id.followManLl)
    private void clickFollowMan(View v) {
        if (project==null){
            toast("请先选择项目");
        }else {
            // The result comes back under request code 17 and is read by sendUserBack.
            ActLauncher.sendUserAct(getActivity(), project.getPkProject());
        }
    }

    @Event(R.id.serviceTypeLl)
    private void clickServiceType(View v) {
        // The wheel and its labels are built once. Later taps reuse them and do not reload
        // serviceDicts.
        if (serviceWv == null) {
            serviceDicts = BaseDataUtils.getDictByParent("maintainServiceCate");
            if (CollectionUtils.isEmpty(serviceDicts)) {
                toast("没有相应的数据");
                return;
            }
            int len = CollectionUtils.size(serviceDicts);
            String[] str = new String[len];
            for (int i = 0; i < len; i++) {
                str[i] = this.getDictName(serviceDicts.get(i));
            }
            // Nothing is applied while the wheel scrolls; the choice is taken only from the bar
            // button below.
            serviceWv = createTypeWheel(str, new WheelView.OnItemChangeListener() {
                @Override
                public void onItemChange(int index, String txt) {

                }
            });
        }
        // The bar listener is set again on every show. It closes the wheel for any bar button, but
        // only barCompleteTv applies the choice.
        serviceWv.setBarVisibile(true);
        serviceWv.setBarOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View vv) {
                serviceWv.hiddenWheelView();
                int vid = vv.getId();
                if (vid == R.id.barCompleteTv) {
                    int index = serviceWv.getCurrentIndex();
                    Dict dict = serviceDicts.get(index);
                    // service_name is updated on every confirm, even if the same dict is picked
                    // again.
                    service_name = dict.getDictName();
                    // The text view is rewritten only when the dict differs, as Dict.equals
                    // decides.
                    if (!dict.equals(serviceDict)) {
                        serviceDict = dict;
                        setText(serviceTypeTv, serviceDict.getDictName());
                    }
                }
            }
        });
        serviceWv.showWheelView();
    }

    @Event(R.id.projectNameTv)
    private void clickProjectName(View v) {
        // The list is refreshed on each tap, but the wheel labels come from the list loaded when
        // the wheel was first built.
        projects = BaseDataUtils.getProjects();
        if (CollectionUtils.isEmpty(projects)) {
            toast("没有项目信息");
            return;
        }
        showProjectWv();
    }

    private void showProjectWv() {
        // Built once on the first show and reused after that.
        if (projectWv == null) {
            String[] str = new String[CollectionUtils.size(projects)];
            for (int i = 0; i < projects.size(); i++) {
                str[i] = projects.get(i).getProjectName();
            }
            projectWv = createTypeWheel(str, new WheelView.OnItemChangeListener() {
                @Override
                public void onItemChange(int index, String txt) {
                    // The pick is applied inside the change listener, so a change on the wheel
                    // sets the project straight away.
                    Project selected = projects.get(index);
                    if (!selected.equals(project)) {
                        project = selected;
                        setText(projectNameTv, txt);
                        // a different project invalidates the chosen repair class
                        repairClass = null;
                        setText(repairClassTv, "");
                    }
                }
            });
        }
        projectWv.showWheelView();
    }

    /**
     * Inflates a wheel layout, attaches it to rootView so it draws over the form, wraps it in a
     * TypesWheel with the given labels and listener, and records it in typeWheels.
     */
    private TypesWheel createTypeWheel(String[] strArray, WheelView.OnItemChangeListener changeListener) {
        RelativeLayout sv = (RelativeLayout) inflate(R.layout.view_wheel_type);
        rootView.addView(sv);
        TypesWheel tw = new TypesWheel(sv, strArray);
        tw.setOnItemChangeListener(changeListener);
        typeWheels.add(tw);
        return tw;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code that isOk rejects is ignored, so a cancelled picker leaves the earlier
        // choice unchanged.
        if (!isResultOk(resultCode)) {
            return;
        }
        // 19 is the repair class picker, 17 the receiver picker and 23 the capture screen, which
        // each launch above leads to.
        switch (requestCode) {
            case 19:
                classBack(data);
                break;
            case 17:
                sendUserBack(data);
                break;
            case 23:
                qrCodeBack(data);
                break;
            default:

        }
    }

    private void qrCodeBack(Intent data) {

    }

    private void sendUserBack(Intent data) {
        // The receiver is read from the "user" extra. If it is absent, sendUser becomes null and
        // the label keeps its old text.
        sendUser = getIntentT(data, "user", SendUser.class);
        if (sendUser != null) {
            setText(sendUserTv, sendUser.getName());
        }
    }

    private void classBack(Intent data) {
        // The repair class is read from the "repair_class" extra, and its display name comes from
        // getRepairClassName.
        repairClass = getIntentT(data, "repair_class", RepairClass.class);
        if (repairClass != null) {
            String projectName = getRepairClassName(repairClass);
            setText(repairClassTv, projectName);
        }
    }

    @Event(2131362799)
    private void clickScan(View v) {
        ActLauncher.captureAct(getActivity());
    }

    /**
     * The first four keys match the ones onCreate restores. Each value is written only when it is
     * non-null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (project != null) {
            outState.putSerializable("project", project);
        }
        if (serviceDict != null) {
            outState.putSerializable("serviceDict", serviceDict);
        }
        if (repairClass != null) {
            outState.putSerializable("repairClass", repairClass);
        }
        if (sendUser != null) {
            outState.putSerializable("sendUser", sendUser);
        }
        if (eq != null) {
            outState.putSerializable("equipment", eq);
        }
        if (pics != null && pics.size() != 0) {
            // The pictures are written as a new ArrayList holding the same CameraFile objects.
            ArrayList<CameraFile> picsCopy = new ArrayList<CameraFile>(pics);
            outState.putSerializable("save_pics", picsCopy);
        }
    }

    @Event(R.id.submitTv)
    private void clickSubmit(View vvv) {
        // The checks run in form order and stop at the first failure, so one toast names one
        // missing field.
        if (project == null) {
            toast("请选择所在项目");
            return;
        }
        String detailPlace = detailEt.getText().toString();
        if (TextUtils.isEmpty(detailPlace)) {
            toast("请填写详细地址");
            return;
        }
        // This is the label shown in the text view, not a dict code, and it is used only to check
        // that a service type was picked.
        String serviceCode = serviceTypeTv.getText().toString().trim();
        if (TextUtils.isEmpty(serviceCode)) {
            toast("请选择服务类别");
            return;
        }
        String repairClassStr = repairClassTv.getText().toString().trim();
        if (TextUtils.isEmpty(repairClassStr)) {
            toast("请选择维修种类");
            return;
        }
        String followMan = sendUserTv.getText().toString().trim();
        if (TextUtils.isEmpty(followMan)) {
            toast("请选择接单人");
            return;
        }
        String phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            toast("请填写联系电话");
            return;
        }
        // A non-empty phone must also pass TextUtils.isPhone, otherwise a toast asks for a correct
        // mobile number.
        if (!TextUtils.isPhone(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(checkSelf)) {
            toast("请选择是否自检工单");
            return;
        }
        String remark = remarkEt.getText().toString();
        // The loading indicator stays up until the worker thread's result reaches the UI thread.
        loadingShow();

        // The launching intent is reused as the result, so its extras travel back alongside
        // "addRepair".
        final Intent data = getIntent();
        // uploadFilesSync blocks, so it runs off the UI thread; the result is put in the intent
        // with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String content = "";
                // Pictures already stored (an "http" path, from an attached repair opened again)
                // are kept as they are; only the others are uploaded.
                List<CameraFile> local = new ArrayList<>();
                List<FileInfo> fileInfos = new ArrayList<>();
                // With no pictures, content stays "" and both lists are empty, so uploaded is true
                // and the form submits without files.
                if (!CollectionUtils.isEmpty(pics)) {
                    for (CameraFile pic : pics) {
                        if (pic.getClipImg() != null && pic.getClipImg().contains("http")) {
                            content += pic.getClipImg() + ",";
                        } else {
                            local.add(pic);
                        }
                    }
                    // The paths are joined with commas and the trailing comma is cut, e.g.
                    // "p1,p2," becomes "p1,p2".
                    fileInfos = OSSUtils.uploadFilesSync("yjwy/files/worktask/yjwy_worktask_details_record/", local);
                    for (FileInfo info : fileInfos) {
                        content += info.getFilePath() + ",";
                    }
                    content = content.isEmpty() ? "" : content.substring(0, content.length() - 1);
                }
                final String files = content;
                // Compares the count of returned file records with the count of local pictures,
                // e.g. 3 local pictures and 2 records means the upload is treated as failed.
                final boolean uploaded = fileInfos.size() == local.size();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every new picture must upload; otherwise the form stays open to try again.
                        if (!uploaded) {
                            toast("图片上传失败，请稍后再试");
                            loadingHidden();
                            return;
                        }
                        User u=new User();
                        // The bean bundles the ids of the repair class, service dict and receiver
                        // with the form texts, equipment ids (empty without eq), the joined file
                        // paths, taskId (empty when absent) and the display names.
                        data.putExtra("addRepair",new AddVisitRepairBean(repairClass.getPkClassId(),u.getPkCrop(), detailPlace, serviceDict.getDictCode(), checkSelf, sendUser.getId(), reportManTv.getText().toString(), phone,
                                eq == null ? "" : eq.getEqId(), eq == null ? "" : eq.getRmId(), remark,
                                files, TextUtils.isEmpty(taskId) ? "" : taskId,repairClassTv.getText().toString(),service_name,sendUser==null?"":sendUser.getName(),"",""));
                        // The caller receives result code 10 and reads the bean from "addRepair",
                        // the same key that onCreate reads to prefill the form.
                        setResult(10,data);
                        finish();
                    }
                });
            }
        }).start();
    }

    /**
     * Shows a success toast and closes the screen.
     */
    protected void complete() {
        toast("添加工单成功");
        finish();
    }
}
