/*
 * Serializable holder for a token, integer expiry and domain; Lombok @Data adds accessors and
 * equality.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class QiniuToken implements Serializable {
    public String token;
    public int expires;
    public String domain;

    public boolean canEqual(Object o) {
        return o instanceof QiniuToken;
    }
}
