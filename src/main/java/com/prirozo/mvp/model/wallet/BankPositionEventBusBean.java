/*
 * Carries a bank name, number and image, set once by the constructor and only read back
 * afterwards, since no setters exist.
 */
package com.prirozo.mvp.model.wallet;

public class BankPositionEventBusBean {

    private int position;
    private String bankName;
    private String bankNumber;
    private String bankImage;

    /**
     * Stores the three arguments exactly as given, nulls included.
     */
    public BankPositionEventBusBean(String bankName, String bankNumber, String bankImage) {
        this.bankName = bankName;
        this.bankNumber = bankNumber;
        this.bankImage = bankImage;
    }

    public int getPosition() {
        return position;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getBankImage() {
        return bankImage;
    }
}
