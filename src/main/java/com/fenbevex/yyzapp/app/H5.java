/*
 * Holds vidGoDetail, whose empty body makes every call a no-op.
 */
package com.fenbevex.yyzapp.app;

public class H5 {

    public static void vidGoDetail(String vid, String type) {
    }
}
