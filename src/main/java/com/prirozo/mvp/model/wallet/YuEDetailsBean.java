/*
 * Holds one page of a balance-detail reply: a status, paging figures and a list of log entries.
 * Each entry carries its change and target values, type id, flag, transaction, log info and its
 * name, a bank image and a beiz string, all as strings, plus a long creation time.
 */
package com.prirozo.mvp.model.wallet;

import java.util.List;

public class YuEDetailsBean {

    private String status;
    private ObjectBean object;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public ObjectBean getObject() {
        return object;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Paging counts are ints, so 0 here can mean either a zero in the reply or no value at all.
     */
    public static class ObjectBean {

        private int currentPage;
        private int totalPage;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }
    }

    public static class ListBean {

        private String id;
        private String name;
        private String typeId;
        private String flag;
        private String changeValue;
        private String targetValue;
        /**
         * The only numeric field of an entry; every other value, amounts included, stays a string
         * for callers to parse.
         */
        private long createTime;
        private String transaction;
        private String logInfo;
        private String logInfoName;
        private String bankImg;
        private String beiz;
        /**
         * Public with no getter, so it is read and written directly.
         */
        public String disposeContent;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getFlag() {
            return flag;
        }

        public String getChangeValue() {
            return changeValue;
        }

        public String getTargetValue() {
            return targetValue;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getTransaction() {
            return transaction;
        }

        public String getLogInfo() {
            return logInfo;
        }

        public String getLogInfoName() {
            return logInfoName;
        }

        public String getBankImg() {
            return bankImg;
        }

        public String getBeiz() {
            return beiz;
        }
    }
}
