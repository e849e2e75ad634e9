/*
 * Stateless type with no members, so only its class tells receivers anything.
 */
package com.synoria.venus.user.mvp.model.event;

public class UpdateUserInfo {
}
