package com.mivanix;

public class AvailSeats {

    private int Lower;

    private int Upper;

    /**
     *
     * @return
     * The Upper
     */
    public int getUpper() {
        return Upper;
    }

    /**
     *
     * @param Upper
     * The Upper
     */
    public void setUpper(int Upper) {
        this.Upper = Upper;
    }

    /**
     *
     * @return
     * The Lower
     */
    public int getLower() {
        return Lower;
    }

    /**
     *
     * @param Lower
     * The Lower
     */
    public void setLower(int Lower) {
        this.Lower = Lower;
    }

}
