/*
 * Stand-in for the 335wan channel SDK's signed-in user.
 */
package com.sum.wsdk.domain;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class UserInfo {
	private final String username, login_time, token;
}
