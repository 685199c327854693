/*
 * Models a bill for one house and customer: amounts kept as doubles, plus two lists of line items.
 * CycleListBean is a group row that extends the adapter library's AbstractExpandableItem, with
 * FeeListBean as its child type, and the two report item types 0 and 1 so a multi-type list can
 * tell group rows from fee rows. OutJsonListBean is a separate flat item list with no link to
 * cycleList. Apart from the fixed item types and the initial values, every member only stores and
 * returns data.
 */
package com.sollenia.dsclient.model.data;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class WuYeBillBean {
    private String houseName;
    private String custName;
    /**
     * The totals start at 0 rather than being unset, so a bill whose totals were never set reads
     * 0.0 instead of failing.
     */
    private double totalFee = 0;
    private double lateFeeCount = 0;
    private double feeFenCount = 0;
    /**
     * An int flag that defaults to 0; the class assigns no meaning to particular values.
     */
    private int isYearAll;
    private String inStr;
    private String outStr;
    private List<CycleListBean> cycleList;
    private List<OutJsonListBean> outJsonList;

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public double getLateFeeCount() {
        return lateFeeCount;
    }

    public void setLateFeeCount(double lateFeeCount) {
        this.lateFeeCount = lateFeeCount;
    }

    public double getFeeFenCount() {
        return feeFenCount;
    }

    public void setFeeFenCount(double feeFenCount) {
        this.feeFenCount = feeFenCount;
    }

    public int getIsYearAll() {
        return isYearAll;
    }

    public void setIsYearAll(int isYearAll) {
        this.isYearAll = isYearAll;
    }

    public String getInStr() {
        return inStr;
    }

    public void setInStr(String inStr) {
        this.inStr = inStr;
    }

    public String getOutStr() {
        return outStr;
    }

    public void setOutStr(String outStr) {
        this.outStr = outStr;
    }

    public List<CycleListBean> getCycleList() {
        return cycleList;
    }

    public void setCycleList(List<CycleListBean> cycleList) {
        this.cycleList = cycleList;
    }

    public List<OutJsonListBean> getOutJsonList() {
        return outJsonList;
    }

    public void setOutJsonList(List<OutJsonListBean> outJsonList) {
        this.outJsonList = outJsonList;
    }

    /**
     * Declared to hold FeeListBean children through the expandable-item base class, while also
     * keeping its own feeList field.
     */
    public static class CycleListBean extends AbstractExpandableItem<CycleListBean.FeeListBean> implements MultiItemEntity {
        private String cycle;
        /**
         * Boxed Double initialised to 0.0, but setSumFee accepts null, and unboxing a null from
         * getSumFee into a double throws NullPointerException.
         */
        private Double sumFee = 0.0;
        private String moneyAmount;
        private List<FeeListBean> feeList;
        /**
         * Rows start enabled and unselected; these flags are UI state and are not derived from the
         * fee data.
         */
        private boolean isEnabled = true;
        private boolean isSelect = false;

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getCycle() {
            return cycle;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public Double getSumFee() {
            return sumFee;
        }


        /**
         * Stores the value as given, including null, with no recalculation from feeList.
         */
        public void setSumFee(Double sumFee) {
            this.sumFee = sumFee;
        }

        public String getMoneyAmount() {
            return moneyAmount;
        }

        public void setMoneyAmount(String moneyAmount) {
            this.moneyAmount = moneyAmount;
        }

        public List<FeeListBean> getFeeList() {
            return feeList;
        }

        /**
         * Only stores the list; it does not add entries as expandable sub-items, so the base
         * class's children are not updated by this call.
         */
        public void setFeeList(List<FeeListBean> feeList) {
            this.feeList = feeList;
        }

        @Override
        public int getItemType() {
            // Type 0 marks a cycle group row; it must stay different from FeeListBean's type 1 for
            // the two row kinds to be told apart.
            return 0;
        }

        @Override
        public int getLevel() {
            // Reports level 0, the outermost level of the expandable hierarchy, for every cycle
            // row.
            return 0;
        }

        /**
         * Amounts and dates here are text, so totals built from these rows require parsing and
         * handling of null values.
         */
        public static class FeeListBean implements MultiItemEntity {
            private String feeId;
            private String feeName;
            private String feeAmount;
            private String lateName;
            private String lateAmount;
            private String amount;
            private String feeDate;

            public String getFeeId() {
                return feeId;
            }

            public void setFeeId(String feeId) {
                this.feeId = feeId;
            }

            public String getFeeName() {
                return feeName;
            }

            public void setFeeName(String feeName) {
                this.feeName = feeName;
            }

            public String getFeeAmount() {
                return feeAmount;
            }

            public void setFeeAmount(String feeAmount) {
                this.feeAmount = feeAmount;
            }

            public String getLateName() {
                return lateName;
            }

            public void setLateName(String lateName) {
                this.lateName = lateName;
            }

            public String getLateAmount() {
                return lateAmount;
            }

            public void setLateAmount(String lateAmount) {
                this.lateAmount = lateAmount;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getFeeDate() {
                return feeDate;
            }

            public void setFeeDate(String feeDate) {
                this.feeDate = feeDate;
            }

            @Override
            public int getItemType() {
                // Type 1 marks a fee detail row, set apart from the group row's type 0.
                return 1;
            }
        }
    }

    /**
     * Flat fee entries. Unlike FeeListBean, amount here is a primitive double while the late fee
     * and feeFen stay text.
     */
    public static class OutJsonListBean {
        private String feesId;
        private String costName;
        private String feeDate;
        private String yyyyMM;
        private String feeFen;
        private String lateName;
        private String lateFee;
        /**
         * Primitive, so it defaults to 0.0 and can never be null, unlike sumFee.
         */
        private double amount;
        private String isLock;

        public String getFeesId() {
            return feesId;
        }

        public void setFeesId(String feesId) {
            this.feesId = feesId;
        }

        public String getCostName() {
            return costName;
        }

        public void setCostName(String costName) {
            this.costName = costName;
        }

        public String getFeeDate() {
            return feeDate;
        }

        public void setFeeDate(String feeDate) {
            this.feeDate = feeDate;
        }

        public String getYyyyMM() {
            return yyyyMM;
        }

        public void setYyyyMM(String yyyyMM) {
            this.yyyyMM = yyyyMM;
        }

        public String getFeeFen() {
            return feeFen;
        }

        public void setFeeFen(String feeFen) {
            this.feeFen = feeFen;
        }

        public String getLateName() {
            return lateName;
        }

        public void setLateName(String lateName) {
            this.lateName = lateName;
        }

        public String getLateFee() {
            return lateFee;
        }

        public void setLateFee(String lateFee) {
            this.lateFee = lateFee;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getIsLock() {
            return isLock;
        }

        public void setIsLock(String isLock) {
            this.isLock = isLock;
        }
    }
}
