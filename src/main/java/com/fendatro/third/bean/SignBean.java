/*
 * Data holder on top of BaseData: a nested InfoBean carrying the sign and timestamp strings, and a
 * list whose element type is not fixed.
 */
package com.fendatro.third.bean;

import com.fendatro.sdk.model.BaseData;

import java.util.List;

public class SignBean extends BaseData{

    private InfoBean info;
    /**
     * The wildcard type lets the list be set from any List, but its items can only be read as
     * Object.
     */
    private List<?> lists;

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setLists(List<?> lists) {
        this.lists = lists;
    }

    public InfoBean getInfo() {
        return info;
    }

    public List<?> getLists() {
        return lists;
    }

    /**
     * Static nested class, so an InfoBean can be created without an enclosing SignBean.
     */
    public static class InfoBean {

        private String sign;
        private String timestamp;

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
