/*
 * Empty presenter built on a raw BasePresenter with no view type.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;

public class PublicPresenter extends BasePresenter {
}
