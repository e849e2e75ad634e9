/*
 * Profile fields of one user, each held as a String, including birthday; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

/**
 * 用户信息实体
 */
@Data
public class UserInfoEntity {
    public String id;
    public String nickname;
    public String studentId;
    public String avatar;
    public String gender;
    public String birthday;
    public String motto;
    public String education;
    public String industry;
    public String position;
}
