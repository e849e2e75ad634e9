/*
 * Request body holding one list of strings; Lombok @Data generates its accessors.
 */
package com.synoria.venus.user.mvp.model.entity.post;

import java.util.List;

import lombok.Data;

@Data
public class BatchAddBookshelfDto {
    public List<String> addBookshelfDto;
}
