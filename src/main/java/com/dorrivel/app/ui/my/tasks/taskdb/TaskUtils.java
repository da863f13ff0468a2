/*
 * Keeps the local draft store for inspection tasks and rectification orders, persisting rows
 * through Db.getDb() and serialising nested lists to JSON with Gson. Each TaskDraft row holds four
 * JSON lists of TaskContent, one per state (0 完结, 1 合格, 2 不合格, 3 不适用). Marking moves content items
 * between these lists, then adjusts the per-subject offcheck/tocheck counters when the source is
 * state 0. ResultDraft rows hold per-item mark results and file lists. The rectification section
 * stores results, term details and images in three further tables. Callers look up records by the
 * ids they were saved under.
 */
package com.dorrivel.app.ui.my.tasks.taskdb;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrivel.app.model.ContentFile;
import com.dorrivel.app.model.RectificationDeails;
import com.dorrivel.app.model.RectificationPictures;
import com.dorrivel.app.model.TaskContent;
import com.dorrivel.core.db.Db;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xutils.ex.DbException;

/**
 * <p>Description:任务本地缓存工具类</p>
 */

public class TaskUtils {

    //保存任务项
    public static boolean cacheDraft(TaskDraft taskDraft) {
        // Any exception, not only DbException, is reported as false, so callers see a plain
        // success flag.
        try {
            Db.getDb().saveOrUpdate(taskDraft);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    //根据任务项查询本地缓存(任务缓存)
    public static TaskDraft getTaskDraft(String taskId) {
        TaskDraft taskDraft;
        try {
            // Keyed by the project id that createDraft writes into pk_checkproject. A failed
            // lookup yields null, which getList and createDraft treat as "no draft yet".
            taskDraft = Db.getDb().findById(TaskDraft.class, taskId);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
        return taskDraft;
    }

    //根据状态获取缓存数据(0-完结 1-合格 2-不合格 3-不适用)
    public static List<TaskContent> getList(int flag, String contentTaskId) {
        TaskDraft taskDraft = TaskUtils.getTaskDraft(contentTaskId);
        // Stays empty when no draft exists or flag is outside 0..3, so the parse below produces no
        // list.
        String data = "";
        if (taskDraft != null) {
            if (flag == 0) {
                data = taskDraft.getData_wj();
            } else if (flag == 1) {
                data = taskDraft.getData_hg();
            } else if (flag == 2) {
                data = taskDraft.getData_bhg();
            } else if (flag == 3) {
                data = taskDraft.getData_bsj();
            }
        }
        // Gson returns null for an empty string or a JSON null, which the next line turns into an
        // empty list.
        List<TaskContent> list = new Gson().fromJson(data, new TypeToken<List<TaskContent>>() {
        }.getType());
        // Callers iterate the result directly, so it is never null, though a stored list may still
        // contain null elements.
        return list != null ? list : new ArrayList<TaskContent>();
    }

    //创建并返回任务缓存对象
    public static TaskDraft createDraft(List<TaskContent> taskContentList, String contentTaskId, int state) {
        // The list is serialised first. Only the one column chosen by state is overwritten, and
        // the other three keep what the stored row already had.
        String content = new Gson().toJson(taskContentList);
        // Re-reading the stored row each time is what lets two successive createDraft/cacheDraft
        // pairs update different columns without losing each other's changes.
        TaskDraft taskDraft = getTaskDraft(contentTaskId);
        // For a new row, only pk_checkproject and the column for state get values. A state outside
        // 0..3 leaves every data column untouched.
        if (taskDraft == null) {
            taskDraft = new TaskDraft();
        }
        taskDraft.setPk_checkproject(contentTaskId);
        //根据状态更新对应的的数据
        switch (state) {
            case 0:
                taskDraft.setData_wj(content);
                break;
            case 1:
                taskDraft.setData_hg(content);
                break;
            case 2:
                taskDraft.setData_bhg(content);
                break;
            case 3:
                taskDraft.setData_bsj(content);
                break;

        }
        return taskDraft;
    }


    //缓存标记(标记一条)
    public static void cacheDraftContent(String contentTaskId, String signId, int state, String signContent, int oldState) {

        if (state == oldState) {//再次标记,如判合过再次标记判合,覆盖缓存
            // The item stays in the same list: its description and state are overwritten in place
            // and the whole list is written back to the same column.
            List<TaskContent> taskContentList = getList(oldState, contentTaskId);
            for (TaskContent taskContent : taskContentList) {
                if (taskContent == null) {
                    continue;
                }
                for (TaskContent.SubjectBean subject : taskContent.getSubject()) {
                    if (subject == null) {
                        continue;
                    }
                    for (TaskContent.SubjectBean.ContentsBean contentsBean : subject.getContents()) {
                        if (contentsBean == null) {
                            continue;
                        }
                        String s = contentsBean.getContenTaskId();
                        if (signId.equals(s)) {
                            contentsBean.setDescription(signContent);
                            contentsBean.setState(state);
                        }
                    }
                }
            }
            cacheDraft(createDraft(taskContentList, contentTaskId, state));
        } else {
            // This bean becomes the copy that is appended to the target list. Only the fields set
            // below are carried over from the removed item.
            TaskContent.SubjectBean.ContentsBean contentsBean = new TaskContent.SubjectBean.ContentsBean();
            //删除缓存原数据
            List<TaskContent> taskContentList = getList(oldState, contentTaskId);
            // Both lists are read before either is saved, so the removal and the append work on
            // the same stored snapshot.
            List<TaskContent> taskContentList1 = getList(state, contentTaskId);
            // Holds the subject id of the matched item, so the copy is appended under the subject
            // with the same id in the target list. If no item matches, it stays empty and nothing
            // is appended.
            String signTitle = "";
            for (TaskContent taskContent : taskContentList) {
                if (taskContent == null) {
                    continue;
                }
                for (TaskContent.SubjectBean subject : taskContent.getSubject()) {
                    if (subject == null) {
                        continue;
                    }
                    Iterator<TaskContent.SubjectBean.ContentsBean> contentsBeanIterator = subject.getContents().iterator();
                    while (contentsBeanIterator.hasNext()) {
                        TaskContent.SubjectBean.ContentsBean next = contentsBeanIterator.next();
                        String s = next.getContenTaskId();
                        if (signId.equals(s)) {
                            // Example: moving item X from state 0 to state 2 under subject S sets
                            // signTitle to S. X is removed here, and its copy is later added to
                            // subject S of the 不合格 list.
                            signTitle = subject.getSubjectId();
                            contentsBean.setState(state);
                            contentsBean.setDescription(signContent);
                            contentsBean.setContent(next.getContent());
                            contentsBean.setContenTaskId(signId);
                            contentsBean.setFz(next.getFz());
                            contentsBean.setRedline(next.getRedline());
                            contentsBean.setZf(next.getZf());
                            // Removing through the iterator avoids ConcurrentModificationException
                            // while the contents list is being walked.
                            contentsBeanIterator.remove();
                        }
                    }
                }
            }
            //给新数据添加内容
            for (TaskContent taskContent : taskContentList1) {
                if (taskContent == null) {
                    continue;
                }
                for (TaskContent.SubjectBean subject : taskContent.getSubject()) {
                    if (subject == null) {
                        continue;
                    }
                    // Appends to every subject with a matching id in every TaskContent of the
                    // target list. If the target has no such subject, the copy is dropped and the
                    // item exists in neither list.
                    if (signTitle.equals(subject.getSubjectId())) {
                        subject.getContents().add(contentsBean);
                    }
                }
            }
            // The source column must be saved first. The second createDraft re-reads the row and
            // so keeps this change while writing the target column.
            cacheDraft(createDraft(taskContentList, contentTaskId, oldState));
            cacheDraft(createDraft(taskContentList1, contentTaskId, state));
            // setAllCountChange re-reads all four lists, so it must run after both saves above.
            if (oldState == 0) {//完结计数变动
                setAllCountChange(contentTaskId, signTitle);
            }
        }
    }

    //批量修改(标记或取消标记)
    public static void cacheBitchDraftContent(String contentTaskId, List<String> signIdList, int state, int oldState) {
        // signBeanList and signTitleList are filled in step: index i of one pairs with index i of
        // the other.
        List<TaskContent.SubjectBean.ContentsBean> signBeanList = new ArrayList<>();
        List<String> signTitleList = new ArrayList<>();
        //删除缓存原数据
        List<TaskContent> taskContentList = getList(oldState, contentTaskId);
        List<TaskContent> taskContentList1 = getList(state, contentTaskId);
        for (TaskContent taskContent : taskContentList) {
            if (taskContent == null) {
                continue;
            }
            for (TaskContent.SubjectBean subject : taskContent.getSubject()) {
                if (subject == null) {
                    continue;
                }
                Iterator<TaskContent.SubjectBean.ContentsBean> contentsBeanIterator = subject.getContents().iterator();
                while (contentsBeanIterator.hasNext()) {
                    TaskContent.SubjectBean.ContentsBean next = contentsBeanIterator.next();
                    String s = next.getContenTaskId();
                    // Every item in the source list whose id is in signIdList is moved. Ids that
                    // match nothing are ignored.
                    if (signIdList.contains(s)) {
                        TaskContent.SubjectBean.ContentsBean contentsBean = new TaskContent.SubjectBean.ContentsBean();
                        // Each moved item keeps its own subject id, so it is appended under
                        // that subject.
                        signTitleList.add(subject.getSubjectId());
                        contentsBean.setState(state);
                        // Unlike the single move, a batch move clears the description instead of
                        // taking new text.
                        contentsBean.setDescription("");
                        contentsBean.setContent(next.getContent());
                        contentsBean.setContenTaskId(s);
                        contentsBean.setFz(next.getFz());
                        contentsBean.setRedline(next.getRedline());
                        contentsBean.setZf(next.getZf());
                        contentsBeanIterator.remove();
                        signBeanList.add(contentsBean);
                    }
                }
            }
        }
        //给新数据添加内容
        for (TaskContent taskContent : taskContentList1) {
            if (taskContent == null) {
                continue;
            }
            for (TaskContent.SubjectBean subject : taskContent.getSubject()) {
                if (subject == null) {
                    continue;
                }
                // Each subject checks every moved item, so an item lands under every target
                // subject that shares its recorded subject id.
                for (int i = 0; i < signBeanList.size(); i++) {
                    if (signTitleList.get(i).equals(subject.getSubjectId())) {
                        subject.getContents().add(signBeanList.get(i));
                    }
                }
            }
        }
        // Same save order as the single move: source column, then target column, each createDraft
        // re-reading the row written before it.
        cacheDraft(createDraft(taskContentList, contentTaskId, oldState));
        cacheDraft(createDraft(taskContentList1, contentTaskId, state));
        // The counts shift once for each item moved.
        if (oldState == 0) {//完结计数变动
            for (String title : signTitleList) {
                setAllCountChange(contentTaskId, title);
            }
        }
    }

    //完结计数变动
    private static void setAllCountChange(String contentTaskId, String signTitle) {
        // All four lists are fetched first. Each save below then re-reads the row, so the earlier
        // columns' updated counts survive.
        List<TaskContent> taskContentList0 = getList(0, contentTaskId);
        List<TaskContent> taskContentList1 = getList(1, contentTaskId);
        List<TaskContent> taskContentList2 = getList(2, contentTaskId);
        List<TaskContent> taskContentList3 = getList(3, contentTaskId);
        // The same subject is adjusted in every state list, keeping the counters consistent
        // whichever list is displayed.
        cacheDraft(createDraft(setCountList(taskContentList0, signTitle), contentTaskId, 0));
        cacheDraft(createDraft(setCountList(taskContentList1, signTitle), contentTaskId, 1));
        cacheDraft(createDraft(setCountList(taskContentList2, signTitle), contentTaskId, 2));
        cacheDraft(createDraft(setCountList(taskContentList3, signTitle), contentTaskId, 3));
    }

    /**
     * Mutates the given list in place and returns it for chaining into createDraft.
     */
    private static List<TaskContent> setCountList(List<TaskContent> taskContentList, String signTitle) {
        for (TaskContent taskContent : taskContentList) {
            if (taskContent == null) {
                continue;
            }
            for (TaskContent.SubjectBean subject : taskContent.getSubject()) {
                if (subject == null) {
                    continue;
                }
                String title = subject.getSubjectId();
                if (signTitle.equals(title)) {
                    // Example: a subject with offcheck 3 and tocheck 5 becomes 4 and 2, then 4 and
                    // 4, and so on. No floor is applied, so repeated calls can drive tocheck below
                    // zero.
                    subject.setOffcheck(subject.getOffcheck() + 1);
                    subject.setTocheck(subject.getTocheck() - 1);
                }
            }
        }
        return taskContentList;
    }


    //上传标记缓存
    public static boolean cacheFileDraft(String contentTaskId, String signId, String filePath, int signStyle, String signContent, int state) {
        // A new object is built on every call, so saveOrUpdate replaces the row for signId with
        // exactly these field values.
        ResultDraft resultDraft = new ResultDraft();
        resultDraft.setPk_checkproject(contentTaskId);
        resultDraft.setPk_checkcontent_task_id(signId);
        resultDraft.setResult(signStyle);
        resultDraft.setResult_message(signContent);
        resultDraft.setFile_status(state);
        resultDraft.setFile_path(filePath);
        try {
            // signId becomes pk_checkcontent_task_id, the key that getResultDraft and
            // deleteALLResultDraft later use.
            Db.getDb().saveOrUpdate(resultDraft);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    //根据任务项查询本地缓存(标记缓存)
    public static List<ContentFile> getResultDraft(String contenTaskId) {
        ResultDraft verificationResult;
        try {
            // A DbException and a missing row both produce null, not an empty list.
            verificationResult = Db.getDb().findById(ResultDraft.class, contenTaskId);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
        if (verificationResult != null) {
            // file_path is parsed as a JSON array of ContentFile, so whatever cacheFileDraft
            // stored there must be in that form.
            return new Gson().fromJson(verificationResult.getFile_path(), new TypeToken<List<ContentFile>>() {
            }.getType());
        }
        return null;
    }

    //根据检查项目获取结果标记
    public static List<ResultDraft> getALLResultDraft(String projectId) {
        // All rows are loaded and filtered in memory by project id. The result is null on a
        // database error and empty when nothing matches.
        List<ResultDraft> findAll;
        try {
            findAll = Db.getDb().findAll(ResultDraft.class);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
        List<ResultDraft> resultDrafts = new ArrayList<>();
        if (findAll != null) {
            for (ResultDraft verificationResult : findAll) {
                if (projectId.equals(verificationResult.getPk_checkproject())) {
                    resultDrafts.add(verificationResult);
                }
            }
        }
        return resultDrafts;
    }

    //获取结果标记(全部)
    public static List<ResultDraft> getALLDraft() {
        List<ResultDraft> findAll;
        try {
            // Returns null both on error and when findAll yields null. Callers must handle null,
            // not an empty list.
            findAll = Db.getDb().findAll(ResultDraft.class);
            if (findAll != null) {
                return findAll;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    //根据检查项目删除所有结果标记缓存
    public static boolean deleteALLResultDraft(String projectId) {
        try {
            // Rows are deleted one at a time by content item id. An exception partway through
            // returns false with earlier deletions already done.
            List<ResultDraft> findAll = Db.getDb().findAll(ResultDraft.class);
            if (findAll != null) {
                for (ResultDraft verificationResult : findAll) {
                    if (projectId.equals(verificationResult.getPk_checkproject())) {
                        Db.getDb().deleteById(ResultDraft.class, verificationResult.getPk_checkcontent_task_id());
                    }
                }
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    //删除任务缓存
    public static boolean deleteTaskDraft(String projectId) {
        try {
            // Removes only the TaskDraft row holding the four state lists. ResultDraft rows are
            // cleared separately by deleteALLResultDraft.
            Db.getDb().deleteById(TaskDraft.class, projectId);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    //--------------------------------------整改--------------------------------------------------

    //保存整改结果
    public static boolean cacheRectification(RectificationDraft rectificationDraft) {
        try {
            // Any exception is turned into false, as in cacheDraft.
            Db.getDb().saveOrUpdate(rectificationDraft);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    //根据整改单获取整改结果
    public static List<RectificationDraft> getAllRectificationResult(String abatbeitungId) {
        // Remains null only if findAll throws. Otherwise the caller gets a list, possibly empty.
        List<RectificationDraft> rectificationDrafts = null;
        try {
            // The list is built after findAll succeeds, so a failed query and a query with no
            // matches can be told apart.
            List<RectificationDraft> all = Db.getDb().findAll(RectificationDraft.class);
            rectificationDrafts = new ArrayList<>();
            if (all != null) {
                for (RectificationDraft rectificationDraft : all) {
                    if (abatbeitungId.equals(rectificationDraft.getPk_abarbeitung())) {
                        rectificationDrafts.add(rectificationDraft);
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return rectificationDrafts;
    }

    //根据整改项获取整改结果
    public static RectificationDraft getRectificationResult(String abatbeitungDetailId) {
        RectificationDraft rectificationDraft = null;
        try {
            // Looked up by the detail id. Null when the row is absent or the query fails.
            rectificationDraft = Db.getDb().findById(RectificationDraft.class, abatbeitungDetailId);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return rectificationDraft;
    }

    //保存整改details
    public static boolean cacheTerm(String abatbeitungId, String details, String rectificationDeails) {
        RectificationDetailsDraft detailsDraft;
        try {
            // A fresh record replaces any stored one under the same rectification order id. Both
            // details and the term JSON are overwritten together.
            detailsDraft = new RectificationDetailsDraft();
            detailsDraft.setPk_abarbeitung(abatbeitungId);
            detailsDraft.setDetails(details);
            detailsDraft.setRectification_term(rectificationDeails);
            Db.getDb().saveOrUpdate(detailsDraft);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    //获取整改details
    public static RectificationDetailsDraft getRectification(String abatbeitungId) {
        RectificationDetailsDraft rectificationDetailsDraft = null;
        try {
            rectificationDetailsDraft = Db.getDb().findById(RectificationDetailsDraft.class, abatbeitungId);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return rectificationDetailsDraft;
    }

    //修改整改项状态
    public static boolean updateRectification(String abatbeitungId, String details_id, int state) {
        try {
            // The term column is expected to hold the JSON that updateRectification parses as a
            // RectificationDeails.
            RectificationDetailsDraft rectificationDetailsDraft = Db.getDb().findById(RectificationDetailsDraft.class, abatbeitungId);
            String rectification_term = rectificationDetailsDraft.getRectification_term();
            RectificationDeails rectificationDeails = new Gson().fromJson(rectification_term, new TypeToken<RectificationDeails>() {
            }.getType());
            List<RectificationDeails.ModuleRecordBean> moduleRecordBeans = rectificationDeails.getModuleRecord();
            // Each module record whose detail id matches gets the new state, stored as its decimal
            // string, e.g. 2 becomes "2".
            for (RectificationDeails.ModuleRecordBean moduleRecordBean : moduleRecordBeans) {
                if (details_id.equals(moduleRecordBean.getPk_abarbeitung_detail())) {
                    moduleRecordBean.setState(String.valueOf(state));//整改状态
                }
            }
            // The whole object is re-serialised and saved back, so the other records in the term
            // JSON keep their values.
            rectificationDetailsDraft.setRectification_term(new Gson().toJson(rectificationDeails));
            Db.getDb().saveOrUpdate(rectificationDetailsDraft);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    //根据整改单删除所有整改结果缓存
    public static boolean deleteAllRectification(String abarbeitungId) {
        try {
            // Same in-memory filter and per-row delete as deleteALLResultDraft, keyed here by
            // pk_abarbeitung_detail.
            List<RectificationDraft> findAll = Db.getDb().findAll(RectificationDraft.class);
            if (findAll != null) {
                for (RectificationDraft rectificationDraft : findAll) {
                    if (abarbeitungId.equals(rectificationDraft.getPk_abarbeitung())) {
                        Db.getDb().deleteById(RectificationDraft.class, rectificationDraft.getPk_abarbeitung_detail());
                    }
                }
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    //根据整改项目删除所有缓存
    public static boolean deleteRectification(String abarbeitungId) {
        try {
            // Removes only the RectificationDetailsDraft row. Results and images are removed by
            // deleteAllRectification and deleteImageDraft.
            Db.getDb().deleteById(RectificationDetailsDraft.class, abarbeitungId);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    //-------------------------------------------整改图片--------------------------------------------
    public static boolean cacheRectificationImage(String abarbeitungId, RectificationDeails.RectificationDetail rectificationDetail) {
        try {
            // One row per file: deleteImageDraft deletes rows by file_id, so saving the same file
            // again replaces its row.
            RectificationImageDraft imageDraft = new RectificationImageDraft();
            imageDraft.setFile_id(rectificationDetail.getFile_id());
            imageDraft.setPk_abarbeitung(abarbeitungId);
            imageDraft.setPk_abarbeitung_detail(rectificationDetail.getPk_abarbeitung_detail());
            // The full detail object is kept as JSON so getImageDetailById can rebuild it.
            imageDraft.setDetails(new Gson().toJson(rectificationDetail));
            Db.getDb().saveOrUpdate(imageDraft);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Collects the stored images of one rectification detail, matched on pk_abarbeitung_detail,
     * and converts each into a RectificationPictures.
     */
    public static List<RectificationPictures> getImageDetailById(String pk_checkcontent_task_id) {
        List<RectificationPictures> result = null;
        try {
            // The result stays null when the query fails or returns null. Otherwise it is a list,
            // empty when no image matches.
            List<RectificationImageDraft> all = Db.getDb().findAll(RectificationImageDraft.class);
            if (all != null) {
                result = new ArrayList<>();
                for (RectificationImageDraft detail : all) {
                    if (pk_checkcontent_task_id.equals(detail.getPk_abarbeitung_detail())) {
                        RectificationPictures data = new RectificationPictures();
                        // Nine fields are copied from the parsed detail. Any other field of the
                        // stored JSON does not reach the returned picture.
                        RectificationDeails.RectificationDetail detail1 = new Gson().fromJson(detail.getDetails(), new TypeToken<RectificationDeails.RectificationDetail>() {
                        }.getType());
                        data.setState(detail1.getState());
                        data.setFile_state(detail1.getFile_state());
                        data.setScheme(detail1.getScheme());
                        data.setFile_dec(detail1.getFile_dec());
                        data.setFile_id(detail1.getFile_id());
                        data.setFile_name(detail1.getFile_name());
                        data.setFile_path(detail1.getFile_path());
                        data.setFile_type(detail1.getFile_type());
                        data.setFile_size(detail1.getFile_size());
                        result.add(data);
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }

    //根据整改单删除所有图片缓存
    public static boolean deleteImageDraft(String abarbeitungId) {
        try {
            // Deletes each image row of the rectification order by its file_id.
            List<RectificationImageDraft> findAll = Db.getDb().findAll(RectificationImageDraft.class);
            if (findAll != null) {
                for (RectificationImageDraft rectificationDraftImage : findAll) {
                    if (abarbeitungId.equals(rectificationDraftImage.getPk_abarbeitung())) {
                        Db.getDb().deleteById(RectificationImageDraft.class, rectificationDraftImage.getFile_id());
                    }
                }
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }
}
