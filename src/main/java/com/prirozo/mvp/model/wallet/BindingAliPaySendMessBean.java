/*
 * Declares no fields, constructors or methods, so instances carry no data.
 */
package com.prirozo.mvp.model.wallet;

public class BindingAliPaySendMessBean {
}
