/*
 * Serializable message record whose creation date is kept as a plain string and whose state is an
 * integer.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class MsgEntity implements Serializable {

    public String id;

    public String title;

    public String content;

    public String createDate;

    public int state;
}
