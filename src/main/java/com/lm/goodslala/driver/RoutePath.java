/*
 * Holds string constants used as route paths, plus two key names and an int code. Each path joins
 * a group prefix to a page name, so OrderDetailActivity is "/order/" + "orderDetailActivity",
 * giving "/order/orderDetailActivity", and MainActivity becomes "/goodsLaLa/mainActivity".
 */
package com.lm.goodslala.driver;

public final class RoutePath {
    private static final  String APP="/goodsLaLa/";


    public static final String JUMP_PATH = "jumpPath";
    public static final String JUMP_BUNDLE = "jumpBundle";

    public static final String MainActivity = APP+"mainActivity";
    public static final String WebViewActivity = APP+"webViewActivity";

    /**
     * Login has no trailing slash, so LoginActivity adds one itself, giving
     * "/login/loginActivity"; Order ends in a slash, so its paths join it directly.
     */
    public static final String Login = "/login";
    public static final String LoginActivity = Login + "/loginActivity";

    /*用户身份不对提示登录的常量*/
    public static final  int NEED_LOGIN  = 1001;


    public static final String Order = "/order/";
    public static final String OrderDataActivity = Order+"dataActivity";
    public static final String OrderDetailActivity = Order+"orderDetailActivity";
    public static final String OrderConfirmCertification = Order+"confirmCertificationActivity";
    public static final String OrderCancelActivity = Order+"orderCancelActivity";
    public static final String OrderEvaluationActivity = Order+"evaluationActivity";
    public static final String OrderPriceDetailActivity = Order+"priceDetailActivity";

}
