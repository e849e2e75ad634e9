/*
 * Declares an empty public class that has no fields or methods.
 */
package com.synoria.venus.user.widgets;

public class test {
}
