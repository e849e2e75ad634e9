/*
 * Serializable pair of an id and a name.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class CommonEntity implements Serializable {

    public String id;

    public String name;

    /**
     * Returns only name, so Lombok generates no toString of its own; the result is null when name
     * is unset.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
