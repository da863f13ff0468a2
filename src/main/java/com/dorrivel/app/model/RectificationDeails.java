/*
 * Groups the parts of one rectification's detail view into four lists: sign-back entries, attached
 * file records, code and user-name pairs, and per-module check records. Each list holds its own
 * nested type. SignBack and ModuleRecordBean define a natural order so callers can sort their
 * lists: SignBack by create_time, and ModuleRecordBean by module name, then subject name, then
 * content. The outer container only stores and returns the list references and creates none, so
 * each list is null until its setter is called.
 */
package com.dorrivel.app.model;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable; only the nested SignBack and ModuleRecordBean
 * do. The container itself, RectificationDetail and Code cannot be written with Java
 * serialization.
 */
public class RectificationDeails {

    /**
     * The getters return these list references directly, so changes made through a returned list,
     * such as sorting it, show up in the container.
     */
    private List<SignBack> signBack;
    private List<RectificationDetail> rectificationDetail;
    private List<Code> code;
    private List<ModuleRecordBean> moduleRecord;

    public List<SignBack> getSignBack() {
        return signBack;
    }

    public void setSignBack(List<SignBack> signBack) {
        this.signBack = signBack;
    }

    public List<RectificationDetail> getRectificationDetail() {
        return rectificationDetail;
    }

    public void setRectificationDetail(List<RectificationDetail> rectificationDetail) {
        this.rectificationDetail = rectificationDetail;
    }

    public List<Code> getCode() {
        return code;
    }

    public void setCode(List<Code> code) {
        this.code = code;
    }

    public List<ModuleRecordBean> getModuleRecord() {
        return moduleRecord;
    }

    public void setModuleRecord(List<ModuleRecordBean> moduleRecord) {
        this.moduleRecord = moduleRecord;
    }

    /**
     * Implements Comparable so a list of entries can be sorted by create_time. It shares the key
     * name pk_abarbeitung_detail with RectificationDetail and ModuleRecordBean, though nothing
     * here links them.
     */
    public static class SignBack implements Comparable<SignBack>,Serializable {

        private String pk_abarbeitung_detail;
        private String description;
        private String create_time;

        public String getPk_abarbeitung_detail() {
            return pk_abarbeitung_detail;
        }

        public void setPk_abarbeitung_detail(String pk_abarbeitung_detail) {
            this.pk_abarbeitung_detail = pk_abarbeitung_detail;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        @Override
        public int compareTo(SignBack signBack) {
            // The result is the plain String comparison of create_time, since equal strings
            // already give 0. Characters are compared one by one, so "9" sorts after "10", and the
            // order is chronological only when every time uses the same fixed-width text format.
            // create_time must be non-null on this entry because it is dereferenced first.
            if (!this.create_time.equals(signBack.create_time)) {
                return this.create_time.compareTo(signBack.create_time);
            }
            return 0;
        }
    }

        /**
         * Static nested type describing one attached file by name, path, size, type, description,
         * state and ids. All its values are Strings, so file_size is text and not a number.
         */
        public static class RectificationDetail {

            private String inspection_id;
            private String pk_abarbeitung_detail;
            private String pk_task_id;
            private String file_name;
            private String file_path;
            private String file_size;

            public String getFile_id() {
                return file_id;
            }

            public void setFile_id(String file_id) {
                this.file_id = file_id;
            }

            private String file_id;
            private String file_type;
            private String file_dec;
            private String scheme;
            private String state;
            private String file_state;

            public String getInspection_id() {
                return inspection_id;
            }

            public void setInspection_id(String inspection_id) {
                this.inspection_id = inspection_id;
            }

            public String getPk_abarbeitung_detail() {
                return pk_abarbeitung_detail;
            }

            public void setPk_abarbeitung_detail(String pk_abarbeitung_detail) {
                this.pk_abarbeitung_detail = pk_abarbeitung_detail;
            }

            public String getPk_task_id() {
                return pk_task_id;
            }

            public void setPk_task_id(String pk_task_id) {
                this.pk_task_id = pk_task_id;
            }

            public String getFile_size() {
                return file_size;
            }

            public void setFile_size(String file_size) {
                this.file_size = file_size;
            }

            public String getFile_name() {
                return file_name;
            }

            public void setFile_name(String file_name) {
                this.file_name = file_name;
            }

            public String getFile_path() {
                return file_path;
            }

            public void setFile_path(String file_path) {
                this.file_path = file_path;
            }

            public String getFile_type() {
                return file_type;
            }

            public void setFile_type(String file_type) {
                this.file_type = file_type;
            }

            public String getFile_dec() {
                return file_dec;
            }

            public void setFile_dec(String file_dec) {
                this.file_dec = file_dec;
            }

            public String getScheme() {
                return scheme;
            }

            public void setScheme(String scheme) {
                this.scheme = scheme;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getFile_state() {
                return file_state;
            }

            public void setFile_state(String file_state) {
                this.file_state = file_state;
            }
        }

        /**
         * Code is an inner class, not a static one, so each instance is bound to an enclosing
         * RectificationDeails and can only be created through one, as in outer.new Code(). It is
         * also not Serializable.
         */
        public class Code {

            private String code;
            private String user_name_;

            public String getUser_name_() {
                return user_name_;
            }

            public void setUser_name_(String user_name_) {
                this.user_name_ = user_name_;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        /**
         * One module-level check record: module and subject names, result, grade, state,
         * description, content and the keys it refers to. Instances sort by module, then subject,
         * then content.
         */
        public static class ModuleRecordBean implements Comparable<ModuleRecordBean>,Serializable {

            private String dict_name_;
            private String modular_name;
            private String result;
            private String inspection_id;
            private String subject_name;
            private String state;
            private String pk_abarbeitung;
            private String pk_abarbeitung_detail;
            private String pk_dict_;
            private String scheme;
            /**
             * 子项描述信息
             */
            private String description;
            private String content;

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            private String grade;

            /**
             * The no-argument constructor leaves every field null. The one-argument form sets only
             * modular_name, which compareTo needs to be non-null.
             */
            public ModuleRecordBean() {
                super();
            }
            public ModuleRecordBean(String modular_name) {
                super();
                this.modular_name = modular_name;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getScheme() {
                return scheme;
            }

            public void setScheme(String scheme) {
                this.scheme = scheme;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getPk_abarbeitung_detail() {
                return pk_abarbeitung_detail;
            }

            public void setPk_abarbeitung_detail(String pk_abarbeitung_detail) {
                this.pk_abarbeitung_detail = pk_abarbeitung_detail;
            }

            public String getDict_name_() {
                return dict_name_;
            }

            public void setDict_name_(String dict_name_) {
                this.dict_name_ = dict_name_;
            }

            public String getPk_dict_() {
                return pk_dict_;
            }

            public void setPk_dict_(String pk_dict_) {
                this.pk_dict_ = pk_dict_;
            }

            public String getPk_abarbeitung() {
                return pk_abarbeitung;
            }

            public void setPk_abarbeitung(String pk_abarbeitung) {
                this.pk_abarbeitung = pk_abarbeitung;
            }

            public String getModular_name() {
                return modular_name;
            }

            public void setModular_name(String modular_name) {
                this.modular_name = modular_name;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getInspection_id() {
                return inspection_id;
            }

            public void setInspection_id(String inspection_id) {
                this.inspection_id = inspection_id;
            }

            @Override
            public int compareTo(ModuleRecordBean moduleRecordBean) {
                // modular_name must be non-null on both records, and subject_name on this one, or
                // the comparison throws NullPointerException.
                if (!this.modular_name.equals(moduleRecordBean.modular_name)) {
                    return this.modular_name.compareTo(moduleRecordBean.modular_name);
                }
                // Reached only when the module names are equal; subject names then decide the
                // order by plain String comparison.
                if (!this.subject_name.equals(moduleRecordBean.subject_name)) {
                    return this.subject_name.compareTo(moduleRecordBean.subject_name);
                }
                // Content breaks ties only when both sides have it; if either is null, the records
                // compare as equal. For example, module "A", subject "x" with null content against
                // module "A", subject "x" with content "b" returns 0, while contents "a" and "b"
                // give a negative number.
                if(this.content!= null && moduleRecordBean.content!=null){
                    return this.content.compareTo(moduleRecordBean.content);
                }
                // Returning 0 keeps such records in their existing relative order under a stable
                // sort such as Collections.sort.
                return 0;
            }
        }
    }
