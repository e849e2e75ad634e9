/*
 * Empty type with no fields, whose meaning lies only in its class; @Data adds equals and toString.
 */
package com.synoria.venus.user.mvp.model.event;

import lombok.Data;

@Data
public class ShowUserbook {
}
