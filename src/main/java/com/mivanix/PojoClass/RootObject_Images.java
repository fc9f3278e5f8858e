/*
 * Carries an int id, a ProductName string and an Allimages string, with direct getters and setters
 * and a toString that prints all three.
 */
package com.mivanix.PojoClass;

public class RootObject_Images {

    private int id;
    private String ProductName;
    /**
     * All image data sits in this one String, and the class does no splitting of it.
     */
    private String Allimages;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getAllimages() {
        return Allimages;
    }

    public void setAllimages(String Allimages) {
        this.Allimages = Allimages;
    }

    @Override
    public String toString() {
        // A null ProductName prints as ProductName='null'.
        return "RootObject_Images{" +
                "id=" + id +
                ", ProductName='" + ProductName + '\'' +
                ", Allimages='" + Allimages + '\'' +
                '}';
    }
}
