/*
 * Holds one record of product data with plain getters and setters. The record covers identifiers,
 * a product name and image, a date kept as text, selling price and MRP as ints, an ip string,
 * three category strings, a product id, a status and a percentage. No setter checks or converts
 * its input, and toString prints every field for logging.
 */
package com.mivanix;

public class RecentGetSet {
    /**
     * This row identifier is separate from productid below. Like every int field here, it is 0
     * until set.
     */
    private int ID;
/**
 * String fields start as null until their setter runs. toString then prints them as 'null' inside
 * quotes.
 */
private String UserID;
private String ProductName;
private String ProductImg;
/**
 * The date is stored as text, so no parsing or validation happens in this class.
 */
private String Date;
/**
 * SellingPrice and MRP are whole numbers. Nothing in this class relates them to percentage.
 */
private int SellingPrice;
private int MRP;
private String ip;

    private String Mancat;
    private String Cat;
    private String Subcat;
    private int productid;
    private String status;
    /**
     * The percentage is stored as given; it is not derived from SellingPrice or MRP here.
     */
    private int percentage;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductImg() {
        return ProductImg;
    }

    public void setProductImg(String productImg) {
        ProductImg = productImg;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public int getSellingPrice() {
        return SellingPrice;
    }

    public void setSellingPrice(int sellingPrice) {
        SellingPrice = sellingPrice;
    }

    public int getMRP() {
        return MRP;
    }

    public void setMRP(int MRP) {
        this.MRP = MRP;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMancat() {
        return Mancat;
    }

    public void setMancat(String mancat) {
        Mancat = mancat;
    }

    public String getCat() {
        return Cat;
    }

    public void setCat(String cat) {
        Cat = cat;
    }

    public String getSubcat() {
        return Subcat;
    }

    public void setSubcat(String subcat) {
        Subcat = subcat;
    }

    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        this.productid = productid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and ints are not. For example, a fresh record
        // prints as RecentGetSet{ID=0, UserID='null', ... percentage=0}.
        return "RecentGetSet{" +
                "ID=" + ID +
                ", UserID='" + UserID + '\'' +
                ", ProductName='" + ProductName + '\'' +
                ", ProductImg='" + ProductImg + '\'' +
                ", Date='" + Date + '\'' +
                ", SellingPrice=" + SellingPrice +
                ", MRP=" + MRP +
                ", ip='" + ip + '\'' +
                ", Mancat='" + Mancat + '\'' +
                ", Cat='" + Cat + '\'' +
                ", Subcat='" + Subcat + '\'' +
                ", productid=" + productid +
                ", status='" + status + '\'' +
                ", percentage=" + percentage +
                '}';
    }
}
