/*
 * Holds one banner's id, image path, type, link and theme. It is Serializable for Java
 * serialization.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class BannerEntity implements Serializable{
    public String id;
    public String imgPath;
    public String type;
    public String url;
    public String theme;
}
