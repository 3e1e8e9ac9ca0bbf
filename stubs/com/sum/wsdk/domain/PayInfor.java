/*
 * Stand-in for the 335wan channel SDK's payment request.
 */
package com.sum.wsdk.domain;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class PayInfor {
	private double amount, price;
	private int count;
	private String cpOrderID, extrasParams, gameRoleBalance, goodsdesc, goodsID, goodsName, partyName, roleId, roleName,
			serverId, serverName, userLevel, vipLevel;
}
