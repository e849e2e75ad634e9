/*
 * Serializable totals holder: a count and a map from string keys to string lists, with Lombok
 * accessors.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class PlanTotalEntity implements Serializable {
    public int learnPlanCount;
    public Map<String,List<String>> learnDays;
}
