/*
 * Holds one recharge record as plain strings: mobile number, amount, operator name and image, a
 * date-time, a transaction number, a status and a type. Each field has a matching getter and
 * setter with no validation or conversion, so amounts and timestamps stay in whatever text form
 * the caller supplies.
 */
package com.mivanix;

public class PRELM89 {

        /**
         * Fields have package access, so code in com.mivanix can read or write them directly and
         * bypass the accessors.
         */
        String Mobile_No;
        String Amount;
        String OpName;
        String Current_date_time;
        String random_trnNo;
        String Action_Status;
        String OP_Img;
        String type;


    /**
     * Like every other field, type is null until its setter assigns it.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

        public String getMobile_No() {
            return Mobile_No;
        }

        public void setMobile_No(String mobile_No) {
            Mobile_No = mobile_No;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public String getRandom_trnNo() {
            return random_trnNo;
        }

        public void setRandom_trnNo(String random_trnNo) {
            this.random_trnNo = random_trnNo;
        }

        public String getAction_Status() {
            return Action_Status;
        }

        public void setAction_Status(String action_Status) {
            Action_Status = action_Status;
        }

        public String getCurrent_date_time() {
            return Current_date_time;
        }

        public void setCurrent_date_time(String current_date_time) {
            Current_date_time = current_date_time;
        }

        public String getOpName() {
            return OpName;
        }

        public void setOpName(String opName) {
            OpName = opName;
        }

        public String getOP_Img() {
            return OP_Img;
        }

        public void setOP_Img(String OP_Img) {
            this.OP_Img = OP_Img;
        }
    }
