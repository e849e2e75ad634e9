/*
 * Maps the backend's gender ids to display names. The static getName(id) scans the values and
 * returns an empty string for an unknown or null id, because equals on a null argument is false.
 * toString gives the display name, so a constant prints as its name.
 */
package com.synoria.venus.user.mvp.model.enums;

/**
 * The user's gender as the backend stores it: "1" male, "2" female.
 */
public enum GenderEnum {
    MALE("1", "男"),
    FEMALE("2", "女");

    private final String id;
    private final String name;

    GenderEnum(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static String getName(String id) {
        for (GenderEnum gender : values()) {
            if (gender.id.equals(id)) {
                return gender.name;
            }
        }
        return "";
    }

    @Override
    public String toString() {
        return name;
    }
}
