/*
 * Extra data of a role sync; no channel reads any yet.
 */
package com.evretro.hgame_sdk_base.entity;

public class HGameSyncRoleEntity {
}
