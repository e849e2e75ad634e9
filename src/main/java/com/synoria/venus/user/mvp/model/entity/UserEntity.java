/*
 * Serializable login result pairing identifiers and token with a nested profile object.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class UserEntity  implements Serializable {
    public String uid;
    public String token;
    public String key;
    public UserInfoEntity info;
    public boolean first_login;
}
