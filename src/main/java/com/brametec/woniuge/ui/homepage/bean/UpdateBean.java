package com.brametec.woniuge.ui.homepage.bean;

/**
 * Payload of ApiService.checkUpdate; no screen reads any of its fields yet.
 */
public class UpdateBean {
}
