/*
 * Stand-in for the 335wan channel SDK's role data.
 */
package com.sum.wsdk.domain;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class RoleInfo {
	private String roleId, roleName, roleLevel, roleCreateTime, gameRoleGender, gameRoleBalance, gameRolePower, vipLevel,
			serverId, serverName, partyId, partyName, partyRoleId, partyRoleName, profession, professionId, friendlist;
}
