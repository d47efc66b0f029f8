/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.prirozo.mvp.model;

public class Friend {
}
