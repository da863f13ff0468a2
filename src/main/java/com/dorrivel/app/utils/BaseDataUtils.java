/*
 * Caches synced base data and per-user data in the local database and reads it back: projects,
 * stations, dictionaries, repair classes, complaint categories, area relations and sort settings.
 * Each cache method hands objects to saveOrUpdate. Before that, relation rows get composite string
 * ids, and the two-level complaint tree is flattened into CategoryMode rows whose roots have
 * parent_id "". Readers query Db.getDb(), or Db.getBase01Db() for rooms, equipment and Pmps,
 * through selectors or raw SQL read with cursors. Most readers return null on a database error,
 * but getParentCategory and both getRepairMan overloads return lists, so callers must check for
 * whichever one they get.
 */
package com.dorrivel.app.utils;

import android.database.Cursor;

import com.dorrivel.app.model.BaseData;
import com.dorrivel.app.model.BaseUser;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.Equipment;
import com.dorrivel.app.model.Pmps;
import com.dorrivel.app.model.ProType;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.ProjectStation;
import com.dorrivel.app.model.ProjectUser;
import com.dorrivel.app.model.RepairClass;
import com.dorrivel.app.model.Room;
import com.dorrivel.app.model.SortSetting;
import com.dorrivel.app.model.Station;
import com.dorrivel.app.model.UserBaseData;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.model.WtaProjectNexu;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;
import com.quavifen.app.model.CategoryMode;
import com.quavifen.app.model.ChildrenCategory;
import com.quavifen.app.model.ComplaintCategory;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.common.util.LogUtil;
import org.xutils.db.sqlite.SqlInfo;
import org.xutils.ex.DbException;

public class BaseDataUtils {

    /**
     * 缓存对象
     *
     * @param obj
     */
    private static void cacheObject(Object obj) {
        // Null is skipped. A DbException is printed and dropped, so the caller gets no sign that
        // the save failed. A list is passed whole to saveOrUpdate, just like a single object.
        try {
            if (obj != null)
                Db.getDb().saveOrUpdate(obj);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 缓存对象
     *
     * @param list
     */
    @SuppressWarnings("rawtypes")
    public static void cacheList(List list) {
        // Saves item by item, so an item that fails is logged and the later items are still saved.
        for (int i = 0; i < CollectionUtils.size(list); i++) {
            Object obj = list.get(i);
            cacheObject(obj);
        }
    }

    /**
     * 缓存基础数据
     *
     * @param baseData
     */
    public static void cacheBaseData(BaseData baseData) {
        // Each getter's result goes whole to cacheObject. A null baseData throws
        // NullPointerException at this line.
        cacheObject((baseData.getProTypes()));
        cacheObject((baseData.getDictList()));
        cacheObject((baseData.getRepairClassList()));
        // Complaint classes are stored in flattened form as CategoryMode rows, which is the form
        // the category readers below query.
        cacheObject((combineComplaintMode(baseData.getComplainClassList())));
    }


    /**
     * Flattens the complaint tree depth-first: each top category with parent_id "", then its
     * children with the parent_id they carry. For example, one category with two children yields
     * three entries: root, child, child. A null list throws NullPointerException in the loop,
     * while a null children list adds just the root.
     */
    public static List<CategoryMode> combineComplaintMode(List<ComplaintCategory> complaintCategory) {
        List<CategoryMode> source = new ArrayList<>();
        for (ComplaintCategory ccp : complaintCategory) {

            CategoryMode cm = new CategoryMode();
            // The empty string marks a root, and getParentCategory selects on exactly this value.
            cm.setParent_id("");
            cm.setId(ccp.getId());
            cm.setText(ccp.getText());
            cm.setSure_choice(ccp.isSure_choice());

            source.add(cm);
            if (ccp.getChildren() != null) {
                for (ChildrenCategory cc : ccp.getChildren()) {

                    CategoryMode cmp = new CategoryMode();
                    cmp.setParent_id(cc.getParent_id());
                    cmp.setId(cc.getId());
                    cmp.setText(cc.getText());
                    cmp.setSure_choice(cc.isSure_choice());
                    source.add(cmp);
                }
            }
        }
        System.out.print("---------------------------------" + source.size());
        return source;
    }

    public static List<ProType> getProTypes() {
        try {
            return Db.getDb().findAll(ProType.class);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }
    public static List<CategoryMode> getCategoryList(){
        try {
            return Db.getDb().findAll(CategoryMode.class);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 获取字典
     *
     * @param dictCode
     * @return
     */
    public static Dict getDictByCode(String dictCode) {
        try {
            // Returns the first Dict with a matching dict_code, or null when none matches. Any
            // exception also gives null, without logging.
            return Db.getDb().selector(Dict.class).where("dict_code", "=", dictCode).findFirst();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Lists the entries whose dict_parent equals the argument. Any exception gives null.
     */
    public static List<Dict> getDictByParent(String dictParent) {
        try {
            return Db.getDb().selector(Dict.class).where("dict_parent", "=", dictParent).findAll();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取所有的一级投诉分类
     *
     * @return
     */
    public static List<CategoryMode> getParentCategory() {
        // Fills a fresh list, so any failure ends as an empty list, never null. That includes a
        // null result from findAll, which makes addAll throw inside the try.
        List<CategoryMode> cm = new ArrayList<>();
        try {
            List<CategoryMode> cmode = Db.getDb().selector(CategoryMode.class)
                    .where("parent_id", "=", "")
                    .findAll();
            cm.addAll(cmode);
        } catch (Exception e) {
        }
        return cm;
    }

    /**
     * 获取二级投诉分类
     *
     * @return
     */
    public static List<CategoryMode> getSonCategory(String parent_id) {
        // Keeps only children with sure_choice false; getSonCategoryALL returns every child of the
        // parent.
        try {
            return Db.getDb().selector(CategoryMode.class)
                    .where("parent_id", "=", parent_id)
                    .and("sure_choice", "=", false)
                    .findAll();
        } catch (Exception e) {
            return null;
        }
    }

    public static List<CategoryMode> getSonCategoryALL(String parent_id) {
        try {
            return Db.getDb().selector(CategoryMode.class)
                    .where("parent_id", "=", parent_id)
                    .findAll();
        } catch (Exception e) {
            return null;
        }
    }


    public static List<CategoryMode> getSonCategoryBySelect(String parent_id) {
        try {
            return Db.getDb().selector(CategoryMode.class)
                    .where("parent_id", "=", parent_id)
                    .and("sure_choice", "=", false)
                    .findAll();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Matches the argument against the text column, not the id column.
     */
    public static List<CategoryMode> getSonCategoryId(String id) {
        try {
            return Db.getDb().selector(CategoryMode.class)
                    .where("text", "=", id)
                    .findAll();
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 缓存用户下的基础数据
     *
     * @param userBaseData
     */
    public static void cacheUserBaseData(UserBaseData userBaseData) {
        try {
            // Clears every cached Project first, so projects missing from the new data do not
            // remain. The other tables are only upserted. A failed delete is logged and the saves
            // still run.
            Db.getDb().delete(Project.class);
        } catch (DbException e1) {
            e1.printStackTrace();
        }
        //缓存项目信息
        cacheObject((userBaseData.getProjects()));
        //缓存项目用户信息
        cacheObject((dealProjectUser(userBaseData.getProjectUsers())));
        //缓存岗位信息
        cacheObject((userBaseData.getStations()));
        //缓存人员区域关系信息
        cacheObject((userBaseData.getWtaUserNexuList()));
        //缓存项目区域关系
        cacheObject((dealWtaProjectNexu(userBaseData.getWtaProjectNexus())));
        //缓存项目类别关系
        cacheObject((userBaseData.getRepairclassProjects()));
    }

    /**
     * Sets each relation's id in place and returns the same list object.
     */
    private static List<WtaProjectNexu> dealWtaProjectNexu(
            List<WtaProjectNexu> wtaProjectNexus) {
        for (int i = 0; i < CollectionUtils.size(wtaProjectNexus); i++) {
            WtaProjectNexu projectNexu = wtaProjectNexus.get(i);
            projectNexu.setId(createWtaProjectNexuId(projectNexu));
        }
        return wtaProjectNexus;
    }

    private static String createWtaProjectNexuId(WtaProjectNexu projectNexu) {
        // Joins four fields with "-". For example, area a1, creator u1, nexus n1 and project p1
        // give "a1-u1-n1-p1". A null field appears as the text "null".
        return projectNexu.getAreaId() + "-"
                + projectNexu.getCreateUserId() + "-"
                + projectNexu.getPkNexusId() + "-"
                + projectNexu.getProjectId();
    }

    /**
     * 处理项目人员id
     *
     * @param projectUsers
     * @return
     */
    private static List<ProjectUser> dealProjectUser(List<ProjectUser> projectUsers) {
        for (int i = 0; i < CollectionUtils.size(projectUsers); i++) {
            ProjectUser projectUser = projectUsers.get(i);
            projectUser.setId(createProjectUserId(projectUser));
        }
        return projectUsers;
    }

    /**
     * 创建项目用户的id
     *
     * @param projectUser
     * @return
     */
    private static String createProjectUserId(ProjectUser projectUser) {
        // Joins five fields with "-". For example, crop c1, org o1, project p1, station s1 and
        // user u1 give "c1-o1-p1-s1-u1". A null field appears as "null".
        return projectUser.getPkCrop() + "-"
                + projectUser.getPkOrg() + "-"
                + projectUser.getPkProject() + "-"
                + projectUser.getPkStation() + "-"
                + projectUser.getPkUser();
    }

    /**
     * 处理项目岗位信息id
     *
     * @param projectStations
     * @return
     */
    private static List<ProjectStation> dealProjectStations(List<ProjectStation> projectStations) {
        for (int i = 0; i < CollectionUtils.size(projectStations); i++) {
            ProjectStation projectStation = projectStations.get(i);
            // Writes the composite key into guid rather than id.
            projectStation.setGuid(createProjectStationGuid(projectStation));
        }
        return projectStations;
    }

    /**
     * 创建项目岗位信息id
     *
     * @param projectStation
     * @return
     */
    private static String createProjectStationGuid(ProjectStation projectStation) {
        return projectStation.getPkCrop() + "-"
                + projectStation.getPkOrg() + "-"
                + projectStation.getPkProject() + "-"
                + projectStation.getPkStation();
    }

    /**
     * 获取自己拥有的项目
     *
     * @return
     */
    public static List<Project> getMyProjects() {
        // Maps the current user's ProjectUser rows to cached projects. Ids with no cached Project
        // are skipped. contains, which relies on Project's equals, stops a project reached through
        // several station rows from being added twice.
        List<ProjectUser> projectUsers = getMyProjectUsers();
        List<Project> projects = new ArrayList<>();
        for (int i = 0; i < CollectionUtils.size(projectUsers); i++) {
            ProjectUser projectUser = projectUsers.get(i);
            Project project = getProject(projectUser.getPkProject());
            if (project != null && !projects.contains(project)) {
                projects.add(project);
            }
        }
        return projects;
    }

    /**
     * 获取自己拥有的项目用户
     *
     * @return
     */
    public static List<ProjectUser> getMyProjectUsers() {
        try {
            // Filters on the current user's pk_user. Returns null on a database error.
            return Db.getDb().selector(ProjectUser.class).where("pk_user", "=", UserUtils.getMe().getPkUser()).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取所有项目
     *
     * @return
     */
    public static List<Project> getProjects() {
        try {
            return Db.getDb().findAll(Project.class);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Project getProject(String pkProject) {
        try {
            return Db.getDb().findById(Project.class, pkProject);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<Station> getStations() {
        try {
            return Db.getDb().findAll(Station.class);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<BaseUser> getUsers() {
        try {
            return Db.getDb().findAll(BaseUser.class);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<BaseUser> getRepairMan(String project_id) {
        // If a project maps to several areas, users of any of those areas are returned.
        // Group by gives one row per user. The result must have user_name and user_id
        // columns. On failure the list read so far is returned, not null.
        String sql = "select nexus.* from wta_user_nexu nexus where nexus.area_id in (select area_id from wta_project_nexu where project_id=?) group by nexus.user_id";

        List<BaseUser> baseUsers = new ArrayList<>();
        try {
            SqlInfo sqlInfo = new SqlInfo(sql);
            // String.valueOf turns a null project_id into the text "null", which is then bound.
            sqlInfo.addBindArg(new KeyValue("project_id", String.valueOf(project_id)));
            Cursor cursor = Db.getDb().execQuery(sqlInfo);
            try {
                while (cursor.moveToNext()) {

                    BaseUser baseUser = new BaseUser();
                    baseUser.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
                    baseUser.setPkUser(cursor.getString(cursor.getColumnIndex("user_id")));
                    baseUsers.add(baseUser);
                }
            } finally {
                cursor.close();
            }
        } catch (DbException e) {
            e.printStackTrace();
            return baseUsers;
        }
        return baseUsers;
    }

    /**
     * Works like the overload above, except the subquery also filters wta_project_nexu on
     * user_type. user_type is written into the SQL text as a quoted literal, while project_id is
     * bound.
     */
    public static List<BaseUser> getRepairMan(String project_id, int user_type) {
        String sql = "select nexus.* from wta_user_nexu nexus where nexus.area_id in (select area_id from wta_project_nexu where project_id=? and user_type='"
                + user_type + "') group by nexus.user_id";

        List<BaseUser> baseUsers = new ArrayList<>();
        try {
            SqlInfo sqlInfo = new SqlInfo(sql);
            sqlInfo.addBindArg(new KeyValue("project_id", String.valueOf(project_id)));
            Cursor cursor = Db.getDb().execQuery(sqlInfo);
            try {
                while (cursor.moveToNext()) {

                    BaseUser baseUser = new BaseUser();
                    baseUser.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
                    baseUser.setPkUser(cursor.getString(cursor.getColumnIndex("user_id")));
                    baseUsers.add(baseUser);
                }
            } finally {
                cursor.close();
            }
        } catch (DbException e) {
            e.printStackTrace();
            return baseUsers;
        }
        return baseUsers;
    }

    /**
     * 获取自己的岗位
     *
     * @return
     */
    public static List<Station> getMyStations() {
        try {
            // Applies no filter, so every cached Station is returned.
            return Db.getDb().selector(Station.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<Station> getStations(Project project) {
        try {
            // Selects the stations linked to the project through project_station, bound by
            // pk_project.
            String sql = "SELECT * FROM station INNER JOIN project_station ON project_station.pk_station=station.pk_station WHERE project_station.pk_project=?";

            SqlInfo sqlInfo = new SqlInfo(sql);
            // A null project throws here, inside the try, and the method returns null from the
            // catch.
            sqlInfo.addBindArg(new KeyValue("pk_project", String.valueOf(project.getPkProject())));
            Cursor cursor = Db.getDb().execQuery(sqlInfo);
            List<Station> stations = new ArrayList<>();
            try {
                while (cursor.moveToNext()) {
                    Station station = new Station();
                    // pk_crop is copied from the project, not from the row. Only pk_station and
                    // station_name are read from the cursor.
                    station.setPkCrop(project.getPkCrop());
                    station.setPkStation(cursor.getString(cursor.getColumnIndex("pk_station")));
                    station.setStationName(cursor.getString(cursor.getColumnIndex("station_name")));

                    stations.add(station);
                }
            } finally {
                cursor.close();
            }
            return stations;
        } catch (Exception e) {
            return null;
        }
    }

    public static Room getRoom(String roomId) {
        try {
            // Rooms, equipment and Pmps are read through Db.getBase01Db() instead of Db.getDb().
            return Db.getBase01Db().findById(Room.class, roomId);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Equipment getEq(String fmId) {
        try {
            // Looks up by primary key, whereas getEquiment takes the first row with a matching
            // fm_code.
            return Db.getBase01Db().findById(Equipment.class, fmId);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Equipment getEquiment(String fmCode) {
        try {
            return Db.getBase01Db().selector(Equipment.class).where("fm_code", "=", fmCode).findFirst();
        } catch (DbException e) {
            return null;
        }
    }

    public static List<Pmps> getPmps(String mmId) {
        try {
            // Returns all rows whose pmp_id matches. Returns null on error, without logging.
            return Db.getBase01Db().selector(Pmps.class).where("pmp_id", "=", mmId).findAll();
        } catch (DbException e) {
            return null;
        }
    }

    public static RepairClass getRepairClass(String classId) {
        try {
            return Db.getDb().findById(RepairClass.class, classId);
        } catch (DbException e) {
            LogUtil.e("ddd", e);
            return null;
        }
    }

    public static WorkTask getWorkTaskClass(String id) {
        try {
            return Db.getDb().findById(WorkTask.class, id);
        } catch (DbException e) {
            LogUtil.e("ddd", e);
            return null;
        }
    }


    /**
     * 获取维修类别
     *
     * @param projectId
     * @param parentId
     * @return
     */
    public static List<RepairClass> getRepairClassList(String projectId, String parentId) {
        try {
            String sql = "";
            Cursor cursor;
            // When TextUtils.isEmpty(parentId) holds, selects the project's root classes
            // (whether_root = 1). Otherwise selects the direct children of parentId within the
            // project. Both queries sort ascending by sort.
            if (TextUtils.isEmpty(parentId)) {
                sql = "select rc.* from repair_class_project nexus join repair_class rc on nexus.class_id=rc.pk_class_id where nexus.project_id=? and whether_root = 1 order by sort asc";
                SqlInfo sqlInfo = new SqlInfo(sql);
                sqlInfo.addBindArg(new KeyValue("project_id", String.valueOf(projectId)));
                cursor = Db.getDb().execQuery(sqlInfo);
            } else {
                sql = "select rc.* from repair_class_project nexus join repair_class rc on nexus.class_id=rc.pk_class_id where nexus.project_id=? and rc.parent_id=? order by sort asc";
                SqlInfo sqlInfo = new SqlInfo(sql);
                sqlInfo.addBindArg(new KeyValue("project_id", String.valueOf(projectId)));
                sqlInfo.addBindArg(new KeyValue("parent_id", parentId));
                cursor = Db.getDb().execQuery(sqlInfo);
            }

            List<RepairClass> repairClasses = new ArrayList<>();

            try {
                while (cursor.moveToNext()) {
                    RepairClass rc = new RepairClass();
                    // Only these five columns are copied; the other RepairClass fields keep their
                    // defaults.
                    rc.setPkClassId(cursor.getString(cursor.getColumnIndex("pk_class_id")));
                    rc.setClassName(cursor.getString(cursor.getColumnIndex("class_name")));
                    rc.setRatedWorktime(cursor.getInt(cursor.getColumnIndex("rated_worktime")));
                    rc.setLaborCost(cursor.getDouble(cursor.getColumnIndex("labor_cost")));
                    rc.setMaterialCost(cursor.getDouble(cursor.getColumnIndex("material_cost")));
                    repairClasses.add(rc);
                }
            } finally {
                cursor.close();
            }
            return repairClasses;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 获取项目用户
     *
     * @param pkProject
     * @return
     */
    public static List<ProjectUser> getProjectUsers(String pkProject) {
        try {
            return Db.getDb().selector(ProjectUser.class).where("pk_project", "=", pkProject).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取排序类型
     *
     * @param viewtype
     * @return
     */
    public static int getSortType(String viewtype) {
        SortSetting setting = getSortSetting(viewtype);
        // Returns 0 when no setting is stored for the view type or the read fails.
        return setting == null ? 0 : setting.getSoreType();
    }

    private static SortSetting getSortSetting(String viewtype) {
        try {
            return Db.getDb().findById(SortSetting.class, viewtype);
        } catch (DbException e) {
            return null;
        }
    }

    public static List<Room> getRooms() {
        try {
            return Db.getBase01Db().findAll(Room.class);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ProjectUser getProjectUser(String cropId) {
        try {
            // findById needs the full composite id built by createProjectUserId, such as
            // "c1-o1-p1-s1-u1".
            return Db.getDb().findById(ProjectUser.class, cropId);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

}
