package com.norvino.admin.utils;

import androidx.annotation.NonNull;

/**
 * Status-code constants and predicates over server responses. Each codeNNN constant equals its own
 * number, and there is none for 200. Only code500, code40001, code40320 and code40301 are read by
 * the methods here.
 */
public class HttpsRequestCodeUtils {
    public static final int code100 = 100;
    public static final int code101 = 101;
    public static final int code102 = 102;
    public static final int code201 = 201;
    public static final int code202 = 202;
    public static final int code203 = 203;
    public static final int code204 = 204;
    public static final int code205 = 205;
    public static final int code206 = 206;
    public static final int code207 = 207;
    public static final int code300 = 300;
    public static final int code301 = 301;
    public static final int code302 = 302;
    public static final int code303 = 303;
    public static final int code304 = 304;
    public static final int code305 = 305;
    public static final int code306 = 306;
    public static final int code307 = 307;
    public static final int code400 = 400;
    public static final int code401 = 401;
    public static final int code402 = 402;
    public static final int code403 = 403;
    public static final int code404 = 404;
    public static final int code405 = 405;
    public static final int code406 = 406;
    public static final int code407 = 407;
    public static final int code408 = 408;
    public static final int code409 = 409;
    public static final int code410 = 410;
    public static final int code411 = 411;
    public static final int code412 = 412;
    public static final int code413 = 413;
    public static final int code414 = 414;
    public static final int code415 = 415;
    public static final int code416 = 416;
    public static final int code417 = 417;
    public static final int code418 = 418;
    public static final int code421 = 421;
    public static final int code422 = 422;
    public static final int code423 = 423;
    public static final int code424 = 424;
    public static final int code425 = 425;
    public static final int code426 = 426;
    public static final int code449 = 449;
    public static final int code451 = 451;
    public static final int code501 = 501;
    public static final int code502 = 502;
    public static final int code503 = 503;
    public static final int code504 = 504;
    public static final int code505 = 505;
    public static final int code506 = 506;
    public static final int code507 = 507;
    public static final int code509 = 509;
    public static final int code510 = 510;
    /**
     * 600 lies outside the standard HTTP range; doHttpError checks it only as the string "HTTP
     * 600".
     */
    public static final int code600 = 600;

    //网络错误处理逻辑
    public static final int code500 = 500;

    /**
     * 是否需要刷新Token
     *
     * @param RequestCodeValue 服务器返回的请求码的值
     *
     * @return doRefrashToken
     */
    public static boolean doRefrashToken(int RequestCodeValue){
        // Returns false for every input; the argument is not read.
        return false;
    }


    /**
     * 服务器错误解析
     *
     * @param RequestCodeValue 服务器返回的请求码的值
     *
     * @return netError
     */
    public static boolean doNetError(int RequestCodeValue) {
        boolean netError = false;
        // Only exactly 500 counts; 502, 503 and the other 5xx constants return false.
        switch (RequestCodeValue) {
            case code500:
                netError = true;
                break;
        }
        return netError;
    }

    /**
     * 需要登录错误
     *
     * @param RequestCodeValue 服务器返回的请求码的值
     *
     * @return loginError
     */
    //需要登录错误
    public static final int code40001 = 40001;
    /**
     * True only for 40001, a five-digit server code rather than an HTTP status.
     */
    public static boolean dologinError(int RequestCodeValue) {
        boolean loginError = false;
        switch (RequestCodeValue) {
            case code40001:
                loginError = true;
                break;
        }
        return loginError;
    }

    /**
     * 挤号错误
     *
     * @param RequestCodeValue 服务器返回的请求码的值
     *
     * @return loginUserJi
     */
    //挤号操作
    public static final int code40320 = 40320;
    /**
     * True only for 40320.
     */
    public static boolean doOtherDeviceLogin(int RequestCodeValue){
        boolean loginUserJi = false;
        switch (RequestCodeValue){
            case code40320:
                loginUserJi = true;
                break;
        }
        return loginUserJi;
    }

    /**
     * Token失效
     *
     * @param RequestCodeValue 服务器返回的请求码的值
     *
     * @return tokenError
     */
    //Token 失效
    public static final int code40301 = 40301;
    /**
     * True only for 40301. Because 40320 is a separate code, a response matches at most one of the
     * login, other-device and token checks.
     */
    public static boolean doTokenError(int RequestCodeValue){
        boolean tokenError = false;
        switch (RequestCodeValue){
            case code40301:
                tokenError = true;
                break;
        }
        return tokenError;
    }

    /**
     * 解析服务器错误
     *
     * @param RequestCode 请求的错误错误码
     *
     * @return message
     */
    @NonNull
    public static String doHttpError(String RequestCode) {
        // Every branch assigns this same text, so the result never depends on the input; the
        // branches only record what each status means.
        String message = "服务器开了小差！";
        // The comparison is exact and case-sensitive on "HTTP " plus the code, so "http 404",
        // "404" or a string with text after the code falls to the default. RequestCode must not be
        // null, because equals is called on it.
        if (RequestCode.equals("HTTP 100")) {
            //Continue
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 101")) {
            //Switching Protocol
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 102")) {
            //Processing
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 201")) {
            //Created 	已建立 	已成功请求，并建立了新的资源，且其 URI 已经随Location 头信息返回。假如需要的资源无法及时建立的话，应当返回 '202 Accepted'。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 202")) {
            //Accepted	已接受	已接受请求，但未处理完成。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 203")) {
            //Non-Authoritative Information	非授权信息	已成功处理了请求，但返回的实体头部元信息不是在原始服务器上有效的确定集合，而是来自本地或者第三方的拷贝。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 204")) {
            //No Content	无内容	服务器成功处理，但未返回内容。在未更新网页的情况下，可确保浏览器继续显示当前文档。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 205")) {
            //Reset Content	重置内容	服务器处理成功，用户终端（例如：浏览器）应重置文档视图。可通过此返回码清除浏览器的表单域。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 206")) {
            //Partial Content	部分内容	服务器成功处理了部分GET请求。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 207")) {
            //Multi-Status 	多状态	代表之后的消息体将是一个XML消息，并且可能依照之前子请求数量的不同，包含一系列独立的响应代码。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 300")) {
            //Multiple Choice	多种选择	针对请求，服务器可执行多种操作。服务器可根据请求者(user agent) 选择一项操作，或提供操作列表供请求者选择。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 301")) {
            //Moved Permanently	永久移动	请求的网页已永久移动到新位置。服务器返回此响应（对 GET 或 HEAD 请求的响应）时，会自动将请求者转到新位置。您应使用此代码告诉Googlebot 某个网页或网站已永久移动到新位置
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 302")) {
            //Found 	临时移动	服务器目前正从不同位置的网页响应请求，但请求者应继续使用原有位置来进行以后的请求。此代码与响应 GET 和 HEAD 请求的 302 代码类似，会自动将请求者转到不同的位置，但您不应使用此代码来告诉Googlebot 某个网页或网站已经移动，因为Googlebot 会继续抓取原有位置并编制索引。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 303")) {
            //See Other	查看其他位置	请求者应当对不同的位置使用单独的 GET 请求来检索响应时，服务器返回此代码。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 304")) {
            //Not Modified	未修改	自从上次请求后，请求的网页未修改过。
            // 服务器返回此响应时，不会返回网页内容。
            // 如果网页自请求者上次请求后再也没有更改，您应将服务器配置为返回此响应（称为 If-Modified-Since HTTP 标头）。
            // 服务器可以告诉 Googlebot 自从上次抓取后网页没有变更，进而节省带宽和开销。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 305")) {
            //Use Proxy	使用代理	请求者只能使用代理访问请求网页。
            // 如果服务器返回此响应，还表示请求者应使用代理。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 306")) {
            //unused	306	在以前的版本中使用过，现在已不再使用，但是代码依然被保留。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 307")) {
            //Temporary Redirect	临时重定向	服务器目前从不同位置的网页响应请求，但请求者应继续使用原有位置来进行以后的请求。此代码与响应 GET 和 HEAD 请求的 302 代码类似，会自动将请求者转到不同的位置，但您不应使用此代码来告诉Googlebot 某个网页或网站已经移动，因为Googlebot 会继续抓取原有位置并编制索引。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 400")) {
            //Bad Request	错误请求	服务器不理解请求的语法。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 401")) {
            //Unauthorized	未授权	请求要求身份验证。 对于需要登录的网页，服务器可能返回此响应。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 402")) {
            //Payment Required	需要付款	保留供将来使用。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 403")) {
            //Forbidden	禁止	服务器拒绝请求。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 404")) {
            //Not Found	未找到	服务器找不到请求的网页。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 405")) {
            //Method Not Allowed	方法禁用	禁用请求中指定的方法，请将您的网络服务器配置为返回通常适用于网页的 200（正常）或 404（未找到）响应代码。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 406")) {
            //Not Acceptable	不接受	无法使用请求的内容特性响应请求的网页。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 407")) {
            //Proxy Authentication Required	需要代理授权	此状态代码与 401（未授权）类似，但指定请求者应当授权使用代理。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 408")) {
            //Request Timeout	请求超时	服务器等候请求时发生超时。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 409")) {
            //Conflict	冲突	服务器在完成请求时发生冲突。返回的响应中会包含与冲突相关的信息。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 410")) {
            //Gone	已删除	
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 411")) {
            //Length Required	需要有效长度	服务器不接受不含有效内容长度标头字段的请求。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 412")) {
            //Precondition Failed	未满足前提条件	服务器未满足请求者在请求中设置的其中一个前提条件。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 413")) {
            //Request Entity Too Large	请求实体过大	请求实体过大，超出服务器的处理能力。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 414")) {
            //Request-URI Too Long	请求的 URI 过长	请求的 URI（通常为网址）过长，服务器无法处理。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 415")) {
            //Unsupported Media Type	不支持的媒体类型	请求的格式不受请求页面的支持。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 416")) {
            //Requested Range Not Satisfiable 	请求范围不符合要求	如果页面无法提供请求的范围，则服务器会返回此状态代码。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 417")) {
            //Expectation Failed	未满足期望值	服务器未满足"期望"请求标头字段的要求。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 418")) {
            //I'm a teapot	我是一个茶壶	HTCPCP协议，即超文本咖啡壶控制协议。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 500")) {
            //Internal Server Error	内部服务器错误	服务器遇到错误，无法完成请求。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 501")) {
            //Not Implemented	尚未实施
            //服务器不具备完成请求的功能。例如，服务器无法识别请求方法时可能会返回此代码。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 502")) {
            //Bad Gateway	错误网关	服务器作为网关或代理，从上游服务器收到无效响应。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 503")) {
            //Service Unavailable	服务不可用	服务器目前无法使用（由于超载或停机维护）。通常，这只是暂时状态。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 504")) {
            //Gateway Timeout	网关超时	服务器作为网关或代理，但是没有及时从上游服务器收到请求。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 505")) {
            //HTTP Version Not Supported	HTTP 版本不受支持	服务器不支持请求中所用的 HTTP 协议版本。
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 506")) {
            //Variant Also Negotiates
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 507")) {
            //Insufficient Storage
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 509")) {
            //Bandwidth Limit Exceeded
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 510")) {
            //Not Extended
            message = "服务器开了小差！";
        } else if (RequestCode.equals("HTTP 600")) {
            //Unparseable Response Headers
            message = "服务器开了小差！";
        }
        // Never null, as @NonNull promises, because the default and every branch use a literal.
        return message;
    }
}
