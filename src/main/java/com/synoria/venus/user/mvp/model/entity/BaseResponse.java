/*
 * Envelope of a server answer; RxObserver treats code 200 as success.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class BaseResponse<T> implements Serializable {
    public int code;
    public String msg;
    public T data;
}
