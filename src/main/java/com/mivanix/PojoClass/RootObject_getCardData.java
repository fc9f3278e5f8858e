/*
 * A mutable record of eighteen fields: ten ints, seven Strings and one boolean. Every field is
 * read and written only through its own getter and setter, which copy the value straight in or
 * out. No method computes, validates or cross-checks any field against another. toString prints
 * every field in declaration order, quoting only the Strings.
 */
package com.mivanix.PojoClass;

public class RootObject_getCardData {

    /**
     * ID and productid are independent ints, and nothing here ties one to the other.
     */
    private int ID;
    private String Email;
    private String ProdName;
    private String MCatName;
    private String CatName;
    private String SubCatName;
    private String Productimg;
    /**
     * Quantity, Amount, Shipcost, ProdCount and itemprice are stored exactly as given. For
     * example, setting Quantity 2 and itemprice 50 leaves Amount unchanged, whatever it held.
     * Keeping these values in step is up to whoever sets them.
     */
    private int Quantity;
    private int Amount;
    private int Shipcost;
    private int MerchantId;
    /**
     * A primitive boolean, so a record whose status was never set reads as false rather than as
     * unknown.
     */
    private boolean Status;
    /**
     * DateTime and IpAddress are free text with no parsing or format check.
     */
    private String DateTime;
    private String IpAddress;
    private int ProdCount;
    private int itemprice;
    private int productid;
    /**
     * extrafeature is an opaque String, stored and returned exactly as given.
     */
    private String extrafeature;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getProdName() {
        return ProdName;
    }

    public void setProdName(String ProdName) {
        this.ProdName = ProdName;
    }

    public String getMCatName() {
        return MCatName;
    }

    public void setMCatName(String MCatName) {
        this.MCatName = MCatName;
    }

    public String getCatName() {
        return CatName;
    }

    public void setCatName(String CatName) {
        this.CatName = CatName;
    }

    public String getSubCatName() {
        return SubCatName;
    }

    public void setSubCatName(String SubCatName) {
        this.SubCatName = SubCatName;
    }

    public String getProductimg() {
        return Productimg;
    }

    public void setProductimg(String Productimg) {
        this.Productimg = Productimg;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int Quantity) {
        this.Quantity = Quantity;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public int getShipcost() {
        return Shipcost;
    }

    public void setShipcost(int Shipcost) {
        this.Shipcost = Shipcost;
    }

    public int getMerchantId() {
        return MerchantId;
    }

    public void setMerchantId(int MerchantId) {
        this.MerchantId = MerchantId;
    }

    /**
     * The boolean getter is named getStatus rather than isStatus. Renaming it changes the accessor
     * name that every caller uses.
     */
    public boolean getStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String DateTime) {
        this.DateTime = DateTime;
    }

    public String getIpAddress() {
        return IpAddress;
    }

    public void setIpAddress(String IpAddress) {
        this.IpAddress = IpAddress;
    }

    public int getProdCount() {
        return ProdCount;
    }

    public void setProdCount(int ProdCount) {
        this.ProdCount = ProdCount;
    }

    public int getItemprice() {
        return itemprice;
    }

    public void setItemprice(int itemprice) {
        this.itemprice = itemprice;
    }

    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        this.productid = productid;
    }

    public String getExtrafeature() {
        return extrafeature;
    }

    public void setExtrafeature(String extrafeature) {
        this.extrafeature = extrafeature;
    }

    @Override
    public String toString() {
        // Status prints as true or false without quotes. A null String field prints as 'null'
        // inside its quotes.
        return "RootObject_getCardData{" +
                "ID=" + ID +
                ", Email='" + Email + '\'' +
                ", ProdName='" + ProdName + '\'' +
                ", MCatName='" + MCatName + '\'' +
                ", CatName='" + CatName + '\'' +
                ", SubCatName='" + SubCatName + '\'' +
                ", Productimg='" + Productimg + '\'' +
                ", Quantity=" + Quantity +
                ", Amount=" + Amount +
                ", Shipcost=" + Shipcost +
                ", MerchantId=" + MerchantId +
                ", Status=" + Status +
                ", DateTime='" + DateTime + '\'' +
                ", IpAddress='" + IpAddress + '\'' +
                ", ProdCount=" + ProdCount +
                ", itemprice=" + itemprice +
                ", productid=" + productid +
                ", extrafeature='" + extrafeature + '\'' +
                '}';
    }
}
