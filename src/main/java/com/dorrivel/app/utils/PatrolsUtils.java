/*
 * Reports whether any of the user's patrols still holds drafts in COMPLETE or SUBMIT status by
 * scanning every cached MyPatrol through PatrolUtils.
 */
package com.dorrivel.app.utils;

import com.dorrivel.app.model.MyPatrol;
import com.dorrivel.app.model.PatrolDraft;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.List;

public class PatrolsUtils {

    /**
     * Both draft lists are built for each patrol before either is checked, and the scan stops at
     * the first patrol with a non-empty one; having no patrols, or a null result, gives false.
     */
    public static Boolean isHaveUnLoadMaintain() {

        List<MyPatrol> myPatrols = PatrolUtils.getMyPatrols(null);
        if (myPatrols!=null&&myPatrols.size()>0){
            for (MyPatrol myPatrol : myPatrols) {
                List<PatrolDraft> completeDrafts=PatrolUtils.getDraftsComplete(myPatrol);
                List<PatrolDraft> submitDrafts=PatrolUtils.getDraftsSubmit(myPatrol);
                if (CollectionUtils.isNotBlank(completeDrafts)){
                    return true;
                }

                if (CollectionUtils.isNotBlank(submitDrafts)){
                    return true;
                }

            }
        }
        return false;

    }

}
