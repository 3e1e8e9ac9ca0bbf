/*
 * The game's side of an order: what is bought, for which role and zone, and its developer order.
 */
package com.evretro.hgame_sdk_base.entity;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HGameOrderInfo {
	private String developerOrder, productId, productName, productDesc, roleId, roleName, roleLevel, zoneId, zoneName;
}
