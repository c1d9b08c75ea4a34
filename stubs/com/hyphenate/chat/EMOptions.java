// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMOptions: chat client options.
package com.hyphenate.chat;

public class EMOptions {

    boolean autoLogin = true;
    boolean acceptInvitationAlways = true;
    boolean requireAck = true;

    public EMOptions() {}

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }

    public void setAcceptInvitationAlways(boolean accept) {
        acceptInvitationAlways = accept;
    }

    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }
}
