package com.prirozo.mvp.model.repair;

import com.prirozo.mvp.model.PublicBean;

/**
 * The same answer as PublicBean under the name the repair and account requests use.
 */
public class publicBean extends PublicBean {
}
