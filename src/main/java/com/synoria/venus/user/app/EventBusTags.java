/*
 * Supplies the UPDATE_DATA tag as an instance field, so reading it needs an EventBusTags object.
 */
package com.synoria.venus.user.app;

/**
 * ================================================
 * 用来管理 EventBus 中的 tag
 * <p>
 *
 * ================================================
 */
@SuppressWarnings("all")
public class EventBusTags {
    public String UPDATE_DATA = "UPDATE_DATA";
}
