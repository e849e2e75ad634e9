/*
 * Serializable holder for content, email, phone, qq and a list of image URLs; Lombok @Data
 * generates accessors and equality.
 */
package com.synoria.venus.user.mvp.model.entity.post;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FeedbackDto implements Serializable {
    public String content;
    public String email;
    public String phone;
    public String qq;
    public List<String> imgUrlList;
}
