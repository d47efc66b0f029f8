package com.prirozo.utils;

/**
 * 银行卡校验与发卡行识别
 */
public class BankCardBin {

    /** Issuer identification numbers (the first six digits) and their banks */
    private static final String[][] BINS = {
            {"622202", "工商银行"}, {"622208", "工商银行"}, {"621226", "工商银行"}, {"620200", "工商银行"},
            {"622848", "农业银行"}, {"622845", "农业银行"}, {"622846", "农业银行"}, {"103000", "农业银行"},
            {"621700", "建设银行"}, {"436742", "建设银行"}, {"622700", "建设银行"}, {"622280", "建设银行"},
            {"601382", "中国银行"}, {"621661", "中国银行"}, {"456351", "中国银行"}, {"621660", "中国银行"},
            {"622262", "交通银行"}, {"622260", "交通银行"}, {"601428", "交通银行"},
            {"622588", "招商银行"}, {"621483", "招商银行"}, {"622609", "招商银行"},
            {"621799", "邮储银行"}, {"622188", "邮储银行"}, {"621098", "邮储银行"},
            {"622908", "兴业银行"}, {"622909", "兴业银行"},
            {"622690", "中信银行"}, {"621771", "中信银行"},
            {"622660", "光大银行"}, {"621489", "光大银行"},
            {"622622", "民生银行"}, {"621691", "民生银行"},
            {"622521", "浦发银行"}, {"622516", "浦发银行"},
            {"622630", "华夏银行"}, {"622568", "广发银行"}, {"622155", "平安银行"},
    };

    /**
     * Luhn check of a card number of digits only.
     */
    public static boolean checkBankCard(String cardNo) {
        if (cardNo == null || cardNo.length() < 2 || !cardNo.matches("\\d+")) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        for (int i = cardNo.length() - 1; i >= 0; i--) {
            int digit = cardNo.charAt(i) - '0';
            if (doubleIt) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    /**
     * @param cardPrefix at least the first six digits of the card
     * @return the issuing bank, or "未知银行" when the prefix is not in the table
     */
    public static String getBankName(String cardPrefix) {
        if (cardPrefix != null && cardPrefix.length() >= 6) {
            String bin = cardPrefix.substring(0, 6);
            for (String[] entry : BINS) {
                if (entry[0].equals(bin)) {
                    return entry[1];
                }
            }
        }
        return "未知银行";
    }
}
