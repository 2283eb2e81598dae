package com.ralderio.android.net.model;

/**
 * Baidu push credentials, sent under the "BAIDU" key of BaiduPushToken.
 */
public class Baidu {
}
