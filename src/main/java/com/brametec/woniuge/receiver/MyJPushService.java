/*
 * An empty subclass of JCommonService that adds nothing to its behaviour.
 */
package com.brametec.woniuge.receiver;

import cn.jpush.android.service.JCommonService;

public class MyJPushService extends JCommonService {
}
