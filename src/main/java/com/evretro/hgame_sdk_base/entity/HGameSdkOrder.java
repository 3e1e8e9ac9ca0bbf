/*
 * The SDK's side of an order: its order id and the money in cents, as text.
 */
package com.evretro.hgame_sdk_base.entity;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HGameSdkOrder {
	private String orderId, money;
}
