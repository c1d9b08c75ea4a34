/*
 * A chat user whose username is lower-cased before reaching the parent constructor.
 */
package com.brametec.woniuge.domain;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * robot user
 */
public class RobotUser extends EaseUser {

	public RobotUser(String username) {
		super(username.toLowerCase());
	}
}
