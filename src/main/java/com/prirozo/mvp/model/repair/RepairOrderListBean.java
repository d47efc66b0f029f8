package com.prirozo.mvp.model.repair;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class RepairOrderListBean {
}
