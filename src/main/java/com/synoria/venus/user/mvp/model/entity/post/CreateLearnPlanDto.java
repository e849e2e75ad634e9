/*
 * Serializable request body with start and end times kept as strings plus two string lists, with
 * Lombok-generated accessors.
 */
package com.synoria.venus.user.mvp.model.entity.post;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CreateLearnPlanDto implements Serializable {

    public String endTime;
    public String startTime;
    public List<String> bookIdList;
    public List<String> packIdList;
}
