/*
 * A mutable record of thirteen fields: seven Strings and six ints, each with a getter and setter.
 * The getters and setters read or write the field directly, with no checks, conversion or defaults
 * beyond Java's own. toString lists every field in declaration order. Nothing here links the
 * fields to one another, so it is up to callers to keep them consistent.
 */
package com.mivanix.PojoClass;

public class RootObjectWishViwDetails {

    /**
     * ID and pid are separate ints, and the class never compares or derives one from the other.
     */
    private int ID;
    private String userid;
    private String prdnm;
    private String img;
    private String mcat;
    private String cat;
    private String subcat;
    /**
     * date is kept as raw text, so any string is accepted here without parsing or a format check.
     */
    private String date;
    private int pid;
    /**
     * mrp, sellprice and shipcost are ints, so a fractional amount must be rounded before it is
     * set. Unset int fields read as 0, not null.
     */
    private int mrp;
    private int sellprice;
    private int mid;
    private int shipcost;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPrdnm() {
        return prdnm;
    }

    public void setPrdnm(String prdnm) {
        this.prdnm = prdnm;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMcat() {
        return mcat;
    }

    public void setMcat(String mcat) {
        this.mcat = mcat;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getSubcat() {
        return subcat;
    }

    public void setSubcat(String subcat) {
        this.subcat = subcat;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getMrp() {
        return mrp;
    }

    public void setMrp(int mrp) {
        this.mrp = mrp;
    }

    public int getSellprice() {
        return sellprice;
    }

    public void setSellprice(int sellprice) {
        this.sellprice = sellprice;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public int getShipcost() {
        return shipcost;
    }

    public void setShipcost(int shipcost) {
        this.shipcost = shipcost;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and ints are not. A null String prints as the
        // word null inside the quotes, for example userid='null'.
        return "RootObjectWishViwDetails{" +
                "ID=" + ID +
                ", userid='" + userid + '\'' +
                ", prdnm='" + prdnm + '\'' +
                ", img='" + img + '\'' +
                ", mcat='" + mcat + '\'' +
                ", cat='" + cat + '\'' +
                ", subcat='" + subcat + '\'' +
                ", date='" + date + '\'' +
                ", pid=" + pid +
                ", mrp=" + mrp +
                ", sellprice=" + sellprice +
                ", mid=" + mid +
                ", shipcost=" + shipcost +
                '}';
    }
}
