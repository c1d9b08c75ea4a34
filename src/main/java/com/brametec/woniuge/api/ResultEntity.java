/*
 * Holds one decoded server reply. Gson fills the fields by name, so renaming code, msg or data
 * stops them from being read.
 */
package com.brametec.woniuge.api;

/**
 * Server reply envelope: {"code":0,"msg":"...","data":...}; code 0 is success.
 */
public class ResultEntity<T> {

    private int code;
    private String msg;
    /**
     * Payload of type T; null when the reply has no data.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
