/*
 * Plain holder for a response string, a ticket number and a PNR, with getters and setters that
 * store and return the given values, and toString printing all three for logging.
 */
package com.mivanix;

class InsertintorecentviewResult {
    private String Response;
    private String TKTNO;
    private String PNR;

    public String getResponse() {
        return Response;
    }

    public void setResponse(String value) {
        this.Response = value;
    }

    public String getTKTNO() {
        return TKTNO;
    }

    public void setTKTNO(String value) {
        this.TKTNO = value;
    }

    public String getPNR() {
        return PNR;
    }

    public void setPNR(String value) {
        this.PNR = value;
    }
    @Override
    public String toString() {
        return "InsertintorecentviewResult{" +
                "Response='" + Response + '\'' +
                ", TKTNO='" + TKTNO + '\'' +
                ", PNR='" + PNR + '\'' +
                '}';
    }
}
