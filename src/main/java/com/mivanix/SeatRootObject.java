/*
 * Envelope pairing a success flag with its SeatData payload; until set, success reads false and
 * data null, and toString prints both, nesting SeatData's own output.
 */
package com.mivanix;

public class SeatRootObject {

    private boolean success;
    private SeatData data;


    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public SeatData getData() {
        return data;
    }

    public void setData(SeatData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SeatRootObject{" +
                "success=" + success +
                ", data=" + data +
                '}';
    }
}
