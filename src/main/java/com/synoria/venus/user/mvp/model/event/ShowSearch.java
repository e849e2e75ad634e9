/*
 * Carries one boolean flag set at construction; @Data adds its getter, setter, equals and
 * hashCode.
 */
package com.synoria.venus.user.mvp.model.event;

import lombok.Data;

@Data
public class ShowSearch {
    public boolean isShow ;
    public ShowSearch(boolean isShow){
        this.isShow = isShow ;
    }
}
