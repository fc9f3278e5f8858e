package com.mivanix;

import java.util.ArrayList;

public class Bus {

    private boolean NonRefundable;

    private boolean MTicket;

    /**
     *
     * @return
     * The NonRefundable
     */
    public boolean getNonRefundable() {
        return NonRefundable;
    }

    /**
     *
     * @param NonRefundable
     * The NonRefundable
     */
    public void setNonRefundable(boolean NonRefundable) {
        this.NonRefundable = NonRefundable;
    }

    /**
     *
     * @return
     * The MTicket
     */
    public boolean getMTicket() {
        return MTicket;
    }

    /**
     *
     * @param MTicket
     * The MTicket
     */
    public void setMTicket(boolean MTicket) {
        this.MTicket = MTicket;
    }

    private int CompanyId;

    /**
     *
     * @return
     * The CompanyId
     */
    public int getCompanyId() {
        return CompanyId;
    }

    /**
     *
     * @param CompanyId
     * The CompanyId
     */
    public void setCompanyId(int CompanyId) {
        this.CompanyId = CompanyId;
    }

    private int ProvCompId;

    /**
     *
     * @return
     * The ProvCompId
     */
    public int getProvCompId() {
        return ProvCompId;
    }

    /**
     *
     * @param ProvCompId
     * The ProvCompId
     */
    public void setProvCompId(int ProvCompId) {
        this.ProvCompId = ProvCompId;
    }

    private int ProvId;

    /**
     *
     * @return
     * The ProvId
     */
    public int getProvId() {
        return ProvId;
    }

    /**
     *
     * @param ProvId
     * The ProvId
     */
    public void setProvId(int ProvId) {
        this.ProvId = ProvId;
    }

    private int RouteBusId;

    /**
     *
     * @return
     * The RouteBusId
     */
    public int getRouteBusId() {
        return RouteBusId;
    }

    /**
     *
     * @param RouteBusId
     * The RouteBusId
     */
    public void setRouteBusId(int RouteBusId) {
        this.RouteBusId = RouteBusId;
    }

    private BusType BusType;

    /**
     *
     * @return
     * The BusType
     */
    public BusType getBusType() {
        return BusType;
    }

    /**
     *
     * @param BusType
     * The BusType
     */
    public void setBusType(BusType BusType) {
        this.BusType = BusType;
    }

    private ArrayList<Pickup> Pickups;

    /**
     *
     * @return
     * The Pickups
     */
    public ArrayList<Pickup> getPickups() {
        return Pickups;
    }

    /**
     *
     * @param Pickups
     * The Pickups
     */
    public void setPickups(ArrayList<Pickup> Pickups) {
        this.Pickups = Pickups;
    }

    private ArrayList<Dropoff> Dropoffs;

    /**
     *
     * @return
     * The Dropoffs
     */
    public ArrayList<Dropoff> getDropoffs() {
        return Dropoffs;
    }

    /**
     *
     * @param Dropoffs
     * The Dropoffs
     */
    public void setDropoffs(ArrayList<Dropoff> Dropoffs) {
        this.Dropoffs = Dropoffs;
    }

    private ArrayList<Canc> Canc;

    /**
     *
     * @return
     * The Canc
     */
    public ArrayList<Canc> getCanc() {
        return Canc;
    }

    /**
     *
     * @param Canc
     * The Canc
     */
    public void setCanc(ArrayList<Canc> Canc) {
        this.Canc = Canc;
    }

    private ArrayList<String> Amenities;

    /**
     *
     * @return
     * The Amenities
     */
    public ArrayList<String> getAmenities() {
        return Amenities;
    }

    /**
     *
     * @param Amenities
     * The Amenities
     */
    public void setAmenities(ArrayList<String> Amenities) {
        this.Amenities = Amenities;
    }

    private BusStatus BusStatus;

    /**
     *
     * @return
     * The BusStatus
     */
    public BusStatus getBusStatus() {
        return BusStatus;
    }

    /**
     *
     * @param BusStatus
     * The BusStatus
     */
    public void setBusStatus(BusStatus BusStatus) {
        this.BusStatus = BusStatus;
    }

    private String DisplayBusType;

    /**
     *
     * @return
     * The DisplayBusType
     */
    public String getDisplayBusType() {
        return DisplayBusType;
    }

    /**
     *
     * @param DisplayBusType
     * The DisplayBusType
     */
    public void setDisplayBusType(String DisplayBusType) {
        this.DisplayBusType = DisplayBusType;
    }

    private boolean Visibility;

    /**
     *
     * @return
     * The Visibility
     */
    public boolean getVisibility() {
        return Visibility;
    }

    /**
     *
     * @param Visibility
     * The Visibility
     */
    public void setVisibility(boolean Visibility) {
        this.Visibility = Visibility;
    }

    private double CommPct;

    /**
     *
     * @return
     * The CommPct
     */
    public double getCommPct() {
        return CommPct;
    }

    /**
     *
     * @param CommPct
     * The CommPct
     */
    public void setCommPct(double CommPct) {
        this.CommPct = CommPct;
    }

    private int DiscountAmt;

    /**
     *
     * @return
     * The DiscountAmt
     */
    public int getDiscountAmt() {
        return DiscountAmt;
    }

    /**
     *
     * @param DiscountAmt
     * The DiscountAmt
     */
    public void setDiscountAmt(int DiscountAmt) {
        this.DiscountAmt = DiscountAmt;
    }

    private String ToName;

    /**
     *
     * @return
     * The ToName
     */
    public String getToName() {
        return ToName;
    }

    /**
     *
     * @param ToName
     * The ToName
     */
    public void setToName(String ToName) {
        this.ToName = ToName;
    }

    private String FromName;

    /**
     *
     * @return
     * The FromName
     */
    public String getFromName() {
        return FromName;
    }

    /**
     *
     * @param FromName
     * The FromName
     */
    public void setFromName(String FromName) {
        this.FromName = FromName;
    }

    private String ChartCode;

    /**
     *
     * @return
     * The ChartCode
     */
    public String getChartCode() {
        return ChartCode;
    }

    /**
     *
     * @param ChartCode
     * The ChartCode
     */
    public void setChartCode(String ChartCode) {
        this.ChartCode = ChartCode;
    }

    private String Duration;

    /**
     *
     * @return
     * The Duration
     */
    public String getDuration() {
        return Duration;
    }

    /**
     *
     * @param Duration
     * The Duration
     */
    public void setDuration(String Duration) {
        this.Duration = Duration;
    }

    private String BusLabel;

    /**
     *
     * @return
     * The BusLabel
     */
    public String getBusLabel() {
        return BusLabel;
    }

    /**
     *
     * @param BusLabel
     * The BusLabel
     */
    public void setBusLabel(String BusLabel) {
        this.BusLabel = BusLabel;
    }

    private String CompanyName;

    /**
     *
     * @return
     * The CompanyName
     */
    public String getCompanyName() {
        return CompanyName;
    }

    /**
     *
     * @param CompanyName
     * The CompanyName
     */
    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    private String ArrTime;

    /**
     *
     * @return
     * The ArrTime
     */
    public String getArrTime() {
        return ArrTime;
    }

    /**
     *
     * @param ArrTime
     * The ArrTime
     */
    public void setArrTime(String ArrTime) {
        this.ArrTime = ArrTime;
    }

    private String DeptTime;

    /**
     *
     * @return
     * The DeptTime
     */
    public String getDeptTime() {
        return DeptTime;
    }

    /**
     *
     * @param DeptTime
     * The DeptTime
     */
    public void setDeptTime(String DeptTime) {
        this.DeptTime = DeptTime;
    }

    private String TripId;

    /**
     *
     * @return
     * The TripId
     */
    public String getTripId() {
        return TripId;
    }

    /**
     *
     * @param TripId
     * The TripId
     */
    public void setTripId(String TripId) {
        this.TripId = TripId;
    }

    private String CompanySuffix;

    /**
     *
     * @return
     * The CompanySuffix
     */
    public String getCompanySuffix() {
        return CompanySuffix;
    }

    /**
     *
     * @param CompanySuffix
     * The CompanySuffix
     */
    public void setCompanySuffix(String CompanySuffix) {
        this.CompanySuffix = CompanySuffix;
    }

    @Override
    public String toString() {
        return "Bus{" +
                "NonRefundable=" + NonRefundable +
                ", MTicket=" + MTicket +
                ", CompanyId=" + CompanyId +
                ", ProvCompId=" + ProvCompId +
                ", ProvId=" + ProvId +
                ", RouteBusId=" + RouteBusId +
                ", BusType=" + BusType +
                ", Pickups=" + Pickups +
                ", Dropoffs=" + Dropoffs +
                ", Canc=" + Canc +
                ", Amenities=" + Amenities +
                ", BusStatus=" + BusStatus +
                ", DisplayBusType='" + DisplayBusType + '\'' +
                ", Visibility=" + Visibility +
                ", CommPct=" + CommPct +
                ", DiscountAmt=" + DiscountAmt +
                ", ToName='" + ToName + '\'' +
                ", FromName='" + FromName + '\'' +
                ", ChartCode='" + ChartCode + '\'' +
                ", Duration='" + Duration + '\'' +
                ", BusLabel='" + BusLabel + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", ArrTime='" + ArrTime + '\'' +
                ", DeptTime='" + DeptTime + '\'' +
                ", TripId='" + TripId + '\'' +
                ", CompanySuffix='" + CompanySuffix + '\'' +
                '}';
    }
}
