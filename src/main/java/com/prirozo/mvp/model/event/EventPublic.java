/*
 * An empty class with no fields or methods; instances carry only their type.
 */
package com.prirozo.mvp.model.event;

public class EventPublic {
}
