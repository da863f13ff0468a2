/*
 * Adapter base with null-tolerant lookups of dictionary and repair-class names for list rows.
 */
package com.dorrivel.core.act.base;

import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.RepairClass;
import com.dorrivel.core.act.CoreAdapter;

public abstract class BaseAdapter extends CoreAdapter {

    protected String getDictName(Dict dict) {
        return dict == null ? "" : dict.getDictName();
    }
    protected String getRepairClassName(RepairClass rc) {
        // A null class, null name or blank name gives "无"; otherwise the name is trimmed, so "
        // Pipe " becomes "Pipe".
        return rc == null || rc.getClassName() == null || rc.getClassName().trim().equals("") ? "无" : rc.getClassName().trim();
    }
}
