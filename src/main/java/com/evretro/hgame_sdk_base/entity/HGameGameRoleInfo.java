/*
 * The game's role as a channel is told of it.
 */
package com.evretro.hgame_sdk_base.entity;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HGameGameRoleInfo {
	private String roleId, roleName, roleLevel, roleGender, roleBalance, rolePower, vipLevel, zoneId, zoneName, partyId, partyName, partyRoleId, partyRoleName, profession, professionId, friendList;
}
