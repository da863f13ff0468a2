/*
 * Lets the user pick one person from a server list and hands back that person's name and pk_user
 * with result code 199. The "type" extra selects the title and the loader: 0 for checkers, 1 for
 * inspected people, 3 for re-checkers and 4 for rectifiers; other types load nothing. Each loader
 * replaces mTasksList and fills it from its reply through cacheTasksList, while the adapter shows
 * the reply directly. Typing filters mTasksList into mSearch_data by name or phone, and clearing
 * the text reloads from the server. A tap reads from mSearch_data when it has rows, else from
 * mTasksList.
 */
package com.dorrivel.app.ui.my.tasks;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.dorrivel.R;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.SelectCharactersBean;
import com.dorrivel.app.ui.my.tasks.adapter.SelectCharactersAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class SelectCharactersActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.search_ed)
    private EditText search_ed;
    @ViewInject(R.id.ListView)
    private XListView ListView;
    /**
     * Holds the non-null entries of the last server reply and is used for searching and for
     * resolving taps. It is replaced by a new list at the start of every load.
     */
    private ArrayList<SelectCharactersBean> mTasksList;
    private SelectCharactersAdapter mSelectCharactersAdapter;
    /**
     * Holds the filter results for the current search text; it is empty when nothing matches or
     * the search box is empty.
     */
    private ArrayList<SelectCharactersBean> mSearch_data;
    private String dict_id;
    private String project_id_;
    private int type;
    /**
     * Set when the "zyxName" extra contains the safety line label. Types 0 and 3 then load
     * checkers through getSaftCheckerList, passing both dict_id and project_id_.
     */
    private Boolean isSafteyLine = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_characters_activity);
        viewGone(titleRightIb, titleRightTv);
        project_id_ = getIntent().getStringExtra("project_id_");
        type = getIntent().getIntExtra("type", 0);
        dict_id = getIntent().getStringExtra("dict_id");
        String zyxName = getIntent().getStringExtra("zyxName");
        if (zyxName != null && zyxName.contains("安全专业线")) {
            isSafteyLine = true;
        }
        if (type == 0 || type == 3) {
            setText(titleTv, "选择检查人");
        } else if (type == 1) {
            setText(titleTv, "选择受检人");
        } else if (type == 4) {
            setText(titleTv, "选择整改人");
        }
        mSearch_data = new ArrayList<>();
        initView();
        initData();
        ListView.setPullRefreshEnable(true);
        ListView.setPullLoadEnable(false);
        ListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Clearing here is only a fast reset, because every loader below assigns a fresh
                // mTasksList before it sends its request.
                if (mTasksList != null) {
                    mTasksList.clear();
                }
                if (type == 0 || type == 1) {
                    getTasksDataList();
                } else if (type == 3) {
                    getReCheckerList();
                } else if (type == 4) {
                    getResubjectList();
                }
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    private void initData() {
        if (type == 0 || type == 1) {
            getTasksDataList();
        } else if (type == 3) {
            getReCheckerList();
        } else if (type == 4) {
            getResubjectList();
        }
        ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListView.stopRefresh();
                ListView.stopLoadMore();
                // A tap has to resolve against the list the adapter shows, so the filtered rows
                // are used whenever a search has found any.
                List<SelectCharactersBean> shown = mSearch_data.size() > 0 ? mSearch_data : mTasksList;
                // Positions run one above the list index, so position 1 reads index 0. With three
                // beans, position 4 or higher has no bean and is ignored.
                if (position > shown.size()) {
                    return;
                }
                Intent intent = new Intent();
                // The caller reads the name and pk_user; TransferActivity stores pk_user for its
                // transfer request.
                intent.putExtra("name", shown.get(position - 1).getUser_name_());
                intent.putExtra("pk_user", shown.get(position - 1).getPk_user());
                setResult(199, intent);
                finish();

            }
        });
        search_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // 输入框内容改变时按姓名或电话筛选
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The filter is rebuilt from scratch on every keystroke rather than narrowed from
                // the previous result.
                if (mSearch_data.size() > 0) {
                    mSearch_data.clear();
                }
                String s = search_ed.getText().toString();

                if (!s.isEmpty()) {
                    for (int ii = 0; ii < mTasksList.size(); ii++) {
                        String name = mTasksList.get(ii).getUser_name_();
                        String phone = mTasksList.get(ii).getPhone_();
                        String pk_user = mTasksList.get(ii).getPk_user();
                        // This is a plain substring match on either field, so typing "138" keeps
                        // everyone whose phone contains 138. Null names or phones never match.
                        if ((name != null && name.contains(s)) || (phone != null && phone.contains(s))) {
                            // The matched entry is copied into a new bean that holds only pk_user,
                            // name and phone, which is all a tap returns.
                            mSearch_data.add(new SelectCharactersBean(pk_user, name, phone));
                        }
                    }
                    mSelectCharactersAdapter.setData(mSearch_data);
                } else if (type == 1 || type == 0) {
                    getTasksDataList();
                } else if (type == 3) {
                    getReCheckerList();
                } else if (type == 4) {
                    getResubjectList();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initView() {
        mSelectCharactersAdapter = new SelectCharactersAdapter(ListView);
        ListView.setAdapter(mSelectCharactersAdapter);
    }

    //检查人/受检人 列表
    private void getTasksDataList() {
        // Starts an empty cache that the reply fills through cacheTasksList; until the reply
        // arrives, searches and taps see no rows.
        mTasksList = new ArrayList<>();
        //检查人
        if (type == 0) {
            if (isSafteyLine) {
                new TasksAPI()
                        .getSaftCheckerList(dict_id, project_id_, new ModelListCallBack<SelectCharactersBean>() {
                            @Override
                            public void callBack(int code, String msg, List<SelectCharactersBean> list) {
                                // The adapter shows the raw reply, while the cache keeps only its
                                // non-null entries.
                                mSelectCharactersAdapter.setData(list);
                                for (int i = 0; i < CollectionUtils.size(list); i++) {
                                    cacheTasksList(list.get(i));
                                }
                            }
                        });
            } else {
                new TasksAPI()
                        .getCheckerList(dict_id, new ModelListCallBack<SelectCharactersBean>() {
                            @Override
                            public void callBack(int code, String msg, List<SelectCharactersBean> list) {
                                mSelectCharactersAdapter.setData(list);
                                for (int i = 0; i < CollectionUtils.size(list); i++) {
                                    cacheTasksList(list.get(i));
                                }
                            }
                        });
            }
        } else {
            //受检人
            new TasksAPI()
                    .subjectList(project_id_, new ModelListCallBack<SelectCharactersBean>() {
                        @Override
                        public void callBack(int code, String msg, List<SelectCharactersBean> list) {
                            mSelectCharactersAdapter.setData(list);
                            for (int i = 0; i < CollectionUtils.size(list); i++) {
                                cacheTasksList(list.get(i));
                            }
                        }
                    });
        }
        // These calls run right after the request is sent, not in its callback, so the refresh
        // header closes before the reply arrives.
        ListView.stopRefresh();
        ListView.stopLoadMore();
    }

    /**
     * Rectifier choices (type 4) come from the same subjectList request as inspected people,
     * scoped by project_id_.
     */
    private void getResubjectList() {
        mTasksList = new ArrayList<>();
        new TasksAPI()
                .subjectList(project_id_, new ModelListCallBack<SelectCharactersBean>() {
                    @Override
                    public void callBack(int code, String msg, List<SelectCharactersBean> list) {
                        mSelectCharactersAdapter.setData(list);
                        for (int i = 0; i < CollectionUtils.size(list); i++) {
                            cacheTasksList(list.get(i));
                        }
                    }
                });
        ListView.stopRefresh();
        ListView.stopLoadMore();
    }

    /**
     * Re-checker choices (type 3) on the safety line use the same request as type 0 checkers.
     * Otherwise getReCheckerList is called with project_id_, dict_id and an empty third argument.
     */
    private void getReCheckerList() {
        mTasksList = new ArrayList<>();
        if (isSafteyLine) {
            new TasksAPI()
                    .getSaftCheckerList(dict_id, project_id_, new ModelListCallBack<SelectCharactersBean>() {
                        @Override
                        public void callBack(int code, String msg, List<SelectCharactersBean> list) {
                            mSelectCharactersAdapter.setData(list);
                            for (int i = 0; i < CollectionUtils.size(list); i++) {
                                cacheTasksList(list.get(i));
                            }
                        }
                    });
        } else {
            new TasksAPI()
                    .getReCheckerList(project_id_, dict_id, "", new ModelListCallBack<SelectCharactersBean>() {
                        @Override
                        public void callBack(int code, String msg, List<SelectCharactersBean> list) {
                            mSelectCharactersAdapter.setData(list);
                            for (int i = 0; i < CollectionUtils.size(list); i++) {
                                cacheTasksList(list.get(i));
                            }
                        }
                    });
        }

        ListView.stopRefresh();
        ListView.stopLoadMore();
    }


    //遍历用的
    private void cacheTasksList(SelectCharactersBean data) {
        if (data != null) {
            mTasksList.add(data);
        }
    }
}
