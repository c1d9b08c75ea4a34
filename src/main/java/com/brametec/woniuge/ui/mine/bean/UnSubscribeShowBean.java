/*
 * Four Strings with no logic: a status, its own status_text, a creation time and a memo.
 * status_text is stored separately rather than derived from status, so the two match only if
 * whoever sets them keeps them in step.
 */
package com.brametec.woniuge.ui.mine.bean;

public class UnSubscribeShowBean {

    private String status;
    private String status_text;
    private String created_at;
    private String memo;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
