/*
 * Holds one boolean, approve, which reads false unless the input or setApprove sets it.
 */
package com.dorrivel.app.model;

/**
 * 报事完成时是否需要审批
 */
public class ProblemClassIdBean {
    private boolean approve;

    public boolean isApprove() {
        return approve;
    }

    public void setApprove(boolean approve) {
        this.approve = approve;
    }
}
