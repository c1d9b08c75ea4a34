package com.brametec.woniuge.helper;

import android.content.Context;
import android.util.SparseArray;

import com.brametec.woniuge.utils.SpUtil;
import com.orhanobut.logger.Logger;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Sends push alias requests and matches their asynchronous results by sequence number. A set
 * alias that succeeds is remembered in "JIGUANG_setAlias", which LoginHelper checks so the alias
 * is set only once.
 */
public class TagAliasOperatorHelper {

    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    /**
     * Incremented by callers before each new request, so every request has its own number.
     */
    public static int sequence = 1;

    private static TagAliasOperatorHelper instance;

    /**
     * Requests still waiting for their result, keyed by sequence.
     */
    private final SparseArray<TagAliasBean> pending = new SparseArray<>();

    private TagAliasOperatorHelper() {
    }

    public static synchronized TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (bean == null || !bean.aliasAction) {
            Logger.w("TagAliasOperatorHelper: only alias actions are supported");
            return;
        }
        pending.put(sequence, bean);
        switch (bean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, bean.alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context, sequence);
                break;
            default:
                pending.remove(sequence);
                Logger.w("TagAliasOperatorHelper: unknown action " + bean.action);
                break;
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        int seq = jPushMessage.getSequence();
        TagAliasBean bean = pending.get(seq);
        pending.remove(seq);
        if (bean == null) {
            Logger.w("TagAliasOperatorHelper: no request for sequence " + seq);
            return;
        }
        if (jPushMessage.getErrorCode() == 0) {
            SpUtil.putBoolean("JIGUANG_setAlias", bean.action == ACTION_SET);
            Logger.i("alias action " + bean.action + " succeeded: " + jPushMessage.getAlias());
        } else {
            Logger.e("alias action " + bean.action + " failed, errorCode " + jPushMessage.getErrorCode());
        }
    }

    public static class TagAliasBean {
        int action;
        String alias;
        boolean aliasAction;

        public void setAction(int action) {
            this.action = action;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setAliasAction(boolean aliasAction) {
            this.aliasAction = aliasAction;
        }
    }
}
