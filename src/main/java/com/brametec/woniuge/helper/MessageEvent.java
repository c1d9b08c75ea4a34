package com.brametec.woniuge.helper;

/**
 * EventBus payload: a code (what) and, depending on the code, a message, a value or several
 * string params.
 */
public class MessageEvent {

    private final int what;
    private String message;
    private Object value;
    private String[] params;

    public MessageEvent(int what) {
        this.what = what;
    }

    public MessageEvent(int what, String message) {
        this.what = what;
        this.message = message;
    }

    public MessageEvent(int what, Object value) {
        this.what = what;
        this.value = value;
    }

    public MessageEvent(int what, String... params) {
        this.what = what;
        this.params = params;
    }

    public int getWhat() {
        return what;
    }

    public String getMessage() {
        return message;
    }

    public Object getValue() {
        return value;
    }

    public String[] getParams() {
        return params;
    }
}
