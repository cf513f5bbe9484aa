package com.ixnelor.apetshangjia.ui;

import cn.jpush.android.service.JCommonService;

/**
 * function:极光推送通道服务
 */
public class PushService extends JCommonService {
}
