/*
 * Keeps the signed-in user and the app's local tables in step. The user is parsed once from the
 * JSON that Db stores, then held in a static field that later getMe calls return, and each cache
 * method writes through Db before updating that field. Home-screen menus are built from the user's
 * comma-separated permission string. Sign-in state comes from SignBean rows, cached Project rows
 * and a signId kept in the logoutInfo preferences. Role checks read WtaUserNexu and WtaProjectNexu
 * rows, so they only answer true after those tables are filled; clearAllData empties them again.
 */
package com.dorrivel.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;

import com.alibaba.fastjson.JSON;
import com.dorrivel.R;
import com.dorrivel.app.model.InspectDraft;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.model.Leave;
import com.dorrivel.app.model.LeaveApproval;
import com.dorrivel.app.model.MainIconModule;
import com.dorrivel.app.model.MainModule;
import com.dorrivel.app.model.MyPatrol;
import com.dorrivel.app.model.Patrol;
import com.dorrivel.app.model.PatrolDraft;
import com.dorrivel.app.model.ProType;
import com.dorrivel.app.model.Problem;
import com.dorrivel.app.model.ProblemDetail;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.ProjectUser;
import com.dorrivel.app.model.RepairClass;
import com.dorrivel.app.model.RepairClassProject;
import com.dorrivel.app.model.SignBean;
import com.dorrivel.app.model.Station;
import com.dorrivel.app.model.User;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.model.WorkTaskOutTime;
import com.dorrivel.app.model.WorkTaskSend;
import com.dorrivel.app.model.WtaProjectNexu;
import com.dorrivel.app.model.WtaUserNexu;
import com.dorrivel.app.model.db.DbApiUpdateTime;
import com.dorrivel.app.names.MainModuleType;
import com.dorrivel.app.names.SignType;
import com.dorrivel.app.names.WorkTaskUserType;
import com.dorrivel.core.CoreApp;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.model.DbMe;
import com.dorrivel.core.push.PushObserver;
import com.dorrivel.core.push.PushSubject;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.ModelUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;
import core.utils.LogUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.IOUtil;
import org.xutils.ex.DbException;

public class UserUtils {

    /**
     * Filled lazily by getMe and replaced by cacheMe; clearMe sets it back to null so the next
     * getMe reloads it from the database.
     */
    private static User me;

    private static List<MainModule> modules;

    /**
     * Returns null when no user row exists or its JSON text is blank. Once parsed, the same object
     * is returned each time, so changes callers make to it are only stored when cacheMe is called.
     */
    public static User getMe() {
        if (me == null) {
            DbMe dbMe = Db.getMe();
            if (dbMe != null && TextUtils.isNotBlank(dbMe.getMe())) {
                me = JSON.parseObject(dbMe.getMe(), User.class);
            }
        }
        return me;
    }

    /**
     * A null user is ignored, leaving both the stored row and the in-memory copy unchanged. The
     * database write comes first, so if it throws, the field keeps its old value.
     */
    public static void cacheMe(User me) throws DbException {
        if (me != null) {
            Db.cacheMe(me);
            UserUtils.me = me;
        }

    }

    /**
     * The stored row is cleared before the field, so if the delete throws, the in-memory user
     * stays set.
     */
    public static void clearMe() throws DbException {
        Db.clearMe();
        me = null;
    }

    public static void clearProjects() {
        DbManager db = Db.getDb();
        clear(db, Project.class);
    }

    public static List<MainModule> getMainModule2() {
        return new ArrayList<MainModule>();
    }

    /**
     * Builds the short menu. Property payment is always included; the other entries appear only
     * when their permission name is in the user's list. Wrapping the string in commas makes each
     * check a whole-name match: for permissions worktask,leave the text ,worktask,leave, contains
     * ,worktask, but not ,work,. A user must be loaded, since getMe is dereferenced directly.
     */
    public static List<MainIconModule> getMainModule4() {
        List<MainIconModule> list = new ArrayList<MainIconModule>();

        String permission = "," + getMe().getAppPermission() + ",";
        if(permission.contains(",worktask,")){//报修管理
            list.add(new MainIconModule(MainModuleType.REPAIR_MANAGE, R.drawable.work_task, R.drawable.repairs_manage_icon,"报修管理", 0, 1));
        }
        if (permission.contains(",problem,")){ // 报事处理
            list.add(new MainIconModule(MainModuleType.PROBLEM, R.drawable.problem, R.drawable.problem_manage_icon,"报事处理", 0, 1, 2));
        }
        list.add(new MainIconModule(MainModuleType.PROPERTY, R.drawable.property, R.drawable.property_manage_icon,"物业缴费", 0, 1));//物业缴费
        if(permission.contains(",qualityInspect,")){  // 核查管理
            list.add(new MainIconModule(MainModuleType.INSPECT, R.drawable.inspect, R.drawable.inspect_manage_icon,"核查管理", 0, 1));
        }
        return list;
    }

    /**
     * Builds the full menu in display order, adding each entry only when its permission is
     * present, using the same comma wrapping as getMainModule4.
     */
    public static List<MainIconModule> getMainModule3() {
        List<MainIconModule> list = new ArrayList<MainIconModule>();

        String permission = "," + getMe().getAppPermission() + ",";
        if(permission.contains(",qualityInspect,")){  // 核查管理
            list.add(new MainIconModule(MainModuleType.INSPECT, R.drawable.inspect, R.drawable.inspect_manage_icon,"核查管理", 0, 1));
        }
        if(permission.contains(",worktask,")){//报修管理
            list.add(new MainIconModule(MainModuleType.REPAIR_MANAGE, R.drawable.work_task, R.drawable.repairs_manage_icon,"报修管理", 0, 1));
        }
        if (permission.contains(",problem,")){ // 报事处理
            list.add(new MainIconModule(MainModuleType.PROBLEM, R.drawable.problem, R.drawable.problem_manage_icon,"报事处理", 0, 1, 2));
        }
        // These two checks have no closing comma, so they match any permission that begins with
        // the name. They also need a non-null complaint source on the user.
        if(permission.contains(",complaint") && getMe().getComplainte_source() != null){// 投诉

            list.add(new MainIconModule(MainModuleType.COMPLAINT,R.drawable.complaint,R.drawable.complaint_manage_icon,"投诉管理",0,1));
        }
        if(permission.contains(",CustomerrVisit") && getMe().getComplainte_source() != null){//客户拜访

            list.add(new MainIconModule(MainModuleType.CUSTOMERRVISIT,R.drawable.customerr,R.drawable.customervisit_manage_icon,"客户拜访",0,1));
        }
        // Any string contains the empty string, so this entry depends only on the user having a
        // complaint source.
        if(permission.contains("") && getMe().getComplainte_source() != null){//物业缴费

            list.add(new MainIconModule(MainModuleType.PROPERTY,R.drawable.property,R.drawable.property_manage_icon,"物业缴费",0,1));
        }


        if (permission.contains(",device,")){ // 巡检保养
            list.add(new MainIconModule(MainModuleType.PATROL, R.drawable.patrols, R.drawable.patrols_manage_icon,"巡检保养", 0, 1, 2));
        }
        if (permission.contains(",leave,")) { // 休假申请
            list.add(new MainIconModule(MainModuleType.MY_VACATION_MANAGE, R.drawable.myvacation, R.drawable.vacation_manage_icon, "休假申请", 0, 1, 2));
        }
        if (permission.contains(",leaveApproval,")) { // 休假审批
            list.add(new MainIconModule(MainModuleType.VACATION_ACCESS_MANAGE, R.drawable.leave_approval, R.drawable.leave_approval_menag_icon, "休假审批", 0, 1, 2));
        }
        if (permission.contains(",report,")){ // 报表统计
            list.add(new MainIconModule(MainModuleType.FORM_MANAGE, R.drawable.reports, R.drawable.report_manage_icon,"报表统计", 0, 1, 2, 3));
        }

        // Both owner entries share type 6 and the same condition, so they appear together, and
        // only when the user's feedBack field is exactly the text feedBack.
        String feedBack = getMe().getFeedBack();
        //业主建议
        if("feedBack".equals(feedBack)) {
            list.add(new MainIconModule(6, R.drawable.feedback, R.drawable.feedback_manage_icon, "业主建议", 0, 1));
        }
        //业主认证
        if("feedBack".equals(feedBack)) {
            list.add(new MainIconModule(6, R.drawable.auth, R.drawable.auth_icon, "业主认证", 0, 1));
        }
        return list;
    }

    /**
     * Maps a menu title back to its large icon. Titles not in the cases keep the default value 1,
     * and a null title throws because a switch on a String dereferences it.
     */
    public static int getMainIcon(String title) {
        int icon = 1;
        switch (title) {
            case "报修管理":{
                icon = R.drawable.repairs_manage_icon;
                break;
            }
            case "巡检保养":{
                icon = R.drawable.patrols_manage_icon;
                break;
            }
            case "报事处理":{
                icon = R.drawable.problem_manage_icon;
                break;
            }
            case "休假申请":{
                icon = R.drawable.vacation_manage_icon;
                break;
            }
            case "休假审批":{
                icon = R.drawable.leave_approval_menag_icon;
                break;
            }
            case "报表统计":{
                icon = R.drawable.report_manage_icon;
                break;
            }
            case "核查管理":{
                icon = R.drawable.inspect_manage_icon;
                break;
            }
            case "投诉管理":{
                icon = R.drawable.complaint_manage_icon;
                break;
            }
            case "客户拜访":{
                icon = R.drawable.customervisit_manage_icon;
                break;
            }
            case "物业缴费":{
                icon = R.drawable.property_manage_icon;
                break;
            }
            case "业主建议":{
                icon = R.drawable.feedback_manage_icon;
                break;
            }
            case "业主认证":{
                icon = R.drawable.auth_icon;
                break;
            }
        }


        return icon;
    }


    /**
     * True when any sign record with action 1 belongs to one of the cached projects; false if
     * either table is empty or could not be read. For example, a record with action 1 for project
     * P gives true only if some Project row has pkProject P.
     */
    public static boolean isSign()
    {
        List<SignBean> list = getSignBean();
        List<Project> proList = getProjects();
        if (list != null && list.size() > 0 && proList != null && proList.size() > 0)
        {
            for (SignBean bean : list) {
                if (bean.getSign_action_() == 1) {
                    for (Project project : proList) {
                        if (project.getPkProject().equals(bean.getFk_project_()))
                        {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    /**
     * Returns null, not an empty list, when the query fails, so callers must check for both cases.
     */
    public static List<Project> getProjects()
    {
        try {
            return Db.getDb().findAll(Project.class);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Sets the flag on the cached user and saves it. Any failure, including having no user loaded,
     * is silently dropped.
     */
    public static void cacheSign(int b) {
        try {
            UserUtils.getMe().setIsSign(b + "");
            UserUtils.cacheMe(me);
        } catch (Exception e) {
        }
    }
    /**
     * Picks the project whose key matches the signId saved in the logoutInfo preferences. When
     * none matches, it falls back to the first cached project. It returns null when no signId is
     * saved or no projects are cached. The loop has no break, so with duplicate keys the last
     * match wins.
     */
    public static Project getSignProject(){
        SharedPreferences preferences = CoreApp.getApp().getSharedPreferences("logoutInfo", Context.MODE_PRIVATE);
        String signId = preferences.getString("signId", "");
        List<Project> proList = getProjects();
        if(!TextUtils.isEmpty(signId) && proList != null && !proList.isEmpty()){
            boolean has = false;
            Project result = null;
            for (Project pro: proList) {
                if(pro.getPkProject().equals(signId)){
                    has = true;
                    result = pro;
                }
            }
            if(has){
                return result;
            }else{
                return proList.get(0);
            }
        }
        return null;
    }
    /**
     * Only the first sign record for the saved project counts. If its action is not 1, the loop
     * stops and the result is false, even if a later record for that project has action 1.
     */
    public static boolean isProjectSign() {
        boolean has = false;
        SharedPreferences preferences = CoreApp.getApp().getSharedPreferences("logoutInfo", Context.MODE_PRIVATE);
        String signId = preferences.getString("signId", "");
        if (signId == null || signId.isEmpty()) {
            return has;
        }

        List<SignBean> signlist = getSignBean();
        if(signlist == null || signlist.size() <= 0){
            return has;
        }
        for (SignBean sign : signlist) {
            if (sign.getFk_project_().equals(signId)) {
                if (sign.getSign_action_() == 1) {
                    return true;
                }
                break;
            }
        }
        return has;
    }
    /**
     * Returns the action of the first sign record for the given project as text (for example, 1
     * becomes "1"). It returns SignType.NOT_SIGN when no record matches or the table cannot be
     * read.
     */
    public static String signNum(String pro){
        List<SignBean> signlist = getSignBean();
        if(signlist != null && signlist.size() > 0) {
            for (SignBean sign : signlist) {
                if (sign.getFk_project_().equals(pro)) {
                    return sign.getSign_action_() + "";
                }
            }
        }
        return SignType.NOT_SIGN;
    }
    /**
     * Deletes each sign record whose commit time, in yyyy-MM-dd HH:mm:ss form, is not today. A
     * record whose time cannot be parsed or deleted is kept, and the loop goes on to the next one.
     */
    public static void delOutSign()
    {
        List<SignBean> signlist = getSignBean();
        if(signlist != null && signlist.size() > 0) {
            for (SignBean sign : signlist) {
                try {
                    SimpleDateFormat myFmt=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String signCom = sign.getSign_commitTime_();
                    if(!Dater.isToday(myFmt.parse(signCom)))
                        Db.getDb().delete(sign);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public static List<SignBean> getSignBean() {
        try {
            return Db.getDb().selector(SignBean.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The user keeps its project as text. This parses it back through ModelUtils and yields null
     * when there is no user, no text, or text that does not parse.
     */
    public static Project getUserProject() {
        Project project = null;
        try {
            project = ModelUtils.getT(getMe().getProject(), Project.class);
        } catch (Exception e) {
        }
        return project;
    }

    /**
     * Stores project.toString() on the user, the text getUserProject later parses back. A null
     * project or a missing user is ignored without notice.
     */
    public static void cacheUserProject(Project project) {
        try {
            getMe().setProject(project.toString());
            UserUtils.cacheMe(me);
        } catch (Exception e) {
        }
    }

    /**
     * Empties the work, patrol, problem, leave and lookup tables, each separately, so one failing
     * table does not stop the rest. The cached user and the sign records are not among these
     * tables and survive.
     */
    public static void clearAllData(boolean isShouldDelPic) {
        DbManager db = Db.getDb();
        clear(db, InspectTask.class);
        clear(db, InspectDraft.class);
        clear(db, WorkTask.class);
        clear(db, WorkTaskOutTime.class);
        clear(db, WorkTaskSend.class);
        clear(db, Patrol.class);
        clear(db, PatrolDraft.class);
        clear(db, MyPatrol.class);

        clear(db, Problem.class);
        clear(db, Leave.class);
        clear(db, LeaveApproval.class);
        clear(db, DbApiUpdateTime.class);

        clear(db, ProjectUser.class);
        clear(db, WtaUserNexu.class);
        clear(db, RepairClass.class);
        clear(db, RepairClassProject.class);
        clear(db, Project.class);
        clear(db, Station.class);
        clear(db, ProType.class);
        clear(db, ProblemDetail.class);
        clear(db, WtaProjectNexu.class);

        // When requested, the picture folder's files are written to the log and the folder is then
        // removed as a whole; any error in this block is ignored.
        if (isShouldDelPic) {
            try {
                //删除图片目录
                File picDir = DirUtils.getPicDir();
                if (picDir != null) {
                    LogUtils.log("------start----");
                    File[] picFiles = picDir.listFiles();
                    if (picFiles == null || picFiles.length <= 0) {
                        LogUtils.log("DELETE----clearAllData delete pic but pic dir has none childfile");
                    } else {
                        for (int i = 0; i < picFiles.length; i++) {
                            LogUtils.log("DELETE----clearAllData delete pic path = " + (picFiles[i] == null ? null : picFiles[i].getAbsolutePath()));
                        }
                    }
                } else {
                    LogUtils.log("------start----");
                    LogUtils.log("DELETE----clearAllData delete pic but dir is null");
                }
                IOUtil.deleteFileOrDir(DirUtils.getPicDir());
            } catch (Exception e) {
            }
        }
        // 通知媒体库重新扫描目录
        File file = null;
        // The media scan runs whether or not pictures were deleted. It targets the picture folder
        // or, when that is unavailable, the ygj folder.
        if (DirUtils.getPicDir() == null) {
            file = DirUtils.getFileDir("ygj");
        } else {
            file = DirUtils.getPicDir();
        }

        if (file != null) {
            MediaScannerConnection.scanFile(CoreApp.getApp(), new String[] {file.getAbsolutePath()}, null, null);
        }
    }

    /**
     * Deletes every row of the given table. A DbException is printed rather than thrown, which
     * lets callers clear several tables one after another.
     */
    public static void clear(DbManager db, Class clazz) {
        try {
            db.delete(clazz);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears local data but keeps pictures, then passes msgId to each observer registered under
     * logout. Observers are told only if a user is already held in memory, and this method leaves
     * that user in place.
     */
    public static void logout(int msgId) {
        UserUtils.clearAllData(false);
        if (me != null) {
            PushSubject s = PushSubject.getInstance();
            List<PushObserver> observers = s.getPushObservers("logout");
            for (int i = 0; i < CollectionUtils.size(observers); i++) {
                observers.get(i).tellObserver(null, msgId);
            }
        }
    }

    /**
     * @return true|false 是否具有派工权限
     * @fun 判断是否具有派工权限
     */
    public static boolean isDispter() {
        return isWorkTaskMan(WorkTaskUserType.DISPATCHER);
    }

    /**
     * @return true|false 是否具有维修员权限
     * @fun 判断是否具有维修员权限
     */
    public static boolean isRepairman() {
        return isWorkTaskMan(WorkTaskUserType.REPAIRMAN);
    }

    /**
     * @return true|false 是否具有管理员权限
     * @fun 判断是否具有管理员权限
     */
    public static boolean isWorkTaskManager() {
        return isWorkTaskMan(WorkTaskUserType.MANAGER);
    }

    /**
     * @param type [1|2|3]
     * @return boolean true|false 是否是类型为type的维修专员
     * @fun 判断用户是否是type类型的维修专员
     */
    private static boolean isWorkTaskMan(int type) {
        boolean hasType = false;
        try {
            // Reads the user's role rows across every area, so a role held in any area counts; a
            // database error gives false.
            List<WtaUserNexu> nexuList = Db.getDb().selector(WtaUserNexu.class)
                    .where("user_id", "=", getMe().getPkUser())
                    .findAll();// 维修人员拥有多个用户权限
            for (int i = 0; i < CollectionUtils.size(nexuList); i++) {
                if (nexuList.get(i).getUserType() == type) {
                    hasType = true;
                }
            }

        } catch (DbException e) {
            e.printStackTrace();
        }
        return hasType;
    }

    /**
     * @param project_id 项目id
     * @return true|false 是否具有派工权限
     * @fun 判断是否具有派工权限
     */
    public static boolean isDispter(String project_id) {
        return isWorkTaskMan(project_id, WorkTaskUserType.DISPATCHER);
    }

    /**
     * @param project_id 项目id
     * @return true|false 是否具有维修员权限
     * @fun 判断是否具有维修员权限
     */
    public static boolean isRepairman(String project_id) {
        return isWorkTaskMan(project_id, WorkTaskUserType.REPAIRMAN);
    }

    /**
     * @param project_id 项目id
     * @return true|false 是否具有管理员权限
     * @fun 判断是否具有管理员权限
     */
    public static boolean isWorkTaskManager(String project_id) {
        return isWorkTaskMan(project_id, WorkTaskUserType.MANAGER);
    }

    /**
     * @param project_id 项目id
     * @param type       [1|2|3]
     * @return boolean true|false 是否是类型为type的维修专员
     * @fun 判断用户是否是type类型的维修专员
     */
    private static boolean isWorkTaskMan(String project_id, int type) {
        boolean hasType = false;
        try {
            DbManager db = Db.getDb();
            // The project is mapped to its area through the first matching WtaProjectNexu row, and
            // only the user's roles for that area are checked. A project with no mapping throws on
            // getAreaId, and that, like any other error, results in false.
            WtaProjectNexu areaNexu = db.selector(WtaProjectNexu.class)
                    .where("project_id", "=", project_id)
                    .findFirst();
            List<WtaUserNexu> nexuList = db.selector(WtaUserNexu.class)
                    .where("area_id", "=", areaNexu.getAreaId())
                    .and("user_id", "=", getMe().getPkUser())
                    .findAll();// 维修人员拥有多个用户权限
            CollectionUtils.log(nexuList);
            for (int i = 0; i < CollectionUtils.size(nexuList); i++) {
                if (nexuList.get(i).getUserType() == type) {
                    hasType = true;
                    break;
                }
            }

        } catch (Exception e) {
        }
        return hasType;
    }
}
