/*
 * Holds four String fields and one int Amount, each with a direct getter and setter that do no
 * validation. toString prints all five fields.
 */
package com.mivanix.PojoClass;

public class RootObject_UserProfile {

    private String Name;
    private String Email;
    private String No;
    /**
     * DateTime is plain text and is never parsed here.
     */
    private String DateTime;
    /**
     * Amount defaults to 0 when it is never set.
     */
    private int Amount;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getNo() {
        return No;
    }

    public void setNo(String No) {
        this.No = No;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String DateTime) {
        this.DateTime = DateTime;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    @Override
    public String toString() {
        // Unlike the other Strings, DateTime is printed without quotes. A null value therefore
        // shows as DateTime=null, and an empty one as DateTime=.
        return "RootObject_UserProfile{" +
                "Name='" + Name + '\'' +
                ", Email='" + Email + '\'' +
                ", No='" + No + '\'' +
                ", DateTime=" + DateTime +
                ", Amount=" + Amount +
                '}';
    }
}
