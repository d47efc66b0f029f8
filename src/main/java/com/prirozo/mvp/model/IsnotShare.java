/*
 * Declares an empty type with no fields or methods beyond those inherited from Object.
 */
package com.prirozo.mvp.model;

public class IsnotShare {
}
