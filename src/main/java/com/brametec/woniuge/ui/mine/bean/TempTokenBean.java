/*
 * Three Strings with no logic. token_expire is never parsed here, so deciding whether the token is
 * still usable, and what unit the expiry uses, rests with the code that reads it.
 */
package com.brametec.woniuge.ui.mine.bean;

/**
 * Upload token for the file store; path is the key prefix.
 */
public class TempTokenBean {

    private String token;
    private String token_expire;
    private String path;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken_expire() {
        return token_expire;
    }

    public void setToken_expire(String token_expire) {
        this.token_expire = token_expire;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
