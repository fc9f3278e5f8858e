/*
 * Holds the app's shared state as public static fields that any class can read or overwrite.
 * Endpoint addresses are built at class load from three parts: the base address from
 * MainActivitydat, a service segment (visarech, allbus, shop, machine, jioworldpay), and a method
 * name. Reading any endpoint first initializes MainActivitydat, whose reversed string supplies
 * BASEURLSET. The remaining fields pass values between screens, such as amounts, user and address
 * details, bus booking data, product selections and JSON result lists. Most of these start with
 * fixed default text.
 */
package com.mivanix.BaseURlClass;

import java.util.ArrayList;

import org.json.JSONObject;

public class BaseURLsetGet {

    public static String selecturlChange = "jjjj";

    /**
     * Has no initializer, so it reads as null until some caller assigns it.
     */
    public static String jsonObjectsset ;
    //============================================MAIN_URL===========================================================
    public static final String BASEURLSET = MainActivitydat.BASEURLSET ;
    //===========================================visarech======================================================
    public static final String visarech= "visarech.svc/rest/";
    /**
     * BASEURLSET is declared above these lines, so static initialization, which runs in
     * declaration order, sees its value rather than null. This field resolves to the same text as
     * geropimages on the next line.
     */
    public static final String geropimagesbyopnm = BASEURLSET+visarech+"geropimages/";
    public static final String geropimages = BASEURLSET+visarech+"geropimages/";
    public static final String chkresp = BASEURLSET+visarech+"chkresp";
    /**
     * Unlike the final constants around it, this endpoint is non-final and can be reassigned at
     * runtime, which changes the address for every later reader.
     */
    public static String GetOperatorList =BASEURLSET+visarech+"GetOperatorList/" ;
    public static String dorech = BASEURLSET+visarech+"dorech"  ;
    public static String pgrech = BASEURLSET+visarech+"pgrech"  ;
    public static String getrechreport = BASEURLSET+visarech+"getrechreport/" ;
    //============================================ALLBUS===========================================================
    public static final String allbus= "allbus.svc/Rest/";
    /**
     * The bus service segment is spelled with a capital R in Rest, unlike visarech and shop, and
     * the string is used exactly as written.
     */
    public static final String holdseat = BASEURLSET+allbus+"holdseat";
    public static String bookseat = BASEURLSET+allbus+"bookseat";
    public static String getallcity = BASEURLSET+allbus+"getallcity";
    /**
     * Ends with a slash, so text a caller appends becomes a further path segment: appending abc
     * yields the base address followed by allbus.svc/Rest/getallavailablebus/abc.
     */
    public static String getallavailablebus = BASEURLSET+allbus+"getallavailablebus/";
    public static String inserttochk = BASEURLSET+allbus+"inserttochk";

    //===========================================shop======================================================
    public static final String shop= "shop.svc/rest/";
    public static final String Loadallimgs = BASEURLSET+shop+"Loadallimgs/";
    public static final String cgkreg = BASEURLSET+shop+"cgkreg";
    public static final String cgklog = BASEURLSET+shop+"cgklog";
    public static final String getalllikelyproducts =  BASEURLSET+shop+"getalllikelyproducts/";
    public static final String getcartcnt = BASEURLSET+shop+"getcartcnt";
    /**
     * The field name and the server method differ here: getBuyNow targets insertforbuynow, and
     * GetForgotPass further down targets ForgateApi.
     */
    public static final String getBuyNow = BASEURLSET+shop+"insertforbuynow";
    public static final String GETREVIEWS = BASEURLSET+shop+"ProductReview";
    public static final String AddProductReview = BASEURLSET+shop+"AddProductReview";
    public static final String WishListCounter = BASEURLSET+shop+"wishlistcnt";
    public static final String getrecentlyviewproducts = BASEURLSET+shop+"getrecentlyviewproducts";
    public static final String Baners = BASEURLSET+shop+"getAllBaners";
    public static final String GETMAINCATE = BASEURLSET+shop+"getAllCategory";
    public static final String gettrendingproducts= BASEURLSET+shop+"gettrendingproducts";
    public static final String getcategory= BASEURLSET+shop+"getcategory/";
    public static final String getsubcategory= BASEURLSET+shop+"getsubcategory/";
    public static final String insertintorecentview = BASEURLSET+shop+"insertintorecentview";
    public static String getuserinfo = BASEURLSET+shop+"getuserinfo/";
    public static final String getSearcProduct = BASEURLSET+shop+"SearchProductAPI";
    public static final String GetForgotPass = BASEURLSET+shop+"ForgateApi";
    public static final String ResetShopingPassword = BASEURLSET+shop+"ResetShopingPassword";
    public static final String LoadALLProducts = BASEURLSET+shop+"Loadproductdetails/";
    public static final String LoadALLProducts1 = BASEURLSET+shop+"newgetallproductsnew/";
    public static final String GetInsertAddress = BASEURLSET+shop+"insertintoaddress";
    public static final String GetAddress = BASEURLSET+shop+"getuseradd/";
    public static final String getSetReviewCheckOut = BASEURLSET+shop+"getbuynowprd/";
    //===========================================Machin======================================================
    public static final String machine= "machine.svc/rest/";
    public static final String UserLogin = BASEURLSET+machine+"UserLogin";

    //===========================================JIO WORLD PAY======================================================
    public static final String jioworldpa= "jioworldpay.svc/Rest/";
    public static final String bookfromwallet = BASEURLSET+jioworldpa+"bookfromwallet";


    /**
     * Declared without an initializer, so it is null until assigned, whereas setSearchData and the
     * jsonObjects lists start as empty lists.
     */
    public static ArrayList<JSONObject> ImagesArray;
    /**
     * Amount is an int while Amountset below holds an amount as text; they are separate fields and
     * nothing in this class keeps them in step.
     */
    public static int Amount = 123;


    public static String Mobile_No = "123";

    public static String random_trnNo = "123";
    public static String Amountset = "123";
    public static String OrderIDPAYMENT = "123";
    public static String Action_Status = "123";
    public static String Current_date_time = "123";
    public static String wallet1Bal = "0";

    /**
     * Bus booking details shared between screens; each starts as the text 0 rather than an empty
     * string or null.
     */
    public static String getMessageBusActivity = "0";
    public static String getMessageBusActivitySET = "0";
    public static String EMAILBUSBOOK = "0";
    public static String order_idBusBooli = "0";
    public static String fartxt1BusBook = "0";
    public static String contactNumber	= "0";
    public static String getJourneyDate = "0";
    public static String getto = "0";
    public static String getfrom = "0";
    public static String getseat1 = "0";

    public static String OP_Img = "123";



    public static String State="Maharashtra";
    public static String getsu="Fail";
    public static String setPayType="paymentgate";


    public static String Service_img="paymentgate";

    public static String OpName="Airtel11";

    public static String MobileTID="123";


    public static String opnamesetsuccesmobno="1234567891";
    public static String opnamesetsuccesgetst="100";

    public static String getResponse="ewdasdasd";
    public static String setMyOrder="no";
    public static String getBYNow="home";
    public static String service="service";
    public static String wishlistCnt="0";

    public static String addToCart="home";

    public static String EMAILID="Dsfdsf";
    public static String emailset="Dsfdsf";
    public static String setAddress="reeee";
    public static String setAddressget="reeee";

    public static String setUserprofileName="abc";
    public static String setUserprofileEmail="abc";


    /**
     * Holds the text false rather than a boolean, so a check must compare strings with equals
     * instead of testing a flag.
     */
    public static String  getDrawerlogout="false";
    public static String shopCount_common="0";
    public static String  wishCount_common="0";

    public static String setUserprofileMobile="abc";

    public static String getopname="Airtel";
    public static String imgpath="Airtel11";


    public static String prepaid="PREPAID";
    public static String getImageSetSearc="get";
    public static String getNamesearchSet="get";
    public static String getShippingCostSet="get";
    public static String getSellingPriceSet="home";
    public static String getProductMRPSet="home";
    public static String getpercentageSet="home";
    public static String MenCat="jj";
    public static String subCat="jj";
    public static String subsubcat="jj";
    public static String getImage="jj";
    public static String Feature="jj";
    public static String getSearchProduct="MiracleShop";
    /**
     * These totals are doubles, while shopcost and SetAddToCartAmount hold amounts as strings, so
     * moving a value between them needs parsing or formatting.
     */
    public static double  totalAmount =3;
    public static double  shipcost =3;
    public static int merchantid =123;
    public static String shopcost="100";
    public static String settReviewImage="fasfd";
    public static String setReviewmerchantid="fasfd";
    public static String setReviewProductMRP="fasfd";
    public static String setReviewSellingPrice="fasfd";
    public static String settProductname="jj";
    public static String Prodctid="jj";
    public static String SetAddToCartAmount="0.00";
    public static String pass = "YOUR_PASS";
    public static String pass1 = "YOUR_PASS";
    public static String ID = "YOUR_ID";
    public static String ID1 = "YOUR_ID";
    public static String client = "ExampleClient";
    /**
     * Static and shared, so every reader sees the same list object, and adding or clearing entries
     * affects all of them.
     */
    public static ArrayList<JSONObject> setSearchData = new ArrayList<JSONObject>();

    public static String getMobilenumberotpgenerated="1234567891";
    public static int getOTP=123;


    public static String text1 = "ExampleClient";
    public static String text = "ExampleClient";

    /**
     * One of three result lists, each created empty at class load and never replaced inside this
     * class.
     */
    public static ArrayList<JSONObject> jsonObjects = new ArrayList<JSONObject>();

    public static ArrayList<JSONObject> jsonObjects1 = new ArrayList<JSONObject>();

    public static ArrayList<JSONObject> jsonObjects2 = new ArrayList<JSONObject>();

    public static int pricesetmobl= 0;


    /**
     * These hold the four-character text null, not a null reference, so a null check will not
     * match them and only a string comparison does.
     */
    public static String std4g="null";
    public static String stdun="null";
    public static String stdnull="null";

    public static String BusBookPSID="YOUR_BUS_BOOK_ID";
    public static String BusBookPSWD="YOUR_BUS_BOOK_PASSWORD";

    private static void getC(){
    }
}
