/*
 * A tree node with an id, a parent id and a name; bandList and genreList hold child nodes of the
 * same type and are null when absent.
 */
package com.prirozo.mvp.model.zx.repair;

import java.util.List;

public class BrandBean {

    private int id;
    private int parentId;
    private String name;
    private List<BrandBean> bandList;
    private List<BrandBean> genreList;

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public List<BrandBean> getBandList() {
        return bandList;
    }

    public List<BrandBean> getGenreList() {
        return genreList;
    }
}
