/*
 * Holds one fee record's amount, charge item id and fee date, each as a String with a getter and
 * setter and no checks or conversion.
 */
package com.brireno.modelpropertypayment.data.model.bean;

public class Jfeners {

    String amount;
    String chargeItemId;
    String feeDate;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getChargeItemId() {
        return chargeItemId;
    }

    public void setChargeItemId(String chargeItemId) {
        this.chargeItemId = chargeItemId;
    }

    public String getFeeDate() {
        return feeDate;
    }

    public void setFeeDate(String feeDate) {
        this.feeDate = feeDate;
    }
}
