package com.brametec.woniuge.ui.mine.bean;

/**
 * Payload of ApiService.answerData; no screen reads any of its fields yet.
 */
public class AnswerBean {
}
