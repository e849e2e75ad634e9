/*
 * Serializable wrapper around a single integer count, which defaults to zero.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class MsgCountEntity implements Serializable {

    public int count;
}
